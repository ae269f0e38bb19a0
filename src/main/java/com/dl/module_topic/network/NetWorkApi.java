/*
 * Declares this module's three form-encoded POST endpoints. Each one sends the given map as form
 * fields and emits the parsed NetWordResult through an RxJava Observable, using the paths kept in
 * the nested Api holder.
 */
package com.dl.module_topic.network;

import lib.base.core.config.AppConfig;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    class Api {

        /**
         * This is read once, when Api is initialized, so a later change to AppConfig.baseUrl does
         * not show up here.
         */
        public static final String BASE_API = AppConfig.baseUrl;

        public static final String ADD_TOPIC = "/api/match/topic/add";
        public static final String TOPIC_LIST = "/api/match/topic/list";

        public static final String GET_USER = "/api/user/get";


    }

    @FormUrlEncoded
    @POST(Api.ADD_TOPIC)
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.GET_USER)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> map);

}
