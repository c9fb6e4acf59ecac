/*
 * Enum with two constants, each carrying a fixed integer code exposed by getType.
 */
package com.lorravio.fmm.fragment.cart;

public enum CartType {
    首页(0),
    其他(1);

    private final int type;
    CartType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
