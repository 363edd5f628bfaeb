package com.telralor.base.model;

/**
 * Posted when the user logs in (true) or out (false).
 */
public class LoginStateEvent {

    private boolean loggedIn;

    public LoginStateEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
