// Stands in for the app's backend service (POST <base>api? with form field cmd) and its image
// store (Qiniu upload and download), on 127.0.0.1.
package com.telralor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement backend. start(port) (0: a free port) loads backend/data.json and serves
 * <ul>
 * <li>POST /api — the commands: form field cmd picks the handler in the table; the answer is
 * {"code":0,"msg":"","resp":[…]}, a refusal {"code":n,"msg":"…","resp":[]};</li>
 * <li>POST /upload — multipart token, key, file (the upload token of get_qiniu_upload_token_new);</li>
 * <li>GET /files/&lt;key&gt; — uploaded files, else backend/files/&lt;key&gt; of the class path;</li>
 * <li>GET /news/&lt;news_id&gt; and /weekly — the pages that news and the home page's weekly card open.</li>
 * </ul>
 * Run as its own process: main([port]) prints the base URL to give the app as api_url.
 */
public class BackendServer {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Command> commands = new HashMap<>();
    private State state;
    private HttpServer http;
    private LiveRoom liveRoom;

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend running at " + server.baseUrl() + " (api_url)");
    }

    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = State.load(filesUrl());
        commands.clear();
        // each group of commands puts its handlers into the table
        new AccountCommands().register(commands);
        MatchCommands match = new MatchCommands();
        match.register(commands);
        new ShopCommands().register(commands);
        DiscoveryCommands discovery = new DiscoveryCommands();
        discovery.register(commands);
        http.createContext("/news/", exchange -> discovery.newsPage(this, exchange));
        http.createContext("/weekly", exchange -> match.weeklyPage(this, exchange));
        liveRoom = new LiveRoom(this).start();
        liveRoom.register(commands);
        http.createContext("/api", this::api);
        http.createContext("/upload", this::upload);
        http.createContext("/files/", this::files);
        http.start();
        log("listening at " + baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (liveRoom != null) {
            liveRoom.stop();
            liveRoom = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ — the app's api_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Where uploaded files are served: the domain of get_qiniu_upload_token_new. */
    public String filesUrl() {
        return baseUrl() + "files/";
    }

    public void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- for tests ----

    /** The last verification code sent to a phone (also written to the log), or null. */
    public String lastCodeFor(String phone) {
        synchronized (state) {
            return state.lastCodes.get(phone);
        }
    }

    /** How many app clients are connected to the live room of a match. */
    public int liveRoomViewers(String matchId) {
        return liveRoom.viewers("match_" + matchId);
    }

    /** The server's state; lock it while reading or changing it. */
    public State state() {
        return state;
    }

    /**
     * Marks an order of an outside channel (WeChat, Alipay, PayPal, H5) paid, as its billing
     * would, and delivers what was bought; false when there is no such order.
     */
    public boolean markPaid(String orderId) {
        synchronized (state) {
            return ShopCommands.markPaid(state, orderId);
        }
    }

    // ---- HTTP ----

    private void api(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, envelope(Refusal.UNKNOWN_CMD, "请使用POST", null));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            Map<String, Object> answer;
            synchronized (state) {
                Call call = new Call(this, state, params, exchange.getRequestHeaders());
                answer = dispatch(call);
                log(call.cmd + (call.user() == null ? "" : " user=" + call.user().user_id)
                        + " [" + call.client("client_type") + " " + call.client("version_code") + " "
                        + call.client("channel") + "] -> "
                        + answer.get("code") + " " + answer.get("msg"));
            }
            send(exchange, 200, answer);
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> dispatch(Call call) {
        Command command = commands.get(call.cmd);
        try {
            if (command == null) {
                throw new Refusal(Refusal.UNKNOWN_CMD, "未知的请求：" + call.cmd);
            }
            return envelope(0, "", command.answer(call));
        } catch (Refusal refusal) {
            return envelope(refusal.code, refusal.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(Refusal.SERVER, "服务器开小差了，请稍后再试", null);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object resp) {
        return Command.obj("code", code, "msg", msg, "resp", resp == null ? Command.list() : resp);
    }

    private void upload(HttpExchange exchange) throws IOException {
        try {
            Matcher boundary = BOUNDARY.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
            if (!"POST".equals(exchange.getRequestMethod()) || !boundary.find()) {
                send(exchange, 400, Command.obj("error", "multipart/form-data expected"));
                return;
            }
            Map<String, String> fields = new HashMap<>();
            Map<String, State.StoredFile> fileParts = new HashMap<>();
            parseMultipart(readAll(exchange.getRequestBody()), boundary.group(1), fields, fileParts);
            String key = fields.get("key");
            State.StoredFile file = fileParts.get("file");
            synchronized (state) {
                String userId = state.uploadTokens.get(fields.get("token"));
                if (userId == null) {
                    send(exchange, 401, Command.obj("error", "invalid upload token"));
                } else if (key == null || key.isEmpty() || key.contains("/") || file == null) {
                    send(exchange, 400, Command.obj("error", "key and file expected"));
                } else {
                    state.files.put(key, file);
                    log("upload " + key + " (" + file.bytes.length + " bytes) user=" + userId);
                    // This stub answers only with the key, whereas Qiniu's default answer to an
                    // upload also carries the file's hash.
                    send(exchange, 200, Command.obj("key", key));
                }
            }
        } finally {
            exchange.close();
        }
    }

    private void files(HttpExchange exchange) throws IOException {
        try {
            String key = exchange.getRequestURI().getPath().substring("/files/".length());
            State.StoredFile file;
            synchronized (state) {
                file = state.files.get(key);
            }
            if (file == null && !key.contains("..")) {
                try (InputStream in = BackendServer.class.getResourceAsStream("/backend/files/" + key)) {
                    if (in != null) {
                        file = new State.StoredFile(readAll(in), key.endsWith(".png") ? "image/png"
                                : key.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
                    }
                }
            }
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", file.type);
            exchange.sendResponseHeaders(200, file.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file.bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] body = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!name.isEmpty()) {
                into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Answers a page for the app's web view with its title over the body (null: 404), and closes the exchange. */
    static void sendPage(HttpExchange exchange, String title, String content) throws IOException {
        try {
            if (content == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<title>" + title + "</title></head><body><h3>" + title + "</h3>"
                    + content + "</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** Splits a multipart/form-data body: plain fields into fields, parts with a file name into files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, State.StoredFile> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String partHeaders = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // the CRLF before the delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            Matcher name = PART_NAME.matcher(partHeaders);
            if (name.find()) {
                if (partHeaders.contains("filename=")) {
                    Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(partHeaders);
                    files.put(name.group(1), new State.StoredFile(content, type.find() ? type.group(1) : "application/octet-stream"));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
