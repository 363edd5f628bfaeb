/*
 * Builds API service implementations from the Retrofit instance returned by the inherited
 * createRetrofit().
 */
package com.telralor.base.network;

public class ApiServiceLocator extends RetrofitFactory {

    private static <T> T createService(Class<T> interfaceClass) {
        return createRetrofit().create(interfaceClass);
    }

    public static ApiService createSocketFactory() {
        return createService(ApiService.class);
    }
}
