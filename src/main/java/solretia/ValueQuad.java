/*
 * Plain holder for an int start and end and two NamedValue3 values. The constructor fills the
 * public fields, and callers may overwrite them later.
 */
package solretia;

public class ValueQuad {
    public int end;
    public NamedValue3 first;
    public NamedValue3 second;
    public int start;

    public ValueQuad(int start2, int end2, NamedValue3 first2, NamedValue3 second2) {
        this.start = start2;
        this.end = end2;
        this.first = first2;
        this.second = second2;
    }
}
