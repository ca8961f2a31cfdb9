/*
 * Presets a ContentConfig as enabled, unselected and visible, with a one-character label and two
 * keys, each formed by appending a short suffix to ResourceStrings.SHORT_NAMESPACE.
 */
package solretia;

public final class PreferenceConfig
    extends ContentConfig {

	private static final long serialVersionUID = 1L;

	public PreferenceConfig() {
        super();
		setEnabled(true);
		setSelected(false);
		char[] x = { (char) (0xffffaca9 ^ 0xffffacf2) };
		setLabel(new String(x).intern());
		String ns = ResourceStrings.SHORT_NAMESPACE;
		char[] y = new char[2];
		y[0] = (char) (0x2ed4 ^ 0x2ef4);
		y[1] = (char) (y[0] ^ 0);
		setKey(ns + new String(y).intern());
		setVisible(true);
		String ln = ResourceStrings.SHORT_NAMESPACE;
		char[] z = { (char) (0xffffd624 ^ 0xffffd679) };
		setSecondaryKey(ln + new String(z).intern());
    }
}
