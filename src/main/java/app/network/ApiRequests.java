/*
 * Builds backend calls in one pattern: request fields, usually starting from
 * CommonParams.commonParam(), are turned into JSON by JsonUtil, passed through
 * NetWorkStringUtil.requestString, and sent as the single "req" field of an outer map. All calls
 * except loadConfig and login add the caller's identity beside req, either as userId and token
 * read from AppData's session or through CommonParams.userInfo(). The outer map goes to the
 * matching NetWorkApi method from NetWorkClient.getApi(). subscribe then runs the call on the IO
 * scheduler and delivers results on the Android main thread to the subscriber the callback
 * supplies.
 */
package app.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;

import app.util.JsonUtil;
import com.lj.module_shop.model.MallAddressVo;
import com.common.app.util.AppData;
import lib.util.LogUtil;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiRequests {
    /**
     * Network work runs on Schedulers.io() and results arrive on the main thread; the resulting
     * Subscription is handed to RxUtils' shared instance and nothing is returned to the caller.
     */
    public static <M> void subscribe(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        );
    }

    /**
     * Sends only the common parameters inside req, with the entries from CommonParams.userInfo()
     * added to the outer map after req is set.
     */
    public static void sayHello(NetWorkCallBack netWorkCallBack) {
        Map<String, String> commonMap = CommonParams.commonParam();
        String req = JsonUtil.toJson(commonMap);
        String reqEncrypt = NetWorkStringUtil.requestString(req);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", reqEncrypt);
        requestMap.putAll(CommonParams.userInfo());
        subscribe(NetWorkClient.getApi().sayHello(requestMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Unlike the other calls, the payload is exactly the caller's map with no common parameters,
     * and no identity travels beside it; configParam must not be null, since its toString() is
     * logged first.
     */
    public static void loadConfig(Map<String, String> configParam, NetWorkCallBack netWorkCallBack) {
        LogUtil.debug("configParam:" + configParam.toString());
        String req = JsonUtil.toJson(configParam);
        String reqEncrypt = NetWorkStringUtil.requestString(req);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", reqEncrypt);
        subscribe(NetWorkClient.getApi().loadConfigData(requestMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Numbers become text by string concatenation, so a null relationId is sent as the text
     * "null"; relationId goes both inside req and into the outer userId.
     */
    public static void loadUserList(Long relationId ,int sex,int size,int page, NetWorkCallBack netWorkCallBack) {
        Map<String, String> requestParam = CommonParams.commonParam();
        requestParam.put("relationId", relationId + "");
        requestParam.put("size", size + "");
        requestParam.put("sex", sex + "");
        requestParam.put("page", page + "");
        String req = JsonUtil.toJson(requestParam);
        String reqEncrypt = NetWorkStringUtil.requestString(req);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", reqEncrypt);
        requestMap.put("userId", "" + relationId);
        // Needs a signed-in session, since the token is read through
        // AppData.getSession().getUserTokenVo() at the moment of the call.
        requestMap.put("token", AppData.getSession().getUserTokenVo().getToken());
        subscribe(NetWorkClient.getApi().getUserList(requestMap), netWorkCallBack.getNetWorkSubscriber());
    }



    /**
     * userId is sent twice, inside req and as the outer userId, while toUserId appears only inside
     * req.
     */
    public static void loadUser(Long userId, Long toUserId, NetWorkCallBack netWorkCallBack) {
        Map<String, String> requestParam = CommonParams.commonParam();
        requestParam.put("userId", "" + userId);
        requestParam.put("toUserId", "" + toUserId);
        String req = JsonUtil.toJson(requestParam);
        String reqEncrypt = NetWorkStringUtil.requestString(req);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", reqEncrypt);
        requestMap.put("userId", "" + userId);
        requestMap.put("token", AppData.getSession().getUserTokenVo().getToken());
        subscribe(NetWorkClient.getApi().getUser(requestMap), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void sendFeedback(String contact, String content, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParam();
        params.put("content", content);
        params.put("contact", contact);
        String req = JsonUtil.toJson(params);
        String reqEncrypt = NetWorkStringUtil.requestString(req);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", reqEncrypt);
        // Here and in the two calls below, the outer userId comes from the session's user rather
        // than from an argument.
        requestMap.put("userId", "" + AppData.getSession().getUserVo().getUserId());
        requestMap.put("token", AppData.getSession().getUserTokenVo().getToken());
        subscribe(NetWorkClient.getApi().feedBack(requestMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Sends just the common parameters, identified by the session's user id and token.
     */
    public static void cancelAccount(NetWorkCallBack netWorkCallBack) {
        String req = JsonUtil.toJson(CommonParams.commonParam());
        String reqEncrypt = NetWorkStringUtil.requestString(req);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", reqEncrypt);
        requestMap.put("userId", "" + AppData.getSession().getUserVo().getUserId());
        requestMap.put("token", AppData.getSession().getUserTokenVo().getToken());
        subscribe(NetWorkClient.getApi().cancellation(requestMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * size and page are written as decimal text, e.g. size 20 and page 2 become "20" and "2"
     * inside req.
     */
    public static void loadVideos(int size,int page, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParam();
        params.put("size", "" + size);
        params.put("page", "" + page);
        String req = JsonUtil.toJson(params);
        String reqEncrypt = NetWorkStringUtil.requestString(req);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", reqEncrypt);
        requestMap.put("userId", "" + AppData.getSession().getUserVo().getUserId());
        requestMap.put("token", AppData.getSession().getUserTokenVo().getToken());
        subscribe(NetWorkClient.getApi().getVideo(requestMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Signs in by nick; the answer's data is the session (LoginResponse).
     */
    public static void login(String nick, NetWorkCallBack netWorkCallBack) {
        // Only req is sent; no userId or token accompanies it in the outer map.
        Map<String, String> params = CommonParams.commonParam();
        params.put("nick", nick);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", NetWorkStringUtil.requestString(JsonUtil.toJson(params)));
        subscribe(NetWorkClient.getApi().login(requestMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * The shop's requests carry the signed-in user's identity beside req, like the others.
     */
    private static Map<String, String> userRequest(Map<String, String> params) {
        // params is serialized as given, so callers must add all their fields before calling;
        // userInfo() entries go to the outer map, not into req.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", NetWorkStringUtil.requestString(JsonUtil.toJson(params)));
        requestMap.putAll(CommonParams.userInfo());
        return requestMap;
    }

    public static void loadAddress(NetWorkCallBack netWorkCallBack) {
        subscribe(NetWorkClient.getApi().getAddress(userRequest(CommonParams.commonParam())), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void saveAddress(MallAddressVo address, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParam();
        // The address object is itself turned into a JSON string and stored as one field, so req
        // carries JSON nested as text inside JSON.
        params.put("address", JsonUtil.toJson(address));
        subscribe(NetWorkClient.getApi().saveAddress(userRequest(params)), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * Every numeric argument is sent as decimal text, and remark is put in unchanged.
     */
    public static void createOrder(long mallItemId, long mallNormId, int num, long addressId, String remark, int payType, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParam();
        params.put("mallItemId", "" + mallItemId);
        params.put("mallNormId", "" + mallNormId);
        params.put("num", "" + num);
        params.put("addressId", "" + addressId);
        params.put("remark", remark);
        params.put("payType", "" + payType);
        subscribe(NetWorkClient.getApi().createOrder(userRequest(params)), netWorkCallBack.getNetWorkSubscriber());
    }

    public static void loadOrders(NetWorkCallBack netWorkCallBack) {
        subscribe(NetWorkClient.getApi().getOrders(userRequest(CommonParams.commonParam())), netWorkCallBack.getNetWorkSubscriber());
    }
}
