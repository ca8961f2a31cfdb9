package solretia;

/**
 * The third part of the wallet configuration a Triple3 carries (the first is the DecimalProvider). No caller reads a
 * member of it.
 */
public final class ThirdItem {
}
