/*
 * An Asn1Object subclass with an index fixed at construction and an int value that starts at 0
 * until setValue changes it.
 */
package solretia;

public class SizedSlot extends Asn1Object {

    int value;
    final int index;

    public SizedSlot(int index) {
        this.index = index;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
