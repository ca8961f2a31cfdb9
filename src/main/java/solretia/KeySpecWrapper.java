/*
 * Carries a DHValueSpec as a java.security KeySpec; getParams returns the same object that was
 * passed in.
 */
package solretia;

import java.security.spec.KeySpec;

public class KeySpecWrapper implements KeySpec
{

    private DHValueSpec tbsAssociationKey;

    public KeySpecWrapper(DHValueSpec associationKey) {
        this.tbsAssociationKey = associationKey;
    }
    public DHValueSpec getParams(){
        return tbsAssociationKey;
    }

}
