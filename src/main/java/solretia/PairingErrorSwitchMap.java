/*
 * Maps Pairing.PairingError ordinals to switch case numbers. Only DEV_SSO_UNSUPPORTED gets case 1;
 * if that constant cannot be resolved, its slot stays 0.
 */
package solretia;

public class PairingErrorSwitchMap {
    static final int[] $SwitchMap$solretia$Pairing$PairingError = new int[Pairing.PairingError.values().length];

    static {
        try {
            $SwitchMap$solretia$Pairing$PairingError[Pairing.PairingError.DEV_SSO_UNSUPPORTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
