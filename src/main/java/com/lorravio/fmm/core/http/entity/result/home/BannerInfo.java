/*
 * Holds one banner entry as getter-only data with no setters or logic. Every field is boxed or a
 * String and is never assigned in the class, so each getter can return null.
 */
package com.lorravio.fmm.core.http.entity.result.home;

public class BannerInfo {

    private Integer id;
    private String name;
    private Integer position;
    private String img;
    private Integer isDel;
    private String createTime;
    private String updateTime;
    private Integer status;
    /**
     * sort is a String, so ordering banners by it compares text: "10" sorts before "9" unless the
     * values are parsed to numbers first.
     */
    private String sort;
    private String url;
    private String note;
    private String startTime;
    private String endTime;
    private String pointNum;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPosition() {
        return position;
    }

    public String getImg() {
        return img;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSort() {
        return sort;
    }

    public String getUrl() {
        return url;
    }

    public String getNote() {
        return note;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPointNum() {
        return pointNum;
    }
}
