package solretia;

/**
 * How far the device supports paying with this app by NFC tap (HceHelper.getHceSupport), in the order HceHelper
 * checks: no host card emulation at all, no NFC adapter, NFC off or unusable, the app is not the default payment
 * service, or it is.
 */
public enum HceSupport {
    NO_HCE_FEATURE,
    NO_NFC_ADAPTER,
    NFC_UNAVAILABLE,
    NOT_DEFAULT_SERVICE,
    DEFAULT_SERVICE
}
