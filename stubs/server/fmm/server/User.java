/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user account as the backend keeps it (seeded from data/users.json, or made at first SMS login).
 */
public class User {

    public int id;
    public String username;
    public String password;
    public String nickname;
    public String phone;
    public String img;
    public String codeImg;
    public String myCode;
    public int userGrade = 1;
    public int vipGrade;
    public double integral;
    public int exp;
    public int expNext = 100;
    /** 1 once the real-name details (name, mobile, pro/city/area, address) are given. */
    public int isReal;
    public String name;
    public String mobile;
    public String pro;
    public String city;
    public String area;
    public String address;
    /** Given at the first login and kept; null before. */
    public String token;
    /** The WeChat openid bound to this account (by WxLogin2), or null. */
    public String wxOpenid;
    /** The Alipay user id bound to this account (by alipayLogin2), or null. */
    public String aliUserId;

    /**
     * The fields the app reads as its UserInfo (no password, no token).
     */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("username", username);
        m.put("nickname", nickname);
        m.put("name", name);
        m.put("phone", phone);
        m.put("img", img);
        m.put("codeImg", codeImg);
        m.put("myCode", myCode);
        m.put("userGrade", userGrade);
        m.put("vipGrade", vipGrade);
        m.put("integral", integral);
        m.put("exp", exp);
        m.put("expNext", expNext);
        m.put("isReal", isReal);
        m.put("mobile", mobile);
        m.put("pro", pro);
        m.put("city", city);
        m.put("area", area);
        m.put("address", address);
        return m;
    }
}
