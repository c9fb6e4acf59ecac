package fmm.server;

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
}
