/*
 * Three frequency constants, each holding a string equal to its own name. fromValue maps such a
 * string back to its constant with a case-sensitive match.
 */
package solretia;

import app.async.ViewUtil;

public enum Frequency {

	DAILY("DAILY"),
	WEEKLY("WEEKLY"),
	MONTHLY("MONTHLY");

	private final String value;

	private Frequency(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}

	public static Frequency fromValue(String string) {
		
		// f stays null for null input and for any unmatched string, which also calls
		// ViewUtil.isReady().
		Frequency f = null;
		if (string != null) {

			switch (string) {
			case "DAILY":
				f = Frequency.DAILY;
				break;
			case "WEEKLY":
				f = Frequency.WEEKLY;
				break;
			case "MONTHLY":
				f = Frequency.MONTHLY;
				break;
			default:
				ViewUtil.isReady();
			}
			
		}
		return f;

	}

}
