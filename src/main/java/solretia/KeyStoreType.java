/*
 * Names two key store types, each carrying the provider string that getName returns.
 */
package solretia;

public enum KeyStoreType {

    
    ANDROID_KEY_STORE("AndroidKeyStore"),
    HW_KEYSTORE("HwKeystore");

    private final String name;

    KeyStoreType(String str) {
        this.name = str;
    }

    
    public String getName() {
        return this.name;
    }
}
