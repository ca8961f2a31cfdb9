/*
 * Media-playback notification style. Setters record compact action indices, a media session token
 * and a cancel intent. apply copies the indices and the unwrapped token onto a new platform
 * Notification.MediaStyle. Separately, makeMediaContentView and makeMediaBigContentView build
 * RemoteViews from the builder's action list: the compact view uses up to three chosen indices,
 * the big view uses the first five actions, and both show or hide a cancel button depending on
 * showCancelButton.
 */
package solretia;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Notification style for media playback notifications.
 * <p>
 * The expanded view shows up to 5 actions as icon-only buttons; the compact view shows up to 3
 * actions chosen with {@link #setCompactActionIndices(int...)}.
 */
public class MediaNotificationStyle extends NotificationStyle {
    /**
     * The number of actions displayed in the compact notification view.
     */
    private static final int MAX_COMPACT_ACTIONS = 3;

    /**
     * The number of actions displayed in the expanded notification view.
     */
    private static final int MAX_MEDIA_BUTTONS = 5;

    /**
     * Wrapped session token; null means no session, and fillInMediaStyle then leaves the style's
     * session unset.
     */
    BundleUtils2.Token mediaSession;
    /**
     * Indices into builder.actions in order of addition; null means none were chosen. The varargs
     * array is stored as given.
     */
    int[]   compactActions = null;
    boolean showCancelButton;
    /**
     * Attached to the cancel button in both view builders when showCancelButton is true.
     */
    PendingIntent cancelIntent;

    /**
     * Returns null when the notification has no extras or no parcelable under EXTRA_MEDIA_SESSION;
     * otherwise wraps that parcelable with Token.fromToken.
     */
    public static BundleUtils2.Token getMediaSessionToken(Notification n) {
        Bundle extras = NotificationHelper.getExtras(n);
        if (extras != null) {
                final Parcelable tokenObj;
            if ((tokenObj = extras.getParcelable(Notification.EXTRA_MEDIA_SESSION)) != null) {
                return BundleUtils2.Token.fromToken(tokenObj);
            }
        }
        return null;
    }

    public MediaNotificationStyle() {
    }

    public MediaNotificationStyle(final NotificationBuilder builder) {
        this.setBuilder(builder);
    }

    /**
     * Request up to 3 actions (by index in the order of addition) to be shown in the compact
     * notification view.
     *
     * @param actions the indices of the actions to show in the compact notification view
     */
    public MediaNotificationStyle setCompactActionIndices(final int... actions) {
        // No limit is applied here: fillInMediaStyle passes every index to the platform, and only
        // makeMediaContentView caps them at three.
        this.compactActions = actions;
        return this;
    }

    /**
     * Set the token for the session associated with this notification.
     *
     * @param token The media session's token.
     */
    public MediaNotificationStyle setMediaSession(final BundleUtils2.Token token) {
        this.mediaSession = token;
        return this;
    }

    /**
     * Has no effect; returns this style.
     */
    public MediaNotificationStyle setShowCancelButton(final boolean show) {
        return this;
    }

    /**
     * Sets the {@link android.app.PendingIntent} sent when the cancel button is clicked.
     */
    public MediaNotificationStyle setCancelButtonIntent(final PendingIntent pendingIntent) {
        this.cancelIntent = pendingIntent;
        return this;
    }

    @Override
    public void apply(final BuilderAccessor builder) {
        // Each call fills a new MediaStyle, so earlier calls leave no state behind.
        builder.getBuilder().setStyle(fillInMediaStyle(new Notification.MediaStyle()));
    }

    Notification.MediaStyle fillInMediaStyle(final Notification.MediaStyle style) {
        final int[] actions = this.compactActions;
        if (actions != null) {
            // Skipped when no indices were set, which leaves the platform's default compact
            // actions.
            style.setShowActionsInCompactView(actions);
        }
        final BundleUtils2.Token token = this.mediaSession;
        if (token != null) {
            // Unwraps the stored token to the platform MediaSession.Token that MediaStyle expects.
            style.setMediaSession((MediaSession.Token) token.getToken());
        }
        return style;
    }

    RemoteViews makeMediaContentView() {
        final RemoteViews mBuilder = this.applyStandardTemplate(false,
                getMediaContentViewLayout(), true /* fitIn1U */);
        final int N = builder.actions.size();
        // Caps the index count at three; for example, four indices give 3 and null gives 0.
        final int numActionsInCompact = compactActions == null
                ? 0 : Math.min(this.compactActions.length, MAX_COMPACT_ACTIONS);
        // Clears the action container so that only the buttons added below appear in it.
        mBuilder.removeAllViews(ViewIds.mediaActions);
        if (numActionsInCompact > 0) {
            for (int i=0; i < numActionsInCompact; i++) {
                // Compares the loop position i, not the stored index, with the action count. For
                // example, with 2 actions and indices {0, 1, 4}, the check fails at i = 2 with the
                // message action 2 out of bounds (max 1).
                if (i >= N) {
                    throw new IllegalArgumentException(String.format(
                            "setShowActionsInCompactView: action %d out of bounds (max %d)", i, N - 1));
                }
                final NotificationAction action = builder.actions.get(compactActions[i]);
                final RemoteViews button = generateMediaActionButton(action);
                mBuilder.addView(ViewIds.mediaActions, button);
            }
        }
        // With cancel shown, the end padder is hidden to make room for the cancel button; without
        // it, the padder is shown instead.
        if (this.showCancelButton) {
            mBuilder.setViewVisibility(ViewIds.endPadder, View.GONE);
            mBuilder.setViewVisibility(ViewIds.cancelAction, View.VISIBLE);
            mBuilder.setOnClickPendingIntent(ViewIds.cancelAction, this.cancelIntent);
            // Calls the view's setAlpha by name through RemoteViews, using the integer resource
            // value.
            mBuilder.setInt(ViewIds.cancelAction, "setAlpha", builder.context
                    .getResources().getInteger(Integers.cancelButtonAlpha));
        } else {
            mBuilder.setViewVisibility(ViewIds.endPadder, View.VISIBLE);
            mBuilder.setViewVisibility(ViewIds.cancelAction, View.GONE);
        }
        return mBuilder;
    }

    private RemoteViews generateMediaActionButton(final NotificationAction action) {
        // An action without an intent still gets its icon and description, but no click handler,
        // so tapping it does nothing.
        final boolean tombstone = action.getActionIntent() == null;
        final RemoteViews button = new RemoteViews(builder.context.getPackageName(),
                Layouts.mediaAction);
        button.setImageViewResource(ViewIds.actionIcon, action.getIcon());
        if (!tombstone) {
            button.setOnClickPendingIntent(ViewIds.actionIcon, action.getActionIntent());
        }
        button.setContentDescription(ViewIds.actionIcon, action.getTitle());
        return button;
    }

    public int getMediaContentViewLayout() {
        return Layouts.mediaTemplate;
    }

    @Override
    public RemoteViews makeContentView(final BuilderAccessor builder) {
        return null;
    }

    @Override
    public RemoteViews makeBigContentView(final BuilderAccessor builder) {
        return null;
    }

    RemoteViews makeMediaBigContentView() {
        // Takes the first five actions in order of addition and ignores the compact indices; for
        // example, 7 actions give 5 buttons.
        final int actionCount = Math.min(builder.actions.size(), MAX_MEDIA_BUTTONS);
        final int customContent = getBigMediaContentViewLayout(actionCount);

        final RemoteViews big = this.applyStandardTemplate(false, customContent,
                false /* fitIn1U */);
        big.removeAllViews(ViewIds.mediaActions);
        if (actionCount > 0) {
            for (int i=0; i < actionCount; i++) {
                final RemoteViews button = generateMediaActionButton(builder.actions.get(i));
                big.addView(ViewIds.mediaActions, button);
            }
        }
        // Unlike the compact view, this branch leaves the end padder untouched.
        if (this.showCancelButton) {
            big.setViewVisibility(ViewIds.cancelAction, View.VISIBLE);
            big.setInt(ViewIds.cancelAction, "setAlpha", builder.context
                    .getResources().getInteger(Integers.cancelButtonAlpha));
            big.setOnClickPendingIntent(ViewIds.cancelAction, this.cancelIntent);
        } else {
            big.setViewVisibility(ViewIds.cancelAction, View.GONE);
        }
        return big;
    }

    public int getBigMediaContentViewLayout(final int numActionsInView) {
        // Counts of 0 to 3 pick the narrow layout, and 4 or 5 pick bigMedia.
        return numActionsInView <= MAX_COMPACT_ACTIONS ?
                Layouts.bigMediaNarrow : Layouts.bigMedia;
    }
}
