/*
 * Each method only calls ServiceGuard.checkReady. fetchList never calls its listener, and both
 * getters return null, so callers must handle a null result.
 */
package solretia;

import android.content.Context;

import java.util.List;

import runtime.stub.ServiceGuard;

/** 占位实现：每个方法只做就绪检查。 */
public final class ServiceStub3 {

    public final void fetchList(Context context, ResultListener2<List<Item2>> then)
        throws AuthException
    {
        ServiceGuard.checkReady();
    }

    public final RequestBuilder7 getClient() {
        ServiceGuard.checkReady();
        return null;
    }

    public final Session2 getSession() {
        ServiceGuard.checkReady();
        return null;
    }
}
