/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A store (data/stores.json): the platform's own store, and local stores that deliver within
 * {@link #rangeKm} of their coordinates.
 */
public class Store {

    public int id;
    public String name;
    public Integer userId;
    public String person;
    public String phone;
    public String province;
    public String city;
    public String county;
    public String area;
    public String detailAddress;
    public double longitude;
    public double latitude;
    public String img;
    public String posterImg;
    /** Store type (as the app's store beans have it, a text). */
    public String type;
    public String announcement;
    public int recommend;
    public int orderNum;
    /** 1 open, 0 closed. */
    public int status = 1;
    /** 1 for a store that delivers to nearby addresses. */
    public int delivery;
    /** Delivery range in kilometres. */
    public double rangeKm;
    public String createTime;

    /** Great-circle distance in kilometres from this store to the point. */
    public double distanceKm(double lon, double lat) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat - latitude);
        double dLon = Math.toRadians(lon - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /** Whether the store delivers to the point. */
    public boolean delivers(double lon, double lat) {
        return delivery == 1 && status == 1 && distanceKm(lon, lat) <= rangeKm;
    }

    /** The fields the app reads as a store entity (SysUserStoreEntityBean, StoreEntityBean...). */
    public Map<String, Object> entity() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        m.put("userId", userId);
        m.put("person", person);
        m.put("phone", phone);
        m.put("province", province);
        m.put("city", city);
        m.put("county", county);
        m.put("area", area);
        m.put("detailAddress", detailAddress);
        m.put("longitude", String.valueOf(longitude));
        m.put("latitude", String.valueOf(latitude));
        m.put("img", img);
        m.put("posterImg", posterImg);
        m.put("type", type);
        m.put("announcement", announcement);
        m.put("recommend", recommend);
        m.put("orderNum", orderNum);
        m.put("status", status);
        m.put("isDel", 0);
        m.put("createTime", createTime);
        m.put("updateTime", createTime);
        return m;
    }
}
