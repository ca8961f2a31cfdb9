/*
 * Checked exception that carries only a message.
 */
package solretia;

public class FormatException2 extends Exception {
	 public FormatException2(String message) {
	        super(message);
	    }
}
