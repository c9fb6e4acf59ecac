/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The buyer's purchases at the fruit-vending machines (paid in the machines' WeChat mini program,
 * which is not rebuilt, so they come only from data/orders.json "machineOrders"): the list by state.
 *
 * <p>orderState: "0" 待支付, "1" 待出货, "2" 已完成, "3" 申请退款, "4" 退款完成, any other 订单关闭.
 * payType "2" is Alipay, any other WeChat.
 */
public class MachineOrderApi {

    private final List<MachineOrder> orders = new ArrayList<>();

    /** A purchase at a machine; amount and goodsInfo are made at load from the details. */
    static class MachineOrder {
        String tradeNo;
        int memberId;
        String orderState;
        String payType;
        long ageMinutes;
        Device device;
        List<Detail> details = new ArrayList<>();
        transient String createTime;
    }

    /** A machine (MachineOrderInfo.RecordsBean.TbDeviceEntityBean). */
    static class Device {
        int id;
        int number;
        String name;
        String manager;
        String location;
        String longitude;
        String latitade;
    }

    /** A goods line of a purchase. */
    static class Detail {
        int goodsId;
        String goodsName;
        String goodsTypeName;
        String goodImg;
        BigDecimal goodsSalePrice;
        int quantity;
    }

    static class Seed {
        List<MachineOrder> machineOrders = new ArrayList<>();
    }

    public MachineOrderApi() {
        Seed seed = State.load("orders", new TypeToken<Seed>() { }.getType());
        for (MachineOrder o : seed.machineOrders) {
            o.createTime = Times.fromNow(-o.ageMinutes);
            orders.add(o);
        }
        orders.sort(Comparator.comparing((MachineOrder o) -> o.createTime).reversed());
    }

    public void routes(FmmServer server) {
        server.route(FmmServer.API + "/order/fruitList", this::fruitList);
    }

    /** JSON page, limit, status (token): a page of the user's purchases in that state (-1: all), newest first. */
    private Res fruitList(Req req) {
        User user = req.user();
        Integer status = req.intParam("status");
        List<Map<String, Object>> records = new ArrayList<>();
        for (MachineOrder o : orders) {
            if (o.memberId == user.id && (status == null || status < 0 || o.orderState.equals(String.valueOf(status)))) {
                records.add(record(o));
            }
        }
        return Res.ok(Page.of(records, req.intParam("page"), req.intParam("limit")));
    }

    /** The purchase as the app reads a MachineOrderInfo.RecordsBean. */
    private static Map<String, Object> record(MachineOrder o) {
        BigDecimal amount = BigDecimal.ZERO;
        StringBuilder goodsInfo = new StringBuilder();
        List<Map<String, Object>> details = new ArrayList<>();
        for (int n = 0; n < o.details.size(); n++) {
            Detail d = o.details.get(n);
            BigDecimal total = d.goodsSalePrice.multiply(BigDecimal.valueOf(d.quantity));
            amount = amount.add(total);
            goodsInfo.append(n == 0 ? "" : "，").append(d.goodsName).append("×").append(d.quantity);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n + 1);
            m.put("paymentTradeNo", o.tradeNo);
            m.put("goodsTypeName", d.goodsTypeName);
            m.put("goodsId", d.goodsId);
            m.put("goodsName", d.goodsName);
            m.put("goodImg", d.goodImg);
            m.put("goodsSalePrice", d.goodsSalePrice);
            m.put("goodsActualSalePrice", d.goodsSalePrice);
            m.put("quantity", d.quantity);
            m.put("totalAmount", total);
            m.put("actualAmount", total);
            details.add(m);
        }
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", o.device.id);
        device.put("number", o.device.number);
        device.put("name", o.device.name);
        device.put("manager", o.device.manager);
        device.put("location", o.device.location);
        device.put("longitude", o.device.longitude);
        device.put("latitade", o.device.latitade);
        device.put("isOnline", "1");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tradeNo", o.tradeNo);
        m.put("amount", amount);
        m.put("originalAmount", amount);
        m.put("createTime", o.createTime);
        m.put("payTime", "0".equals(o.orderState) ? null : o.createTime);
        m.put("deviceId", o.device.id);
        m.put("goodsInfo", goodsInfo.toString());
        m.put("memberId", o.memberId);
        m.put("orderState", o.orderState);
        m.put("payType", o.payType);
        m.put("tbDeviceEntity", device);
        m.put("tbPayOrderDetailEntityList", details);
        return m;
    }
}
