package fmm.server;

/**
 * A line of a user's cart (data/carts.json, keyed by user id): a SKU and its quantity.
 */
public class CartLine {

    public int id;
    public int userId;
    public int goodsSkuId;
    public int goodsNum;
    public String creatTime;
    public String updateTime;
}
