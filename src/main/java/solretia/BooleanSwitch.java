/*
 * Lets callers switch something on or off and read back that flag.
 */
package solretia;

public interface BooleanSwitch {
	void setEnabled(boolean enabled);
	boolean isEnabled();
}
