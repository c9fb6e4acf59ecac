/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the cart tab and the main screen's cart badge load: the user's cart lines of a channel and
 * the number of goods in them.
 *
 * <p>A line belongs to the platform's channel (isDaisy 1) when its goods are of goods type 1, else
 * to the store channel (isDaisy 0). Its status: 2 when the goods are off the shelf, 1 when its
 * quantity exceeds the stock, else 0.
 */
public class CartApi {

    private static final String CART = FmmServer.API + "/cart";

    private final State state;

    public CartApi(State state) {
        this.state = state;
    }

    public void routes(FmmServer server) {
        server.route(CART + "/list", this::list);
        server.route(CART + "/getGoodsNum", this::getGoodsNum);
        server.route(CART + "/addCart", this::addCart);
        server.route(CART + "/updateCart", this::updateCart);
        server.route(CART + "/deleteCart", this::deleteCart);
    }

    /**
     * page, limit, type (token): a page of the user's cart lines of the channel (type 1: the
     * platform's; absent or other: the store channel), newest first; count is the number of lines
     * of the channel.
     */
    private Res list(Req req) {
        User user = req.user();
        Integer type = req.intParam("type");
        int isDaisy = type != null && type == 1 ? 1 : 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        List<CartLine> lines = state.cartOf(user.id);
        for (int i = lines.size() - 1; i >= 0; i--) {
            CartLine line = lines.get(i);
            Goods goods = state.catalog.goodsOfSku(line.goodsSkuId);
            if (goods != null && isDaisy(goods) == isDaisy) {
                rows.add(mapListBean(state.catalog, line));
            }
        }
        Map<String, Object> page = Page.of(rows, req.intParam("page"), req.intParam("limit"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", rows.size());
        data.put("mapList", page.get("records"));
        return Res.ok(data);
    }

    /** isDaisy (token): the number of goods (sum of quantities) in the user's cart lines of that channel. */
    private Res getGoodsNum(Req req) {
        User user = req.user();
        Integer isDaisyParam = req.intParam("isDaisy");
        int isDaisy = isDaisyParam != null && isDaisyParam == 1 ? 1 : 0;
        int num = 0;
        for (CartLine line : state.cartOf(user.id)) {
            Goods goods = state.catalog.goodsOfSku(line.goodsSkuId);
            if (goods != null && isDaisy(goods) == isDaisy) {
                num += line.goodsNum;
            }
        }
        return Res.ok(num);
    }

    /**
     * goodsSkuId, goodsNum (token): adds the quantity of the SKU to the user's cart (to its line
     * when the cart has one, else as a new line), within the SKU's stock; the answer is the line.
     */
    private Res addCart(Req req) {
        User user = req.user();
        Integer skuId = req.intParam("goodsSkuId");
        Integer num = req.intParam("goodsNum");
        Goods goods = skuId == null ? null : state.catalog.goodsOfSku(skuId);
        if (goods == null) {
            throw new Fail("商品规格不存在");
        }
        if (!goods.onShelf()) {
            throw new Fail("该商品已下架");
        }
        if (num == null || num < 1) {
            throw new Fail("数量至少为1");
        }
        CartLine line = null;
        for (CartLine l : state.cartOf(user.id)) {
            if (l.goodsSkuId == skuId) {
                line = l;
            }
        }
        int total = num + (line == null ? 0 : line.goodsNum);
        if (total > goods.sku(skuId).stock) {
            throw new Fail("库存不足");
        }
        if (line == null) {
            line = new CartLine();
            line.id = state.nextCartLineId();
            line.userId = user.id;
            line.goodsSkuId = skuId;
            line.creatTime = Times.now();
            state.cartOf(user.id).add(line);
        }
        line.goodsNum = total;
        line.updateTime = Times.now();
        return Res.ok(mapListBean(state.catalog, line).get("cart"));
    }

    /**
     * cartId, num (token): sets the quantity of the user's cart line (at least 1); the answer is the
     * line, whose status tells when the quantity is beyond the stock.
     */
    private Res updateCart(Req req) {
        User user = req.user();
        CartLine line = line(user, req.intParam("cartId"));
        Integer num = req.intParam("num");
        if (num == null || num < 1) {
            throw new Fail("数量至少为1");
        }
        line.goodsNum = num;
        line.updateTime = Times.now();
        return Res.ok(mapListBean(state.catalog, line).get("cart"));
    }

    /** ids ("3,7") (token): removes those lines from the user's cart; an id not in it fails and removes nothing. */
    private Res deleteCart(Req req) {
        User user = req.user();
        List<CartLine> lines = new ArrayList<>();
        for (String id : req.require("ids", "购物车商品").split(",")) {
            if (!id.trim().isEmpty()) {
                try {
                    lines.add(line(user, Integer.valueOf(id.trim())));
                } catch (NumberFormatException e) {
                    throw new Fail("购物车商品不存在");
                }
            }
        }
        state.cartOf(user.id).removeAll(lines);
        return Res.ok("删除成功", "删除成功");
    }

    /** The user's cart line with the id. */
    private CartLine line(User user, Integer id) {
        for (CartLine l : state.cartOf(user.id)) {
            if (id != null && l.id == id) {
                return l;
            }
        }
        throw new Fail("购物车商品不存在");
    }

    /** The channel of the goods: 1 for goods type 1, else 0. */
    static int isDaisy(Goods goods) {
        return goods.goodType == Goods.TYPE_PLATFORM ? 1 : 0;
    }

    /** 2 off the shelf, 1 more than the stock, else 0. */
    static int status(Goods goods, Goods.Sku sku, int num) {
        if (!goods.onShelf()) {
            return 2;
        }
        return num > sku.stock ? 1 : 0;
    }

    /** A cart line as the app reads it (CartListInfo.MapListBean): cart, goods, sku, attr, attrVal. */
    static Map<String, Object> mapListBean(Catalog catalog, CartLine line) {
        Goods goods = catalog.goodsOfSku(line.goodsSkuId);
        Goods.Sku sku = goods.sku(line.goodsSkuId);
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("id", line.id);
        cart.put("userId", line.userId);
        cart.put("goodsId", goods.id);
        cart.put("goodsSkuId", sku.id);
        cart.put("total", sku.salePrice().multiply(BigDecimal.valueOf(line.goodsNum)).setScale(2, RoundingMode.HALF_UP));
        cart.put("goodsNum", line.goodsNum);
        cart.put("isDel", 0);
        cart.put("creatTime", line.creatTime);
        cart.put("updateTime", line.updateTime);
        cart.put("storeId", goods.storeId);
        cart.put("isDaisy", isDaisy(goods));
        cart.put("status", status(goods, sku, line.goodsNum));
        cart.put("checked", false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cart", cart);
        m.put("goods", goods.record());
        m.put("sku", sku.info());
        m.put("attr", goods.attrNames());
        m.put("attrVal", new ArrayList<>(List.of(sku.goodsAttrsVal.split(";"))));
        return m;
    }
}
