/*
 * Holds an XMLBeans string-enumeration value for a given schema type. The one-argument constructor
 * passes false for the complex flag.
 */
package solretia;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class StringEnumHolder extends JavaStringEnumerationHolderEx implements XmlStringTypes2 {
    public StringEnumHolder(SchemaType sType)
    {
        super(sType, false);
    }

    public StringEnumHolder(SchemaType sType, boolean complex)
    {
        // complex goes to the XMLBeans holder as given.
        super(sType, complex);
    }
}
