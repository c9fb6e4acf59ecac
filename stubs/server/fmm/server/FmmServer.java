/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in backend of the app: the JDK's HTTP server on 127.0.0.1, one handler per path, state in
 * memory seeded from data/*.json. Every answer is the envelope {@code {"code", "msg", "data"}} with
 * HTTP status 200; code 200 is success.
 *
 * <p>Endpoint groups are classes with a {@code routes(FmmServer)} method, each registered by one line
 * in the constructor.
 */
public class FmmServer {

    /** The prefix of every path of the app's API. */
    public static final String API = "/fmmds-api";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final State state = new State();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public FmmServer() {
        new AccountApi(state).routes(this);
        new OrderQueryApi(state).routes(this);
        new RefundApi(state).routes(this);
        new MachineOrderApi().routes(this);
        new HomeApi(state).routes(this);
        new SortApi(state).routes(this);
        new CartApi(state).routes(this);
        new MineApi(state).routes(this);
        new IntegralApi(state).routes(this);
        new InvitationApi().routes(this);
        new InvoiceApi(state).routes(this);
        new VipPerksApi(state).routes(this);
        new PushSetApi(state).routes(this);
        new FileApi(state).routes(this);
        new AddressApi(state).routes(this);
        new MessageApi(state).routes(this);
        new SignApi(state).routes(this);
        new CollectionApi(state).routes(this);
        new HistoryApi(state).routes(this);
        new CouponApi(state).routes(this);
        new EvaluateApi(state).routes(this);
        new GoodsApi(state).routes(this);
        new StoreApi(state).routes(this);
        new SearchApi(state).routes(this);
        new ArkApi(state).routes(this);
        new CheckoutApi(state).routes(this);
        new PayApi(state).routes(this);
        new VersionApi(state).routes(this);
    }

    /** Serves the path with the handler (replacing any earlier one). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The state, for tests to look at or arrange; lock it while doing so. */
    public State state() {
        return state;
    }

    /** Starts serving on 127.0.0.1 at the port. */
    public FmmServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.createContext(FileApi.FILES, exchange -> FileApi.serve(state, exchange));
        http.createContext(VersionApi.APK, exchange -> VersionApi.serveApk(state, exchange));
        http.start();
        return this;
    }

    /** Stops serving; open connections are closed. */
    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /**
     * Test hook standing for the payment notice of WeChat Pay or Alipay: marks paid the unpaid
     * orders with this order number (or pay-order or trade number), or the membership purchase
     * with this number. Returns whether anything was marked paid.
     */
    public boolean markPaid(String orderNo) {
        synchronized (state) {
            return PayApi.markPaid(state, orderNo);
        }
    }

    /** Test hook standing for a release: publishes a newer version of the app with its notes. */
    public void publishVersion(int versionCode, String versionName, String updateContent) {
        synchronized (state) {
            state.version.versionCode = versionCode;
            state.version.versionName = versionName;
            state.version.updateContent = updateContent;
        }
    }

    /** The SMS code last sent to the phone and not used yet, or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.code(phone);
        }
    }

    /** The token of the account with this phone (logging it in), or null if there is none. */
    public String tokenFor(String phone) {
        synchronized (state) {
            User user = state.userByPhone(phone);
            return user == null ? null : state.tokenOf(user);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Res res;
        try {
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                res = Res.fail(Res.NOT_FOUND, "接口不存在: " + exchange.getRequestURI().getPath());
            } else {
                Req req = new Req(exchange, state);
                synchronized (state) {
                    res = handler.handle(req);
                }
            }
        } catch (Fail f) {
            res = Res.fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.fail(Res.ERROR, "服务器错误: " + e);
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", res.code);
        envelope.put("msg", res.msg);
        envelope.put("data", res.data);
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }

    /** Runs the backend alone: {@code FmmServer [port]} (default 18080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new FmmServer().start(port);
        System.out.println("fmm stand-in backend on http://127.0.0.1:" + port + API);
    }
}
