package com.example.dev.zhangzhong.model.api.api;

import com.example.dev.zhangzhong.model.api.bean.accountdetailBean;
import com.example.dev.zhangzhong.model.api.bean.accountlistBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's requests, each sent as form fields.
 */
public interface ApiService {
    /**
     * Page by_no (counting from 1) of count balance history rows.
     */
    @FormUrlEncoded
    @POST("account/list")
    Call<accountlistBean> accountlist(@Field("uid") String uid, @Field("sid") String sid,
                                      @Field("is_driver") String is_driver, @Field("by_no") String by_no,
                                      @Field("count") String count);

    /**
     * The detail of the order whose id is given.
     */
    @FormUrlEncoded
    @POST("account/detail")
    Call<accountdetailBean> accountdetail(@Field("uid") String uid, @Field("sid") String sid,
                                          @Field("id") String id, @Field("is_driver") String is_driver);
}
