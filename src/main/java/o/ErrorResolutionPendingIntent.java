/*
 * A runtime-retained method annotation that can be read by reflection.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorResolutionPendingIntent {
    /**
     * Optional; when it is left out, the value is the empty string.
     */
    String name() default "";
}
