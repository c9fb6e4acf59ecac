/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * An order of a user. Only what the "mine" tab's counters read is here; orders are made by the
 * order endpoints.
 *
 * <p>orderStatus as the order list shows it: 0 待付款, 1 已支付, 2 已发货, 3 确认收货, 4 已评价,
 * 5 订单关闭, 6 退款完成, any other value 申请退款中 ({@link #REFUNDING}).
 */
public class Order {

    public static final int UNPAID = 0;
    public static final int PAID = 1;
    public static final int SHIPPED = 2;
    public static final int RECEIVED = 3;
    public static final int EVALUATED = 4;
    public static final int CLOSED = 5;
    public static final int REFUNDED = 6;
    public static final int REFUNDING = 7;

    public int id;
    public String orderNo;
    public int userId;
    public int orderStatus;

    // What the order list, detail, refund and tracking screens read (OrderInfoV3.RecordsBean).
    public int storeId;
    /** 1 the platform's channel (goods type 1), 0 a local store's. */
    public int isDaisy;
    /** The number the order is paid under (shared by orders paid together). */
    public String payOrderNo;
    public Integer addressId;
    public Integer couponUserId;
    public Integer vipCouponUserId;
    /** The goods at the prices paid per unit (sum of the items' price x num). */
    public BigDecimal totalPrice = BigDecimal.ZERO;
    public BigDecimal freightPrice = BigDecimal.ZERO;
    /** The coupon's deduction (0 without a coupon). */
    public BigDecimal couponMoney = BigDecimal.ZERO;
    public BigDecimal vipCoupinMoney = BigDecimal.ZERO;
    /** Points used, as money. */
    public BigDecimal useIntegral = BigDecimal.ZERO;
    /** What the buyer pays: total + freight - coupon - VIP coupon - points. */
    public BigDecimal payTotalPrice = BigDecimal.ZERO;
    /** Null until paid. */
    public Integer payType;
    /**
     * The channel (1 WeChat, 2 Alipay, 3 balance) and the trade number of the last pay request
     * (PayApi's payOrderV3); the payment notice ({@link FmmServer#markPaid}) makes the channel the
     * order's payType. Null before any pay request.
     */
    public Integer askedPayType;
    public String payFlowNum;
    public String remark;
    public String createTime;
    public String payTime;
    /** When it was shipped (status 2), the carrier's name and its tracking number. */
    public String deliveryTime;
    public String psComName;
    public String psNum;
    /** When the buyer confirmed receipt (status 3). */
    public String receiveTime;
    /** 1 once the buyer deleted it from the list. */
    public int isDel;
    public List<Item> items = new ArrayList<>();

    /** One goods line of an order. */
    public static class Item {
        /** Unique among all orders' items. */
        public int id;
        public int goodsId;
        public int goodSkuId;
        public int num;
        /** The price paid per unit. */
        public BigDecimal price;
        public String goodName;
        public String goodAttrVal;
        public String goodUrl;
        public String preservedName;
        /** The regular price per unit (above {@link #price} while a promotion ran), and the goods' unit ("箱"). */
        public BigDecimal goodPrice;
        public String dw;
        public BigDecimal fullMinusMoney = BigDecimal.ZERO;
        /** Units asked back in refunds that were not refused. */
        public int refundNum;
    }
}
