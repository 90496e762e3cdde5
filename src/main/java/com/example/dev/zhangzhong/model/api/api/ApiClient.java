package com.example.dev.zhangzhong.model.api.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's server. The system property zhangzhong.api.url points the app at another address,
 * such as the API stand-in on this machine.
 */
public class ApiClient {
    public static final String BASE_URL = System.getProperty("zhangzhong.api.url", "http://api.rideshare.example/");

    public static ApiService service = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);
}
