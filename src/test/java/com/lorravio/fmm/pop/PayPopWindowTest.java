/*
 * Pays unpaid orders from their detail page and checks what each pay channel leaves on the
 * backend's orders. The WeChat channel fails in the SDK, so the order stays unpaid until the
 * test's markPaid, given its pay flow number, pays it. One test first places two store orders with
 * a direct HTTP call and then pays both through one merged sheet.
 */
package com.lorravio.fmm.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.cart.CheckoutTestCase;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

import fmm.server.CartLine;
import fmm.server.FmmServer;
import fmm.server.Order;
import fmm.server.PayApi;
import fmm.server.State;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Paying unpaid orders from their detail page: the pay sheet hands WeChat Pay to its
 * SDK, which reports WeChat absent here; only the payment notice (the test's markPaid) pays.
 */
public class PayPopWindowTest extends CheckoutTestCase {

    @Test
    public void payUnpaidOrder() {
        payFromOrderDetail(ORANGE);
        pay("微信支付");
        waitForToast("无法调起微信支付，请确认已安装微信");
        Order o = order(UNPAID_ORDER);
        // The order records the asked pay type even though the SDK fails, and it stays unpaid.
        assertEquals(Integer.valueOf(PayApi.WECHAT), o.askedPayType);
        assertEquals(Order.UNPAID, o.orderStatus);
        // The assertion requires markPaid to report success, after which the order reads as paid.
        assertTrue(server.markPaid(o.payFlowNum));
        assertEquals(Order.PAID, order(UNPAID_ORDER).orderStatus);
    }

    @Test
    public void payNeedsAChannelAndBalanceDoesNotCover() {
        payFromOrderDetail(ORANGE);
        View sheet = popupShowing("选择支付方式");
        // Confirming before a channel is chosen is refused with a toast.
        sheet.findViewById(R.id.btn).performClick();
        waitForToast("请选择支付方式");
        pay("余额支付");
        waitForToast("余额不足");
        assertEquals(Order.UNPAID, order(UNPAID_ORDER).orderStatus);
    }

    /**
     * The test's own checkout on the backend of 现切西瓜 ×2 (暨阳社区店) and 散养土鸡 (城东社区店) from
     * the user's cart: two unpaid orders under one pay number. Returns their numbers, "a,b".
     */
    private String twoStoreOrders() throws IOException {
        // Cart lines are put straight into the backend state for user 1, so the order request can
        // name them by id.
        int[] ids = inState(() -> {
            State state = server.state();
            int[] made = new int[2];
            // Each pair is a SKU id and its quantity.
            int[][] skus = {{1601, 2}, {1801, 1}};
            for (int i = 0; i < 2; i++) {
                CartLine line = new CartLine();
                line.id = state.nextCartLineId();
                line.userId = 1;
                line.goodsSkuId = skus[i][0];
                line.goodsNum = skus[i][1];
                state.cartOf(1).add(line);
                made[i] = line.id;
            }
            return made;
        });
        // One entry per store order, each naming its own cart line and address 1.
        String json = "{\"orderVoList\":[{\"cartIds\":\"" + ids[0] + "\",\"addressId\":1},{\"cartIds\":\"" + ids[1] + "\",\"addressId\":1}]}";
        // Sent straight to the backend with the user's token, without going through the app's
        // screens.
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + PORT + FmmServer.API + "/newOrder/addOrderByCartV3")
                .header("token", server.tokenFor(PHONE))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The body goes into the failure message. On code 200, data holds the order numbers
            // joined by commas.
            assertEquals(body.toString(), 200, body.get("code").getAsInt());
            return body.get("data").getAsString();
        }
    }

    @Test
    public void payStoresOrdersTogether() throws IOException {
        String[] nos = twoStoreOrders().split(",");
        assertEquals(2, nos.length);
        payFromOrderDetail("现切西瓜");
        View merge = popupShowing("城东社区店");
        // The merge popup lists both stores and their amounts: 42 + 88 = 130, the total the pay
        // sheet must show.
        assertTrue(shownTexts(merge).containsAll(Arrays.asList("暨阳社区店", "42", "88", ".00")));
        merge.findViewById(R.id.btn).performClick();
        idle();
        assertEquals("确认支付 ¥130.00", ((TextView) popupShowing("选择支付方式").findViewById(R.id.btn)).getText().toString());
        pay("微信支付");
        waitForToast("无法调起微信支付，请确认已安装微信");
        // Both orders share one payFlowNum, so a single markPaid pays both.
        String trade = order(nos[0]).payFlowNum;
        assertNotNull(trade);
        assertEquals(trade, order(nos[1]).payFlowNum);
        assertTrue(server.markPaid(trade));
        assertEquals(Order.PAID, order(nos[0]).orderStatus);
        assertEquals(Order.PAID, order(nos[1]).orderStatus);
    }
}
