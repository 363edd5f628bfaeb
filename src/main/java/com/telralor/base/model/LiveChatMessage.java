package com.telralor.base.model;

/**
 * One live-room chat line: the sender's id and name, the colour resource of the name, the whole
 * line's text, and whether it is another user's line that can be reported.
 */
public class LiveChatMessage {

    private boolean reportable;
    private int nameColorRes;
    private String senderId;
    private String senderName;
    private String messageText;

    public boolean isReportable() {
        return reportable;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    public int getNameColorRes() {
        return nameColorRes;
    }

    public void setNameColorRes(int nameColorRes) {
        this.nameColorRes = nameColorRes;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }
}
