/*
 * Declares the create-order response as a BaseResponse subtype that adds no fields of its own.
 */
package com.telralor.base.network.response;

public class CreateOrderResponse extends BaseResponse {
}
