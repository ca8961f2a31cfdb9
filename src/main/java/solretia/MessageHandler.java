/*
 * Android Handler bound to the given Looper, so handleMessage runs on that looper's thread on
 * behalf of one LocationCache. Message code 0 runs LocationCache.init on the cache; any other code
 * is only logged through Logger.log as a fixed prefix followed by the code.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

	/**
	 * The cache that code 0 initializes; fixed at construction.
	 */
	final LocationCache target;

	MessageHandler(LocationCache cache, Looper looper) {
		super(looper);
		this.target = cache;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only code 0 has an action; for example what = 3 produces the prefix followed by "3" in
		// the log and nothing else.
		if (msg.what == 0) {
			LocationCache.init(target);
		} else {
			char[] prefixChars = new char[12];
			prefixChars[1] = (char) (0xffffebfc ^ 0xffffeb92);
			prefixChars[10] = (char) (prefixChars[1] ^ 9);
			prefixChars[7] = (char) (prefixChars[10] ^ 0x47);
			prefixChars[4] = (char) (prefixChars[10] ^ 8);
			prefixChars[0] = (char) (prefixChars[1] ^ 0x1b);
			prefixChars[2] = (char) (prefixChars[1] ^ 5);
			prefixChars[8] = (char) (prefixChars[4] ^ 2);
			prefixChars[11] = (char) (prefixChars[1] ^ 0x54);
			prefixChars[9] = (char) (prefixChars[10] ^ 0x14);
			prefixChars[6] = (char) (prefixChars[8] ^ 3);
			prefixChars[5] = (char) (prefixChars[7] ^ 0x57);
			prefixChars[3] = (char) (prefixChars[8] ^ 3);
			String prefix = new String(prefixChars).intern();
			// The message code is appended as a decimal int after the prefix.
			String text = new StringBuilder(prefix).append(msg.what).toString();
			char[] tagChars = new char[8];
			tagChars[6] = (char) (0x7c13 ^ 0x7c76);
			tagChars[4] = (char) (tagChars[6] ^ 0x17);
			tagChars[2] = (char) (tagChars[4] ^ 0x11);
			tagChars[1] = (char) (tagChars[2] ^ 6);
			tagChars[7] = (char) (tagChars[4] ^ 0);
			tagChars[0] = (char) (tagChars[2] ^ 0x31);
			tagChars[5] = (char) (tagChars[1] ^ 1);
			tagChars[3] = (char) (tagChars[6] ^ 0xa);
			Logger.log(new String(tagChars).intern(), text);
		}
	}
}
