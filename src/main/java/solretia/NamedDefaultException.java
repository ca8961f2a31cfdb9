/*
 * Exception whose name is the two characters built by nameText, with DHDefaultParams.DEFAULT_VALUE
 * as its second argument.
 */
package solretia;

public class NamedDefaultException extends NamedException {
	public NamedDefaultException() {
		super(nameText(), DHDefaultParams.DEFAULT_VALUE);
	}

	private static String nameText() {
		char[] cs = new char[2];
		cs[1] = (char)(0xffffc2da^0xffffc299);
		cs[0] = (char)(cs[1]^6);
		return new String(cs).intern();
	}
}
