package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fixed request headers of an API method ("Name: value" strings), as the API interfaces annotate them.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestHeaders {
    String[] headers();
}
