package com.lorravio.fmm.adapter.entity;

/**
 * One row of the demo lists (see DemoDataProvider): only a title. A row without a title stands
 * for a placeholder row.
 */
public class NewInfo {

    private String title;

    public NewInfo() {
    }

    public NewInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
