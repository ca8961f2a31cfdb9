/*
 * Carries four public, mutable references (an Android Context, a CredentialClient, a
 * ResponseHandler2 and a ResponseStream), each read through a static getter taking the bundle.
 */
package solretia;

import android.content.Context;

public final class ServiceBundle
{
    public Context context;
    public CredentialClient repository;
    public ResponseHandler2 dispatcher;
    public ResponseStream tracker;

    /**
     * Reads the field directly, so a null bundle throws NullPointerException.
     */
    public static Context getContext(ServiceBundle bundle)
    {
        return bundle.context;
    }

    public static CredentialClient getRepository(ServiceBundle bundle)
    {
        return bundle.repository;
    }

    public static ResponseHandler2 getDispatcher(ServiceBundle bundle)
    {
        return bundle.dispatcher;
    }

    public static ResponseStream getTracker(ServiceBundle bundle)
    {
        return bundle.tracker;
    }
}
