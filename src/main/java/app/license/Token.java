/*
 * Abstract EntitlementManager subtype whose constructor hands the passcode to the superclass.
 */
package app.license;

public abstract class Token extends EntitlementManager {
    public Token(String passcode) {
        super(passcode);
    }
}
