/*
 * Declares a start/stop pair for components whose lifetime is controlled explicitly.
 */
package solretia;

public interface Lifecycle3 {
    
    void start();

    void stop();
}
