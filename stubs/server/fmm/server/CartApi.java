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
