package com.lorravio.fmm.core.http.entity.result.store;

/**
 * A store category; select is the tab state kept on the client.
 */
public class StoreTypeInfo {

    private Integer id;
    private String name;
    private String img;
    private boolean select;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
