/*
 * Adds no fields or methods; all it carries comes from BaseResponse.
 */
package com.telralor.base.network.response;

public class UserCheckBeanResponse extends BaseResponse {
}
