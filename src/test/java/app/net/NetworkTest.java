/*
 * Runs the app's HTTP client against a BackendStandIn on a free loopback port, reached through the
 * ServerHosts system property. The backend's recorded calls and code maps show what was sent.
 * Suspend requests run under runBlocking, either returning the raw response or passing through
 * ParseResponseTask, which collects decoded data or throws ErrorInfo. Tests cover captcha, SMS
 * code and registration followed by login, the request headers with and without a stored token,
 * the result envelope's flags, and a success status with a null body.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.ApiService;
import app.core.AppBase;
import app.error.ErrorInfo;
import app.login.RegisterRequestKt;
import app.login.SmsCodeRequestKt;
import app.login2.CredentialLoginCoroutineKt;
import app.sync.ParseResponseTask;
import backend.BackendStandIn;
import cn.torvorio.library_framework_xg.repository.api_bean.RequestGraphicalCode;
import cn.torvorio.library_framework_xg.repository.api_result_base.BaseResultEmpty;
import cn.torvorio.library_framework_xg.repository.api_result_base.BaseResultList;
import cn.torvorio.library_framework_xg.repository.api_result_base.BaseResultObject;
import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.valtedex.hidden.repository.bean.CheckTokenResponse;
import com.valtedex.hidden.repository.bean.LoginRequest;
import com.valtedex.hidden.repository.bean.LoginUser;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import store.SettingsStoreHolder;

/** The app's client against the backend stand-in, started on a free loopback port in this JVM. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private static final String PHONE = "13800138000";
    /**
     * Empty map passed wherever a request takes extra header or query maps.
     */
    private static final Map<String, String> NONE = Collections.emptyMap();
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = BackendStandIn.start(0);
        // Set before every test and cleared after it, so each test's requests go to its own
        // backend.
        System.setProperty(ServerHosts.PROPERTY, backend.baseUrl());
    }

    @After
    public void stop() {
        backend.stop();
        System.clearProperty(ServerHosts.PROPERTY);
    }

    /** Runs a suspend call to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        // The raw Function2 cast lets a typed Java lambda be passed as runBlocking's block, and
        // the result is cast back to the caller's type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
    }

    /** Reads a request's answer as the app's request pipeline does: its data, or the ErrorInfo thrown. */
    private static List<Object> data(Function2<CoroutineScope, Continuation<Object>, Object> request) throws Exception {
        List<Object> data = new ArrayList<>();
        // The success callback only collects, so the list's size tells how many data values were
        // delivered; a failure leaves through the thrown ErrorInfo instead.
        ParseResponseTask task = new ParseResponseTask((Function2) request, d -> {
            data.add(d);
            return Unit.INSTANCE;
        });
        await((scope, c) -> task.invoke(scope, (Continuation) c));
        return data;
    }

    private static BaseResultObject<LoginUser> login() throws Exception {
        return await((s, c) -> CredentialLoginCoroutineKt.postForResult(ApiService.LOGIN, new LoginRequest(PHONE, "abc12345"), LoginUser.class, c));
    }

    @Test
    public void registerThenLoginThroughTheAppsRequests() throws Exception {
        Response<?> image = await((s, c) -> AppBase.retrofit().create(ApiService.class)
                .requestImage("http://api.example/api/user/picture?phone=" + PHONE, NONE, NONE, new RequestGraphicalCode(PHONE), c));
        // Only a body is checked for the picture; the captcha value is read from the backend's
        // pictureCodes afterwards.
        assertNotNull(image.body());
        try {
            // A wrong picture code makes the pipeline throw ErrorInfo with the backend's message,
            // so reaching fail() means no error was raised.
            data((s, c) -> SmsCodeRequestKt.smsCodeRequest(PHONE, "0000", c));
            fail();
        } catch (ErrorInfo refused) {
            assertEquals("图形验证码错误", refused.getMessage());
        }
        String captcha = backend.pictureCodes.get(PHONE);
        assertEquals(1, data((s, c) -> SmsCodeRequestKt.smsCodeRequest(PHONE, captcha, c)).size());
        // The last recorded call is the SMS request, whose query carries the app's version,
        // channel and app code and whose body carries the phone and captcha as JSON.
        BackendStandIn.Call sent = backend.calls.get(backend.calls.size() - 1);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("versionCode", "1");
        params.put("versionName", "1.0.0");
        params.put("channel", "");
        params.put("appCode", "yc");
        assertEquals(params, sent.query);
        assertEquals("{\"phone\":\"" + PHONE + "\",\"picturecode\":\"" + captcha + "\"}", sent.body);
        String sms = backend.smsCodes.get(PHONE);
        assertEquals(1, data((s, c) -> RegisterRequestKt.registerRequest(PHONE, sms, "abc12345", captcha, c)).size());
        BaseResultObject<LoginUser> login = login();
        // The account made by registration can log in and receives a non-empty token.
        assertTrue(login.isSuccess() && !login.getData().getToken().isEmpty());
    }

    @Test
    public void headersCarryTheAppAndTheStoredTokenAndMinusOneIsTokenInvalid() throws Exception {
        BaseResultObject<CheckTokenResponse> anonymous = await((s, c) ->
                CredentialLoginCoroutineKt.postForResult(ApiService.CHECK_TOKEN, NONE, CheckTokenResponse.class, c));
        assertTrue(anonymous.isTokenInvalid() && anonymous.isFailed());
        // Call 0 is this anonymous check, call 1 the login below and call 2 the second check,
        // whose token header is read at the end.
        Headers headers = backend.calls.get(0).headers;
        assertEquals(Arrays.asList("1", "", "yc", ""), Arrays.asList(headers.getFirst("versionCode"),
                headers.getFirst("channelName"), headers.getFirst("appCode"), headers.getFirst("token")));
        BackendStandIn.Account account = new BackendStandIn.Account();
        account.phone = PHONE;
        account.password = "abc12345";
        backend.accounts.put(PHONE, account);
        // Saving the logged-in user makes the next request carry its token in the header.
        SettingsStoreHolder.saveLoginUser(login().getData());
        BaseResultObject<CheckTokenResponse> check = await((s, c) ->
                CredentialLoginCoroutineKt.postForResult(ApiService.CHECK_TOKEN, NONE, CheckTokenResponse.class, c));
        assertTrue(check.isSuccess() && PHONE.equals(check.getData().getPhone()));
        assertEquals(SettingsStoreHolder.getLoginUser().getToken(), backend.calls.get(2).headers.getFirst("token"));
    }

    @Test
    public void envelopeBranches() {
        Gson gson = new Gson();
        BaseResultEmpty failed = gson.fromJson("{\"code\":7,\"msg\":\"no\"}", BaseResultEmpty.class);
        // Code 7 counts as failed but not as token-invalid, while code 0 below counts as success.
        assertTrue(failed.isFailed() && !failed.isSuccess() && !failed.isTokenInvalid());
        BaseResultList<?> list = gson.fromJson("{\"code\":0,\"msg\":\"ok\",\"data\":[1,2]}", BaseResultList.class);
        assertTrue(list.isSuccess() && !list.isFailed() && list.data().size() == 2);
        // toJsonString leaves out the null data field and writes msg before code.
        assertEquals("{\"msg\":\"ok\",\"code\":0}", new BaseResultObject<>("ok", 0, null).toJsonString());
    }

    @Test
    public void aSuccessWithoutBodyComesBackAsAnErrorWithItsMessage() throws Exception {
        // A plain JDK HttpServer on a free loopback port answers every path with status 200 and
        // the four-byte body null.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("null".getBytes());
            exchange.close();
        });
        server.start();
        System.setProperty(ServerHosts.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        Response<Object> response = await((s, c) -> RegisterRequestKt.registerRequest(PHONE, "1", "abc12345", "1", c));
        server.stop(0);
        // The null body is turned into an unsuccessful response whose error body carries the
        // message.
        assertFalse(response.isSuccessful());
        assertEquals("接口返回数据错误", response.errorBody().string());
    }
}
