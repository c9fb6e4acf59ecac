/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

/**
 * Thrown by an endpoint (or by {@link Req}) to answer with an error code and the message the app shows.
 */
public class Fail extends RuntimeException {

    final int code;

    public Fail(String msg) {
        this(Res.ERROR, msg);
    }

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
