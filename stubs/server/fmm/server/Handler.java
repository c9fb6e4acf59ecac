/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

/**
 * One endpoint: computes the answer of a request from the state. Throw {@link Fail} (or return
 * {@link Res#fail}) for an answer with an error code.
 */
public interface Handler {

    Res handle(Req req) throws Exception;
}
