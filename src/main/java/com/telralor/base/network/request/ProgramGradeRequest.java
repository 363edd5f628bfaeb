/*
 * Builds the expert programme history query: cmd daily_programme_history with last_date and
 * last_program_id passed unchanged under keys of the same name.
 */
package com.telralor.base.network.request;

/**
 * 专家_榜单_专家榜
 */
public class ProgramGradeRequest extends BaseRequest {

    public ProgramGradeRequest(String last_date, String last_program_id) {
        super();
        this.params.put("cmd", "daily_programme_history");
        this.params.put("last_date", last_date);
        this.params.put("last_program_id", last_program_id);
    }
}
