/*
 * Holds a start, an end and a label that are fixed at construction. Nothing enforces an order
 * between start and end, and the label may be null.
 */
package solretia;

public class LabeledRange {
    private final int start;
    private final int end;
    private final String label;

    public LabeledRange(int start, int end, String label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }

    public int getEnd() {
        return end;
    }

    public String getLabel() {
        return label;
    }

    public int getStart() {
        return start;
    }
}
