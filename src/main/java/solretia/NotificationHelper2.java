/*
 * Builds and posts the app's system notifications and registers the channels they go to. Each show
 * method fetches localized Resources, wraps a destination Intent in an immutable PendingIntent,
 * and starts from createBuilder (or createTemplateBuilder for server-sent templates). It then
 * adjusts the title, style and actions and posts through the NotificationManager under a fixed id,
 * so a later post with the same id replaces the earlier one. Push authentication requests instead
 * get an id hashed from the request string, which cancelPushNotification recomputes to remove
 * them. Channel ids are assembled at runtime from char arrays, and createNotificationChannels has
 * to run before areChannelsEnabled, which throws when a channel is absent.
 */
package solretia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import bank.telvoro.mobilepay.network.model.NotificationAction;
import bank.telvoro.mobilepay.network.model.NotificationActionParameters;
import bank.telvoro.mobilepay.network.model.NotificationLocation;
import bank.telvoro.mobilepay.network.model.InAppNotificationTemplate;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication;
import bank.telvoro.mobilepay.receiver.iface.NotificationKiller;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;
import bank.telvoro.mobilepay.service.PresenceTracker;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;

/**
 * Stateless holder of static methods; the only shared resource is the system NotificationManager,
 * fetched again on every call.
 */
public class NotificationHelper2 {
	/**
	 * Notification ids and PendingIntent request codes; the same number often serves as both, so a
	 * method's request code matches the id it posts under.
	 */
	private static final int ONBOARDING_NOTIFICATION_ID = 889;
	private static final int RATING_NOTIFICATION_ID = 680;
	private static final int EMV_ACTIVATION_NOTIFICATION_ID = 679;
	private static final int EMV_PRIMARY_REQUEST_CODE = 212;
	private static final int EMV_SECONDARY_REQUEST_CODE = 211;
	private static final int GENERAL_NOTIFICATION_ID = 678;
	private static final int CARD_ISSUED_NOTIFICATION_ID = 681;
	private static final int BLOCK_NOTIFICATION_ID = 682;
	private static final int OFFER_NOTIFICATION_ID = 687;
	/**
	 * Public so other classes can refer to the bank notification, for example when passing it to
	 * cancelNotification or hasActiveNotification.
	 */
	public static final int BANK_NOTIFICATION_ID = 688;
	private static final int PROMO_NOTIFICATION_ID = 900;
	private static final int ALERT_NOTIFICATION_ID = 686;
	private static final int CARD_NOTIFICATION_ID = 685;
	private static final int DEBT_NOTIFICATION_ID = 684;
	private static final int PIN_NOTIFICATION_ID = 683;
	private static final int CONTROL_CODE_NOTIFICATION_ID = 902;
	private static final int ACTIVATION_CODE_NOTIFICATION_ID = 901;
	/**
	 * Ids from here down are not referenced by any method in this class except
	 * OTHER_NOTIFICATION_ID and TRANSACTION_NOTIFICATION_ID.
	 */
	private static final int PUSH_REQUEST_NOTIFICATION_ID = 6000;
	private static final int MESSAGE_NOTIFICATION_ID = 4000;
	/**
	 * Shared by showTemplateNotification as the notification id and by buildActionIntent as the
	 * request code, so each new template notification replaces the previous one.
	 */
	private static final int TRANSACTION_NOTIFICATION_ID = 5000;
	private static final Random SECURE_RANDOM = new SecureRandom();
	/**
	 * Used by notificationIdOf as both the floor test and the offset for hashed push ids.
	 */
	private static final int OTHER_NOTIFICATION_ID = 1000;
	private static final int DEFAULT_NOTIFICATION_ID = 2000;
	private static final int FALLBACK_NOTIFICATION_ID = 3000;

	private static final String SYSTEM_CHANNEL_ID = "channel_system";

	private static final String PAYMENT_CHANNEL_ID = "channel_payment";

	private static final String MARKETING_CHANNEL_ID = "channel_marketing";

	/**
	 * Looks up the NotificationManager through getSystemService with a 12-character service name
	 * that is assembled index by index, each char derived by XOR from one set before it. The
	 * result can be null, and every caller checks for that before using it.
	 */
	private static NotificationManager getNotificationManager(final Context context) {
		final char[] chars = new char[12];
		chars[3] = (char) (0x16d1 ^ 0x16b8);
		chars[8] = (char) (chars[3] ^ 0x1d);
		chars[7] = (char) (chars[8] ^ 0x15);
		chars[5] = (char) (chars[7] ^ 8);
		chars[2] = (char) (chars[5] ^ 0x1d);
		chars[10] = (char) (chars[8] ^ 0x1b);
		chars[1] = (char) (chars[2] ^ 0x1b);
		chars[11] = (char) (chars[10] ^ 1);
		chars[0] = (char) (chars[5] ^ 7);
		chars[4] = (char) (chars[0] ^ 8);
		chars[9] = (char) (chars[1] ^ 6);
		chars[6] = (char) (chars[4] ^ 5);
		return (NotificationManager) context.getSystemService(new String(chars).intern());
	}

	/**
	 * Base builder shared by almost every show method: the default title comes from
	 * notificationTitle, and callers overwrite it with setContentTitle when they need another one.
	 */
	private static NotificationCompat.Builder createBuilder(final Context context,
														final CharSequence contentText,
														final PendingIntent contentIntent
	) {
		final Resources resources = getLocalizedResources(context);
		// Builds the 15-character channel id this builder posts to; the order of the assignments
		// matters because each char is derived from one already set.
		final char[] chars = new char[15];
		chars[3] = (char) (0xffffe121 ^ 0xffffe14f);
		chars[0] = (char) (chars[3] ^ 0xd);
		chars[13] = (char) (chars[0] ^ 0xd);
		chars[6] = (char) (chars[3] ^ 2);
		chars[10] = (char) (chars[13] ^ 0x17);
		chars[9] = (char) (chars[3] ^ 0xf);
		chars[2] = (char) (chars[13] ^ 0xf);
		chars[7] = (char) (chars[0] ^ 0x3c);
		chars[5] = (char) (chars[7] ^ 0x3a);
		chars[8] = (char) (chars[6] ^ 0x1c);
		chars[12] = (char) (chars[13] ^ 0xb);
		chars[14] = (char) (chars[12] ^ 0x11);
		chars[4] = (char) (chars[8] ^ 0x1e);
		chars[1] = (char) (chars[9] ^ 9);
		chars[11] = (char) (chars[7] ^ 0x32);
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, new String(chars).intern());
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.notificationTitle));
		builder.setContentText(contentText);
		builder.setContentIntent(contentIntent);
		// Both icons are resolved from theme attributes through AppIconHelper, so they follow the
		// current theme rather than a fixed drawable.
		builder.setLargeIcon(AppIconHelper.resolveIconBitmap(context, AttrIds2.attrLargeIcon));
		builder.setSmallIcon(AppIconHelper.resolveThemeResourceId(context, AttrIds2.attrSmallIcon));
		// Not ongoing and auto-cancel, so a tap dismisses the notification after firing its
		// content intent.
		builder.setOngoing(false);
		builder.setAutoCancel(true);
		// 3 is DEFAULT_SOUND (1) OR DEFAULT_VIBRATE (2), so the notification uses the default
		// sound and vibration but not the default lights.
		builder.setDefaults(3);
		return builder;
	}

	/**
	 * Variant of createBuilder for server-sent templates: the title and body come from the
	 * template, the channel depends on the action, and no large icon is set.
	 */
	private static NotificationCompat.Builder createTemplateBuilder(final Context context,
																final InAppNotificationTemplate template,
																final NotificationAction action,
																final PendingIntent contentIntent
	) {
		String channelId;
		// ACCESS_APP notifications go to the 14-character channel id; every other action,
		// including OPEN_APP and OPEN_WEB, goes to the 17-character one built in the else branch.
		if (action == NotificationAction.ACCESS_APP) {
			final char[] chars = new char[14];
			chars[12] = (char) (0xffff8021 ^ 0xffff8044);
			chars[6] = (char) (chars[12] ^ 9);
			chars[9] = (char) (chars[12] ^ 0x1c);
			chars[13] = (char) (chars[12] ^ 8);
			chars[8] = (char) (chars[9] ^ 0xa);
			chars[5] = (char) (chars[8] ^ 0x16);
			chars[7] = (char) (chars[12] ^ 0x3a);
			chars[2] = (char) (chars[9] ^ 0x18);
			chars[1] = (char) (chars[13] ^ 5);
			chars[11] = (char) (chars[6] ^ 0x18);
			chars[10] = (char) (chars[1] ^ 0x1b);
			chars[3] = (char) (chars[8] ^ 0x1d);
			chars[4] = (char) (chars[10] ^ 0x1d);
			chars[0] = (char) (chars[7] ^ 0x3c);
			channelId = new String(chars).intern();
		} else {
			final char[] chars = new char[17];
			chars[0] = (char) (0xffffbb93 ^ 0xffffbbf0);
			chars[12] = (char) (chars[0] ^ 6);
			chars[6] = (char) (chars[12] ^ 9);
			chars[10] = (char) (chars[12] ^ 0x17);
			chars[9] = (char) (chars[0] ^ 2);
			chars[11] = (char) (chars[9] ^ 0xa);
			chars[8] = (char) (chars[11] ^ 6);
			chars[1] = (char) (chars[6] ^ 4);
			chars[15] = (char) (chars[6] ^ 2);
			chars[2] = (char) (chars[8] ^ 0xc);
			chars[3] = (char) (chars[0] ^ 0xd);
			chars[16] = (char) (chars[9] ^ 6);
			chars[14] = (char) (chars[1] ^ 1);
			chars[5] = (char) (chars[12] ^ 0);
			chars[4] = (char) (chars[10] ^ 0x1c);
			chars[7] = (char) (chars[3] ^ 0x31);
			chars[13] = (char) (chars[15] ^ 0x1a);
			channelId = new String(chars).intern();
		}

		final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
		builder.setContentTitle((CharSequence) template.getTitle());
		builder.setContentText((CharSequence) template.getBody());
		builder.setContentIntent(contentIntent);
		builder.setSmallIcon(AppIconHelper.resolveThemeResourceId(context, AttrIds2.attrSmallIcon));
		builder.setOngoing(false);
		builder.setAutoCancel(true);
		builder.setDefaults(3);
		return builder;
	}

	/**
	 * Resolves the locale-specific Resources from the service locator on every call, so text
	 * follows a language change without restarting.
	 */
	private static Resources getLocalizedResources(final Context context) {
		return ServiceLocator.get(LanguageLocalisationProvider.class).createLocalizedResources(context);
	}

	/**
	 * Returns true only when both of the channels named below exist and have an importance above
	 * IMPORTANCE_NONE (0), meaning the user has not turned either one off.
	 */
	public static boolean areChannelsEnabled() {
		// Uses the application instance rather than a caller's Context, so this can be called from
		// anywhere once the application exists.
		final NotificationManagerCompat userSession = NotificationManagerCompat.from(MobilePayApplication.getInstance());
		final char[] chars = new char[14];
		chars[0] = (char) (0x5532 ^ 0x5551);
		chars[13] = (char) (chars[0] ^ 0xe);
		chars[3] = (char) (chars[13] ^ 3);
		chars[9] = (char) (chars[13] ^ 0x14);
		chars[6] = (char) (chars[0] ^ 0xf);
		chars[12] = (char) (chars[9] ^ 0x1c);
		chars[2] = (char) (chars[0] ^ 2);
		chars[4] = (char) (chars[2] ^ 0xf);
		chars[1] = (char) (chars[6] ^ 4);
		chars[5] = (char) (chars[12] ^ 0);
		chars[8] = (char) (chars[0] ^ 0x10);
		chars[7] = (char) (chars[8] ^ 0x2c);
		chars[11] = (char) (chars[5] ^ 0x11);
		chars[10] = (char) (chars[11] ^ 7);
		// requireNonNull throws NullPointerException if this channel has not been registered, so
		// createNotificationChannels must already have run.
		final NotificationChannel firstChannel = Objects.requireNonNull(
				userSession.getNotificationChannel(new String(chars).intern()));
		final char[] chars2 = new char[15];
		chars2[10] = (char) (0xffff88ac ^ 0xffff88d5);
		chars2[13] = (char) (chars2[10] ^ 0x17);
		chars2[12] = (char) (chars2[10] ^ 0x1c);
		chars2[7] = (char) (chars2[10] ^ 0x26);
		chars2[3] = (char) (chars2[7] ^ 0x31);
		chars2[0] = (char) (chars2[13] ^ 0xd);
		chars2[8] = (char) (chars2[13] ^ 0x1e);
		chars2[2] = (char) (chars2[13] ^ 0xf);
		chars2[4] = (char) (chars2[3] ^ 0);
		chars2[6] = (char) (chars2[12] ^ 9);
		chars2[5] = (char) (chars2[4] ^ 0xb);
		chars2[14] = (char) (chars2[7] ^ 0x2b);
		chars2[11] = (char) (chars2[7] ^ 0x32);
		chars2[9] = (char) (chars2[13] ^ 0xf);
		chars2[1] = (char) (chars2[11] ^ 5);
		final NotificationChannel secondChannel = Objects.requireNonNull(
				userSession.getNotificationChannel(new String(chars2).intern()));
		// Both conditions must hold; a channel the user switched off reports IMPORTANCE_NONE,
		// which makes the method return false.
		return firstChannel.getImportance() > NotificationManager.IMPORTANCE_NONE
				&& secondChannel.getImportance() > NotificationManager.IMPORTANCE_NONE;
	}

	/**
	 * Posts the rating prompt: tapping it fires the supplied intent, and the text expands through
	 * BigTextStyle.
	 */
	public static void showRatingNotification(final Context context,
												final Intent googlePlayRatingIntent
	) {
		// FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent with this request code
		// before a new one is made, so only the latest one stays live.
		final PendingIntent contentIntent = PendingIntent.getActivity(context, RATING_NOTIFICATION_ID,
				googlePlayRatingIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		// The same ratingMessage string is used as the collapsed text and, below, as the expanded
		// big text.
		final NotificationCompat.Builder builder = createBuilder(
				context, LocalizedStrings.getFormattedString(ResourceIds81.ratingMessage), contentIntent
		);
		final Resources resources = getLocalizedResources(context);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.ratingTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(LocalizedStrings.getFormattedString(ResourceIds81.ratingMessage)));
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(RATING_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Plain one-line notification that opens the splash screen; the caller supplies the text.
	 */
	public static void showGeneralNotification(final Context context,
												final String textContent
	) {
		// The request code GENERAL_NOTIFICATION_ID is also the post id, which
		// showIssueNotification and showCardBlockedNotification reuse, so any of the three
		// replaces the others.
		final PendingIntent contentIntent = PendingIntent.getActivity(
				context, GENERAL_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
		);

		final NotificationCompat.Builder builder = createBuilder(context, textContent, contentIntent);
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(GENERAL_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Same as showGeneralNotification, but under its own id and with BigTextStyle so long message
	 * text can expand.
	 */
	public static void showMessageNotification(final Context context,
												final String textContent
	) {
		final PendingIntent contentIntent = PendingIntent.getActivity(
				context, MESSAGE_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
		);
		final NotificationCompat.Builder builder = createBuilder(context, textContent, contentIntent);
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(textContent));
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(MESSAGE_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Opens FileListActivity; NEW_TASK lets it start from a notification, and CLEAR_TOP removes
	 * activities above an existing instance.
	 */
	public static void showOnboardingNotification(final Context context) {
		final Resources resources = getLocalizedResources(context);

		final Intent serviceIntent = new Intent(context, FileListActivity.class);
		serviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		final PendingIntent contentIntent = PendingIntent.getActivity(context, ONBOARDING_NOTIFICATION_ID, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder = createBuilder(context, resources.getString(ResourceIds81.onboardingMessage), contentIntent);

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(ONBOARDING_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Debt message taken from LocalizedStrings, shown both collapsed and expanded.
	 */
	public static void showDebtNotification(final Context context) {
		final PendingIntent contentIntent = PendingIntent.getActivity(
				context, DEBT_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
		);
		final String message = LocalizedStrings.getFormattedString(ResourceIds81.debtMessage);

		final NotificationCompat.Builder builder = createBuilder(context, message, contentIntent);
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(DEBT_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Posts the EMV activation prompt with two action buttons; activationMethod must be non-null
	 * because its description is formatted into the expanded text.
	 */
	public static void showEmvActivationNotification(final Context context,
														final String cardId,
														final CardApplication activationMethod
	) {
		final Resources resources = getLocalizedResources(context);

		// The primary intent carries cardId with mode 2; the secondary intent below carries no
		// card and mode 3. Their request codes differ (212 and 211), so creating one does not
		// cancel the other.
		final PendingIntent contentIntent = PendingIntent.getActivity(context, EMV_PRIMARY_REQUEST_CODE, SplashScreenActivity.createIntent(context, cardId, 2), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		final PendingIntent smsIntent = PendingIntent.getActivity(context, EMV_SECONDARY_REQUEST_CODE, SplashScreenActivity.createIntent(context, null, 3), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder = createBuilder(context, resources.getString(ResourceIds81.emvActivationMessage), contentIntent);
		// Buttons appear in the order added: the secondary action first, then the primary action,
		// which reuses the content intent.
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(resources.getString(ResourceIds81.emvActivationDetails, activationMethod.getDescription())))
				.addAction(ResourceIds123.resId2131231283, resources.getString(ResourceIds81.emvSecondaryAction), smsIntent)
				.addAction(ResourceIds123.resId2131231275, resources.getString(ResourceIds81.emvPrimaryAction), contentIntent);

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(EMV_ACTIVATION_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Reminder for the same EMV flow: it shares request code 212 and post id 679 with the
	 * activation notification, so it replaces one on screen, and it offers only the primary
	 * button.
	 */
	public static void showEmvReminderNotification(final Context context,
													final String cardId
	) {
		final Resources resources = getLocalizedResources(context);
		// Mode 4 marks the reminder path, unlike mode 2 in showEmvActivationNotification.
		final PendingIntent contentIntent = PendingIntent.getActivity(context, EMV_PRIMARY_REQUEST_CODE,
				SplashScreenActivity.createIntent(context, cardId, 4), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		final NotificationCompat.Builder builder = createBuilder(
				context, resources.getString(ResourceIds81.emvReminderMessage), contentIntent
		);
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(resources.getString(ResourceIds81.emvReminderDetails)))
				.addAction(ResourceIds123.resId2131231275, resources.getString(ResourceIds81.emvPrimaryAction), contentIntent);

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(EMV_ACTIVATION_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Reset runs before anything is posted, so it happens even if the notification manager is
	 * unavailable.
	 */
	public static void showIssueNotification(final Context context) {
		SyncWorker.reset(context);

		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, CARD_ISSUED_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// The message depends on the device hardware: issueMessageNfc when NfcUtils reports NFC
		// hardware, issueMessageNoNfc otherwise.
		final NotificationCompat.Builder builder = createBuilder(
				context, resources.getString(NfcUtils.hasNfcHardware(context)
				? ResourceIds81.issueMessageNfc : ResourceIds81.issueMessageNoNfc), contentIntent
		);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.issueTitle));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			// Posts under GENERAL_NOTIFICATION_ID, not CARD_ISSUED_NOTIFICATION_ID, which is used
			// only as the request code, so this replaces a general or blocked notification.
			notificationManager.notify(GENERAL_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Stops the sync worker first, then posts the blocked notice under GENERAL_NOTIFICATION_ID.
	 */
	public static void showCardBlockedNotification(final Context context) {
		SyncWorker.stop(context);
		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, BLOCK_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		final NotificationCompat.Builder builder = createBuilder(
				context, resources.getString(ResourceIds81.cardBlockedMessage), contentIntent
		);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.cardBlockedTitle));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(GENERAL_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * The content intent goes to ResultActivity carrying the same PIN title and message shown in
	 * the notification.
	 */
	public static void showPinNotification(final Context context) {
		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, PIN_NOTIFICATION_ID,
				ResultActivity.buildIntent(context, 300, 303,
						resources.getString(ResourceIds81.pinTitle), resources.getString(ResourceIds81.pinMessage)),
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		final NotificationCompat.Builder builder = createBuilder(
				context, resources.getString(ResourceIds81.pinMessage), contentIntent
		);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.pinTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(resources.getString(ResourceIds81.pinMessage)));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(PIN_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Formats cardMessage with the card name and last digits; card must be non-null.
	 */
	public static void showCardNotification(final Context context,
											final RestCard card
	) {
		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, CARD_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		final String message = resources.getString(ResourceIds81.cardMessage, card.getName(), card.getLastDigits());

		final NotificationCompat.Builder builder = createBuilder(context, message, contentIntent);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.cardTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(CARD_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Shares request code and id 685 with showCardNotification, so either one replaces the other.
	 */
	public static void showCardLastDigitsNotification(final Context context,
														final String lastDigits
	) {
		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, CARD_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// The first format argument is LocalizedStrings.getTitle(); the second is the caller's
		// lastDigits.
		final String message = resources.getString(ResourceIds81.cardLastDigitsMessage,
				LocalizedStrings.getTitle(), lastDigits);

		final NotificationCompat.Builder builder = createBuilder(context, message, contentIntent);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.notificationTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(CARD_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Offer notification: fixed title and message from resources, opening the splash screen.
	 */
	public static void showOfferNotification(final Context context) {
		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, OFFER_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		final NotificationCompat.Builder builder = createBuilder(
				context, resources.getString(ResourceIds81.offerMessage), contentIntent
		);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.offerTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(resources.getString(ResourceIds81.offerMessage)));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(OFFER_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Posts with no content intent; instead the PendingIntent is used as a full-screen intent, and
	 * the true flag marks it high priority.
	 */
	public static void showBankNotification(final Context context) {
		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, BANK_NOTIFICATION_ID, MainActivity.createClearTopIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// bankTitle serves as the collapsed text here and, just below, also replaces the default
		// title, while the expanded text comes from bankDetails.
		final NotificationCompat.Builder builder = createBuilder(context, resources.getString(ResourceIds81.bankTitle), null);
		builder.setFullScreenIntent(contentIntent, true);
		builder.setContentTitle(resources.getString(ResourceIds81.bankTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(LocalizedStrings.getFormattedString(ResourceIds81.bankDetails)));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(BANK_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Promo and promo-details share request code and id 900, so one replaces the other, and
	 * cancelPromoNotification removes whichever is showing.
	 */
	public static void showPromoNotification(final Context context) {
		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, PROMO_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		final NotificationCompat.Builder builder = createBuilder(
				context, resources.getString(ResourceIds81.promoMessage), contentIntent
		);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.promoTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(resources.getString(ResourceIds81.promoMessage)));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(PROMO_NOTIFICATION_ID, builder.build());
		}
	}

	public static void showPromoDetailsNotification(final Context context) {
		final Resources resources = getLocalizedResources(context);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, PROMO_NOTIFICATION_ID, SplashScreenActivity.createIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		final NotificationCompat.Builder builder = createBuilder(
				context, resources.getString(ResourceIds81.promoDetailsMessage), contentIntent
		);
		// Unlike showPromoNotification, the title comes from LocalizedStrings rather than from the
		// localized Resources.
		builder.setContentTitle((CharSequence) LocalizedStrings.getFormattedString(ResourceIds81.promoDetailsTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(resources.getString(ResourceIds81.promoDetailsMessage)));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(PROMO_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Shows an activation code in bold after a label, with a dial button and a dismiss button;
	 * activationCode must be non-null because its length is read.
	 */
	public static void showActivationCodeNotification(final Context context,
														final String activationCode
	) {
		final Resources resources = getLocalizedResources(context);
		final String title = resources.getString(ResourceIds81.activationCodeTitle);
		// The label is trimmed and then followed by exactly one separator char, so the code always
		// starts at label length + 1.
		final String label = resources.getString(ResourceIds81.activationCodeLabel).trim();
		final char[] chars = {(char) (0x7013 ^ 0x7033)};
		final String prefix = label + new String(chars).intern();
		final SpannableString message = new SpannableString(prefix + activationCode);
		// Bolds only the code. Example: a trimmed label of 5 chars gives a prefix of length 6;
		// with the code "123456" the span covers indices 6 to 12, and EXCLUSIVE_EXCLUSIVE keeps
		// text inserted at either edge unbolded.
		message.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), prefix.length() + activationCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Both PendingIntents use request code 901 with FLAG_CANCEL_CURRENT; they stay separate
		// only as long as their Intents do not match under Intent.filterEquals.
		final PendingIntent dialIntent = PendingIntent.getActivity(context, ACTIVATION_CODE_NOTIFICATION_ID, IntentLauncher.createDialIntent(resources.getString(ResourceIds81.dialNumber)), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		final PendingIntent contentIntent = PendingIntent.getActivity(context, ACTIVATION_CODE_NOTIFICATION_ID, MainActivity.createClearTopIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder = createBuilder(context, message, contentIntent);
		builder.setContentTitle((CharSequence) title);
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
		// Icon 0 gives the action buttons no icon.
		builder.addAction(0, resources.getString(ResourceIds81.dialAction), dialIntent);
		// The dismiss action is given the same id, 901, that this notification is posted under.
		builder.addAction(0, resources.getString(ResourceIds81.dismissAction),
				NotificationKiller.createIntent(context, ACTIVATION_CODE_NOTIFICATION_ID));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(ACTIVATION_CODE_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Same bold-code layout as showActivationCodeNotification, but the title and label come from
	 * LocalizedStrings, and there are no action buttons.
	 */
	public static void showControlCodeNotification(final Context context,
													final String controlCode
	) {
		final String title = LocalizedStrings.getFormattedString(ResourceIds81.controlCodeTitle);
		final String label = LocalizedStrings.getFormattedString(ResourceIds81.controlCodeLabel).trim();
		final char[] chars = {(char) (0xffff992a ^ 0xffff990a)};
		// The separator is added with concat, which gives the same result as the + used in the
		// activation-code method.
		final String prefix = label.concat(new String(chars).intern());
		final SpannableString message = new SpannableString(prefix + controlCode);
		message.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), prefix.length() + controlCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		final PendingIntent contentIntent = PendingIntent.getActivity(context, CONTROL_CODE_NOTIFICATION_ID, MainActivity.createClearTopIntent(context), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder = createBuilder(context, message, contentIntent);
		builder.setContentTitle((CharSequence) title);
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(CONTROL_CODE_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Removes whichever of the promo or promo-details notifications is showing, since both use id
	 * 900.
	 */
	public static void cancelPromoNotification(final Context context) {
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.cancel(PROMO_NOTIFICATION_ID);
		}
	}

	/**
	 * Shows one notification per push authentication request. The id comes from hashing the
	 * request string, so a repeat of the same request while its notification is still showing is
	 * ignored.
	 */
	public static void showPushNotification(final Context context,
											final ThreeDsAuthRecord pushRequest
	) {
		final Resources resources = getLocalizedResources(context);
		// The id is computed from the request string before anything else, and
		// cancelPushNotification must receive that same string to remove the notification.
		final int notificationId = notificationIdOf(pushRequest.getDescription());
		final ThreeDSAuthentication authRequest = pushRequest.getAuthRequest();
		// The early return keeps an already visible request from being rebuilt, so its
		// PendingIntent and timeout are left unchanged.
		if (hasActiveNotification(context, notificationId)) {
			return;
		}

		final Intent serviceIntent = HceAuthActivity.createIntent(context, pushRequest.getDescription());

		// When the app is not in the foreground, setFlags replaces any flags the intent already
		// had with CLEAR_TASK alone.
		if (!ServiceLocator.get(PresenceTracker.class).isInForeground()) {
			serviceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}

		// FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this request code and refreshes
		// its extras; the request code is the per-request id, so different requests do not
		// collide.
		final PendingIntent contentIntent = PendingIntent.getActivity(context,
				notificationId, serviceIntent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		// The amount is converted to double and formatted with its currency, and the merchant name
		// and amount are placed into the message before the HTML is parsed into a Spanned.
		final Spanned message = CardFormatter.fromHtml(resources.getString(
				ResourceIds81.pushRequestMessage, authRequest.getMerchantName(),
				CardFormatter.formatAmountWithCurrency(authRequest.getAmount().doubleValue(),
						authRequest.getCurrency())));

		// toString drops the spans, so the collapsed line is plain text while the expanded big
		// text keeps the formatting.
		final NotificationCompat.Builder builder = createBuilder(context, message.toString(), contentIntent);
		builder.setContentTitle((CharSequence) resources.getString(ResourceIds81.pushRequestTitle));
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
		// Overrides createBuilder's auto-cancel so tapping does not dismiss the request; it goes
		// away on timeout or through cancelPushNotification.
		builder.setAutoCancel(false);
		// The timeout is treated as an absolute time in milliseconds and turned into a remaining
		// duration. Example: a timeout 60000 ms after now gives setTimeoutAfter(60000).
		builder.setTimeoutAfter(pushRequest.getTimeout() - System.currentTimeMillis());

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(notificationId, builder.build());
		}
	}

	/**
	 * Recomputes the hashed id from the request string, so it has to be the same string given to
	 * showPushNotification.
	 */
	public static void cancelPushNotification(final Context context,
												final String requestId
	) {
		cancelNotification(context, notificationIdOf(requestId));
	}

	/**
	 * Cancels by id with no tag; it does nothing if the manager is unavailable.
	 */
	public static void cancelNotification(final Context context,
											final int notificationId
	) {
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.cancel(notificationId);
		}
	}

	/**
	 * Registers three channels, each with an id assembled in place. The first and third use
	 * IMPORTANCE_HIGH and the second IMPORTANCE_DEFAULT, and each name comes from localized
	 * resources.
	 */
	public static void createNotificationChannels(final Context context) {
		final char[] chars = new char[15];
		chars[1] = (char) (0xffffe390 ^ 0xffffe3f8);
		chars[4] = (char) (chars[1] ^ 6);
		chars[6] = (char) (chars[1] ^ 4);
		chars[12] = (char) (chars[1] ^ 0xd);
		chars[13] = (char) (chars[4] ^ 0);
		chars[10] = (char) (chars[13] ^ 0x17);
		chars[9] = (char) (chars[4] ^ 0xf);
		chars[0] = (char) (chars[9] ^ 2);
		chars[8] = (char) (chars[6] ^ 0x1c);
		chars[5] = (char) (chars[12] ^ 0);
		chars[3] = (char) (chars[5] ^ 0xb);
		chars[7] = (char) (chars[12] ^ 0x3a);
		chars[2] = (char) (chars[4] ^ 0xf);
		chars[11] = (char) (chars[7] ^ 0x32);
		chars[14] = (char) (chars[13] ^ 0x1a);
		createChannel(context, new String(chars).intern(), ResourceIds81.firstChannelName, NotificationManager.IMPORTANCE_HIGH);
		final char[] chars2 = new char[17];
		chars2[4] = (char) (0x1447 ^ 0x1429);
		chars2[2] = (char) (chars2[4] ^ 0xf);
		chars2[9] = (char) (chars2[4] ^ 0xf);
		chars2[16] = (char) (chars2[2] ^ 6);
		chars2[7] = (char) (chars2[9] ^ 0x3e);
		chars2[13] = (char) (chars2[2] ^ 0x15);
		chars2[5] = (char) (chars2[7] ^ 0x3a);
		chars2[10] = (char) (chars2[16] ^ 0x15);
		chars2[1] = (char) (chars2[16] ^ 0xf);
		chars2[12] = (char) (chars2[13] ^ 0x11);
		chars2[11] = (char) (chars2[4] ^ 5);
		chars2[0] = (char) (chars2[9] ^ 2);
		chars2[6] = (char) (chars2[7] ^ 0x33);
		chars2[3] = (char) (chars2[4] ^ 0);
		chars2[14] = (char) (chars2[5] ^ 0xc);
		chars2[8] = (char) (chars2[2] ^ 0xc);
		chars2[15] = (char) (chars2[2] ^ 0xf);
		createChannel(context, new String(chars2).intern(), ResourceIds81.secondChannelName, NotificationManager.IMPORTANCE_DEFAULT);
		final char[] chars3 = new char[14];
		chars3[4] = (char) (0xffffb601 ^ 0xffffb66f);
		chars3[0] = (char) (chars3[4] ^ 0xd);
		chars3[9] = (char) (chars3[0] ^ 0x1a);
		chars3[7] = (char) (chars3[4] ^ 0x31);
		chars3[5] = (char) (chars3[7] ^ 0x3a);
		chars3[6] = (char) (chars3[9] ^ 0x15);
		chars3[11] = (char) (chars3[5] ^ 0x11);
		chars3[12] = (char) (chars3[6] ^ 9);
		chars3[2] = (char) (chars3[7] ^ 0x3e);
		chars3[3] = (char) (chars3[4] ^ 0);
		chars3[8] = (char) (chars3[6] ^ 0x1f);
		chars3[1] = (char) (chars3[8] ^ 0x1b);
		chars3[10] = (char) (chars3[7] ^ 0x2c);
		chars3[13] = (char) (chars3[9] ^ 0x14);
		createChannel(context, new String(chars3).intern(), ResourceIds81.thirdChannelName, NotificationManager.IMPORTANCE_HIGH);
	}

	/**
	 * Channel names are localized at registration time. Calling this again for an existing id does
	 * not reset settings the user has changed, such as importance.
	 */
	private static void createChannel(final Context context,
										final String channelId,
										final int resourceId,
										final int importance
	) {
		final String name = getLocalizedResources(context).getString(resourceId);
		final NotificationChannel channel = new NotificationChannel(channelId, name, importance);
		// Lights and vibration are enabled on every channel this method creates.
		channel.enableLights(true);
		channel.enableVibration(true);
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.createNotificationChannel(channel);
		}
	}

	/**
	 * True when an active notification of this app has the given id; the tag is not compared.
	 */
	public static boolean hasActiveNotification(final Context context,
												final int notificationId
	) {
		return findActiveNotification(context, notificationId) != null;
	}

	/**
	 * Scans the app's currently active notifications and returns the first one whose id matches.
	 * It returns null when none matches or when the manager is unavailable.
	 */
	public static StatusBarNotification findActiveNotification(final Context context
			, final int notificationId) {
		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			for (final StatusBarNotification activeNotification : notificationManager.getActiveNotifications()) {
				if (activeNotification.getId() == notificationId) {
					return activeNotification;
				}
			}
		}
		return null;
	}

	/**
	 * Maps a request string to a notification id through String.hashCode, shifting values below
	 * 1000 up by 1000.
	 */
	private static int notificationIdOf(final String pushRequestId) {
		int notificationId = pushRequestId.hashCode();
		// Examples: a hash of 500 becomes 1500, a hash of -5 becomes 995, and a hash of 2000 stays
		// 2000. A hash below -1000, such as -2000, becomes -1000, so negative ids can still occur.
		if (notificationId < OTHER_NOTIFICATION_ID) {
			notificationId += OTHER_NOTIFICATION_ID;
		}
		return notificationId;
	}

	/**
	 * Posts a server template notification, but only if buildActionIntent produces a
	 * PendingIntent. Otherwise it logs an error and returns without posting anything.
	 */
	public static void showTemplateNotification(final Context context,
												final InAppNotificationTemplate template,
												final NotificationAction action,
												final NotificationActionParameters parameters
	) {
		final PendingIntent contentInten = buildActionIntent(context, action, parameters);
		// Reached for an unknown action, for OPEN_APP without a location, and for OPEN_WEB with a
		// URL no activity can handle.
		if (contentInten == null) {
			final char[] chars = new char[44];
			chars[18] = (char) (0xffffb21b ^ 0xffffb26f);
			chars[7] = (char) (chars[18] ^ 7);
			chars[15] = (char) (chars[18] ^ 0x54);
			chars[10] = (char) (chars[7] ^ 0x14);
			chars[3] = (char) (chars[15] ^ 0x53);
			chars[23] = (char) (chars[15] ^ 0x41);
			chars[29] = (char) (chars[18] ^ 0x17);
			chars[26] = (char) (chars[10] ^ 8);
			chars[28] = (char) (chars[10] ^ 0x47);
			chars[31] = (char) (chars[28] ^ 0x4e);
			chars[4] = (char) (chars[3] ^ 0x1b);
			chars[16] = (char) (chars[23] ^ 0x2f);
			chars[5] = (char) (chars[31] ^ 0x23);
			chars[38] = (char) (chars[16] ^ 0x6e);
			chars[37] = (char) (chars[31] ^ 0xb);
			chars[0] = (char) (chars[5] ^ 0x16);
			chars[17] = (char) (chars[0] ^ 0x34);
			chars[41] = (char) (chars[28] ^ 0x4f);
			chars[24] = (char) (chars[5] ^ 0x39);
			chars[27] = (char) (chars[37] ^ 0xb);
			chars[39] = (char) (chars[41] ^ 0x1c);
			chars[22] = (char) (chars[29] ^ 0);
			chars[42] = (char) (chars[37] ^ 0x12);
			chars[36] = (char) (chars[28] ^ 0x42);
			chars[35] = (char) (chars[42] ^ 0x57);
			chars[19] = (char) (chars[27] ^ 7);
			chars[43] = (char) (chars[38] ^ 0x4e);
			chars[1] = (char) (chars[36] ^ 0x32);
			chars[40] = (char) (chars[16] ^ 0x26);
			chars[21] = (char) (chars[31] ^ 7);
			chars[8] = (char) (chars[0] ^ 0x28);
			chars[30] = (char) (chars[7] ^ 0x12);
			chars[34] = (char) (chars[31] ^ 0x1a);
			chars[33] = (char) (chars[5] ^ 0x22);
			chars[25] = (char) (chars[41] ^ 6);
			chars[32] = (char) (chars[41] ^ 1);
			chars[2] = (char) (chars[7] ^ 6);
			chars[9] = (char) (chars[38] ^ 0x41);
			chars[12] = (char) (chars[18] ^ 0x1a);
			chars[11] = (char) (chars[12] ^ 7);
			chars[6] = (char) (chars[33] ^ 0xa);
			chars[20] = (char) (chars[8] ^ 0x15);
			chars[13] = (char) (chars[38] ^ 0x47);
			chars[14] = (char) (chars[13] ^ 0x3a);
			Logger.e(new String(chars).intern(), new Object[0]);
			return;
		}
		final NotificationCompat.Builder builder = createTemplateBuilder(context, template, action, contentInten);
		// The BigTextStyle has no big text set, so the expanded view has no separate long text.
		builder.setStyle(new NotificationCompat.BigTextStyle());

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			notificationManager.notify(TRANSACTION_NOTIFICATION_ID, builder.build());
		}
	}

	/**
	 * Turns an action and its parameters into a PendingIntent, or returns null. A null action
	 * throws at the switch, and parameters must be non-null for OPEN_APP and OPEN_WEB because both
	 * read from it.
	 */
	private static PendingIntent buildActionIntent(final Context context,
													final NotificationAction action,
													final NotificationActionParameters parameters
	) {
		Intent intent = null;
		switch (action) {
			case ACCESS_APP: {
				intent = SplashScreenActivity.createIntent(context);
				break;
			}
			case OPEN_APP: {
				// Only a non-null location yields an intent; otherwise the error below is logged
				// and intent stays null.
				if (parameters.getLocation() != null) {
					intent = buildLocationIntent(context, parameters.getLocation());
				} else {
					final char[] chars = new char[62];
					chars[5] = (char) (0xffffa901 ^ 0xffffa94c);
					chars[51] = (char) (chars[5] ^ 0x23);
					chars[41] = (char) (chars[51] ^ 0x4e);
					chars[54] = (char) (chars[5] ^ 0x21);
					chars[34] = (char) (chars[41] ^ 0x54);
					chars[28] = (char) (chars[5] ^ 0xc);
					chars[23] = (char) (chars[5] ^ 2);
					chars[46] = (char) (chars[41] ^ 0x4d);
					chars[27] = (char) (chars[54] ^ 0x33);
					chars[26] = (char) (chars[23] ^ 1);
					chars[14] = (char) (chars[51] ^ 0x33);
					chars[58] = (char) (chars[54] ^ 0x18);
					chars[2] = (char) (chars[5] ^ 0x38);
					chars[18] = (char) (chars[5] ^ 0x39);
					chars[39] = (char) (chars[46] ^ 9);
					chars[50] = (char) (chars[28] ^ 0x28);
					chars[43] = (char) (chars[28] ^ 0x34);
					chars[40] = (char) (chars[5] ^ 0x61);
					chars[10] = (char) (chars[58] ^ 0x13);
					chars[1] = (char) (chars[27] ^ 0xf);
					chars[60] = (char) (chars[14] ^ 0x32);
					chars[38] = (char) (chars[23] ^ 0x2a);
					chars[13] = (char) (chars[54] ^ 0xb);
					chars[55] = (char) (chars[51] ^ 1);
					chars[56] = (char) (chars[14] ^ 0x3e);
					chars[42] = (char) (chars[58] ^ 0x16);
					chars[0] = (char) (chars[39] ^ 0x3f);
					chars[33] = (char) (chars[56] ^ 6);
					chars[37] = (char) (chars[26] ^ 0x3a);
					chars[20] = (char) (chars[13] ^ 8);
					chars[52] = (char) (chars[58] ^ 0x13);
					chars[22] = (char) (chars[38] ^ 0x45);
					chars[47] = (char) (chars[43] ^ 0x1c);
					chars[44] = (char) (chars[56] ^ 0x17);
					chars[25] = (char) (chars[56] ^ 0x26);
					chars[53] = (char) (chars[46] ^ 0x4d);
					chars[15] = (char) (chars[38] ^ 0x45);
					chars[19] = (char) (chars[40] ^ 0x45);
					chars[35] = (char) (chars[25] ^ 0x20);
					chars[59] = (char) (chars[43] ^ 0x1c);
					chars[6] = (char) (chars[56] ^ 6);
					chars[45] = (char) (chars[53] ^ 0);
					chars[21] = (char) (chars[34] ^ 0x1a);
					chars[57] = (char) (chars[40] ^ 0x4d);
					chars[9] = (char) (chars[39] ^ 5);
					chars[17] = (char) (chars[0] ^ 0x38);
					chars[31] = (char) (chars[40] ^ 0xc);
					chars[4] = (char) (chars[46] ^ 5);
					chars[36] = (char) (chars[47] ^ 0xa);
					chars[11] = (char) (chars[25] ^ 0x2c);
					chars[16] = (char) (chars[47] ^ 0x28);
					chars[12] = (char) (chars[50] ^ 7);
					chars[32] = (char) (chars[16] ^ 0x25);
					chars[30] = (char) (chars[31] ^ 0x70);
					chars[3] = (char) (chars[58] ^ 7);
					chars[49] = (char) (chars[22] ^ 0x53);
					chars[61] = (char) (chars[37] ^ 0x1a);
					chars[7] = (char) (chars[6] ^ 0x16);
					chars[48] = (char) (chars[54] ^ 0x1f);
					chars[29] = (char) (chars[59] ^ 0x39);
					chars[24] = (char) (chars[14] ^ 0xd);
					chars[8] = (char) (chars[21] ^ 0x1d);
					Logger.e(new String(chars).intern());
				}
				break;
			}
			case OPEN_WEB: {
				// Java evaluates the subtraction before the XOR, and the result is the key that
				// buildCharBuffer turns into the Intent action; the data Uri is the parameters'
				// detail URL.
				intent = new Intent(new String(buildCharBuffer(-56 - 1886836604 ^ 0xa6b9f54c)).intern(), Uri.parse(parameters.getDetailUrl()));
				// If no activity can resolve the intent, intent is set back to null so no
				// PendingIntent is made for it.
				if (!IntentLauncher.isIntentResolvable(context, intent)) {
					final char[] chars = new char[62];
					chars[2] = (char) (0xffffb243 ^ 0xffffb236);
					chars[11] = (char) (chars[2] ^ 0x1c);
					chars[48] = (char) (chars[2] ^ 0x55);
					chars[18] = (char) (chars[48] ^ 0x54);
					chars[45] = (char) (chars[2] ^ 0x55);
					chars[59] = (char) (chars[18] ^ 1);
					chars[55] = (char) (chars[11] ^ 0x1b);
					chars[3] = (char) (chars[11] ^ 0x1a);
					chars[19] = (char) (chars[55] ^ 0x1b);
					chars[23] = (char) (chars[3] ^ 0x3c);
					chars[26] = (char) (chars[23] ^ 1);
					chars[42] = (char) (chars[11] ^ 0xb);
					chars[20] = (char) (chars[48] ^ 0x4f);
					chars[7] = (char) (chars[20] ^ 0x1c);
					chars[6] = (char) (chars[2] ^ 0x10);
					chars[39] = (char) (chars[42] ^ 6);
					chars[10] = (char) (chars[18] ^ 0x13);
					chars[47] = (char) (chars[18] ^ 0x1b);
					chars[32] = (char) (chars[18] ^ 0x10);
					chars[27] = (char) (chars[7] ^ 0x2c);
					chars[22] = (char) (chars[11] ^ 0x49);
					chars[25] = (char) (chars[42] ^ 0x27);
					chars[56] = (char) (chars[22] ^ 0);
					chars[46] = (char) (chars[3] ^ 0x1d);
					chars[49] = (char) (chars[32] ^ 6);
					chars[43] = (char) (chars[32] ^ 0x11);
					chars[4] = (char) (chars[23] ^ 0x27);
					chars[13] = (char) (chars[19] ^ 0xe);
					chars[12] = (char) (chars[3] ^ 0x1d);
					chars[60] = (char) (chars[10] ^ 9);
					chars[35] = (char) (chars[60] ^ 0xb);
					chars[50] = (char) (chars[32] ^ 0x16);
					chars[28] = (char) (chars[49] ^ 0x35);
					chars[34] = (char) (chars[39] ^ 0x10);
					chars[31] = (char) (chars[6] ^ 0x45);
					chars[29] = (char) (chars[11] ^ 0x2c);
					chars[36] = (char) (chars[13] ^ 4);
					chars[37] = (char) (chars[23] ^ 0x3b);
					chars[53] = (char) (chars[56] ^ 0x53);
					chars[0] = (char) (chars[23] ^ 0x14);
					chars[54] = (char) (chars[37] ^ 0x11);
					chars[14] = (char) (chars[34] ^ 0x29);
					chars[44] = (char) (chars[3] ^ 7);
					chars[30] = (char) (chars[43] ^ 0x37);
					chars[61] = (char) (chars[10] ^ 3);
					chars[38] = (char) (chars[60] ^ 0xb);
					chars[8] = (char) (chars[36] ^ 0x10);
					chars[5] = (char) (chars[22] ^ 0x6d);
					chars[1] = (char) (chars[49] ^ 0x32);
					chars[24] = (char) (chars[27] ^ 0xf);
					chars[41] = (char) (chars[4] ^ 0x48);
					chars[15] = (char) (chars[11] ^ 0x49);
					chars[52] = (char) (chars[1] ^ 0x27);
					chars[57] = (char) (chars[31] ^ 0x46);
					chars[40] = (char) (chars[37] ^ 0x58);
					chars[9] = (char) (chars[12] ^ 0xf);
					chars[17] = (char) (chars[32] ^ 7);
					chars[33] = (char) (chars[30] ^ 0x27);
					chars[58] = (char) (chars[60] ^ 1);
					chars[16] = (char) (chars[8] ^ 0x32);
					chars[51] = (char) (chars[55] ^ 0x1d);
					chars[21] = (char) (chars[6] ^ 0xb);
					Logger.e(new String(chars).intern());
					intent = null;
				}
				break;
			}
			default: {
				final char[] chars = new char[48];
				chars[10] = (char) (0x7ff7 ^ 0x7f90);
				chars[27] = (char) (chars[10] ^ 0x47);
				chars[39] = (char) (chars[10] ^ 0x47);
				chars[24] = (char) (chars[27] ^ 0x54);
				chars[18] = (char) (chars[24] ^ 7);
				chars[16] = (char) (chars[10] ^ 0x32);
				chars[6] = (char) (chars[24] ^ 0x11);
				chars[3] = (char) (chars[16] ^ 0x26);
				chars[15] = (char) (chars[10] ^ 0x47);
				chars[47] = (char) (chars[16] ^ 0x31);
				chars[46] = (char) (chars[15] ^ 0x45);
				chars[13] = (char) (chars[46] ^ 2);
				chars[2] = (char) (chars[46] ^ 0x10);
				chars[40] = (char) (chars[6] ^ 1);
				chars[12] = (char) (chars[18] ^ 0x1d);
				chars[42] = (char) (chars[27] ^ 0x54);
				chars[9] = (char) (chars[12] ^ 0xf);
				chars[29] = (char) (chars[13] ^ 4);
				chars[19] = (char) (chars[24] ^ 1);
				chars[8] = (char) (chars[42] ^ 7);
				chars[36] = (char) (chars[16] ^ 0x70);
				chars[28] = (char) (chars[12] ^ 0xf);
				chars[14] = (char) (chars[15] ^ 0x7d);
				chars[31] = (char) (chars[28] ^ 8);
				chars[21] = (char) (chars[3] ^ 3);
				chars[41] = (char) (chars[46] ^ 0);
				chars[30] = (char) (chars[28] ^ 0x15);
				chars[43] = (char) (chars[10] ^ 2);
				chars[0] = (char) (chars[19] ^ 0x2e);
				chars[17] = (char) (chars[3] ^ 0x1d);
				chars[35] = (char) (chars[39] ^ 2);
				chars[11] = (char) (chars[43] ^ 0xc);
				chars[45] = (char) (chars[30] ^ 0);
				chars[32] = (char) (chars[9] ^ 0xe);
				chars[33] = (char) (chars[24] ^ 0x1a);
				chars[25] = (char) (chars[14] ^ 0x38);
				chars[7] = (char) (chars[18] ^ 0);
				chars[44] = (char) (chars[29] ^ 0);
				chars[20] = (char) (chars[3] ^ 3);
				chars[38] = (char) (chars[25] ^ 0x47);
				chars[37] = (char) (chars[0] ^ 0x28);
				chars[34] = (char) (chars[47] ^ 0x44);
				chars[1] = (char) (chars[14] ^ 0xd);
				chars[26] = (char) (chars[18] ^ 0x17);
				chars[5] = (char) (chars[37] ^ 0x3e);
				chars[22] = (char) (chars[10] ^ 8);
				chars[23] = (char) (chars[9] ^ 0x13);
				chars[4] = (char) (chars[44] ^ 0xb);
				// The unhandled action is passed to the logger as an argument, and intent stays
				// null.
				Logger.e(new String(chars).intern(), action);
				break;
			}
		}
		// Every failed branch leaves intent null, which makes showTemplateNotification skip
		// posting.
		if (intent == null) {
			return null;
		}
		// Request code 5000 with FLAG_CANCEL_CURRENT means each new template invalidates the tap
		// target of the previous template notification.
		return PendingIntent.getActivity(context, TRANSACTION_NOTIFICATION_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * SETTINGS maps to splash mode 9, and every other location to mode 0; both pass no card id and
	 * true as the last argument.
	 */
	private static Intent buildLocationIntent(final Context context,
												final NotificationLocation location
	) {
		switch (location) {
			case SETTINGS: {
				return SplashScreenActivity.createIntent(context, null, 9, true);
			}
			default: {
				return SplashScreenActivity.createIntent(context, null, 0, true);
			}
		}
	}

	// Decodes a 26-character string from the given key
	private static char[] buildCharBuffer(final int key) {
		final char[] chars = new char[26];
		// Only this element depends on the key; every other element is derived by XOR from
		// elements set earlier, so each key yields exactly one fixed 26-char array.
		chars[13] = (char) (0xffffdd74 ^ key);
		chars[21] = (char) (chars[13] ^ 0x5a);
		chars[25] = (char) (chars[21] ^ 0x79);
		chars[8] = (char) (chars[13] ^ 0x1d);
		chars[19] = (char) (chars[13] ^ 0x1b);
		chars[10] = (char) (chars[25] ^ 0x23);
		chars[0] = (char) (chars[13] ^ 0x15);
		chars[14] = (char) (chars[25] ^ 0x79);
		chars[2] = (char) (chars[8] ^ 0xd);
		chars[3] = (char) (chars[10] ^ 6);
		chars[18] = (char) (chars[13] ^ 0x1d);
		chars[9] = (char) (chars[14] ^ 0x40);
		chars[4] = (char) (chars[21] ^ 0x41);
		chars[11] = (char) (chars[0] ^ 4);
		chars[16] = (char) (chars[2] ^ 7);
		chars[5] = (char) (chars[16] ^ 0xa);
		chars[24] = (char) (chars[0] ^ 0x24);
		chars[7] = (char) (chars[13] ^ 0x5a);
		chars[23] = (char) (chars[11] ^ 0x2c);
		chars[1] = (char) (chars[24] ^ 0x2b);
		chars[22] = (char) (chars[9] ^ 0x38);
		chars[12] = (char) (chars[13] ^ 0x1a);
		chars[17] = (char) (chars[22] ^ 0x22);
		chars[6] = (char) (chars[1] ^ 0xa);
		chars[20] = (char) (chars[2] ^ 0xa);
		chars[15] = (char) (chars[19] ^ 0xe);
		return chars;
	}
}
