/*
 * Enum of three constants, each carrying a fixed string that getValue returns.
 */
package solretia;

public enum Choice2 {
	ONE("1"), TWO("2"), THREE("3");

	private Choice2(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	private String value;
}
