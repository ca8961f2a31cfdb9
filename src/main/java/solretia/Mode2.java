/*
 * Two constants, each with a label equal to its own name.
 */
package solretia;

public enum Mode2  {
    c ("c"),
    a ("a");

    public final String label;

    private Mode2(String label) {
        this.label = label;
    }
}
