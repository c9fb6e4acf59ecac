/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

/**
 * A coupon a user has claimed (data/coupons.json "claimed").
 */
public class UserCoupon {

    /** Claimed, not used yet. */
    public static final int UNUSED = 1;
    public static final int USED = 2;
    public static final int EXPIRED = 3;

    public int id;
    public int userId;
    public int coupinId;
    public int status = UNUSED;
    public String pickTime;
    public String useTime;
    public String orderNo;
}
