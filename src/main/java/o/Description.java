/*
 * Runtime-retained injection qualifier; value tells apart bindings of one type, empty by default.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@javax.inject.Qualifier
public @interface Description {
    String value() default "";
}
