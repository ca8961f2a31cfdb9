/*
 * Implements PushAuthListener with empty callbacks, so received and cancelled push authentication
 * requests do nothing unless a subclass overrides them.
 */
package fr.welvivik.sdk.sca;

import android.content.Context;

import core.CancelDetails;
import core.PushAuthListener;
import solretia.SessionWrapper;

public class DefaultPushAuthenticationRequestListener
implements PushAuthListener {
    @Override
    public void onRequestReceived(Context context, SessionWrapper sessionWrapper) {
    }

    @Override
    public void onRequestCancelled(Context context, String requestId, CancelDetails cancelDetails) {
    }
}
