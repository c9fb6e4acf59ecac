package fmm.server;

/**
 * Accounts: SMS codes, login by code or password, registration, password reset, the current user.
 */
public class AccountApi {

    private static final String USER = FmmServer.API + "/user";

    private final State state;

    public AccountApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(USER + "/sendMsgCode", this::sendMsgCode);
        server.route(USER + "/loginMsg", this::loginMsg);
        server.route(USER + "/login", this::login);
        server.route(USER + "/register", this::register);
        server.route(USER + "/forgetPwd", this::forgetPwd);
        server.route(USER + "/getUser", this::getUser);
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

    private static String phone(Req req) {
        String phone = req.require("phone", "手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return phone;
    }
}
