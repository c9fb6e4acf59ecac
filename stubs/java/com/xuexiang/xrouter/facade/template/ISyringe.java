/* Stand-in for XRouter's ISyringe (library not served here): the interface of the $$XRouter$$AutoWired injectors. */
package com.xuexiang.xrouter.facade.template;

/**
 * Fills a target's fields from its arguments.
 */
public interface ISyringe {

    void inject(Object target);
}
