package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in's rules that the app's jobs rest on. */
public class BackendServerTest {
    private BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String path, String token, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) b.header("Authorization", token);
        b.POST(HttpRequest.BodyPublishers.ofString(body == null ? "" : body));
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** Registers and logs in the way the app does (password sent as sha256(password + passport)). */
    private JsonObject login(String passport, String password) throws Exception {
        String hash = Store.sha256(password + passport);
        return call("v1/api/mmhz/passport/login", null,
                "{\"type\":\"passport\",\"passport\":\"" + passport + "\",\"password\":\"" + hash + "\"}");
    }

    private String register(String passport, String password) throws Exception {
        call("v1/api/mmhz/passport/register", null, "{\"type\":\"passport\",\"passport\":\"" + passport
                + "\",\"password\":\"" + Store.sha256(password + passport) + "\",\"agreement\":\"agree\"}");
        return login(passport, password).getAsJsonObject("detail").get("token").getAsString();
    }

    @Test
    public void passwordIsCheckedAtLoginAndOnChange() throws Exception {
        String token = register("13800000001", "secret1");
        assertEquals(1001, login("13800000001", "wrong").get("code").getAsInt());
        String update = "app-api/member/auth/update-password";
        assertEquals(4001, call(update, null, "{\"oldPassword\":\"secret1\",\"password\":\"new2\"}").get("code").getAsInt());
        assertEquals(1001, call(update, token, "{\"oldPassword\":\"nope\",\"password\":\"new2\"}").get("code").getAsInt());
        assertEquals(0, call(update, token, "{\"oldPassword\":\"secret1\",\"password\":\"new2\"}").get("code").getAsInt());
        assertEquals(1001, login("13800000001", "secret1").get("code").getAsInt());
        assertEquals(0, login("13800000001", "new2").get("code").getAsInt());
    }

    @Test
    public void withdrawalNeedsBalanceAndReducesIt() throws Exception {
        String token = register("13800000002", "pw");
        call("v1/api/mmhz/fund/withdrawal/bind-payee", token,
                "{\"provider\":\"zfb\",\"payee_name\":\"张三\",\"payee_account\":\"13800000002\"}");
        String withdraw = "v1/api/mmhz/fund/withdrawal/initiate";
        assertEquals(1001, call(withdraw, token, "{\"amount\":\"30\",\"provider\":\"zfb\"}").get("code").getAsInt());
        String invitedNo = call("v1/api/mmhz/app-user/info", token, null).getAsJsonObject("detail").get("invitedNo").getAsString();
        server.deposit(invitedNo, "cash", 100, "test");
        assertEquals(0, call(withdraw, token, "{\"amount\":\"30\",\"provider\":\"zfb\"}").get("code").getAsInt());
        JsonObject cash = call("v1/api/mmhz/fund/account/list", token, null).getAsJsonArray("detail").get(0).getAsJsonObject();
        assertEquals("0.70", cash.get("amount").getAsString());
        assertEquals(1, call("v1/api/mmhz/fund/withdrawal/detail", token, "{\"pagination\":{\"page\":1}}")
                .getAsJsonObject("detail").get("total").getAsInt());
    }

    @Test
    public void accountRecordsArePaged() throws Exception {
        String token = register("13800000003", "pw");
        String invitedNo = call("v1/api/mmhz/app-user/info", token, null).getAsJsonObject("detail").get("invitedNo").getAsString();
        for (int i = 0; i < BackendServer.PAGE_SIZE + 5; i++) server.deposit(invitedNo, "cash", 1, "r" + i);
        String path = "v1/api/mmhz/fund/account/detail";
        JsonObject first = call(path, token, "{\"pagination\":{\"page\":1},\"type\":\"cash\"}").getAsJsonObject("detail");
        JsonObject second = call(path, token, "{\"pagination\":{\"page\":2},\"type\":\"cash\"}").getAsJsonObject("detail");
        assertEquals(BackendServer.PAGE_SIZE, first.getAsJsonArray("list").size());
        assertEquals(5, second.getAsJsonArray("list").size());
        assertEquals(2, second.get("pageCount").getAsInt());
        assertEquals("r0", second.getAsJsonArray("list").get(4).getAsJsonObject().get("remark").getAsString());
    }
}
