/* Stand-in for XUtil's CollectionUtils (library not served here): collection checks. */
package com.xuexiang.xutil.common;

import java.util.Collection;

/**
 * Collection helpers.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * @return whether the collection is null or has no element
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
