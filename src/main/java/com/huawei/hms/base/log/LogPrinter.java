/*
 * Writes each message to logcat, then passes the same call to an optional next LogSink, forming a
 * chain. init does no work of its own and only forwards. Only the plain message reaches logcat,
 * while fullMessage is handed on untouched to later sinks.
 */
package com.huawei.hms.base.log;

import android.content.Context;
import android.util.Log;

public class LogPrinter implements LogSink {

	private LogSink next;

	public LogPrinter() {
	}

	@Override
	public void init(Context context, String caller) {
		if (next != null) {
			next.init(context, caller);
		}
	}

	@Override
	public void setNext(LogSink next) {
		this.next = next;
	}

	@Override
	public void println(String fullMessage, int level, String caller, String message) {
		// The tag prefix is unmasked from XOR-encoded characters at runtime.
		char[] prefixChars = new char[7];
		prefixChars[4] = (char) (0x43c7 ^ 0x4383);
		prefixChars[0] = (char) (prefixChars[4] ^ 0xc);
		prefixChars[2] = (char) (prefixChars[4] ^ 0x17);
		prefixChars[6] = (char) (prefixChars[4] ^ 0x1b);
		prefixChars[3] = (char) (prefixChars[0] ^ 0x1b);
		prefixChars[1] = (char) (prefixChars[3] ^ 0x1e);
		prefixChars[5] = (char) (prefixChars[3] ^ 0x18);
		String prefix = new String(prefixChars).intern();
		// The logcat tag is the built prefix followed by caller, and level is passed straight
		// through as the priority.
		Log.println(level, prefix + caller, message);
		if (next != null) {
			next.println(fullMessage, level, caller, message);
		}
	}
}
