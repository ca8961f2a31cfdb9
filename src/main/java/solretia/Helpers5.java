package solretia;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated.
 */
public final class Helpers5 {

    // Hide default constructor. This class is non instantiable.
    private Helpers5() {}
}
