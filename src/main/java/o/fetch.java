/*
 * Resolves the UTF-8 Charset once, when the class is initialized, and exposes it as a constant.
 */
package o;

import java.nio.charset.Charset;

public final class fetch {
    public static final Charset IconCompatParcelizer;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        IconCompatParcelizer = utf8;
    }
}
