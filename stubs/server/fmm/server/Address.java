/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A delivery address of a user (data/addresses.json, or added by the address endpoints). Deleting
 * marks it {@link #isDel}; a deleted address is kept so that orders naming it still find it.
 */
public class Address {

    public int id;
    public int userId;
    public String name;
    public String phone;
    /** The whole address line, as shown. */
    public String detail;
    public String houseNumber;
    public String label;
    public Integer fruitId;
    public Integer xiaoquId;
    public String xiaoquName;
    /** 1 the user's default address, 0 any other. */
    public int isDefault;
    public int isDel;
    /** Null when the address was given without a place on the map. */
    public Double longItude;
    public Double latItude;
    public String pro;
    public String city;
    public String area;
    public String addressDetail;
    public String createTime;
    public String updateTime;

    /** The fields the app reads as an AddressInfo or an AddressListInfo record. */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("userId", userId);
        m.put("name", name);
        m.put("phone", phone);
        m.put("detail", detail);
        m.put("houseNumber", houseNumber);
        m.put("label", label);
        m.put("fruitId", fruitId);
        m.put("fruitAddress", null);
        m.put("xiaoquId", xiaoquId);
        m.put("xiaoquName", xiaoquName);
        m.put("isDefault", isDefault);
        m.put("isDel", isDel);
        m.put("longItude", longItude);
        m.put("latItude", latItude);
        m.put("pro", pro);
        m.put("city", city);
        m.put("area", area);
        m.put("addressDetail", addressDetail);
        m.put("createTime", createTime);
        m.put("updateTime", updateTime);
        return m;
    }
}
