/*
 * Builds the daily programme query, sending only cmd daily_programme.
 */
package com.telralor.base.network.request;

public class ProgramRequest extends BaseRequest{

    public ProgramRequest(){
        super();
        this.params.put("cmd", "daily_programme");
    }
}
