/*
 * Contract for objects that can be turned on or off through one flag.
 */
package solretia;

public interface Switchable {
    void setEnabled(boolean isSet);
}
