/*
 * Drives presenters and request helpers end to end against a backend server started for each test.
 * The app is pointed at the server's URL, a login for user 1001 is saved, and every view or
 * callback is a recording proxy. Each test starts a request, waits on the main looper for a named
 * callback, then checks its arguments or what the backend recorded or changed.
 */
package app.network;

import android.os.Looper;

import com.common.app.util.AppData;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.model.vo.VideoListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.hello.HelloPresenter;
import app.hello.HelloView;
import app.logout.LogoutPresenter;
import app.logout.LogoutView;
import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.userdetail.UserDetailPresenter;
import app.userdetail.UserDetailView;
import app.userlist.UserListPresenter;
import app.userlist.UserListView;
import app.util.JsonUtil;
import app.verify.VerifyPresenter;
import app.verify.VerifyView;
import app.video.list.VideoListPresenter;
import app.video.list.VideoListView;
import backend.BackendServer;
import lib.base.core.config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private BackendServer backend;
    /** Each callback a view or callback got: its method name, then its arguments. */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        AppConfig.baseUrl = backend.getUrl();
        // Forces the API service to be built again, so requests reach this test's server and not
        // an earlier one.
        AppConfig.rebuildApi = true;
        AppData.saveLoginResponse(JsonUtil.fromJson("{userVo:{userId:1001},userTokenVo:{token:'t1001'}}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Each call is recorded as its method name followed by its arguments, and the proxy returns
     * null. The interfaces used must therefore have only void or object-returning methods, because
     * a primitive return type would throw.
     */
    private <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                call.addAll(List.of(args));
            }
            calls.add(call.toArray());
            return null;
        }));
    }

    /** Runs the main looper until a callback of that name arrives, and returns its arguments. */
    private Object[] await(String name) throws InterruptedException {
        // Polls for up to ten seconds and idles the main looper each round, so callbacks posted to
        // it run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Returns the first matching call ever recorded, which is why tests clear calls before
            // they wait for the same name again.
            for (Object[] call : calls) {
                if (call[0].equals(name)) {
                    return call;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + name + " in " + calls.size() + " callbacks");
    }

    private NetWorkCallBack callBack() {
        // Wraps a recording BaseCallBack, so the request helpers' results land in calls like a
        // view's.
        return new NetWorkCallBack(view(NetWorkCallBack.BaseCallBack.class));
    }

    @Test
    public void sayHelloIsRecorded() throws Exception {
        new HelloPresenter(view(HelloView.class)).sayHello();
        await("onHelloSuccess");
        await("onFinish");
        // The backend must have recorded the saved login's user id, as a string.
        assertEquals("1001", backend.recorded("hello").get(0).get("userId").getAsString());
    }

    @Test
    public void configLoadsAndItsUniqueIdIsSentBack() throws Exception {
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        // Index 1 is the callback's first argument, since index 0 holds the method name.
        ConfigResponse config = (ConfigResponse) await("onConfigLoaded")[1];
        assertEquals(List.of(0, 1), config.getConfigVo().getPayTypes());
        long uniqueId = config.getInitDataVo().getUniqueId();
        assertNotEquals(0, uniqueId);

        // Once the first config is saved, a second load must come back with the same id, so the
        // saved id reaches the server.
        AppData.saveConfig(config);
        calls.clear();
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        assertEquals(uniqueId, ((ConfigResponse) await("onConfigLoaded")[1]).getInitDataVo().getUniqueId());
    }

    @Test
    public void cancellingTheAccountRemovesTheUser() throws Exception {
        new LogoutPresenter(view(LogoutView.class)).logout();
        await("onLogoutSuccess");
        // Logging out must delete the saved login's user on the backend.
        assertNull(backend.findUser(1001));
    }

    @Test
    public void feedbackIsRecorded() throws Exception {
        // The first argument is stored as the contact and the second as the content.
        new VerifyPresenter(view(VerifyView.class)).submitVerification("wechat:abc", "地图打不开");
        await("onVerified");
        assertEquals("地图打不开", backend.recorded("feedback").get(0).get("content").getAsString());
        assertEquals("wechat:abc", backend.recorded("feedback").get(0).get("contact").getAsString());
    }

    @Test
    public void profileLoadsOrFailsWithTheServersMessage() throws Exception {
        new ProfilePresenter(view(ProfileView.class)).loadProfile(1001L, 1002L);
        assertEquals("阿杰", ((UserDetailResponse) await("onProfileLoaded")[1]).getUserVo().getNick());
        // An id the backend doesn't know must fail, with the server's message as the first
        // argument.
        new ProfilePresenter(view(ProfileView.class)).loadProfile(1001L, 42L);
        assertEquals("用户不存在", await("onProfileFailed")[1]);
    }

    @Test
    public void userDetailLoadsWithItsFreezeFlagOrFails() throws Exception {
        new UserDetailPresenter(view(UserDetailView.class)).loadUserDetail(1001L, 1005L);
        UserDetailResponse detail = (UserDetailResponse) await("onUserDetailLoaded")[1];
        assertEquals(1005, detail.getUserVo().getUserId());
        // The freeze flag comes from the backend's data for user 1005.
        assertTrue(detail.isFreeze());
        new UserDetailPresenter(view(UserDetailView.class)).loadUserDetail(1001L, 42L);
        assertEquals("用户不存在", await("onUserDetailFailed")[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void userListIsFilteredBySexAndPaged() throws Exception {
        // The expected ids in both calls rest on the users the backend starts with; a change to
        // that data changes which ids come back.
        new UserListPresenter(view(UserListView.class)).loadUserList(2L, 1, 2, 1001);
        List<UserVo> first = (List<UserVo>) await("onUserListLoaded")[1];
        assertEquals(2, first.size());
        assertEquals(1003, first.get(0).getUserId());
        assertEquals(1005, first.get(1).getUserId());
        calls.clear();
        new UserListPresenter(view(UserListView.class)).loadUserList(1L, 2, 2, 1001);
        List<UserVo> second = (List<UserVo>) await("onUserListLoaded")[1];
        assertEquals(1, second.size());
        assertEquals(1006, second.get(0).getUserId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void videosLoadByPage() throws Exception {
        new VideoListPresenter(view(VideoListView.class)).loadVideoList(10, 3);
        List<VideoListResponse> page = (List<VideoListResponse>) await("showVideoList")[1];
        assertEquals(3, page.size());
        // Video URLs must start with this backend's own URL.
        assertEquals(backend.getUrl() + "video/21.mp4", page.get(0).getVideoVo().getVideoUrl());
    }

    @Test
    public void topicRequestsAddListAndGetUsers() throws Exception {
        NetWorkRequest.topicAdd(1001L, "青海湖骑行", callBack());
        await("onSuccess");
        calls.clear();
        NetWorkRequest.topicList(callBack());
        NetWordResult list = (NetWordResult) await("onSuccess")[1];
        // The data is raw JSON text for a list of objects, kept as a string.
        assertTrue(list.getData().startsWith("[{\"id\""));
        // The topic just added must come before the one that was already there.
        assertTrue(list.getData().indexOf("青海湖骑行") < list.getData().indexOf("周末去哪儿"));
        calls.clear();
        NetWorkRequest.getUserInfo(1001L, 1004L, callBack());
        NetWordResult user = (NetWordResult) await("onSuccess")[1];
        assertEquals(1000, user.getCode());
        // The data arrives as JSON text and is parsed with the same helper that built the login.
        assertEquals("拉萨", JsonUtil.fromJson(user.getData(), UserDetailResponse.class).getUserVo().getCity());
    }

    @Test
    public void anUnreachableBackendFailsWithAMessage() throws Exception {
        // With the server stopped, the failure message must come from the connection error, and
        // onFinish must still follow it.
        backend.stop();
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        String message = (String) await("onConfigFailed")[1];
        assertTrue(message, message.contains("Failed to connect"));
        await("onFinish");
    }
}
