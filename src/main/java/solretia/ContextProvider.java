package solretia;

/**
 * Layout of the PIN pad screens with a biometric option (BiometricPinFragment).
 */
public final class ContextProvider {
    public static int BIOMETRIC_PIN_LAYOUT = R.layout.biometric_pin;

    private ContextProvider() {
    }
}
