package com.telralor.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.telralor.backend.Command.list;
import static com.telralor.backend.Command.obj;

/**
 * The live rooms of the matches: the socket.io server (netty-socketio, the protocol of the app's
 * socket.io-client) on 127.0.0.1 and its own port, and the HTTP commands of the room. A client
 * connects to http://127.0.0.1:port + name_space + "?group=" + group and joins the room of its
 * group; the server sends it "message" events whose argument is a JSON string
 * {"type":"message"|"update","msg":{…}}. Only the polling transport is offered: the app hands
 * the client an SSLContext, which its websocket transport cannot use on a Java 9+ VM.
 */
public class LiveRoom {

    private final BackendServer server;
    private final Gson gson = new Gson();
    private SocketIOServer io;
    private int port;

    public LiveRoom(BackendServer server) {
        this.server = server;
    }

    public LiveRoom start() throws IOException {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setTransports(Transport.POLLING);
        io = new SocketIOServer(config);
        SocketIONamespace namespace = io.addNamespace(settings().name_space);
        namespace.addConnectListener(client -> {
            String group = client.getHandshakeData().getSingleUrlParam("group");
            if (group != null) {
                client.joinRoom(group);
            }
        });
        io.start();
        server.log("live room socket.io at " + socketUrl() + settings().name_space);
        return this;
    }

    public void stop() {
        if (io != null) {
            // netty's graceful shutdown waits a quiet period of seconds: let it end on its own
            SocketIOServer closing = io;
            new Thread(closing::stop, "live-room-stop").start();
            io = null;
        }
    }

    public int port() {
        return port;
    }

    /** For tests: how many clients have joined a group's room. */
    public int viewers(String group) {
        return io.getNamespace(settings().name_space).getRoomOperations(group).getClients().size();
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + port;
    }

    public void register(Map<String, Command> table) {
        table.put("init_chat_message", this::initChatMessage);
        table.put("post_chat_message", this::postChatMessage);
        table.put("support_match_team", this::supportMatchTeam);
        table.put("report_user_chat_message", this::reportUserChatMessage);
    }

    private Settings settings() {
        return server.state().app.live_room;
    }

    /** The room of a match; refuses an unknown match. */
    private Room room(Call call) {
        State.Match match = call.state.match(call.param("match_id"));
        if (match == null) {
            throw new Refusal("比赛不存在");
        }
        Room room = call.state.rooms.get(match.match_id);
        if (room == null) {
            room = new Room();
            room.group = "match_" + match.match_id;
            call.state.rooms.put(match.match_id, room);
        }
        return room;
    }

    private List<?> initChatMessage(Call call) {
        Room room = room(call);
        State.Match match = call.state.match(call.param("match_id"));
        State.Team host = call.state.team(match.host_id);
        State.Team away = call.state.team(match.away_id);
        State.User user = call.user();
        Integer side = user == null ? null : room.supports.get(user.user_id);
        return list(obj("socket_url", socketUrl(), "name_space", settings().name_space, "group", room.group,
                "notice_name", settings().notice_name, "normal_fist_desc", settings().welcome,
                "host_name", host == null ? "" : host.name, "away_name", away == null ? "" : away.name,
                "host_support", room.count(3), "away_support", room.count(0),
                "user_support", side == null ? -1 : side,
                "allow_speak", user != null && !banned(call, user.user_id) ? 1 : 0));
    }

    /** Stores the line and sends it to everyone in the room (the sender sees it from there too). */
    private List<?> postChatMessage(Call call) {
        State.User user = call.requireUser();
        Room room = room(call);
        if (banned(call, user.user_id)) {
            throw new Refusal("您已被禁言");
        }
        String text = call.param("message").trim();
        if (text.isEmpty()) {
            throw new Refusal("请输入内容");
        }
        Line line = new Line();
        line.user_id = user.user_id;
        line.user_name = name(user);
        line.message = text;
        line.time = call.state.now();
        room.lines.add(line);
        send(room, "message", obj("user_id", line.user_id, "user_name", line.user_name, "message", line.message));
        return list();
    }

    /** One side per user and match: "3" host, "0" away; the room gets the new count. */
    private List<?> supportMatchTeam(Call call) {
        State.User user = call.requireUser();
        Room room = room(call);
        String team = call.param("support_team");
        if (!"3".equals(team) && !"0".equals(team)) {
            throw new Refusal("参数错误");
        }
        if (room.supports.containsKey(user.user_id)) {
            throw new Refusal("您已经支持过了");
        }
        room.supports.put(user.user_id, Integer.parseInt(team));
        send(room, "update", obj("user_id", user.user_id, "user_support", Integer.parseInt(team),
                "host_support", room.count(3), "away_support", room.count(0)));
        return list();
    }

    /** Records a report of a line; a user reported by reports_to_ban users may no longer speak. */
    private List<?> reportUserChatMessage(Call call) {
        State.User user = call.requireUser();
        Room room = room(call);
        String reported = call.param("reported_user_id");
        if (reported.isEmpty() || call.state.user(reported) == null) {
            throw new Refusal("举报的用户不存在");
        }
        if (reported.equals(user.user_id)) {
            throw new Refusal("不能举报自己");
        }
        Report report = new Report();
        report.match_id = call.param("match_id");
        report.reporter_id = user.user_id;
        report.reported_user_id = reported;
        report.message = call.param("message");
        report.time = call.state.now();
        room.reports.add(report);
        return list();
    }

    /** Banned in the data file, or reported (in any room) by reports_to_ban different users. */
    private boolean banned(Call call, String userId) {
        if (settings().banned.contains(userId)) {
            return true;
        }
        Set<String> reporters = new HashSet<>();
        for (Room room : call.state.rooms.values()) {
            for (Report report : room.reports) {
                if (report.reported_user_id.equals(userId)) {
                    reporters.add(report.reporter_id);
                }
            }
        }
        return reporters.size() >= settings().reports_to_ban;
    }

    private static String name(State.User user) {
        if (!user.nick_name.isEmpty()) {
            return user.nick_name;
        }
        return "用户" + (user.mobile == null ? user.user_id : user.mobile.substring(user.mobile.length() - 4));
    }

    /** The app's "message" listener takes one JSON string: {"type":type,"msg":msg}. */
    private void send(Room room, String type, Map<String, Object> msg) {
        io.getNamespace(settings().name_space).getRoomOperations(room.group)
                .sendEvent("message", gson.toJson(obj("type", type, "msg", msg)));
    }

    // ---- the data file's type ----

    public static class Settings {
        public String name_space;
        public String notice_name;
        /** The pinned first line of every room. */
        public String welcome;
        /** How many different users' reports stop a user from speaking. */
        public int reports_to_ban;
        /** Users who may not speak. */
        public List<String> banned = new ArrayList<>();
    }

    // ---- run-time types ----

    public static class Room {
        public String group;
        public List<Line> lines = new ArrayList<>();
        /** user id → 3 host, 0 away */
        public Map<String, Integer> supports = new LinkedHashMap<>();
        public List<Report> reports = new ArrayList<>();

        public int count(int side) {
            int n = 0;
            for (int s : supports.values()) {
                n += s == side ? 1 : 0;
            }
            return n;
        }
    }

    public static class Line {
        public String user_id;
        public String user_name;
        public String message;
        public LocalDateTime time;
    }

    public static class Report {
        public String match_id;
        public String reporter_id;
        public String reported_user_id;
        public String message;
        public LocalDateTime time;
    }
}
