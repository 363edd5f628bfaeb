/*
 * Supplies the Gson converter factory that Retrofit uses to turn JSON response bodies into
 * objects.
 */
package com.network.core;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit的JSON转换器（Gson）
 */
public class ApiServiceFactory {

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
