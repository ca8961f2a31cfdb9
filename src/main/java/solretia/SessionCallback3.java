/*
 * Base class for media session callbacks whose hooks all do nothing, plus the plumbing that posts
 * events to a SessionHandler bound to a caller's Looper. setHandler installs or tears down that
 * handler, postMessage queues a message on it, and binderDied reports a dead binder by posting
 * message code 8. Until setHandler receives a non-null Handler, posted messages are dropped.
 */
package solretia;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

/**
 * Base class for callbacks from a media session. All callbacks do nothing by default;
 * subclasses override the ones they need.
 */
public abstract class SessionCallback3 implements IBinder.DeathRecipient {
    final Object lock = MediaControllerHelper.createCallbackWrapper(new CallbackWrapper(this));
    SessionHandler handler;
    SessionToken token;

    public SessionCallback3() {
    }

    public SessionToken getToken() {
        return token;
    }

    public void onSessionReady() {
    }

    public void onSessionDestroyed() {
    }

    public void onQueueChanged(List<MediaSessionHandle.QueueItem> queue) {
    }

    public void onQueueTitleChanged(CharSequence title) {
    }

    public void onExtrasChanged(Bundle extras) {
    }

    public void onShuffleModeChanged(boolean enabled) {
    }

    public void onCaptioningChanged(int enabled) {
    }

    /**
     * @see MediaMetadataCompat
     */
    public void onMetadataChanged( 
    final MediaMetadataCompat metadata) {
    }

    public void onPlaybackStateChanged( final 
    PlaybackStateCompat state) {
    }

    public void onSessionInfoChanged( final ColorSpec info) {
    }

    public void onRepeatModeChanged(
    final int repeatMode) {
    }

    public void onSessionEvent(
    final String event, final Bundle extras) {
    }

    @Override
    public void binderDied() {
        // Posts code 8 with no object or data; the event is lost if no handler is set at that
        // moment.
        postMessage(8, null, null);
    }

    /**
     * A null handler disables the current SessionHandler and purges all of its queued callbacks
     * and messages before dropping it. A non-null handler is not used directly: a new
     * SessionHandler is created on its Looper and enabled.
     */
    void setHandler(final Handler handler) {
        if (handler == null) {
            if (this.handler != null) {
                // Handler is null. Stop posting events.
                this.handler.enabled = false;
                this.handler.removeCallbacksAndMessages(null);
                this.handler = null;
            }
        } else {
            // Handler is not null. Handle the event within given handler.
            this.handler = new SessionHandler(this, handler.getLooper());
            this.handler.enabled = true;
        }
    }

    /**
     * Does nothing when no handler is set. Otherwise the message carries what and obj, and data is
     * attached as its Bundle.
     */
    void postMessage(final int what, final Object obj, final Bundle data) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what, obj);
            msg.setData(data);
            msg.sendToTarget();
        }
    }
}
