/*
 * Immutable label tied to an index that may carry an int code; flagged records whether a code was
 * given.
 */
package solretia;

public final class LabeledCode extends IndexedBase {
    private final String label;
    private final boolean flagged;
    private final int code;

    /**
     * Without a code, flagged is false and code is 0, so isFlagged, not a zero code, is what tells
     * the two forms apart.
     */
    LabeledCode(int index, String label) {
        super(index);
        this.label = label;
        flagged = false;
        code = 0;
    }

    LabeledCode(int index, String label, int code) {
        super(index);
        flagged = true;
        this.code = code;
        this.label = label;
    }

    String getLabel() {
        return label;
    }

    boolean isFlagged() {
        return flagged;
    }

    int getCode() {
        return code;
    }
}
