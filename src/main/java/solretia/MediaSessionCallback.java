/*
 * Provides a base media session callback whose command hooks are empty by default, so a subclass
 * overrides only what it handles. attach stores the controller behind a weak reference and builds
 * a CallbackHandler on the looper of the given Handler, first clearing messages on any earlier
 * one. syncState does work only while the pending flag is set: it reads the controller's playback
 * state and dispatches at most one of onPause or onPlay, with the caller info installed on the
 * controller for the duration of that call. The lock object is created once per instance from a
 * wrapper around this callback.
 */
package solretia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;

public abstract class MediaSessionCallback {

    /**
     * Held weakly so this callback does not keep the controller reachable; syncState returns
     * without dispatching once the reference has been cleared.
     */
    WeakReference<MediaSessionBridge3> controller;

    private boolean pending;
    /**
     * Starts null, so attach must run before syncState gets past the pending check, or
     * removeMessages throws.
     */
    private CallbackHandler handler = null;
    /**
     * Initialized during construction, before any subclass constructor body runs, and never
     * reassigned because it is final.
     */
    final Object lock = SessionCallbacks.createCallback(new SessionCallbackWrapper(this));

    void attach(final MediaSessionBridge3 controller, final Handler handler) {
        this.controller = new WeakReference<>(controller);

        // Clears every queued message and callback on the old handler so nothing from an earlier
        // attachment is delivered after rebinding.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        // Only the looper of the supplied Handler is used; passing null throws here.
        this.handler = new CallbackHandler(this, handler.getLooper());
    }

    void syncState(final MediaSessionClientInfo info) {
        if (!pending) {
            return;
        }

        // Cleared before the controller lookup, so the flag stays off even when the controller is
        // gone and nothing is dispatched.
        pending = false;
        handler.removeMessages(1);

        MediaSessionBridge3 controller = this.controller.get();
        if (controller == null) {
            return;
        }

        PlaybackStateCompat state = controller.getPlaybackState();
        // A missing state counts as no actions, so both action flags are false and no hook runs;
        // for example, stateActions 0x200 while not playing gives 0x200 & 0x204 = 0x200, which is
        // non-zero, so onPlay is called.
        long stateActions = state == null ? 0 : state.l();
        // 3 is the playing state
        final boolean playingState = state != null && state.f() == 3;
        // play action or combined play/pause action
        final boolean hasPlayAction = (stateActions & 0x204L) != 0;
        // pause action or combined play/pause action
        final boolean hasPauseAction = (stateActions & 0x202L) != 0;

        // The info is set on the controller just around the hook call and reset to null
        // afterwards, so the hook sees it only while it runs.
        controller.setSessionCallback(info);

        // Playing with pause available calls onPause; not playing with play available calls
        // onPlay; otherwise nothing is dispatched.
        if (playingState && hasPauseAction) {
            onPause();
        } else if (!playingState && hasPlayAction) {
            onPlay();
        }

        controller.setSessionCallback(null);
    }

    /**
     * Each hook from here on has an empty body, and onMediaButtonEvent returns false; a subclass
     * overrides the ones it supports.
     */
    public void onStop() {
    }

    public void onPause() {
    }

    public void onPlay() {
    }

    public void onSkipToNext() {
    }

    public void onSkipToPrevious() {
    }

    public void onFastForward() {
    }

    public void onRewind() {
    }

    public void onSkipToQueueItem(final long id) {
    }

    public void onRemoveQueueItem(final MediaDescriptionCompat description) {
    }

    public void onSeekTo(final long pos) {
    }

    @Deprecated
    public void onSetRepeatMode(final int repeatMode) {
    }

    public void onSetShuffleMode(final int shuffleMode) {
    }

    public boolean onMediaButtonEvent(final Intent mediaButtonEvent) {
        return false;
    }

    public void onPrepare() {
    }

    public void onPrepareFromMediaId(final String mediaId, final Bundle extras) {
    }

    public void onPrepareFromSearch(final String query, final Bundle extras) {
    }

    public void onPrepareFromUri(final Uri uri, final Bundle extras) {
    }

    public void onPlayFromMediaId(final String mediaId, final Bundle extras) {
    }

    public void onPlayFromSearch(final String query, final Bundle extras) {
    }

    public void onPlayFromUri(final Uri uri, final Bundle extras) {
    }

    public void onCommand(final String command, final Bundle extras, final ResultReceiver cb) {
    }

    public void onCustomAction(final String action, final Bundle extras) {
    }

    public void onAddQueueItem(final MediaDescriptionCompat description) {
    }

    public void onAddQueueItem(final MediaDescriptionCompat description, final int index) {
    }

    public void onSetPlaybackSpeed(final int playbackSpeed) {
    }

    public void onSetRating(final RatingCompat rating) {
    }

    public void onSetRating(final RatingCompat rating, final Bundle extras) {
    }

    public void onSetCaptioningEnabled(final boolean enabled) {
    }
}
