package solretia;

/**
 * The raw map style resources of the merchant map (MerchantDetailFragment): JSON style rules for
 * Google and Huawei maps.
 */
public final class MapStyleResources {
    public static int LIGHT_STYLE = R.raw.map_style_light;
    public static int DARK_STYLE = R.raw.map_style_dark;
    public static int HUAWEI_LIGHT_STYLE = R.raw.map_style_huawei_light;

    private MapStyleResources() {
    }
}
