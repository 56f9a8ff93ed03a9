/*
 * Annotation with no elements, kept at runtime so reflection can detect it and listed in generated
 * documentation.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MobileReceivedPaymentProcessedMetaData
public @interface UpdatesAllowed {
}
