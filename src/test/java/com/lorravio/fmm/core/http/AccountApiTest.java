package com.lorravio.fmm.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fmm.server.FmmServer;
import io.reactivex.Observable;

/**
 * The account calls of LoginApiService through XHttp and NoTipCallBack, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    private static final int PORT = 18080;
    /** A seeded user (data/users.json). */
    private static final String PHONE = "13800000001";

    private FmmServer server;

    @Before
    public void setUp() throws Exception {
        server = new FmmServer().start(PORT);
        XHttp.setBaseUrl("http://127.0.0.1:" + PORT);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void smsLoginGivesTokenOfThatUser() throws Exception {
        assertNull(call(api().sendMsgCode(PHONE)).error);
        Outcome<String> login = call(api().loginMsg(PHONE, server.lastCode(PHONE)));
        assertNull(login.error);
        assertNotNull(login.data);

        Outcome<UserInfo> user = call(api().getUser(login.data));
        assertEquals(PHONE, user.data.getPhone());
        assertEquals("果果", user.data.getNickname());
    }

    @Test
    public void wrongCodeReachesOnErrorWithBackendMessage() throws Exception {
        call(api().sendMsgCode(PHONE));
        String wrong = "000000".equals(server.lastCode(PHONE)) ? "111111" : "000000";

        Outcome<String> login = call(api().loginMsg(PHONE, wrong));
        assertNull(login.data);
        assertEquals("验证码错误", login.error.getMessage());
    }

    @Test
    public void stoppedBackendReachesOnError() throws Exception {
        server.stop();

        assertNotNull(call(api().sendMsgCode(PHONE)).error);
    }

    private static LoginApiService.IPostServe api() {
        return XHttp.custom().create(LoginApiService.IPostServe.class);
    }

    /** Runs the call as the app does and waits (at most 10 s) for its delivery on the main thread. */
    private static <T> Outcome<T> call(Observable<ApiResult<T>> observable) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        XHttp.custom().apiCall(observable, new NoTipCallBack<T>() {
            @Override
            public void onSuccess(T response) {
                outcome.data = response;
                outcome.done = true;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                outcome.error = e;
                outcome.done = true;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (!outcome.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer delivered", outcome.done);
        return outcome;
    }

    private static class Outcome<T> {
        boolean done;
        T data;
        ApiException error;
    }
}
