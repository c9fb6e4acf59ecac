package com.lorravio.fmm.utils;

import com.lorravio.fmm.adapter.entity.NewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Demo rows of the screens that have no backend yet (福豆 lists, videos, invoice list). Each call
 * returns a new list, so callers may change theirs.
 */
public final class DemoDataProvider {

    /**
     * Rows in a placeholder list.
     */
    private static final int EMPTY_COUNT = 5;

    private DemoDataProvider() {
    }

    /**
     * The first page of demo rows.
     */
    public static List<NewInfo> getDemoNewInfos() {
        List<NewInfo> list = new ArrayList<>();
        list.add(new NewInfo("新鲜水果每日直供"));
        list.add(new NewInfo("社区团购当日达"));
        list.add(new NewInfo("时令蔬菜产地直采"));
        list.add(new NewInfo("会员专享福豆兑换"));
        list.add(new NewInfo("签到领福豆"));
        return list;
    }

    /**
     * A further batch of demo rows (what a load-more appends).
     */
    public static List<NewInfo> getDemoNewInfos2() {
        List<NewInfo> list = new ArrayList<>();
        list.add(new NewInfo("粮油米面优选"));
        list.add(new NewInfo("肉禽蛋品冷链配送"));
        list.add(new NewInfo("智能果蔬机就近取货"));
        return list;
    }

    /**
     * Rows without content, shown as loading placeholders until real rows replace them.
     */
    public static List<NewInfo> getEmptyNewInfo() {
        List<NewInfo> list = new ArrayList<>();
        for (int i = 0; i < EMPTY_COUNT; i++) {
            list.add(new NewInfo());
        }
        return list;
    }
}
