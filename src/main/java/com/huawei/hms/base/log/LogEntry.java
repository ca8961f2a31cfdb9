/*
 * Captures one log record when it is constructed: the current time, process id, thread id, and the
 * file and line of one stack frame. It then collects message text. header renders those fields as
 * a bracketed prefix, getMessage renders the text with a leading space, and toString joins both.
 * Each instance owns its own StringBuilder, and nothing is shared between instances.
 */
package com.huawei.hms.base.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogEntry {

	private final StringBuilder message = new StringBuilder();

	/**
	 * 入口文件名
	 */
	private String  fileName;
	/**
	 * Stays 0, and fileName stays null, when the stack is too shallow for stackDepth.
	 */
	private int     lineNumber;
	private int     pid;
	private long    threadId;
	/**
	 * 毫秒
	 */
	private long    timestamp;
	/**
	 * Index into the Thread.getStackTrace result; the creator chooses it, and captureCaller reads
	 * it.
	 */
	private int     stackDepth;
	private String  tag;

	private String  module;
	private int     level;

	/**
	 * Parameters come in the order stackDepth, module, level, tag. A null tag keeps the built
	 * three-character default.
	 */
	LogEntry(int stackDepth, String module, int level, String tag) {
		// Default tag, unmasked from XOR-encoded characters at runtime.
		char[] tagChars = new char[3];
		tagChars[1] = (char) (0x202e ^ 0x2063);
		tagChars[2] = (char) (tagChars[1] ^ 0x1e);
		tagChars[0] = (char) (tagChars[1] ^ 5);
		this.tag         = new String(tagChars).intern();
		this.timestamp   = 0;
		this.threadId    = 0;
		this.stackDepth  = stackDepth;
		this.module	     = module;
		this.level       = level;
		if (tag != null) {
			this.tag = tag;
		}
		// Must run last because it reads stackDepth. The stack it captures includes this
		// constructor's own frames, which the chosen depth has to account for.
		this.captureCaller();
	}

	/**
	 * Maps the four standard priorities to one-character names. Any other value prints as its
	 * number, e.g. Log.VERBOSE gives "2".
	 */
	public static String levelName(int level) {
		switch (level) {
		case Log.DEBUG: {
			char[] cs = {(char) (0xffff9922 ^ 0xffff9966)};
			return new String(cs).intern();
		}
		case Log.INFO: {
			char[] cs = {(char) (0xffffa610 ^ 0xffffa659)};
			return new String(cs).intern();
		}
		case Log.WARN: {
			char[] cs = {(char) (0xfffffc6f ^ 0xfffffc38)};
			return new String(cs).intern();
		}
		case Log.ERROR: {
			char[] cs = {(char) (0x37c0 ^ 0x3785)};
			return new String(cs).intern();
		}
		default:
			return String.valueOf(level);
		}
	}

	private LogEntry captureCaller() {
		this.timestamp  = System.currentTimeMillis();
		Thread t        = Thread.currentThread();
		this.threadId   = t.getId();
		this.pid        = android.os.Process.myPid();
		StackTraceElement[] elements = t.getStackTrace();
		// This guard keeps a shallow stack from throwing ArrayIndexOutOfBoundsException; the
		// header then shows null:0.
		if (elements.length > this.stackDepth) {
			StackTraceElement stack = elements[this.stackDepth];
			this.fileName           = stack.getFileName();
			this.lineNumber         = stack.getLineNumber();
		}
		return this;
	}

	public String header() {
		StringBuilder sb = new StringBuilder();
		appendHeader(sb);
		return sb.toString();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		appendHeader(sb);
		appendMessage(sb);
		return sb.toString();
	}

	public <T> LogEntry append(T message) {
		this.message.append(message);
		return this;
	}

	public LogEntry appendThrowable(Throwable e) {
		// The separator newline is added even when e is null, because
		// Log.getStackTraceString(null) returns an empty string.
		append('\n').append(Log.getStackTraceString(e));
		return this;
	}

	public String getMessage() {
		StringBuilder sb = new StringBuilder();
		appendMessage(sb);
		return sb.toString();
	}

	private StringBuilder appendMessage(StringBuilder sb) {
		// The leading space separates the message from the header's closing bracket when the two
		// are joined.
		sb.append(' ').append(this.message.toString());
		return sb;
	}

	private StringBuilder appendHeader(StringBuilder sb) {
		Locale locale	      = Locale.getDefault();
		// Date pattern, unmasked from XOR-encoded characters at runtime.
		char[] cs = new char[23];
		cs[0] = (char) (0xffffd7a0 ^ 0xffffd7d9);
		cs[3] = (char) (cs[0] ^ 0);
		cs[18] = (char) (cs[0] ^ 0xa);
		cs[4] = (char) (cs[3] ^ 0x54);
		cs[9] = (char) (cs[0] ^ 0x1d);
		cs[11] = (char) (cs[9] ^ 0x2c);
		cs[1] = (char) (cs[9] ^ 0x1d);
		cs[7] = (char) (cs[18] ^ 0x5e);
		cs[8] = (char) (cs[18] ^ 0x17);
		cs[21] = (char) (cs[11] ^ 0x1b);
		cs[14] = (char) (cs[11] ^ 0x25);
		cs[16] = (char) (cs[1] ^ 0x43);
		cs[13] = (char) (cs[18] ^ 0x49);
		cs[10] = (char) (cs[11] ^ 0x68);
		cs[5] = (char) (cs[9] ^ 0x29);
		cs[15] = (char) (cs[7] ^ 0x40);
		cs[6] = (char) (cs[9] ^ 0x29);
		cs[12] = (char) (cs[9] ^ 0x2c);
		cs[20] = (char) (cs[18] ^ 0x20);
		cs[19] = (char) (cs[3] ^ 0x57);
		cs[22] = (char) (cs[14] ^ 0x3e);
		cs[2] = (char) (cs[7] ^ 0x54);
		cs[17] = (char) (cs[19] ^ 0x5d);
		// A new formatter is created on each call, using the default locale at that moment, so no
		// SimpleDateFormat instance is shared across threads. format receives the epoch
		// milliseconds boxed as a Long.
		SimpleDateFormat sdf  = new SimpleDateFormat(new String(cs).intern(), locale);
		sb.append('[');
		sb.append(sdf.format(this.timestamp));
		String levelName      = levelName(this.level);
		sb.append(' ').append(levelName).append('/').append(this.tag).append('/').append(this.module);
		sb.append(' ').append(this.pid).append(':').append(this.threadId);
		sb.append(' ').append(this.fileName).append(':').append(this.lineNumber);
		sb.append(']');
		return sb;
	}
}
