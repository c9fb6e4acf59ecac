/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A coupon the platform or a store issues (data/coupons.json "coupons"): {@link #coupinLines} off
 * an order of at least {@link #useLines}. It can be claimed until {@link #pickEndTime} while
 * {@link #remainderTotal} lasts, and is valid until {@link #endTime}; these times are made at load
 * from {@link #pickDays} and {@link #validDays}.
 */
public class Coupon {

    public int id;
    public String coupinName;
    /** 0 platform coupon, 1 store coupon. */
    public int coupinType;
    /** The issuing store; null for a platform coupon. */
    public Integer storeId;
    public BigDecimal coupinLines;
    public BigDecimal useLines;
    /** 0: any goods. */
    public int useType;
    public String goodIds;
    public String goodType;
    public String note;
    public int userGrade;
    /** 1: a member coupon, listed on the member page and claimed there by members only (VipPerksApi). */
    public int vip;
    public int issuanceTotal;
    public int remainderTotal;
    public int pickDays = 30;
    public int validDays = 30;
    public String pickEndTime;
    public String startTime;
    public String endTime;
    public String createTime;

    void build() {
        startTime = Times.fromNow(-24 * 60);
        pickEndTime = Times.fromNow(pickDays * 24L * 60);
        endTime = Times.fromNow(validDays * 24L * 60);
    }

    public boolean platform() {
        return storeId == null || storeId == 0;
    }

    /** Can still be claimed: some left and the claim period not over. */
    public boolean claimable() {
        return remainderTotal > 0 && Times.running(null, pickEndTime);
    }

    /** The coupon's own fields, in the names the app's coupon beans use. */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("coupinId", id);
        m.put("coupinName", coupinName);
        m.put("coupinType", coupinType);
        m.put("storeId", storeId);
        m.put("coupinLines", coupinLines);
        m.put("useLines", useLines);
        m.put("useType", useType);
        m.put("goodIds", goodIds);
        m.put("goodType", goodType);
        m.put("note", note);
        m.put("userGrade", userGrade);
        m.put("issuanceTotal", issuanceTotal);
        m.put("remainderTotal", remainderTotal);
        m.put("pickEndTime", pickEndTime);
        m.put("startTime", startTime);
        m.put("endTime", endTime);
        m.put("isDel", 0);
        m.put("createTime", createTime);
        m.put("updateTime", null);
        return m;
    }
}
