/* Stand-in for XAOP's @IOThread (library not served here): marks a method that IOThreadAspectJ runs on a background thread. */
package com.xuexiang.xaop.annotation;

import com.xuexiang.xaop.enums.ThreadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method runs on a background thread of the given kind.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IOThread {

    ThreadType value() default ThreadType.Single;
}
