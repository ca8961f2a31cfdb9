/*
 * Declares what a media browser connection offers: connect, disconnect and isConnected; queries
 * for the session token, package, service component, extras and root hints; and subscribe, search,
 * custom action, item and unsubscribe calls that take a listener or callback for their results.
 */
package solretia;

import android.content.ComponentName;
import android.os.Bundle;

public interface MediaSessionBridge {
    MediaSessionWrapper.Token getSessionToken();
    
    void subscribe(final String p0, final Bundle p1, final SubscriptionListener p2);
    
    void search(final String p0, final Bundle p1, final SearchListener p2);
    
    void sendCustomAction(final String p0, final Bundle p1, final MediaResultCallback p2);
    
    void unsubscribe(final String p0, final MediaCallback p1);
    
    void getItem(final String p0, final MediaResultCallback p1);
    
    String getPackageName();
    
    void disconnect();
    
    boolean isConnected();
    
    Bundle getExtras();
    
    ComponentName getServiceComponent();
    
    void connect();
    
    Bundle getRootHints();
}
