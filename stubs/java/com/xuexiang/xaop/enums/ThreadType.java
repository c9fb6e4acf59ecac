/* Stand-in for XAOP's ThreadType (library not served here): the kind of background thread @IOThread uses. */
package com.xuexiang.xaop.enums;

/**
 * Background thread kinds.
 */
public enum ThreadType {
    /**
     * One background thread; calls run one after another.
     */
    Single
}
