/*
 * Bundles an address, one order record and a user into a read-only result; each is exposed by a
 * getter only and may be null.
 */
package com.lorravio.fmm.core.http.entity.result.order;

import com.lorravio.fmm.core.http.entity.result.address.AddressInfo;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;

/**
 * @Description: 查询订单详情
 */
public class OrderDetailInfo {
    /**
     * address : null
     * orders : null
     * user : null
     */
    private AddressInfo address;
    /**
     * Holds a single OrderInfoV3.RecordsBean despite the plural name, not a list.
     */
    private OrderInfoV3.RecordsBean orders;
    private UserInfo user;

    public AddressInfo getAddress() {
        return address;
    }

    public OrderInfoV3.RecordsBean getOrders() {
        return orders;
    }

    public UserInfo getUser() {
        return user;
    }

}
