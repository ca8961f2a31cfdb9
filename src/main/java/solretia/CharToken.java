/*
 * Pairs an index, kept by IndexedBase, with one char; isDelimiter is true only when that char is
 * '$'.
 */
package solretia;

public final class CharToken extends IndexedBase {
    static final char DELIMITER = '$';
    private final char symbol;

    CharToken(int index, char symbol) {
        super(index);
        this.symbol = symbol;
    }

    char getSymbol() {
        return this.symbol;
    }

    boolean isDelimiter() {
        return this.symbol == DELIMITER;
    }
}
