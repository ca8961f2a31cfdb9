/*
 * Static helper returning the Executor that runs tasks on a Context's main thread.
 */
package solretia;

import android.content.Context;

import java.util.concurrent.Executor;

public class MainExecutors {
    private MainExecutors() {
    }

    static Executor getMainExecutor(Context context){
        return context.getMainExecutor();
    }
}
