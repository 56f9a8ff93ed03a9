/*
 * Runtime-visible annotation for types that records a tag, label, description, id array and
 * version; every element defaults to empty except version, which defaults to 1.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentInfo {
    String tag() default "";

    String label() default "";

    String description() default "";

    int[] ids() default {};

    int version() default 1;
}
