/*
 * Parses HTML into a Spanned. It passes the flags on API 24 and later and ignores them on older
 * releases, which only have the one-argument Html.fromHtml.
 */
package o;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
    public static Spanned fromHtml(String source, int flags) {
        return Build.VERSION.SDK_INT >= 24 ? Api24Impl.fromHtml(source, flags) : Html.fromHtml(source);
    }

    static class Api24Impl {
        static Spanned fromHtml(String source, int flags) {
            return Html.fromHtml(source, flags);
        }
    }
}
