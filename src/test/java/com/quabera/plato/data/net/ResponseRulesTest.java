package com.quabera.plato.data.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.quabera.plato.data.DataGraph;
import com.quabera.plato.data.ServerTest;
import com.quabera.plato.data.exception.ApiException;
import com.quabera.plato.data.net.response.NoDataResponseFunc;
import com.quabera.plato.data.net.response.PlatoResponse;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore;

import org.junit.Test;

import static com.quabera.plato.data.DataGraph.await;
import static com.quabera.plato.data.DataGraph.awaitError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The envelope rule ("200" gives "val", any other code an ApiException with the server's "msg"
 * and code) and the session cookie rule of SessionInterceptor, through the app's own services.
 */
public class ResponseRulesTest extends ServerTest {

    @Test
    public void codeOtherThan200BecomesApiExceptionWithServersMessageAndCode() {
        // 599: a call that needs a session, made before any login.
        Throwable timeout = awaitError(device("plato_pref").get(TimelineCloudDataStore.class).getTimeline());
        // The cast fails the test unless the error is an ApiException.
        assertEquals("599", ((ApiException) timeout).getResponseCode());
        assertEquals("登录超时，请重新登录", timeout.getMessage());

        // 530 (account locked): both response functions keep code and message for the subscriber.
        PlatoResponse<JSONObject> locked = envelope("{\"code\":\"530\",\"msg\":\"该账号已被封\",\"val\":{}}");
        assertApiException("530", "该账号已被封", () -> new ResponseFunc<JSONObject>().call(locked));
        assertApiException("530", "该账号已被封", () -> new NoDataResponseFunc().call(locked));

        // 200 hands over "val".
        PlatoResponse<JSONObject> ok = envelope("{\"code\":\"200\",\"msg\":\"OK\",\"val\":{\"a\":\"1\"}}");
        assertEquals("1", new ResponseFunc<JSONObject>().call(ok).getString("a"));
    }

    @Test
    public void sessionCookieFromLoginIsSavedAndSentOnLaterCalls() {
        mServer.addUser("13800000001", "secret", "Ann", "0");
        DataGraph phone = device("plato_pref");

        await(phone.get(AuthorizationCloudDataStore.class).login("13800000001", "secret", "0", "0"));
        // The cookie is read back from this device's preferences, not from the server's answer.
        String session = phone.savedSession();
        assertTrue(session, session.startsWith("PHPSESSID="));

        // The next call carries the cookie, so the server knows the caller (else 599), and a call
        // other than dologin/apilogin/doreg1 leaves the saved cookie as it is.
        assertEquals(1, await(phone.get(TimelineCloudDataStore.class).getTimeline()).size());
        assertEquals(session, phone.savedSession());

        // Another device has no cookie and is not let in.
        Throwable other = awaitError(device("plato_pref_other").get(TimelineCloudDataStore.class).getTimeline());
        assertEquals("599", ((ApiException) other).getResponseCode());
    }

    private static PlatoResponse<JSONObject> envelope(String json) {
        // The anonymous TypeReference subclass keeps the generic type, so "val" is parsed as a
        // JSONObject.
        return JSON.parseObject(json, new TypeReference<PlatoResponse<JSONObject>>() {
        });
    }

    /**
     * Only ApiException is caught. Any other exception, and the AssertionError from fail, still
     * fails the test.
     */
    private static void assertApiException(String code, String message, Runnable call) {
        try {
            call.run();
            fail("expected ApiException " + code);
        } catch (ApiException e) {
            assertEquals(code, e.getResponseCode());
            assertEquals(message, e.getMessage());
        }
    }
}
