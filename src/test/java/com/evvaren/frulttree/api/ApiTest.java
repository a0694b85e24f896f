/*
 * Checks the request layer end to end against AppServer: each API method's HTTP verb, path, form
 * body, query and access_id header, and how BaseUICallBack routes answers. Accepted answers reach
 * success() and are collected in answers. Refused answers (a code other than 200 in the body) and
 * network failures are expected to show a toast and never reach success(). A started activity is
 * put in ActivityGroupUtils before each test.
 */
package com.evvaren.frulttree.api;

import static com.evvaren.frulttree.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evvaren.frulttree.AppServer;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.VersionResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.ActivityGroupUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Rule
    public final AppServer app = new AppServer();
    /**
     * Filled only by success(); its size tells waitFor how many accepted answers have arrived.
     */
    private final List<BaseResponse> answers = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityGroupUtils.addActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private <T extends BaseResponse> BaseUICallBack<T> callback(Class<T> clazz) {
        // clazz selects the response type the body is parsed into; only success is overridden, so
        // refusals and failures keep the base handling.
        return new BaseUICallBack<T>(clazz) {
            @Override
            public void success(T response) {
                answers.add(response);
            }
        };
    }

    @Test
    public void eachApiSendsItsRequestToTheConfiguredServer() throws Exception {
        app.answer("/user/login", "{'code':200,'msg':'ok'}");
        UserAPI.login("13800000000", "secret", callback(BaseResponse.class));
        RecordedRequest login = app.take();
        assertEquals("POST", login.getMethod());
        assertEquals("phone=13800000000&password=secret", login.getBody().readUtf8());
        // Login is sent before AppServer.login(), so the request carries no access_id header.
        assertNull(login.getHeader("access_id"));
        waitFor(() -> answers.size() == 1);

        AppServer.login();
        app.answer("/goods/findShopByTypeId", "{'code':200}");
        // After AppServer.login() the header carries "tok" and the userId query carries 7 from the
        // fixed user.
        TreeAPI.findShopByTypeId(null, 10, 0, 1, 15, callback(BaseResponse.class));
        RecordedRequest shop = app.take();
        assertEquals("GET", shop.getMethod());
        assertEquals("tok", shop.getHeader("access_id"));
        assertEquals("10", shop.getRequestUrl().queryParameter("type"));
        assertEquals("7", shop.getRequestUrl().queryParameter("userId"));
        waitFor(() -> answers.size() == 2);

        app.answer("/version/show", "{'code':200,'data':{'code':21,'status':1,'url':'/app.apk'}}");
        UserAPI.update(callback(VersionResponse.class));
        assertEquals("/version/show", app.take().getRequestUrl().encodedPath());
        waitFor(() -> answers.size() == 3);
        // The answer is parsed as VersionResponse, so the nested data code 21 can be read back.
        assertEquals(21, ((VersionResponse) answers.get(2)).getData().getCode());

        app.answer("/treeFruit/saleFruit", "{'code':200}");
        TreeFrultAPI.saleFrult(3, 4, 5, 1.5, callback(BaseResponse.class));
        // The double fruit count goes into the form body as "1.5".
        assertEquals("userFruitAccountId=3&goodsId=4&sizeId=5&fruitNum=1.5", app.take().getBody().readUtf8());
        waitFor(() -> answers.size() == 4);

        app.answer("/user/register", "{'code':200}");
        UserAPI.register("13800000000", "1234", "secret", callback(BaseResponse.class));
        RecordedRequest register = app.take();
        // Both register overloads send everything in the form body and nothing in the query; the
        // longer one appends qqToken after the same three fields.
        assertNull(register.getRequestUrl().query());
        assertEquals("phone=13800000000&code=1234&password=secret", register.getBody().readUtf8());
        UserAPI.register("qq", 0, "13800000000", "1234", "secret", callback(BaseResponse.class));
        register = app.take();
        assertNull(register.getRequestUrl().query());
        assertEquals("phone=13800000000&code=1234&password=secret&qqToken=qq", register.getBody().readUtf8());
        waitFor(() -> answers.size() == 6);
    }

    @Test
    public void refusedAnswerShowsTheServerMessageAndCallsNoSuccess() throws Exception {
        // A code of 500 in the body counts as refused even though HTTP status is 200; the msg
        // becomes the toast.
        app.answer("/user/getAnswerTypeList", "{'code':500,'msg':'账号或密码错误'}");
        UserAPI.getAnswer(callback(BaseResponse.class));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(answers.isEmpty());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestShowsTheFailureAndCallsNoSuccess() throws Exception {
        // With the server shut down the request fails on connecting; that toast starts with a
        // fixed prefix instead of any server text.
        app.server.shutdown();
        UserAPI.getAnswer(callback(BaseResponse.class));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(answers.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
    }
}
