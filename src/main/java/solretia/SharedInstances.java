/*
 * Holds one LocationTaskManager created at class initialization and shared through a static field.
 */
package solretia;

public class SharedInstances {

    static final LocationTaskManager sharedInstance = new LocationTaskManager();

}
