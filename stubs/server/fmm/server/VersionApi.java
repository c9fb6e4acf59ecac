/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's version service: the latest published version (seeded from data/version.json, the
 * installed one) and its package, which the update check downloads.
 */
public class VersionApi {

    private static final String VERSION = FmmServer.API + "/app/version";
    /** The path the latest version's package is served at (GET). */
    public static final String APK = FmmServer.API + "/app/fmm.apk";

    /** The latest published version. */
    public static class Version {
        int versionCode;
        String versionName;
        String updateContent;
    }

    private final State state;

    public VersionApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(VERSION, this::version);
    }

    /** (): the latest version, with the address of its package. */
    private Res version(Req req) {
        Version v = state.version;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("versionCode", v.versionCode);
        data.put("versionName", v.versionName);
        data.put("updateContent", v.updateContent);
        data.put("downloadUrl", "http://" + req.header("host") + APK);
        return Res.ok(data);
    }

    /**
     * Answers a GET of the package. The app is not rebuilt as a package here, so its bytes are a
     * placeholder naming the version; no installer could install it.
     */
    static void serveApk(State state, HttpExchange exchange) throws IOException {
        byte[] bytes;
        synchronized (state) {
            bytes = ("fmm " + state.version.versionName).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
