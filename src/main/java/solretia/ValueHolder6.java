/*
 * Interface for any object that can supply a HeldValue on request.
 */
package solretia;

public interface ValueHolder6 {
    HeldValue getValue();
}
