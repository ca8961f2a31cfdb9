package app.identity;

/**
 * Four token values read from the app's config resources (see app.config3.ResourceConfig#getOptions).
 */
public final class AuthToken {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public AuthToken(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
