/*
 * Abstract option type whose package-private constructor keeps subclasses inside this package;
 * every query is left to them.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public abstract class AbstractOption {

    AbstractOption() {
    }

    public abstract boolean supports(int key) ;

    public abstract String getText(String colorHex) ;

    public abstract boolean isValid();

    public abstract int getCode();

    public abstract int getLevel();

    public abstract boolean isReady();

}
