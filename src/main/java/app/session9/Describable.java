/*
 * Declares one method through which implementing objects return a textual description.
 */
package app.session9;

public interface Describable {
    String describe();
}
