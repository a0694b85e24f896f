package com.evvaren.frulttree.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.VersionResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.ActivityGroupUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    private final MockWebServer server = new MockWebServer();
    private final List<BaseResponse> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(API.SERVER_PROPERTY, server.url("/").toString());
        ActivityGroupUtils.addActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() throws Exception {
        ActivityGroupUtils.finishAllActivity();
        System.clearProperty(API.SERVER_PROPERTY);
        server.shutdown();
    }

    private <T extends BaseResponse> BaseUICallBack<T> callback(Class<T> clazz) {
        return new BaseUICallBack<T>(clazz) {
            @Override
            public void success(T response) {
                answers.add(response);
            }
        };
    }

    private RecordedRequest answer(String json) throws Exception {
        server.enqueue(new MockResponse().setBody(json));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 50 && answers.isEmpty() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return request;
    }

    @Test
    public void eachApiSendsItsRequestToTheConfiguredServer() throws Exception {
        UserAPI.login("13800000000", "secret", callback(BaseResponse.class));
        RecordedRequest login = answer("{\"code\":200,\"msg\":\"ok\"}");
        assertEquals("POST", login.getMethod());
        assertEquals("/user/login", login.getPath());
        assertEquals("phone=13800000000&password=secret", login.getBody().readUtf8());
        assertNull(login.getHeader("access_id"));
        assertEquals(1, answers.size());

        answers.clear();
        TreeAPI.findShopByTypeId(null, 10, 0, 1, 15, callback(BaseResponse.class));
        RecordedRequest shop = answer("{\"code\":200}");
        assertEquals("GET", shop.getMethod());
        assertEquals("/goods/findShopByTypeId", shop.getRequestUrl().encodedPath());
        assertEquals("10", shop.getRequestUrl().queryParameter("type"));
        assertEquals("15", shop.getRequestUrl().queryParameter("size"));
        assertEquals(1, answers.size());

        answers.clear();
        UserAPI.update(callback(VersionResponse.class));
        answer("{\"code\":200,\"data\":{\"code\":21,\"status\":1,\"url\":\"/app.apk\"}}");
        assertEquals(21, ((VersionResponse) answers.get(0)).getData().getCode());

        answers.clear();
        TreeFrultAPI.saleFrult(3, 4, 5, 1.5, callback(BaseResponse.class));
        RecordedRequest sale = answer("{\"code\":200}");
        assertEquals("/treeFruit/saleFruit", sale.getPath());
        assertEquals("userFruitAccountId=3&goodsId=4&sizeId=5&fruitNum=1.5", sale.getBody().readUtf8());
        assertEquals(1, answers.size());
    }

    @Test
    public void refusedAnswerShowsTheServerMessageAndCallsNoSuccess() throws Exception {
        UserAPI.getAnswer(callback(BaseResponse.class));
        answer("{\"code\":500,\"msg\":\"账号或密码错误\"}");
        assertTrue(answers.isEmpty());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestShowsTheFailureAndCallsNoSuccess() throws Exception {
        server.shutdown();
        UserAPI.getAnswer(callback(BaseResponse.class));
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(answers.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
    }
}
