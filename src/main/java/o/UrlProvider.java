/*
 * Declares two accessors: one returning a URL string, one an Android Context.
 */
package o;

import android.content.Context;

public interface UrlProvider {
    String getUrl();

    Context getContext();
}
