package solretia;

import android.net.Uri;
import android.os.Bundle;

/**
 * Forwards a Uri and its extras to the wrapped target.
 */
public class BundledUriHandler extends WrappedHandler {
    public BundledUriHandler(Object host) {
        super(host);
    }

    @Override
    public void handleUri(Uri uri, Bundle extraParams) {
        // target comes from WrappedHandler; the Uri and extras are passed unchanged.
        TargetInvoker.invokeWithUri(target, uri, extraParams);
    }
}
