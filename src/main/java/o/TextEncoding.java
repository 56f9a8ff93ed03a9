package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character set the codecs use to turn text into bytes and back.
 */
public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
