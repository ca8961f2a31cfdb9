/*
 * Contract for a task that can be started, loaded into a Result3, released, and queried for its
 * Interceptor2 queue.
 */
package solretia;

import java.util.List;

public interface TaskController {
    void start();

    Result3 load() throws ApiException3;

    void release();

    List<Interceptor2> getQueue();
}
