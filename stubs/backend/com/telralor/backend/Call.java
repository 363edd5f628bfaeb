package com.telralor.backend;

import com.sun.net.httpserver.Headers;

import java.util.Map;

/**
 * One request to POST /api as a command sees it: the form fields, the client's headers and the
 * user of the session token (header "token", else form field "token"; none: anonymous).
 */
public class Call {

    public final BackendServer server;
    public final State state;
    public final String cmd;
    private final Map<String, String> params;
    private final Headers headers;
    private final State.User user;

    Call(BackendServer server, State state, Map<String, String> params, Headers headers) {
        this.server = server;
        this.state = state;
        this.params = params;
        this.headers = headers;
        this.cmd = param("cmd");
        this.user = state.userByToken(token());
    }

    /** A form field, "" when absent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** A client field: the form field, else the header of that name, else "". */
    public String client(String name) {
        String value = param(name);
        if (value.isEmpty() && headers.getFirst(name) != null) {
            value = headers.getFirst(name);
        }
        return value;
    }

    public String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value;
    }

    /** The session token the request carries, "" when none. */
    public String token() {
        String token = header("token");
        return token.isEmpty() ? param("token") : token;
    }

    /** The logged-in user, or null for an anonymous request. */
    public State.User user() {
        return user;
    }

    /** The logged-in user; refuses anonymous requests. */
    public State.User requireUser() {
        if (user == null) {
            throw new Refusal(Refusal.LOGIN, "请先登录");
        }
        return user;
    }

    /** Who is asking, for what the server remembers per viewer: the user, else the device. */
    public String viewer() {
        if (user != null) {
            return "user:" + user.user_id;
        }
        String device = client("device_id");
        if (device.isEmpty()) {
            device = client("imei");
        }
        return "device:" + device;
    }
}
