package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a Retrofit call whose bodies MessageCenterModelFactory converts as JSON; like
 * MessageCenterModelProvider (XML) it is matched by annotationType() at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonBody {}
