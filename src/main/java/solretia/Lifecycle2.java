/*
 * Declares three no-argument callbacks: onStart, onStop and onReset.
 */
package solretia;

public interface Lifecycle2 {
    void onStart();
    
    void onStop();
    
    void onReset();
}
