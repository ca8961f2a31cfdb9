package solretia;

/**
 * The information modes of ModeActivity: the consent page or the support (helpline) page. The
 * mode travels in the intent as its constant name.
 */
public enum ErrorMessages5 {
    CONSENT,
    SUPPORT
}
