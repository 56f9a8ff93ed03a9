/*
 * Runtime-retained parameter annotation that gives a parameter a required name through value() and
 * an optional flag, false by default.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.PARAMETER })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamConfig {
    boolean optional() default false;
    
    String value();
}
