package solretia;

/**
 * Cannot be instantiated because the constructor is private.
 */
public final class UtilityHolder {

    private UtilityHolder() {
    }
}
