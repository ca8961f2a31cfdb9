/*
 * Exposes four getters: a first time, a last time, a count and a label.
 */
package solretia;

public interface Timed {
    long getFirstTime();
    long getLastTime();
    long getCount();
    String getLabel();
}
