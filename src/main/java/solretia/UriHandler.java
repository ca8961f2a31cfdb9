/*
 * Callback set extending BaseCallback with four notifications: dismiss, navigate to a named
 * screen, open a URI and a named event, the last three carrying a Bundle.
 */
package solretia;

import android.net.Uri;
import android.os.Bundle;

public interface UriHandler extends BaseCallback {
    public void onDismiss();
    public void onNavigate(String screen, Bundle payload);
    public void onDeepLink(Uri uri, Bundle payload);
    public void onEvent(String name, Bundle payload);
}
