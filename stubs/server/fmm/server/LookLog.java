/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

/**
 * One view of a goods page by a user (data/looklogs.json, or recorded from the goods page); the
 * browsing history lists each goods once, at its latest view.
 */
public class LookLog {

    public int userId;
    public int goodsId;
    /** When it was viewed, yyyy-MM-dd HH:mm:ss. */
    public String lookTime;
}
