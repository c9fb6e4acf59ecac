/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A home banner (data/banners.json). Its {@code note} is the id of the goods a tap opens.
 */
public class Banner {

    public int id;
    public String name;
    public int position;
    public String img;
    /** Order on the banner (a number, as text like the app's bean has it). */
    public String sort;
    public String url;
    public String note;
    /** 1 shown, 0 hidden. */
    public int status = 1;
    public String startTime;
    public String endTime;
    public String pointNum;
    public String createTime;

    public boolean shown() {
        return status == 1 && Times.running(startTime, endTime);
    }

    public int order() {
        try {
            return Integer.parseInt(sort.trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** The fields the app reads as a BannerInfo. */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("position", position);
        m.put("img", img);
        m.put("sort", sort);
        m.put("url", url);
        m.put("note", note);
        m.put("status", status);
        m.put("startTime", startTime);
        m.put("endTime", endTime);
        m.put("pointNum", pointNum);
        m.put("isDel", 0);
        m.put("createTime", createTime);
        m.put("updateTime", createTime);
        return m;
    }
}
