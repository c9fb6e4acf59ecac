/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Accounts: SMS codes, login by code or password, registration, password reset, the current user,
 * WeChat and Alipay sign-in with phone binding, profile changes, real-name details and the region
 * list of the address picker.
 */
public class AccountApi {

    private static final String USER = FmmServer.API + "/user";

    /**
     * An Alipay user as Alipay's gateway would describe it for an auth code (see
     * {@link State#alipayAuths}).
     */
    public static class AlipayUser {
        public final String aliUserId;
        public final String nickname;
        public final String img;

        public AlipayUser(String aliUserId, String nickname, String img) {
            this.aliUserId = aliUserId;
            this.nickname = nickname;
            this.img = img;
        }
    }

    private final State state;

    /** Provinces with their cities and districts (data/regions.json), in the app's ProvinceInfo shape. */
    private final List<Map<String, Object>> regions;

    public AccountApi(State state) {
        this.state = state;
        regions = State.load("regions", new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    public void routes(FmmServer server) {
        server.route(USER + "/sendMsgCode", this::sendMsgCode);
        server.route(USER + "/loginMsg", this::loginMsg);
        server.route(USER + "/login", this::login);
        server.route(USER + "/register", this::register);
        server.route(USER + "/forgetPwd", this::forgetPwd);
        server.route(USER + "/getUser", this::getUser);
        server.route(USER + "/WxLogin", this::wxLogin);
        server.route(USER + "/WxLogin2", this::wxLogin2);
        server.route(USER + "/alipayLogin", this::alipayLogin);
        server.route(USER + "/alipayLogin2", this::alipayLogin2);
        server.route(USER + "/userUpdate", this::userUpdate);
        server.route(USER + "/realName", this::realName);
        server.route(USER + "/selAddress", this::selAddress);
    }

    /** phone: makes a 6-digit code for it (sending it is not simulated; tests read it from the server). */
    private Res sendMsgCode(Req req) {
        String phone = phone(req);
        state.newCode(phone);
        return Res.ok("验证码已发送", "验证码已发送");
    }

    /** phone, code: the token; the account is made at the first login. */
    private Res loginMsg(Req req) {
        String phone = phone(req);
        state.useCode(phone, req.require("code", "验证码"));
        User user = state.userByPhone(phone);
        if (user == null) {
            user = state.addUser(phone);
        }
        return Res.ok(state.tokenOf(user), "登录成功");
    }

    /** phone, password: the token. */
    private Res login(Req req) {
        String phone = phone(req);
        String password = req.require("password", "密码");
        User user = state.userByPhone(phone);
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new Fail("手机号或密码错误");
        }
        return Res.ok(state.tokenOf(user), "登录成功");
    }

    /** phone, code, password (JSON body or form): a new account with a password; the token. */
    private Res register(Req req) {
        String phone = phone(req);
        String password = req.require("password", "密码");
        if (state.userByPhone(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        state.useCode(phone, req.require("code", "验证码"));
        User user = state.addUser(phone);
        user.password = password;
        return Res.ok(state.tokenOf(user), "注册成功");
    }

    /** phone, code, newPwd: sets the password of the phone's account. */
    private Res forgetPwd(Req req) {
        String phone = phone(req);
        String newPwd = req.require("newPwd", "新密码");
        User user = state.userByPhone(phone);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        state.useCode(phone, req.require("code", "验证码"));
        user.password = newPwd;
        return Res.ok("密码修改成功", "密码修改成功");
    }

    /** token (form field or header): the user's details. */
    private Res getUser(Req req) {
        return Res.ok(req.user().info());
    }

    /** wxUserId (the WeChat openid): the token of the account bound to it. */
    private Res wxLogin(Req req) {
        String openid = req.require("wxUserId", "微信用户");
        for (User u : state.users) {
            if (openid.equals(u.wxOpenid)) {
                return Res.ok(state.tokenOf(u), "登录成功");
            }
        }
        throw new Fail("该微信账号未绑定手机号");
    }

    /**
     * name, profile_image_url, openid, phone, code: binds the WeChat account to the phone's
     * account (made now when the phone has none, with the WeChat name and picture); the token.
     */
    private Res wxLogin2(Req req) {
        User user = bind(req, "微信");
        user.wxOpenid = req.param("openid").trim();
        return Res.ok(state.tokenOf(user), "绑定成功");
    }

    /**
     * code (the Alipay auth code): the bound account (id, token, nickname, img, aliUserId); for an
     * Alipay user bound to no account, id and token are null and nickname/img are Alipay's.
     */
    private Res alipayLogin(Req req) {
        String code = req.param("code");
        AlipayUser alipay = code == null ? null : state.alipayAuths.remove(code);
        if (alipay == null) {
            throw new Fail("支付宝授权失败，请重试");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        User bound = null;
        for (User u : state.users) {
            if (alipay.aliUserId.equals(u.aliUserId)) {
                bound = u;
            }
        }
        m.put("id", bound == null ? null : String.valueOf(bound.id));
        m.put("token", bound == null ? null : state.tokenOf(bound));
        m.put("nickname", bound == null ? alipay.nickname : bound.nickname);
        m.put("img", bound == null ? alipay.img : bound.img);
        m.put("aliUserId", alipay.aliUserId);
        return Res.ok(m);
    }

    /** name, profile_image_url, openid (the Alipay user id), phone, code: as WxLogin2 for Alipay. */
    private Res alipayLogin2(Req req) {
        User user = bind(req, "支付宝");
        user.aliUserId = req.param("openid").trim();
        return Res.ok(state.tokenOf(user), "绑定成功");
    }

    /**
     * The phone's account for binding a third-party account (openid) to it, after checking the
     * code; neither side may be bound to another already.
     */
    private User bind(Req req, String platform) {
        String openid = req.require("openid", platform + "用户");
        String phone = phone(req);
        String code = req.require("code", "验证码");
        boolean wx = "微信".equals(platform);
        User user = state.userByPhone(phone);
        for (User u : state.users) {
            if (u != user && openid.equals(wx ? u.wxOpenid : u.aliUserId)) {
                throw new Fail("该" + platform + "账号已绑定其他手机号");
            }
        }
        if (user != null && (wx ? user.wxOpenid : user.aliUserId) != null
                && !openid.equals(wx ? user.wxOpenid : user.aliUserId)) {
            throw new Fail("该手机号已绑定其他" + platform + "账号");
        }
        state.useCode(phone, code);
        if (user == null) {
            user = state.addUser(phone);
            String name = req.param("name");
            if (name != null && !name.trim().isEmpty()) {
                user.nickname = name.trim();
            }
            user.img = req.param("profile_image_url");
        }
        return user;
    }

    /** (token) img and/or nickname: changes the ones sent. */
    private Res userUpdate(Req req) {
        User user = req.user();
        String img = req.param("img");
        String nickname = req.param("nickname");
        if (img == null && nickname == null) {
            throw new Fail("没有要修改的内容");
        }
        if (nickname != null) {
            if (nickname.trim().isEmpty()) {
                throw new Fail("昵称不能为空");
            }
            user.nickname = nickname.trim();
        }
        if (img != null) {
            user.img = img;
        }
        return Res.ok("修改成功", "修改成功");
    }

    /**
     * (token) name, mobile, code (sent to mobile), pro, city, area, address: the real-name
     * details; the user counts as real-named from then on.
     */
    private Res realName(Req req) {
        User user = req.user();
        String name = req.require("name", "姓名");
        String mobile = req.require("mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        String code = req.require("code", "验证码");
        String pro = req.require("pro", "省份");
        String city = req.require("city", "城市");
        String area = req.param("area") == null ? "" : req.param("area").trim();
        String address = req.require("address", "详细地址");
        state.useCode(mobile, code);
        user.name = name;
        user.mobile = mobile;
        user.pro = pro;
        user.city = city;
        user.area = area;
        user.address = address;
        user.isReal = 1;
        return Res.ok("提交成功", "提交成功");
    }

    /** The provinces, each with its cities and their districts. */
    private Res selAddress(Req req) {
        return Res.ok(regions);
    }

    private static String phone(Req req) {
        String phone = req.require("phone", "手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return phone;
    }
}
