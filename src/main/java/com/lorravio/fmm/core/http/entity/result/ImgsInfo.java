/*
 * Wraps one img String, set by the constructor and read via getImg.
 */
package com.lorravio.fmm.core.http.entity.result;

public class ImgsInfo {
    private String img;

    public ImgsInfo(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
