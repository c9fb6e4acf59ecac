/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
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
