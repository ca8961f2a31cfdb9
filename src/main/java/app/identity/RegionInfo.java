package app.identity;

/**
 * Three region values read from the app's config resources (see app.config3.ResourceConfig#getSettings).
 */
public final class RegionInfo {
    public final String first;
    public final String second;
    public final String third;

    public RegionInfo(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
