/*
 * Each method here only calls ViewUtil.isReady and then returns null, 0 or nothing, ignoring all
 * its arguments.
 */
package solretia;

import android.content.Context;

import app.async.ViewUtil;

public final class ServiceStub {

    
    /**
     * context and params are never read, and the listener is never called back.
     */
    public final void initialize(Context context, InitParams params, ResultListener2<Void> listener) throws AuthException {
        ViewUtil.isReady();
    }

        public final Session2 fetchResult() {
        ViewUtil.isReady();
        // Callers always get null here and must handle it.
        return null;
    }
        public final PluginAdapter loadConfig() throws AuthException{
                        ViewUtil.isReady();
            return null;      }
        	public final int getVersionCode() throws AuthException {
        		ViewUtil.isReady();
                // Always 0, whatever the state.
                return 0;
        	}

        	}
