package solretia;

/**
 * The second part of the wallet configuration a Triple3 carries (the first is the DecimalProvider): its security part,
 * whose authentication part HceCardHelper reads.
 */
public final class SecondItem {
    private final AuthenticationConfig authentication = new AuthenticationConfig();

    public final AuthenticationConfig getAuthentication() {
        return authentication;
    }
}
