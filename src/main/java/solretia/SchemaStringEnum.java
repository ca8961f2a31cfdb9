/*
 * Holds an XmlBeans string-enumeration value for a given SchemaType; the one-argument constructor
 * passes complex as false, the other passes it through.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class SchemaStringEnum extends JavaStringEnumerationHolderEx implements XmlStringTypes {

    public SchemaStringEnum(SchemaType sType) {
        super(sType, false /* complex */);
    }

    public SchemaStringEnum(SchemaType sType, boolean complex) {
        super(sType, complex);
    }

}
