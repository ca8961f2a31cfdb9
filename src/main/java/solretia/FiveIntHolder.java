/*
 * A plain mutable holder of five public int fields with no behavior.
 */
package solretia;

public class FiveIntHolder {
    public int first;
    public int fifth;
    public int fourth;
    public int second;
    public int third;
}
