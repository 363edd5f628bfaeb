package com.telralor.backend;

/**
 * A refusal of the replacement backend: answered as {"code":code,"msg":msg,"resp":[]}; the app
 * toasts msg.
 */
public class Refusal extends RuntimeException {

    /** Any business refusal. */
    public static final int REFUSED = 1;
    /** The command needs a logged-in user, or the token is no longer valid. */
    public static final int LOGIN = 401;
    /** No handler for this cmd. */
    public static final int UNKNOWN_CMD = 404;
    /** A handler failed (a fault of the backend). */
    public static final int SERVER = 500;

    public final int code;

    public Refusal(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public Refusal(String msg) {
        this(REFUSED, msg);
    }
}
