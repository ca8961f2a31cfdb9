/*
 * Immutable holder of a name and a boolean charset setting, with the flag passed to BaseValue.
 */
package app.config6;

public final class NamedFlag extends BaseValue {
   private final String name;
   private final boolean charset;

    public NamedFlag(boolean flag, String name, boolean charset) {
        super(flag);
        this.name = name;
        this.charset = charset;
    }
}
