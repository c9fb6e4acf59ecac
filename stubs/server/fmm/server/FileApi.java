/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Uploads: a picture sent by the app is kept in the state (see {@link State#uploads}) and served
 * back, as it was sent, at the address the upload answers with.
 */
public class FileApi {

    private static final String FILE = FmmServer.API + "/file";
    /** The path prefix under which uploaded files are served (GET). */
    public static final String FILES = FILE + "/files/";

    private final State state;

    public FileApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(FILE + "/uploadImg", this::uploadImg);
    }

    /** (token) multipart part "file": the address the picture is served at. */
    private Res uploadImg(Req req) {
        User user = req.user();
        Req.Upload file = req.file("file");
        if (file == null || file.bytes.length == 0) {
            throw new Fail("请选择图片");
        }
        String name = "u" + user.id + "-" + (state.uploads.size() + 1) + extension(file.fileName);
        state.uploads.put(name, file);
        return Res.ok("http://" + req.header("host") + FILES + name, "上传成功");
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).toLowerCase(java.util.Locale.ROOT);
    }

    /** Answers a GET of an uploaded file with its bytes, or 404. */
    static void serve(State state, HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FILES.length());
        Req.Upload file;
        synchronized (state) {
            file = state.uploads.get(name);
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type",
                    file.contentType == null ? "application/octet-stream" : file.contentType);
            exchange.sendResponseHeaders(200, file.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file.bytes);
            }
        }
        exchange.close();
    }
}
