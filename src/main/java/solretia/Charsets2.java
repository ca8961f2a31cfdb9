package solretia;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of JOSE texts: UTF-8 everywhere. */
public final class Charsets2 {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static final Charset DEFAULT = UTF_8;

    public static final Charset charset = UTF_8;

    private Charsets2() {
    }
}
