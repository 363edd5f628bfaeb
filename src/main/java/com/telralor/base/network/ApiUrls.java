/*
 * Holds the default Retrofit base address, which RetrofitFactory uses when no apiUrl preference is
 * stored, plus three document addresses. baseUrl keeps its trailing slash because Retrofit's
 * Builder requires one.
 */
package com.telralor.base.network;

public class ApiUrls {

    public static final String baseUrl = "https://api.example/";

    public static final String helpUrl = "http://docs.example:8090/docs/lyhelp.html";
    public static final String rechargeUrl = "http://docs.example:8090/docs/lyrecharge.html";
    public static final String loginDocUrl = "http://docs.example:8090/docs/logindoc.html";
}
