/*
 * Adds no fields of its own, so everything it carries comes from BaseResponse.
 */
package com.telralor.base.network.response;

public class ResultFootballDateResponse extends BaseResponse {
}
