/*
 * Turns a charset name into a CharsetCodecImpl flagged with whether the charset is UTF-8, and
 * grows byte buffers while keeping their written bytes. SHARED_CODEC is built once at class load
 * from a name assembled there.
 */
package solretia;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetHelper {

	static final String UTF8_NAME = "UTF8";
	static final CharsetCodec SHARED_CODEC;

	static {
		char[] cs = new char[4];
		cs[1] = (char) (0xffff8961 ^ 0xffff8935);
		cs[0] = (char) (cs[1] ^ 1);
		cs[2] = (char) (cs[1] ^ 0x12);
		cs[3] = (char) (cs[1] ^ 0x6c);
		SHARED_CODEC = forName(new String(cs).intern());
	}

	/**
	 * A null or unsupported name falls back to the platform default; an illegally formed name
	 * still throws from Charset.forName.
	 */
	public static CharsetCodec forName(String charsetName) {
        Charset charset = Charset.defaultCharset();
	    if (charsetName != null) {
        	try {
    			charset = Charset.forName(charsetName);
    		} catch (UnsupportedCharsetException e) {
    			// unsupported names fall back to the default charset
    		}
        }
        boolean utf8 = isUtf8(charset.name());
        return new CharsetCodecImpl(charset, utf8);
    }

	static boolean isUtf8(String name) {
		if (name == null) {
			name = Charset.defaultCharset().name();
		}
		if (StandardCharsets.UTF_8.name().equalsIgnoreCase(name)) {
	      return true;
	    }
	    // Aliases count too, so the JDK alias UTF8 is accepted as well.
	    for (String alias : StandardCharsets.UTF_8.aliases()) {
	      if (alias.equalsIgnoreCase(name)) {
	        return true;
	      }
	    }
	    return false;
	}

	/**
	 * Copies the written bytes into a heap buffer `by` larger: capacity 8, position 5 and by 4
	 * give capacity 12 holding 5 bytes at position 5.
	 */
	static ByteBuffer expandBuffer(ByteBuffer in, int by) {
		((Buffer) in).limit(in.position());
		((Buffer) in).rewind();
		ByteBuffer newBuffer = ByteBuffer.allocate(in.capacity() + by);
		newBuffer.put(in);
		return newBuffer;
	}

}
