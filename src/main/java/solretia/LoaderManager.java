/*
 * Abstract loader registry whose static factory returns a LoaderManagerImpl tied to an owner's
 * lifecycle and view-model store.
 */
package solretia;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {

    public static <T extends LifecycleOwner & ViewModelStoreOwner>
    LoaderManager a(T owner) {
        return new LoaderManagerImpl(owner, owner.getViewModelStore());
    }


    /**
     * Writes a static field of LoaderManagerImpl, so the setting applies to every instance at
     * once.
     */
    public static void a(boolean debugLogging) {
        LoaderManagerImpl.c = debugLogging;
    }


    public abstract <D> LoaderHandle<D> a(int id, Bundle args, LoaderCallbacks<D> callback);


    public abstract <D> LoaderHandle<D> b(int id, Bundle args, LoaderCallbacks<D> callback);


    public abstract void a(int id);


    public abstract void a();


    public abstract <D> LoaderHandle<D> b(int id);


    @Deprecated
    public abstract void a(String prefix, FileDescriptor fd,
                           PrintWriter writer, String[] args);


    /**
     * Subclasses that don't override this report false.
     */
    public boolean b() {
        return false;
    }

}
