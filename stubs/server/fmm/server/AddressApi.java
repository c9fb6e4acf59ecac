/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's delivery addresses (kept in {@link State#addresses}): the list, adding, changing or
 * deleting one (an update with isDel 1), and the default one. All need the token.
 */
public class AddressApi {

    private static final String USER = FmmServer.API + "/user";

    private final State state;

    public AddressApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(USER + "/listAddress", this::listAddress);
        server.route(USER + "/addAddress", this::addAddress);
        server.route(USER + "/updateAddress", this::updateAddress);
        server.route(USER + "/getDefaultAddress", this::getDefaultAddress);
    }

    /** The user's addresses that are not deleted: the default one first, then the newest first. */
    static List<Address> addressesOf(State state, int userId) {
        List<Address> list = new ArrayList<>();
        for (Address a : state.addresses) {
            if (a.userId == userId && a.isDel == 0) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingInt((Address a) -> -a.isDefault).thenComparingInt(a -> -a.id));
        return list;
    }

    /** JSON page, limit (token): a page of the user's addresses. */
    private Res listAddress(Req req) {
        List<Object> records = new ArrayList<>();
        for (Address a : addressesOf(state, req.user().id)) {
            records.add(a.info());
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    /**
     * JSON name, phone, detail, isDefault, and optionally longItude, latItude, houseNumber, label,
     * xiaoquId, fruitId (token): a new address of the user; as default it takes that mark from the
     * others.
     */
    private Res addAddress(Req req) {
        User user = req.user();
        Address a = new Address();
        a.userId = user.id;
        fill(a, req, true);
        for (Address other : state.addresses) {
            a.id = Math.max(a.id, other.id);
        }
        a.id++;
        a.createTime = Times.now();
        a.updateTime = a.createTime;
        state.addresses.add(a);
        if (a.isDefault == 1) {
            makeDefault(a);
        }
        return Res.ok(a.info(), "添加成功");
    }

    /**
     * JSON id, and isDel 1 to delete it, or the fields to change (as addAddress; absent ones stay)
     * (token).
     */
    private Res updateAddress(Req req) {
        User user = req.user();
        Integer id = req.intParam("id");
        if (id == null) {
            throw new Fail("地址id不能为空");
        }
        Address a = null;
        for (Address each : state.addresses) {
            if (each.id == id && each.userId == user.id && each.isDel == 0) {
                a = each;
            }
        }
        if (a == null) {
            throw new Fail("地址不存在");
        }
        a.updateTime = Times.now();
        Integer isDel = req.intParam("isDel");
        if (isDel != null && isDel == 1) {
            a.isDel = 1;
            a.isDefault = 0;
            return Res.ok("删除成功", "删除成功");
        }
        fill(a, req, false);
        if (a.isDefault == 1) {
            makeDefault(a);
        }
        return Res.ok("修改成功", "修改成功");
    }

    /** (token): the user's default address, or null data when there is none. */
    private Res getDefaultAddress(Req req) {
        for (Address a : addressesOf(state, req.user().id)) {
            if (a.isDefault == 1) {
                return Res.ok(a.info());
            }
        }
        return Res.ok(null);
    }

    /**
     * Copies the request's fields to the address. For a new one the name, phone and address line
     * must be given; a change keeps what is absent.
     */
    private static void fill(Address a, Req req, boolean isNew) {
        String name = req.param("name");
        String phone = req.param("phone");
        String detail = req.param("detail");
        if (isNew || name != null) {
            a.name = req.require("name", "收货人");
        }
        if (isNew || phone != null) {
            a.phone = req.require("phone", "手机号");
            if (!a.phone.matches("1\\d{10}")) {
                throw new Fail("手机号格式错误");
            }
        }
        if (isNew || detail != null) {
            a.detail = req.require("detail", "收货地址");
        }
        Integer isDefault = req.intParam("isDefault");
        if (isDefault != null) {
            a.isDefault = isDefault == 1 ? 1 : 0;
        }
        Double lon = req.doubleParam("longItude");
        Double lat = req.doubleParam("latItude");
        if (lon != null && lat != null) {
            a.longItude = lon;
            a.latItude = lat;
        }
        if (req.param("houseNumber") != null) {
            a.houseNumber = req.param("houseNumber");
        }
        if (req.param("label") != null) {
            a.label = req.param("label");
        }
        if (req.intParam("xiaoquId") != null) {
            a.xiaoquId = req.intParam("xiaoquId");
        }
        if (req.intParam("fruitId") != null) {
            a.fruitId = req.intParam("fruitId");
        }
    }

    /** Makes the address the user's only default one. */
    private void makeDefault(Address a) {
        for (Address other : state.addresses) {
            if (other.userId == a.userId && other != a) {
                other.isDefault = 0;
            }
        }
        a.isDefault = 1;
    }
}
