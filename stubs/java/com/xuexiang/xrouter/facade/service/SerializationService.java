/* Stand-in for XRouter's SerializationService (library not served here): turns the JSON string of an object argument back into the object. */
package com.xuexiang.xrouter.facade.service;

import java.lang.reflect.Type;

/**
 * Parses the JSON form of object arguments.
 */
public interface SerializationService {

    /**
     * @return the object parsed from the JSON input, or null for a null input
     */
    <T> T parseObject(String input, Type type);
}
