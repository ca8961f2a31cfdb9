package solretia;

import android.app.Application;

/**
 * Base of the app's Application: keeps the process-wide instance for code without a Context.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication current;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }

    public static BaseApplication getCurrent() {
        return current;
    }
}
