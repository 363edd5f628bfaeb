/*
 * Builds the report of a chat message in a match room: cmd report_user_chat_message, with the
 * match_id, the message text and the reported_user_id passed unchanged.
 */
package com.telralor.base.network.request;

public class LiveRoomReportRequest extends BaseRequest{

    public LiveRoomReportRequest(String match_id,String message,String reported_user_id){
        super();
        this.params.put("cmd", "report_user_chat_message");
        this.params.put("match_id", match_id);
        this.params.put("message", message);
        this.params.put("reported_user_id", reported_user_id);
    }

}
