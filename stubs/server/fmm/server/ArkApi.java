/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fruit-and-vegetable vending machines (data/ark.json): the communities they stand in, and per
 * community its machines with the goods and stock of each aisle.
 */
public class ArkApi {

    private static final String CABINET = FmmServer.API + "/tb-cabinet";

    /** data/ark.json. */
    public static class Seed {
        public List<Community> communities = new ArrayList<>();
        public List<Device> devices = new ArrayList<>();
    }

    /** A residential community with machines. */
    public static class Community {
        public int id;
        public String name;
        public double longitude;
        public double latitude;
        public String location;
        /** 1 in service, 0 not listed. */
        public int status = 1;
        public String createTime;
    }

    /** A vending machine in a community. */
    public static class Device {
        public int id;
        public int communityId;
        public String name;
        public int number;
        public String type;
        public String location;
        /** "1" online, "0" offline (text, as the app's bean has it). */
        public String isOnline = "1";
        public String createTime;
        public List<Aisle> aisles = new ArrayList<>();
    }

    /** One aisle of a machine: the goods it holds, its price per unit and what is left. */
    public static class Aisle {
        public int id;
        public Integer goodsId;
        public String name;
        public BigDecimal salePrice;
        /** The unit the price is for, e.g. "斤" (shown as "6.80/斤"). */
        public String unit;
        public String thumbImage;
        public int storage;
    }

    private final Seed ark = State.load("ark", Seed.class);

    public ArkApi(State state) {
    }

    public void routes(FmmServer server) {
        server.route(CABINET + "/fruits", this::fruits);
        server.route(CABINET + "/selectDeviceCommunity", this::selectDeviceCommunity);
    }

    /**
     * longitude, latitade, id: the community of that id, else the listed community nearest the point
     * (absent coordinates: 0), with its distance from the point, and its machines by id, each with
     * its aisles' goods and stock.
     */
    private Res fruits(Req req) {
        Integer id = req.intParam("id");
        Double lonParam = req.doubleParam("longitude");
        Double latParam = req.doubleParam("latitade");
        double lon = lonParam == null ? 0 : lonParam;
        double lat = latParam == null ? 0 : latParam;
        Community community = null;
        if (id != null) {
            for (Community c : ark.communities) {
                if (c.id == id && c.status == 1) {
                    community = c;
                }
            }
            if (community == null) {
                throw new Fail("小区不存在");
            }
        } else {
            for (Community c : ark.communities) {
                if (c.status == 1 && (community == null || distanceKm(c, lon, lat) < distanceKm(community, lon, lat))) {
                    community = c;
                }
            }
            if (community == null) {
                throw new Fail("附近暂无果蔬机");
            }
        }
        Map<String, Object> entity = community(community);
        entity.put("distance", id != null ? null : Math.round(distanceKm(community, lon, lat) * 100) / 100.0);
        List<Device> devices = new ArrayList<>();
        for (Device d : ark.devices) {
            if (d.communityId == community.id) {
                devices.add(d);
            }
        }
        devices.sort(Comparator.comparingInt(d -> d.id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Device d : devices) {
            list.add(device(d, community));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("deviceCommunityEntity", entity);
        data.put("devices", list);
        return Res.ok(data);
    }

    /** name: the listed communities whose name holds it (all when blank), by id. */
    private Res selectDeviceCommunity(Req req) {
        String name = req.param("name");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Community c : ark.communities) {
            if (c.status == 1 && (name == null || c.name.contains(name.trim()))) {
                list.add(community(c));
            }
        }
        return Res.ok(list);
    }

    private static Map<String, Object> community(Community c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("longitude", String.valueOf(c.longitude));
        m.put("latitade", String.valueOf(c.latitude));
        m.put("location", c.location);
        m.put("status", c.status);
        m.put("isDel", 0);
        m.put("createTime", c.createTime);
        return m;
    }

    private static Map<String, Object> device(Device d, Community c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("name", d.name);
        m.put("number", d.number);
        m.put("type", d.type);
        m.put("isOnline", d.isOnline);
        m.put("location", d.location);
        m.put("longitude", String.valueOf(c.longitude));
        m.put("latitade", String.valueOf(c.latitude));
        m.put("createTime", d.createTime);
        List<Map<String, Object>> aisles = new ArrayList<>();
        for (Aisle a : d.aisles) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", a.id);
            g.put("aisleId", a.id);
            g.put("goodsId", a.goodsId);
            g.put("number", a.id);
            g.put("name", a.name);
            g.put("salePrice", a.salePrice);
            g.put("price", Goods.money(a.salePrice) + "/" + a.unit);
            g.put("thumbImage", a.thumbImage);
            g.put("cabinetId", d.id);
            g.put("cabinetNumber", d.number);
            g.put("storageAll", String.valueOf(a.storage));
            g.put("storage", a.storage);
            aisles.add(g);
        }
        m.put("aisleGoodsVoList", aisles);
        return m;
    }

    /** Great-circle distance in kilometres from the community to the point. */
    static double distanceKm(Community c, double lon, double lat) {
        double dLat = Math.toRadians(lat - c.latitude);
        double dLon = Math.toRadians(lon - c.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(c.latitude)) * Math.cos(Math.toRadians(lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371.0 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
