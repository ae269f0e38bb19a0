/*
 * Assembles the parameters for the topic and user endpoints and subscribes the caller's callback.
 * Each method puts its fields into CommonParams.commonParam, turns that map into JSON, and
 * transforms the JSON with NetWorkStringUtil.requestString into a single "req" form field. It then
 * adds identity fields and passes the NetWorkApi observable to addObservable. addObservable runs
 * the call on the IO scheduler, delivers the result on the main thread and hands the subscription
 * to RxUtils.
 */
package com.dl.module_topic.network;

import app.util.JsonUtil;
import com.common.app.util.AppData;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * The request starts as soon as subscribe runs here. The resulting Subscription is handed to
     * RxUtils.
     */
    public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public static void getUserInfo(Long userId, Long toUserid, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // Because of string concatenation, a null userId or toUserid becomes the text "null"
        // instead of failing.
        map.put("userId", userId + "");
        map.put("toUserId", toUserid + "");

        String reqResultParams = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<String, String>();
        params.put("req", reqResultParams);
        params.put("userId", userId + "");
        // Unlike the other two requests, this one adds userId and the session token itself instead
        // of using CommonParams.userInfo.
        params.put("token", AppData.getSession().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().userGet(params), callBack.getNetWorkSubscriber());
    }

    public static void topicAdd(long userId,String topic, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("topic", topic);

        String reqResultParams = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<String, String>();
        params.put("req", reqResultParams);
        params.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(params), callBack.getNetWorkSubscriber());
    }


    public static void topicList(NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // Always asks for the first page of six topics, since the method takes no paging argument.
        map.put("page", "1");
        map.put("size", "6");

        String reqResultParams = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> params = new HashMap<String, String>();
        params.put("req", reqResultParams);
        params.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(params), callBack.getNetWorkSubscriber());
    }

}
