/*
 * Holds three boxed values, one Integer and two Doubles, each readable and writable through a
 * getter and setter. Each value stays null until its setter runs, and unboxing a null result into
 * a primitive throws NullPointerException.
 */
package com.lorravio.fmm.core.http.entity.result.sign;

public class SignInfo {
    private Integer num;
    private Double seven;
    private Double everyDay;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Double getSeven() {
        return seven;
    }

    public void setSeven(Double seven) {
        this.seven = seven;
    }

    public Double getEveryDay() {
        return everyDay;
    }

    public void setEveryDay(Double everyDay) {
        this.everyDay = everyDay;
    }
}
