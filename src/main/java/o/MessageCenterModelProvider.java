/*
 * Marker annotation kept at runtime so the converter factory can see it on Retrofit methods and
 * choose XML.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MessageCenterModelProvider {}
