/*
 * Passes a schema type to JavaStringHolderEx; the one-argument constructor fixes the complex flag
 * to false, and the two-argument constructor passes it through.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * Holds string values of a restricted schema type.
 */
public class SchemaStringValue extends JavaStringHolderEx implements StringTypeHolder  {

    public SchemaStringValue(SchemaType sType) {
        super(sType, false);
    }

    public SchemaStringValue(SchemaType sType, boolean complex) {
        super(sType, complex);
    }
}
