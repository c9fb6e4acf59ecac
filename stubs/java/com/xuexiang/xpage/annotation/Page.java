/* Stand-in for XPage's @Page (library not served here): marks a fragment as a page with a name and an opening animation. */
package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Page declaration, read at run time by PageConfig (name) and XPageFragment (animation).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {

    /**
     * Page name used by openPage(String); empty means the class's simple name.
     */
    String name() default "";

    /**
     * Animation used when the page is opened.
     */
    CoreAnim anim() default CoreAnim.slide;
}
