/*
 * Declares a response type with no fields or methods of its own, so it exposes only what
 * BaseResponse provides.
 */
package com.telralor.base.network.response;

public class MatchForecastResponse extends BaseResponse {
}
