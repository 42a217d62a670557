/*
 * Holds a shared UTF-8 Charset, looked up once when the class initializes, so callers reuse the
 * same instance.
 */
package text.search;

import java.nio.charset.Charset;

public abstract class TextCharsets {
    public static final Charset UTF_8;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        UTF_8 = utf8;
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
    }
}
