/*
 * Rewrites dotted and slashed names using a spec of "pattern:replacement" entries separated by
 * semicolons. The constructor splits and sorts the entries, checks that each has exactly one
 * colon, and keeps both sides as lists of dot-separated parts. compilePatterns then builds one
 * regex and one replacement per entry for the '.' separator and again for '/'. rewrite applies all
 * of them in that order, feeding each result into the next.
 */
package solretia;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PathRewriter {
	private java.util.List patternParts = new ArrayList();
	private java.util.List replacementParts = new ArrayList();
	private Matcher[] matchers;
	private String[] replacements;
	
	public PathRewriter(String spec) {
		final java.util.List specParts = split(spec, ';');
		// Order entries by descending position of their colon
		boolean ordered;
		// Bubble sort that repeats passes until one makes no swap. The colon index equals the
		// length of the pattern side, so longer patterns come first and are tried first in
		// rewrite: "a:x;abc:y" becomes "abc:y", "a:x". Ties keep their input order.
		do {
			ordered = true;
			for (int i = 1; i < specParts.size(); ++i) {
				final String firstColon = (String) specParts.get(i - 1);
				final String secondColon = (String) specParts.get(i);
				final int n = firstColon.indexOf(58);
				final int n2 = secondColon.indexOf(58);
				if (n < n2) {
					final String s = firstColon;
					specParts.set(i - 1, secondColon);
					specParts.set(i, s);
					ordered = false;
				}
			}
		} while (!ordered);
		for (int i2 = 0; i2 < specParts.size(); ++i2) {
			final String s2 = (String) specParts.get(i2);
			final int n3 = s2.indexOf(58);
			// A missing colon or a second colon throws, with a fixed message prefix followed by
			// the offending entry.
			if (n3 < 0 || s2.indexOf(58, n3 + 1) >= 0) {
				char[] cs = new char[33];
				cs[2] = (char) (0xffffb8de ^ 0xffffb8b2);
				cs[16] = (char) (cs[2] ^ 9);
				cs[23] = (char) (cs[16] ^ 3);
				cs[17] = (char) (cs[2] ^ 0x4c);
				cs[30] = (char) (cs[23] ^ 8);
				cs[18] = (char) (cs[2] ^ 0x1f);
				cs[7] = (char) (cs[2] ^ 0x4c);
				cs[31] = (char) (cs[17] ^ 0x1a);
				cs[3] = (char) (cs[30] ^ 0xb);
				cs[4] = (char) (cs[31] ^ 0x5d);
				cs[25] = (char) (cs[2] ^ 0xf);
				cs[1] = (char) (cs[18] ^ 0x1f);
				cs[28] = (char) (cs[2] ^ 5);
				cs[32] = (char) (cs[25] ^ 0x43);
				cs[8] = (char) (cs[32] ^ 0x52);
				cs[21] = (char) (cs[28] ^ 0xa);
				cs[20] = (char) (cs[4] ^ 2);
				cs[29] = (char) (cs[16] ^ 0xa);
				cs[0] = (char) (cs[4] ^ 0x2e);
				cs[9] = (char) (cs[32] ^ 0x45);
				cs[22] = (char) (cs[1] ^ 5);
				cs[15] = (char) (cs[1] ^ 0xb);
				cs[26] = (char) (cs[1] ^ 0xd);
				cs[27] = (char) (cs[4] ^ 0x13);
				cs[24] = (char) (cs[30] ^ 7);
				cs[10] = (char) (cs[9] ^ 0x15);
				cs[12] = (char) (cs[7] ^ 0x43);
				cs[11] = (char) (cs[30] ^ 0xf);
				cs[14] = (char) (cs[8] ^ 0x13);
				cs[19] = (char) (cs[32] ^ 0x50);
				cs[5] = (char) (cs[12] ^ 2);
				cs[13] = (char) (cs[26] ^ 0xa);
				cs[6] = (char) (cs[20] ^ 9);
				final String prefix = new String(cs).intern();
				throw new RuntimeException(new StringBuffer(prefix)
					.append(s2)
					.toString());
			}
			final String substring = s2.substring(0, n3);
			final String substring2 = s2.substring(n3 + 1);
			// For "a.b:c.d" this stores ["a","b"] as the pattern parts and ["c","d"] as the
			// replacement parts.
			patternParts.add(split(substring, '.'));
			replacementParts.add(split(substring2, '.'));
		}
		// With n entries, slots 0 to n-1 get the '.' versions and slots n to 2n-1 the '/'
		// versions.
		this.matchers = new Matcher[patternParts.size() * 2];
		this.replacements = new String[patternParts.size() * 2];
		this.compilePatterns('.', 0);
		this.compilePatterns('/', patternParts.size());
	}
	
	void compilePatterns(final char sep, final int offset) {
		for (int i = 0; i < patternParts.size(); ++i) {
			final java.util.List list = (java.util.List) patternParts.get(i);
			final java.util.List list2 = (java.util.List) replacementParts.get(i);
			final String s = new String(new char[0]).intern();
			String string = s;
			for (int j = 0; j < list.size(); ++j) {
				if (j > 0) {
					// Between pattern parts goes a fixed one-char string and then the separator;
					// the parts go into the regex text as written, so they act as regex syntax.
					string = new StringBuffer().append(string).append(new String(new char[]{(char) (0x737b ^ 0x7327)}).intern()).append(sep).toString();
				}
				string = new StringBuffer().append(string).append(list.get(j)).toString();
			}
			String s2 = s;
			for (int k = 0; k < list2.size(); ++k) {
				if (k > 0) {
					// Replacement parts are joined with the separator alone, so for '/' the entry
					// "a.b:c.d" yields replacement "c/d".
					s2 = new StringBuffer().append(s2).append(sep).toString();
				}
				s2 = new StringBuffer().append(s2).append(list2.get(k)).toString();
			}
			// The matcher is created once per slot and reset onto each input in rewrite, so
			// rewrite must not run on two threads at once for one instance.
			this.matchers[offset + i] = Pattern.compile(string).matcher(s);
			this.replacements[offset + i] = s2;
		} 
	}
	
	public StringBuffer rewrite(StringBuffer stringBuffer) {
		StringBuffer stringBuffer2 = null;
		for (int i = 0; i < this.matchers.length; ++i) {
			final Matcher matcher = this.matchers[i];
			// Each matcher searches the output left by the previous ones.
			matcher.reset(stringBuffer);
			while (matcher.find()) {
				// The output buffer is made only on the first match. With no match the current
				// buffer passes on unchanged, and if nothing matches at all the caller's own
				// buffer is returned.
				if (stringBuffer2 == null) {
					stringBuffer2 = new StringBuffer();
				}
				// appendReplacement treats '$' and '\' in the replacement as group references and
				// escapes.
				matcher.appendReplacement(stringBuffer2, this.replacements[i]);
			}
			if (stringBuffer2 != null) {
				matcher.appendTail(stringBuffer2);
				stringBuffer = stringBuffer2;
				stringBuffer2 = null;
			}
		}
		return stringBuffer;
	}
	
	public java.util.List getPatternParts() {
		return this.patternParts;
	}
	
	public java.util.List getReplacementParts() {
		return this.replacementParts;
	}
	
	/**
	 * Splits on every c and drops only a final empty piece: "a..b." gives ["a", "", "b"], and ""
	 * gives an empty list.
	 */
	public static ArrayList split(String s, final char c) {
		final ArrayList<String> list = new ArrayList<String>();
		while (true) {
			final int index = s.indexOf(c);
			if (index < 0) {
				break;
			}
			list.add(s.substring(0, index));
			s = s.substring(index + 1);
		}
		if (s.length() > 0) {
			list.add(s);
		}
		return list;
	}
	
	public static String parentOf(final String pathname) {
		// File.getParent returns null when the path has no parent part.
		return new File(pathname).getParent();
	}
}
