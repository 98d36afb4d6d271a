package com.brivinor.location;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brivinor.location.jpush.MyJpushManager;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.FriendListDto;
import com.xbq.xbqcore.net.common.dto.LoginDto;
import com.xbq.xbqcore.net.common.dto.ProcessRequestFriendDto;
import com.xbq.xbqcore.net.common.dto.RegisterDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.net.common.vo.LoginVO;
import com.xbq.xbqcore.net.common.vo.UserPassword;
import com.xbq.xbqcore.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Starts the stub API server once (port 8899, the manifest's API_BASE_URL) and empties it before
 * each test; helpers wait for the app's background calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = ApiServer.start(8899);
        }
        server.reset();
        server.needSmsCode(false).charge(false).freeCities();
    }

    /** A new process starts with these statics empty; Robolectric keeps them from test to test. */
    @After
    public void clearStatics() throws Exception {
        setStatic(BasicApp.class, "context");
        setStatic(EventBus.class, "defaultInstance");
        setStatic(MyJpushManager.class, "receiver");
        setStatic(cn.jpush.android.api.JPushInterface.class, "context");
        Constants.agreeMsgList.clear();
    }

    private static void setStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Idles the main looper until the condition holds: the app's calls run on a worker thread. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the app started last, as the system would open it. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Class<?> startedClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static CommonApiService api() {
        return HttpUtils.getService(CommonApiService.class);
    }

    protected static void registerUser(String phone, String password) {
        api().register(new RegisterDto(phone, password));
    }

    /** Registers and logs in through the app's API as LoginViewModel does, caching the login. */
    protected static void loginAs(String phone, String password) {
        registerUser(phone, password);
        DataResponse<LoginVO> response = api().login(new LoginDto(phone, password));
        CacheUtils.saveLogin(new UserPassword(phone, password), response.getData());
    }

    /** Makes the two (password 1234) friends through the app's API, me asking with the remark; ends logged in as me. */
    protected static void befriend(String me, String friend, String remark) {
        loginAs(friend, "1234");
        loginAs(me, "1234");
        api().requestFriend(new RequestFriendDto(friend, remark));
        loginAs(friend, "1234");
        long id = api().request_list(new FriendListDto(0)).getData().getContent().get(0).getId();
        api().processRequest(new ProcessRequestFriendDto(id, true));
        loginAs(me, "1234");
    }
}
