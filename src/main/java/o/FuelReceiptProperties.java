/*
 * Runtime annotation for types and fields. It names a required Class and an enabled flag that
 * defaults to true.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface FuelReceiptProperties {
    boolean enabled() default true;

    Class<?> type();
}
