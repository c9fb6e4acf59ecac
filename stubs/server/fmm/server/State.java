/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the backend knows, in memory, seeded from the JSON files in data/ at start. Requests are
 * handled one at a time while holding this object's lock.
 */
public class State {

    private static final Gson GSON = new Gson();

    final SecureRandom random = new SecureRandom();

    /** The accounts (data/users.json). */
    public final List<User> users;

    /** The last SMS code sent to each phone, until it is used. */
    private final Map<String, String> codes = new HashMap<>();

    /** The shared catalogue: categories, goods, stores, banners, promotions, coupons. */
    public final Catalog catalog = new Catalog();

    /** Each user's cart lines, by user id (data/carts.json); see {@link #cartOf(int)}. */
    private final Map<Integer, List<CartLine>> carts = new HashMap<>();

    /** Each user's messages, by user id (data/messages.json); see {@link #messagesOf(int)}. */
    private final Map<Integer, List<Message>> messages = new HashMap<>();

    /** The message classifications of the message centre (data/messages.json). */
    public final List<Message.Type> messageTypes;

    /** The coupons users have claimed (seeded from data/coupons.json). */
    public final List<UserCoupon> userCoupons = new ArrayList<>();

    /** The orders of all users; made by the order endpoints. */
    public final List<Order> orders = new ArrayList<>();

    /** The memberships users asked to buy (vip/buy), paid once the payment notice came; see PayApi. */
    public final List<PayApi.VipPurchase> vipPurchases = new ArrayList<>();

    /** The refund and return applications of all users (see RefundApi, data/refunds.json). */
    public final List<Refund> refunds = new ArrayList<>();

    /**
     * Unread customer-service chat messages per user id. The chat itself is an outside web app that
     * is not rebuilt, so nothing here adds to it; absent means 0.
     */
    public final Map<Integer, Integer> chatUnread = new HashMap<>();

    /** The push registration id each user's device last reported, by user id. */
    public final Map<Integer, String> registrationIds = new HashMap<>();

    /**
     * Alipay sign-ins, by the auth code the Alipay app hands to the app: what Alipay's gateway
     * would answer for that code. Alipay is not rebuilt, so only a test puts entries here; each
     * code is used once.
     */
    public final Map<String, AccountApi.AlipayUser> alipayAuths = new HashMap<>();

    /** The latest published version of the app (data/version.json); see VersionApi. */
    public final VersionApi.Version version = load("version", VersionApi.Version.class);

    /** Uploaded files by the name they are served under (see FileApi). */
    public final Map<String, Req.Upload> uploads = new HashMap<>();

    /** The users' delivery addresses, deleted ones included (data/addresses.json); see AddressApi. */
    public final List<Address> addresses = load("addresses", new TypeToken<List<Address>>() { }.getType());

    /** The users' points and growth records (data/points.json); see PointsLog.add. */
    public final PointsLog points = new PointsLog();

    /** The users' favourite goods, oldest first (data/favorites.json); see CollectionApi. */
    public final List<Favorite> favorites = load("favorites", new TypeToken<List<Favorite>>() { }.getType());

    /** The users' views of goods pages (data/looklogs.json); see HistoryApi. */
    public final List<LookLog> lookLogs = load("looklogs", new TypeToken<List<LookLog>>() { }.getType());

    /** Each user's recent searches, the latest first, by user id (data/searches.json); see SearchApi. */
    public final Map<Integer, List<String>> searches = load("searches", new TypeToken<Map<Integer, List<String>>>() { }.getType());

    /** data/messages.json. */
    static class MessagesSeed {
        List<Message.Type> types = new ArrayList<>();
        Map<Integer, List<Message>> messages = new HashMap<>();
    }

    public State() {
        users = load("users", new TypeToken<List<User>>() { }.getType());
        Map<Integer, List<CartLine>> seedCarts = load("carts", new TypeToken<Map<Integer, List<CartLine>>>() { }.getType());
        for (Map.Entry<Integer, List<CartLine>> e : seedCarts.entrySet()) {
            for (CartLine line : e.getValue()) {
                line.userId = e.getKey();
                cartOf(e.getKey()).add(line);
            }
        }
        MessagesSeed seedMessages = load("messages", MessagesSeed.class);
        messageTypes = seedMessages.types;
        for (Map.Entry<Integer, List<Message>> e : seedMessages.messages.entrySet()) {
            for (Message m : e.getValue()) {
                m.userId = e.getKey();
                messagesOf(e.getKey()).add(m);
            }
        }
        userCoupons.addAll(catalog.claimedAtStart);
    }

    /**
     * Reads data/{name}.json (next to these classes on the class path) as the given type.
     */
    public static <T> T load(String name, Type type) {
        String resource = "data/" + name + ".json";
        InputStream in = State.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("seed data not on the class path: fmm/server/" + resource);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read fmm/server/" + resource, e);
        }
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        for (User u : users) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public User userById(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    /** A new account for the phone, with the starting grade and no password. */
    public User addUser(String phone) {
        User u = new User();
        for (User other : users) {
            u.id = Math.max(u.id, other.id);
        }
        u.id++;
        u.phone = phone;
        u.username = phone;
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        u.myCode = String.format("FMM%06d", u.id);
        users.add(u);
        return u;
    }

    /** The user's token, made at the first login and kept. */
    public String tokenOf(User u) {
        if (u.token == null) {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            u.token = sb.toString();
        }
        return u.token;
    }

    /** The user's cart lines, oldest first (an empty list kept for the user when there are none). */
    public List<CartLine> cartOf(int userId) {
        return carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** An id for a new cart line: one more than the highest of all carts. */
    public int nextCartLineId() {
        int max = 0;
        for (List<CartLine> lines : carts.values()) {
            for (CartLine line : lines) {
                max = Math.max(max, line.id);
            }
        }
        return max + 1;
    }

    /** The user's messages, deleted ones included (an empty list kept for the user when there are none). */
    public List<Message> messagesOf(int userId) {
        return messages.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** A new 6-digit code for the phone, replacing any earlier one. */
    public String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        return code;
    }

    /** The code last sent to the phone and not used yet, or null. */
    public String code(String phone) {
        return codes.get(phone);
    }

    /** Checks the code sent to the phone and uses it up; a wrong code leaves it valid. */
    public void useCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null) {
            throw new Fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new Fail("验证码错误");
        }
        codes.remove(phone);
    }
}
