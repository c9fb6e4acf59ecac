/* Stand-in for XPage's PageConfig (library not served here): the page name -> page class registry used by openPage(String). */
package com.xuexiang.xpage;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.annotation.Page;

import java.util.HashMap;
import java.util.Map;

/**
 * Page registry. The Application registers every page class; when two pages share a name, the one
 * registered last wins.
 */
public final class PageConfig {

    private static final String TAG = "XPage";

    private static final PageConfig INSTANCE = new PageConfig();

    private final Map<String, Class<? extends Fragment>> mPages = new HashMap<>();

    private PageConfig() {
    }

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Registers a page under its @Page name (or its simple class name when it has none), replacing
     * any page registered earlier under that name.
     */
    public PageConfig registerPage(Class<? extends Fragment> clazz) {
        return registerPage(getPageName(clazz), clazz);
    }

    /**
     * Registers a page under an explicit name, replacing any page registered earlier under it.
     */
    public synchronized PageConfig registerPage(String name, Class<? extends Fragment> clazz) {
        Class<? extends Fragment> old = mPages.put(name, clazz);
        if (old != null && old != clazz) {
            Log.d(TAG, "page name \"" + name + "\" now opens " + clazz.getName() + " instead of " + old.getName());
        }
        return this;
    }

    /**
     * @return the page class registered under the name, or null when there is none
     */
    public synchronized Class<? extends Fragment> getPage(String name) {
        return mPages.get(name);
    }

    /**
     * @return the page's @Page name, or its simple class name when @Page gives none
     */
    public static String getPageName(Class<?> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        if (page != null && !TextUtils.isEmpty(page.name())) {
            return page.name();
        }
        return clazz.getSimpleName();
    }
}
