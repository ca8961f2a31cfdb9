/*
 * Adapts a media session to a remote control client and an audio manager: it pushes playback state
 * with an extrapolated position, adds seek-to to the action mask, and routes media button
 * registration. Registration first tries the PendingIntent form and, once that throws
 * NullPointerException, switches every instance to the base class's ComponentName path for the
 * rest of the process.
 */
package solretia;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

public class MediaSessionBridge2 extends BaseMediaSessionBridge {
    /**
     * Static and one-way: once a failed registration sets it false, it stays false for all
     * instances, and unregisterButton reads the same flag so it undoes the same kind of
     * registration.
     */
    private static boolean useButtonReceiver = true;

    public MediaSessionBridge2(Context context, String tag, ComponentName receiver, PendingIntent mbrIntent) {
        super(context, tag, receiver, mbrIntent);
    }

    @Override
    public void setCallback(MediaSessionCallback callback, Handler handler) {
        super.setCallback(callback, handler);
        if (callback == null) {
            // A null callback removes the position listener, so no listener tied to this bridge
            // stays on the client.
            this.remoteControlClient.setPlaybackPositionUpdateListener(null);
        } else {
            this.remoteControlClient.setPlaybackPositionUpdateListener(new PositionListener2(this));
        }
    }

    @Override
    public void updatePlaybackState(PlaybackStateCompat playbackState) {
        // While playing, the reported position is advanced by the time elapsed
        // since its last update, scaled by the playback speed.
        long currentPosition = playbackState.getPosition();
        float currentSpeed = playbackState.getPlaybackSpeed();
        long updateTime = playbackState.getLastPositionUpdateTime();
        long currentTime = SystemClock.elapsedRealtime();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            long delta = 0L;
            // A position or update time of 0 or below is passed on unchanged. For example,
            // position 10000 ms last updated 2000 ms ago at speed 1.5 becomes 10000 + 3000 =
            // 13000.
            if (currentPosition > 0L) {
                if (updateTime > 0L) {
                    delta = currentTime - updateTime;
                    // At speed 1 no scaling is needed, and a speed of zero or below leaves the raw
                    // elapsed time.
                    if (currentSpeed > 0.0f && currentSpeed != 1.0f) {
                        delta = (long) (delta * currentSpeed);
                    }
                }
                currentPosition += delta;
            }
        }

        int state = playbackState.getState();
        int compatState = toRccState(state);
        this.remoteControlClient.setPlaybackState(compatState, currentPosition, currentSpeed);
    }

    @Override
    public int toActions(long supportedActions) {
        int actions = super.toActions(supportedActions);
        if ((supportedActions & 256L) != 0L) {
            actions |= PlaybackState.ACTION_SEEK_TO;
        }
        return actions;
    }

    @Override
    public void registerButton(PendingIntent mbrIntent, ComponentName mbrComponent) {
        if (useButtonReceiver) {
            try {
                this.audioManager.registerMediaButtonEventReceiver(mbrIntent);
            } catch (NullPointerException ex) {
                Log.w("MediaSessionCompat", "Unable to register media button event receiver with PendingIntent, falling back to ComponentName.");
                useButtonReceiver = false;
            }
        }
        if (!useButtonReceiver) {
            super.registerButton(mbrIntent, mbrComponent);
        }
    }

    @Override
    public void unregisterButton(PendingIntent mbrIntent, ComponentName mbrComponent) {
        if (useButtonReceiver) {
            this.audioManager.unregisterMediaButtonEventReceiver(mbrIntent);
        } else {
            super.unregisterButton(mbrIntent, mbrComponent);
        }
    }
}
