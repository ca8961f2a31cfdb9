package solretia;

import android.app.Application;

/**
 * Only passes the Application on to androidx's AndroidViewModelFactory.
 */
@Deprecated
public class ApplicationWrapper extends androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory {
    @Deprecated
    public ApplicationWrapper(Application app) {
        super(app);
    }
}
