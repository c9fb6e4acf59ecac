/*
 * Pairs longItude and latItude as boxed Doubles, set only by the constructor.
 */
package com.lorravio.fmm.core.http.entity.req.address;

public class LolaReq {
    private Double longItude;
    private Double latItude;

    public LolaReq(Double longItude, Double latItude) {
        this.longItude = longItude;
        this.latItude = latItude;
    }
}
