/*
 * Holds one static, shared HashMap from strings to integers that starts empty; the private
 * constructor means the class is never instantiated.
 */
package solretia;

import java.util.HashMap;

public class SymbolTable2 {
    static final HashMap<String, Integer> indexes =
	new HashMap<String, Integer>(0);

    private SymbolTable2() {
    }

}
