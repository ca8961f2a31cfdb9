package solretia;

/**
 * Class with only a private constructor, so code outside it cannot create instances.
 */
public final class StaticUtils {
    private StaticUtils() {
    }
}
