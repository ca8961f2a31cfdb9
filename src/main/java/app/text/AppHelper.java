package app.text;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

// Text helper of the SDK's secure module, written from its caller (secure.SecureCipher.runNative, which answers
// algorithm 0x11 / operation 1 with it instead of the native module): the payload is Base64 text of compressed
// (gzip) UTF-8 text. Null for a null payload or one that is not such text.
public final class AppHelper {
    private AppHelper() {
    }

    public static String decompressBase64(String payload) {
        if (payload == null) {
            return null;
        }
        try {
            byte[] compressed = Base64.decode(payload, Base64.DEFAULT);
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }
}
