/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of a list, in the paged shape the app's result beans read (total, size, current, pages,
 * records...).
 */
public final class Page {

    private Page() {
    }

    /**
     * The records of page {@code page} (from 1; absent or below 1 means 1) holding {@code limit}
     * rows (absent or below 1 means 10), with the total of the whole list.
     */
    public static Map<String, Object> of(List<?> all, Integer page, Integer limit) {
        int current = page == null || page < 1 ? 1 : page;
        int size = limit == null || limit < 1 ? 10 : limit;
        int total = all.size();
        int from = (int) Math.min((long) (current - 1) * size, total);
        int to = (int) Math.min((long) from + size, total);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total);
        m.put("size", size);
        m.put("current", current);
        m.put("pages", (total + size - 1) / size);
        m.put("records", new ArrayList<>(all.subList(from, to)));
        m.put("orders", Collections.emptyList());
        m.put("optimizeCountSql", true);
        m.put("hitCount", false);
        m.put("searchCount", true);
        m.put("countId", null);
        m.put("maxLimit", null);
        return m;
    }
}
