/*
 * A mutable holder for a level, which starts at DEFAULT_LEVEL, and a date, which stays null until
 * set.
 */
package solretia;

import java.util.Date;

public class StateRecord {

	public static final int	DEFAULT_LEVEL	= 11;
	public static final int	MAX_LEVEL		= 12;

	int						level			= DEFAULT_LEVEL;
	Date					date			= null;

	StateRecord() {
	}

	public Date getDate() {
		return date;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public int getLevel() {
		return level;
	}
}
