/*
 * Reads fields from a media session's playback info that callers pass as a plain Object. Each
 * accessor casts it to MediaController.PlaybackInfo, so any other type throws ClassCastException.
 * Most accessors return the platform value directly. getStreamType instead maps the info's
 * AudioAttributes onto a legacy AudioManager stream number through toStreamType, where flags take
 * priority over usage. The class holds no state and cannot be instantiated.
 */
package solretia;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.session.MediaController;

public class PlaybackInfoHelper {
    /**
     * Private, so the class is used only through its static methods.
     */
    private PlaybackInfoHelper() {
    }

    /**
     * Stream number returned when audibility is enforced; this rule outranks every other rule in
     * toStreamType.
     */
    private static final int STREAM_SYSTEM_ENFORCED = 7;

    /**
     * Stream number returned for FLAG_SCO, but only when audibility is not also enforced.
     */
    private static final int STREAM_SCO = 6;

    /**
     * Stream number returned for USAGE_ALARM once neither flag applies.
     */
    private static final int STREAM_ALARM = 4;

    public static int getPlaybackType(Object obj) {
        MediaController.PlaybackInfo playbackInfo =
                (MediaController.PlaybackInfo) obj;
        return playbackInfo.getPlaybackType();
    }

    public static AudioAttributes getAudioAttributes(Object obj) {
        MediaController.PlaybackInfo playbackInfo =
                (MediaController.PlaybackInfo) obj;
        return playbackInfo.getAudioAttributes();
    }

    /**
     * Chains getAudioAttributes and toStreamType, so the same cast rule applies, and the
     * attributes must be non-null because toStreamType reads them without a check.
     */
    public static int getStreamType(Object obj) {
        AudioAttributes attributes = getAudioAttributes(obj);
        return toStreamType(attributes);
    }

    public static int getVolumeControl(Object object) {
        MediaController.PlaybackInfo info = (MediaController.PlaybackInfo) object;
        return info.getVolumeControl();
    }

    public static int getMaxVolume(Object object) {
        MediaController.PlaybackInfo info = (MediaController.PlaybackInfo) object;
        return info.getMaxVolume();
    }

    public static int getCurrentVolume(Object object) {
        MediaController.PlaybackInfo info = (MediaController.PlaybackInfo) object;
        return info.getCurrentVolume();
    }

    /**
     * Flags are checked before usage, so the order decides the result. Attributes with USAGE_ALARM
     * and FLAG_SCO yield STREAM_SCO, and attributes with both flags set yield
     * STREAM_SYSTEM_ENFORCED. Each flag is tested by masking, so other bits set alongside it make
     * no difference.
     */
    private static int toStreamType(AudioAttributes audioAttributes) {
        if ((audioAttributes.getFlags() & AudioAttributes.FLAG_AUDIBILITY_ENFORCED) ==
                AudioAttributes.FLAG_AUDIBILITY_ENFORCED) {
            return STREAM_SYSTEM_ENFORCED;
        }

        if ((audioAttributes.getFlags() & AudioAttributes.FLAG_SCO) ==
                AudioAttributes.FLAG_SCO) {
            return STREAM_SCO;
        }

        switch (audioAttributes.getUsage()) {
            case AudioAttributes.USAGE_ALARM:
                return STREAM_ALARM;

            case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                return AudioManager.STREAM_RING;

            case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
                return AudioManager.STREAM_SYSTEM;

            case AudioAttributes.USAGE_NOTIFICATION:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
            case AudioAttributes.USAGE_NOTIFICATION_EVENT:
                return AudioManager.STREAM_NOTIFICATION;

            case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                return AudioManager.STREAM_VOICE_CALL;

            // USAGE_MEDIA and any usage not listed here fall to STREAM_MUSIC. The DTMF case below
            // is still matched by its label even though it follows default.
            case AudioAttributes.USAGE_MEDIA:
            default:
                return AudioManager.STREAM_MUSIC;

            case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                return AudioManager.STREAM_DTMF;
        }
    }
}
