/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

/**
 * The envelope of every answer: {@code {"code": 200, "msg": "...", "data": ...}}.
 */
public final class Res {

    /** The one success code. */
    public static final int OK = 200;
    /** No token, or a token no user has. */
    public static final int NO_LOGIN = 401;
    /** No endpoint at the path. */
    public static final int NOT_FOUND = 404;
    /** Any other refusal; the message says why. */
    public static final int ERROR = 500;

    final int code;
    final String msg;
    final Object data;

    private Res(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Res ok(Object data) {
        return new Res(OK, "操作成功", data);
    }

    public static Res ok(Object data, String msg) {
        return new Res(OK, msg, data);
    }

    public static Res fail(int code, String msg) {
        return new Res(code, msg, null);
    }

    public static Res fail(String msg) {
        return new Res(ERROR, msg, null);
    }
}
