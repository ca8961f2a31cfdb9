/*
 * Checks and requests Android runtime permissions, mainly the one that decides whether the app may
 * post notifications. Callers register a launcher with registerPermissionLauncher while the
 * fragment is being set up. They then pass it to requestNotificationPermission, which launches at
 * once or first checks isNotificationPermissionMissing and a PrefsService flag and shows an
 * explanation dialog. The launcher's callback runs the continuation on grant, or opens the app's
 * system settings page when the request is denied and no rationale is advised. onPermissionDenied
 * and onPermissionDismissed log analytics events and reset preference state through
 * markPermissionRequested. Permission names, intent parts and event names are assembled at run
 * time by character-building helpers.
 */
package solretia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Objects;

/**
 * Every member is static and the class keeps no fields of its own beyond one constant; all mutable
 * state lives in PrefsService and the analytics service fetched from ServiceLocator.
 */
public class NotificationPermissionHelper {
    public static final String postNotificationsPermission = "android.permission.POST_NOTIFICATIONS";

    /**
     * Chosen only when the first argument is typed as Context; an argument typed as Activity or a
     * subclass resolves to the more specific overload below, which answers a different question.
     */
    public static boolean isPermissionGranted(final Context context, final String permission) {
        // Any other result counts as not granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean areAllPermissionsGranted(final Context context, final String[] permissions) {
        // allMatch is true for an empty array, so no permissions counts as all granted; for {A, B}
        // with B denied it stops at B and returns false. A null array makes Arrays.stream throw
        // NullPointerException.
        return Arrays.stream(permissions).allMatch(permission -> isPermissionGranted(context, permission));
    }

    /**
     * Returns ActivityCompat.shouldShowRequestPermissionRationale rather than a grant check: true
     * when the system advises explaining the permission, typically after one earlier denial, and
     * false before any request and after the user has blocked further prompts.
     */
    public static boolean isPermissionGranted(final Activity context, final String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
    }

    public static boolean hasAnyPermissionGranted(final Activity context, final String[] permissions) {
        // Because the argument is an Activity, each element goes through the rationale overload
        // above, so the result is true when at least one permission has a rationale advised; an
        // empty array gives false.
        return Arrays.stream(permissions).anyMatch(permission -> isPermissionGranted(context, permission));
    }

    /**
     * The explanation dialog is worth showing only while the permission is still missing and
     * PrefsService does not report background locked; below API 33 the first test is false, so
     * this is false as well.
     */
    private static boolean shouldShowNotificationRationale(final Context context) {
        return isNotificationPermissionMissing(context) && !ServiceLocator.get3(PrefsService.class).isBackgroundLocked();
    }

    public static boolean isNotificationPermissionMissing(final Context context) {
        // Below API 33 this returns false at once, and && short-circuits, so the permission name
        // is only built and checked on API 33 and higher. The seed is a compile-time int, and
        // intern() hands back the pooled String instance for the built characters.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !isPermissionGranted(context, new String(checkedPermissionChars(1319821088 - 1017198066 - 102)).intern());
    }

    /**
     * Three outcomes. Without the dialog flag it launches the request directly and never runs
     * continueAction. With the flag it either goes straight to continueAction or shows an
     * explanation dialog. launcher must come from a registration done during the fragment's setup,
     * such as registerPermissionLauncher.
     */
    public static void requestNotificationPermission(final Context context, ActivityResultLauncher<String> launcher, final boolean showExplanationDialog, final Runnable continueAction) {
        if (!showExplanationDialog) {
            // Direct path: the answer arrives only through the launcher's registered callback, not
            // through continueAction here.
            launcher.launch(new String(directRequestPermissionChars(7534896 + 323855568 + 77)).intern());
            return;
        }
        // When the rationale check is false (already granted, below API 33, or background locked)
        // the dialog is skipped and the flow continues as if the user had moved on.
        if (!shouldShowNotificationRationale(context)) {
            // continueAction may be null; each place in this class that runs it checks first.
            if (continueAction != null) continueAction.run();
            return;
        }

        // Title is passed as a resource id, the message is resolved through
        // LocalizedStrings.getStringWithTitle, and the icon is hidden.
        RpcSimpleDialog dialog = new RpcSimpleDialog(context);
        dialog.setTitle(StringIds.permissionRequestTitle);
        dialog.setMessage(LocalizedStrings.getStringWithTitle(context, StringIds.permissionRequestMessage));
        dialog.hideIcon();
        // Positive button: launch the system prompt, then mark setup started. continueAction is
        // not run here; with a launcher from registerPermissionLauncher it runs from the result
        // callback once the permission is granted.
        dialog.setPositiveButton(context.getString(StringIds.permissionRequestPositive), () -> {
            // Java evaluates the minus before ^, so the seed is (82 - 2067672822) XOR the hex
            // constant.
            launcher.launch(new String(dialogRequestPermissionChars(82 - 2067672822 ^ 0x86066e15)).intern());
            // launch returns before the user answers, so this flag is set while the system prompt
            // is still open.
            ServiceLocator.get3(PrefsService.class).markSetupStarted();
        });
        // Negative button: the user declined the explanation, so the flow continues without
        // asking.
        dialog.setNegativeButton(context.getString(StringIds.permissionRequestNegative), () -> {
            if (continueAction != null) continueAction.run();
        });
        // show returns immediately; both button handlers run later on user input.
        dialog.show();
    }

    /**
     * Convenience overload that always takes the dialog path.
     */
    public static void requestNotificationPermission(final Context context, ActivityResultLauncher<String> launcher, final Runnable continueAction) {
        requestNotificationPermission(context, launcher, true, continueAction);
    }

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment reaches
     * STARTED, so call this during creation and keep the returned launcher for
     * requestNotificationPermission.
     */
    public static ActivityResultLauncher<String> registerPermissionLauncher(final Fragment fragment, String permission, final Runnable continueAction) {
        // granted is the contract's parsed result for the single requested permission.
        return fragment.registerForActivityResult(new PermissionRequestContract(), granted -> {
            if (granted) {
                if (continueAction != null) continueAction.run();
            } else if (!isPermissionGranted(fragment.requireActivity(), permission)) {
                // Denied and no rationale advised by the Activity overload, which typically means
                // the user blocked further prompts: open this app's settings page with request
                // code 0. When a rationale is still advised, the denial is left as is.
                openAppSettings(fragment, 0);
            }
        });
    }

    public static void requestPermissions(final Activity context, final String[] permissions, final int requestCode) {
        // The outcome reaches the activity's onRequestPermissionsResult under this requestCode.
        androidx.core.app.ActivityCompat.requestPermissions(context, permissions, requestCode);
    }

    public static void requestPermissions(final Fragment fragment, final String[] permissions, final int requestCode) {
        // Uses the fragment's own request so the outcome reaches the fragment's
        // onRequestPermissionsResult under this requestCode.
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Shows a two-button dialog for the given message resource; the positive button calls the
     * listener's stop and the negative button calls its start, so callers must place their
     * handling to match that pairing.
     */
    public static void showPermissionRationaleDialog(final Context context, final int messageRes, final Lifecycle3 permissionDialogListener) {
        RpcSimpleDialog dialog = new RpcSimpleDialog(context);
        // The title is resolved to a String here, while the button labels are passed to the dialog
        // as resource ids.
        dialog.setTitle(context.getResources().getString(StringIds.permissionRationaleTitle));
        dialog.setMessage(LocalizedStrings.getStringWithTitle(context, messageRes));
        dialog.setPositiveButton(StringIds.permissionRationalePositive, permissionDialogListener::stop);
        dialog.setNegativeButton(StringIds.permissionRationaleNegative, permissionDialogListener::start);
        dialog.show();
    }

    /**
     * Opens a system screen for this app with an intent whose action, category and data prefix are
     * built at run time; startActivityForResult returns the outcome to the activity under
     * requestCode.
     */
    public static void openAppSettings(final Activity activity, final int requestCode) {
        Intent intent = new Intent();
        intent.setAction(new String(activityIntentActionChars(-23 - 1581069078 ^ 0xfa06bd7f)).intern());
        intent.addCategory(new String(activityIntentCategoryChars(-74 - 556844599 ^ 0xc55db463)).intern());
        // Eight characters grow from index 6; every later line XORs an element already set, so the
        // statements must keep this order or they would read a zero char.
        char[] prefixChars = new char[8];
        // Both constants share their upper bits, so the XOR leaves only the differing low bits,
        // and the cast keeps the low 16.
        prefixChars[6] = (char) (0xffff97c0 ^ 0xffff97a5);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x15);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x13);
        prefixChars[5] = (char) (prefixChars[2] ^ 4);
        prefixChars[3] = (char) (prefixChars[5] ^ 0xc);
        prefixChars[1] = (char) (prefixChars[3] ^ 0xa);
        prefixChars[4] = (char) (prefixChars[6] ^ 4);
        prefixChars[7] = (char) (prefixChars[4] ^ 0x5b);
        String dataPrefix = new String(prefixChars).intern();
        // Appending the package name makes the data URI name this app rather than another.
        intent.setData(Uri.parse(dataPrefix + activity.getPackageName()));
        // NEW_TASK runs the screen outside the caller's task, NO_HISTORY removes it once the user
        // leaves it, and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Follows the same steps as the Activity overload but with its own helpers and character
     * chain; requireContext throws IllegalStateException when the fragment is not attached.
     */
    public static void openAppSettings(final Fragment fragment, final int requestCode) {
        Intent intent = new Intent();
        // Here the parentheses make the XOR happen first, then 55 is subtracted.
        intent.setAction(new String(fragmentIntentActionChars((0x474ecfda ^ 0x3d3823a1) - 55)).intern());
        intent.addCategory(new String(fragmentIntentCategoryChars(1407975061 - -429923067 - 22)).intern());
        char[] prefixChars = new char[8];
        // This chain starts at index 2; the other seven depend on it in statement order.
        prefixChars[2] = (char) (0xffff9769 ^ 0xffff970a);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x59);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x5b);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x5d);
        prefixChars[3] = (char) (prefixChars[2] ^ 8);
        prefixChars[6] = (char) (prefixChars[5] ^ 2);
        prefixChars[0] = (char) (prefixChars[2] ^ 0x13);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x11);
        String dataPrefix = new String(prefixChars).intern();
        intent.setData(Uri.parse(dataPrefix + fragment.requireContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The outcome comes back to the fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Objects.requireNonNull makes a null context fail with NullPointerException before any
     * preference or analytics work starts.
     */
    public static void onPermissionDenied(final Context context) {
        boolean success = DeviceHelper.openAutoStartSettings(Objects.requireNonNull(context));
        // If the auto-start settings screen opened, PrefsService records it through
        // markAnalyticsShown; otherwise an analytics event is logged whose name is built below.
        if (success) {
            ServiceLocator.get3(PrefsService.class).markAnalyticsShown();
        } else {
            RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // A 34-character event name: index 12 comes from two constants and each other index
            // from one set earlier, so reordering these lines would change the name.
            char[] eventChars = new char[34];
            eventChars[12] = (char) (0xfffff073 ^ 0xfffff02c);
            eventChars[25] = (char) (eventChars[12] ^ 0x31);
            eventChars[14] = (char) (eventChars[25] ^ 0xb);
            eventChars[4] = (char) (eventChars[12] ^ 0x2b);
            eventChars[27] = (char) (eventChars[14] ^ 0x11);
            eventChars[8] = (char) (eventChars[14] ^ 4);
            eventChars[23] = (char) (eventChars[8] ^ 0x12);
            eventChars[26] = (char) (eventChars[4] ^ 0x1b);
            eventChars[22] = (char) (eventChars[23] ^ 0x1d);
            eventChars[29] = (char) (eventChars[8] ^ 0x12);
            eventChars[0] = (char) (eventChars[25] ^ 0xb);
            eventChars[31] = (char) (eventChars[4] ^ 0x1b);
            eventChars[10] = (char) (eventChars[4] ^ 0x19);
            eventChars[13] = (char) (eventChars[10] ^ 0x1d);
            eventChars[21] = (char) (eventChars[25] ^ 1);
            eventChars[15] = (char) (eventChars[31] ^ 0x1d);
            eventChars[9] = (char) (eventChars[23] ^ 0x1c);
            eventChars[20] = (char) (eventChars[27] ^ 0x1d);
            eventChars[16] = (char) (eventChars[0] ^ 8);
            eventChars[11] = (char) (eventChars[22] ^ 7);
            eventChars[17] = (char) (eventChars[26] ^ 6);
            eventChars[5] = (char) (eventChars[20] ^ 0x36);
            eventChars[2] = (char) (eventChars[12] ^ 0x3a);
            // XOR with 0 copies index 5 unchanged, so those two positions always hold the same
            // character.
            eventChars[28] = (char) (eventChars[5] ^ 0);
            eventChars[32] = (char) (eventChars[27] ^ 3);
            eventChars[24] = (char) (eventChars[25] ^ 0x31);
            eventChars[6] = (char) (eventChars[29] ^ 0xb);
            eventChars[30] = (char) (eventChars[8] ^ 9);
            eventChars[33] = (char) (eventChars[23] ^ 0x1d);
            eventChars[18] = (char) (eventChars[9] ^ 0x1c);
            eventChars[19] = (char) (eventChars[9] ^ 0x1c);
            eventChars[3] = (char) (eventChars[25] ^ 0);
            eventChars[1] = (char) (eventChars[32] ^ 1);
            eventChars[7] = (char) (eventChars[18] ^ 0x1a);
            service.logEvent(new String(eventChars).intern());
        }
        // Runs after either branch with permanently false, so the allow-backup flag is left
        // untouched.
        markPermissionRequested(context, false);
    }

    /**
     * Unlike onPermissionDenied it always logs its event, then resets state with permanently true,
     * which also turns off allow-backup.
     */
    public static void onPermissionDismissed(final Context context) {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Built the same way as in onPermissionDenied, but the chain starts at index 15.
        char[] eventChars = new char[34];
        eventChars[15] = (char) (0xffff8735 ^ 0xffff8747);
        eventChars[21] = (char) (eventChars[15] ^ 0x1d);
        eventChars[6] = (char) (eventChars[21] ^ 0x17);
        eventChars[7] = (char) (eventChars[6] ^ 0x11);
        eventChars[26] = (char) (eventChars[7] ^ 0);
        eventChars[16] = (char) (eventChars[6] ^ 0x15);
        eventChars[20] = (char) (eventChars[21] ^ 6);
        eventChars[22] = (char) (eventChars[6] ^ 0x16);
        eventChars[2] = (char) (eventChars[15] ^ 0x17);
        eventChars[11] = (char) (eventChars[21] ^ 6);
        eventChars[8] = (char) (eventChars[22] ^ 0xf);
        eventChars[29] = (char) (eventChars[21] ^ 6);
        eventChars[24] = (char) (eventChars[2] ^ 0x3a);
        eventChars[32] = (char) (eventChars[8] ^ 4);
        eventChars[33] = (char) (eventChars[32] ^ 1);
        eventChars[18] = (char) (eventChars[16] ^ 0x1e);
        eventChars[10] = (char) (eventChars[33] ^ 9);
        eventChars[19] = (char) (eventChars[22] ^ 0x1d);
        eventChars[3] = (char) (eventChars[26] ^ 7);
        eventChars[13] = (char) (eventChars[11] ^ 0x19);
        eventChars[0] = (char) (eventChars[26] ^ 0xc);
        eventChars[12] = (char) (eventChars[21] ^ 0x30);
        eventChars[25] = (char) (eventChars[11] ^ 0xd);
        eventChars[27] = (char) (eventChars[6] ^ 0xb);
        eventChars[30] = (char) (eventChars[33] ^ 0x17);
        eventChars[9] = (char) (eventChars[11] ^ 6);
        eventChars[23] = (char) (eventChars[15] ^ 1);
        eventChars[5] = (char) (eventChars[7] ^ 0x36);
        eventChars[17] = (char) (eventChars[21] ^ 6);
        eventChars[31] = (char) (eventChars[30] ^ 0);
        eventChars[28] = (char) (eventChars[30] ^ 0x1e);
        eventChars[14] = (char) (eventChars[23] ^ 0x16);
        eventChars[4] = (char) (eventChars[14] ^ 0x11);
        eventChars[1] = (char) (eventChars[3] ^ 0x18);
        service.logEvent(new String(eventChars).intern());
        // The event is logged before the reset, so the reset's preference changes come after the
        // analytics call.
        markPermissionRequested(context, true);
    }

    /**
     * Shared reset for both outcome handlers: clears the unlocked flag and cancels the
     * notification posted under id 688 through NotificationHelper2; only when permanently is true
     * does it also turn off allow-backup.
     */
    public static void markPermissionRequested(final Context context, final boolean permanently) {
        ServiceLocator.get3(PrefsService.class).setUnlocked(false);
        NotificationHelper2.cancelNotification(context, 688);
        if (permanently) {
            ServiceLocator.get3(PrefsService.class).setAllowBackup(false);
        }
    }

    // Characters of the permission checked in isNotificationPermissionMissing, derived from the seed.
    private static char[] checkedPermissionChars(int seed) {
        // Index 31 is the XOR of a constant with the seed, cut to 16 bits by the cast; the other
        // indices follow from it through entries set earlier, so a different seed shifts every
        // character and each statement must run after the one it reads.
        char[] chars = new char[37];
        chars[31] = (char) (0xffffa889 ^ seed);
        chars[35] = (char) (chars[31] ^ 0xf);
        chars[21] = (char) (chars[35] ^ 0x1d);
        chars[33] = (char) (chars[35] ^ 7);
        chars[10] = (char) (chars[33] ^ 0x3b);
        chars[7] = (char) (chars[33] ^ 0x67);
        chars[13] = (char) (chars[10] ^ 1);
        chars[4] = (char) (chars[10] ^ 0x1d);
        chars[5] = (char) (chars[10] ^ 0x1b);
        chars[24] = (char) (chars[31] ^ 0xf);
        chars[20] = (char) (chars[31] ^ 0xe);
        chars[19] = (char) (chars[13] ^ 0x23);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[8] = (char) (chars[10] ^ 2);
        chars[0] = (char) (chars[13] ^ 0x12);
        chars[2] = (char) (chars[4] ^ 0xb);
        chars[25] = (char) (chars[0] ^ 0x2e);
        chars[12] = (char) (chars[33] ^ 0x20);
        // XOR with 0 makes index 15 a copy of index 5; index 29 copies index 33 the same way.
        chars[15] = (char) (chars[5] ^ 0);
        chars[29] = (char) (chars[33] ^ 0);
        chars[34] = (char) (chars[19] ^ 0x1f);
        chars[14] = (char) (chars[3] ^ 1);
        chars[22] = (char) (chars[31] ^ 0x15);
        chars[9] = (char) (chars[5] ^ 0xc);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[6] = (char) (chars[21] ^ 0x37);
        chars[17] = (char) (chars[22] ^ 0x3a);
        chars[16] = (char) (chars[0] ^ 0xe);
        chars[32] = (char) (chars[7] ^ 0x7a);
        chars[1] = (char) (chars[10] ^ 0x1c);
        chars[23] = (char) (chars[4] ^ 0x30);
        chars[28] = (char) (chars[1] ^ 0x28);
        chars[18] = (char) (chars[24] ^ 0x60);
        chars[27] = (char) (chars[25] ^ 6);
        chars[36] = (char) (chars[7] ^ 0x7d);
        chars[26] = (char) (chars[23] ^ 0xb);
        chars[30] = (char) (chars[29] ^ 0xa);
        return chars;
    }

    // Characters of the intent category used by openAppSettings(Activity, int), derived from the seed.
    private static char[] activityIntentCategoryChars(int seed) {
        // Thirty-one characters rooted at index 19; the same ordering rule applies, since each
        // line reads only entries already assigned above it.
        char[] chars = new char[31];
        chars[19] = (char) (0xffff8d7b ^ seed);
        chars[13] = (char) (chars[19] ^ 0x13);
        chars[23] = (char) (chars[13] ^ 0x5a);
        chars[11] = (char) (chars[23] ^ 0x4b);
        chars[26] = (char) (chars[19] ^ 0x21);
        chars[2] = (char) (chars[26] ^ 0x22);
        chars[20] = (char) (chars[26] ^ 0x29);
        chars[25] = (char) (chars[2] ^ 0x21);
        chars[7] = (char) (chars[19] ^ 0x49);
        chars[4] = (char) (chars[11] ^ 0xa);
        chars[14] = (char) (chars[19] ^ 0x49);
        chars[18] = (char) (chars[23] ^ 0x4b);
        chars[17] = (char) (chars[13] ^ 0);
        chars[16] = (char) (chars[2] ^ 5);
        chars[30] = (char) (chars[23] ^ 0x7a);
        chars[9] = (char) (chars[13] ^ 0x1a);
        chars[21] = (char) (chars[9] ^ 0x1c);
        chars[15] = (char) (chars[16] ^ 2);
        chars[10] = (char) (chars[17] ^ 0);
        chars[6] = (char) (chars[17] ^ 0x10);
        chars[29] = (char) (chars[23] ^ 0x62);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[12] = (char) (chars[26] ^ 0x28);
        chars[8] = (char) (chars[19] ^ 0xe);
        chars[27] = (char) (chars[19] ^ 0x26);
        chars[28] = (char) (chars[6] ^ 0x31);
        chars[24] = (char) (chars[26] ^ 2);
        chars[0] = (char) (chars[12] ^ 0xf);
        chars[22] = (char) (chars[2] ^ 0x1d);
        chars[5] = (char) (chars[12] ^ 7);
        chars[1] = (char) (chars[14] ^ 0x40);
        return chars;
    }

    // Characters of the intent action used by openAppSettings(Fragment, int), derived from the seed.
    private static char[] fragmentIntentActionChars(int seed) {
        // Forty-five characters rooted at index 9; indices 12, 17 and 32 are plain copies through
        // XOR with 0, so they repeat earlier characters.
        char[] chars = new char[45];
        chars[9] = (char) (0xffffec21 ^ seed);
        chars[2] = (char) (chars[9] ^ 1);
        chars[37] = (char) (chars[9] ^ 0x36);
        chars[43] = (char) (chars[2] ^ 0x23);
        chars[34] = (char) (chars[37] ^ 0x1f);
        chars[21] = (char) (chars[37] ^ 0x1a);
        chars[16] = (char) (chars[34] ^ 0x62);
        chars[5] = (char) (chars[43] ^ 0x2e);
        chars[31] = (char) (chars[5] ^ 0x3d);
        chars[6] = (char) (chars[43] ^ 0x23);
        chars[10] = (char) (chars[6] ^ 0x10);
        chars[11] = (char) (chars[16] ^ 0x5a);
        chars[4] = (char) (chars[5] ^ 6);
        chars[25] = (char) (chars[6] ^ 0x2d);
        chars[8] = (char) (chars[11] ^ 7);
        chars[19] = (char) (chars[31] ^ 4);
        chars[28] = (char) (chars[2] ^ 0x3b);
        chars[3] = (char) (chars[43] ^ 0x35);
        chars[35] = (char) (chars[34] ^ 0x1f);
        chars[30] = (char) (chars[19] ^ 0x15);
        chars[42] = (char) (chars[6] ^ 0x2a);
        chars[7] = (char) (chars[4] ^ 0x41);
        chars[38] = (char) (chars[10] ^ 0x31);
        chars[22] = (char) (chars[30] ^ 6);
        chars[29] = (char) (chars[7] ^ 0x6a);
        chars[15] = (char) (chars[30] ^ 0x36);
        chars[12] = (char) (chars[5] ^ 0);
        chars[26] = (char) (chars[10] ^ 0x3b);
        chars[36] = (char) (chars[22] ^ 0x1c);
        chars[0] = (char) (chars[5] ^ 8);
        chars[40] = (char) (chars[38] ^ 0x11);
        chars[1] = (char) (chars[7] ^ 0x40);
        chars[18] = (char) (chars[25] ^ 0x19);
        chars[23] = (char) (chars[0] ^ 0x20);
        chars[14] = (char) (chars[0] ^ 6);
        chars[17] = (char) (chars[23] ^ 0);
        chars[33] = (char) (chars[12] ^ 0x20);
        chars[41] = (char) (chars[38] ^ 0xc);
        chars[39] = (char) (chars[2] ^ 0x30);
        chars[13] = (char) (chars[17] ^ 0x2f);
        chars[24] = (char) (chars[22] ^ 0x17);
        chars[32] = (char) (chars[17] ^ 0);
        chars[44] = (char) (chars[0] ^ 0x32);
        chars[20] = (char) (chars[13] ^ 0x22);
        chars[27] = (char) (chars[29] ^ 0xa);
        return chars;
    }

    // Characters of the permission launched without the explanation dialog, derived from the seed.
    private static char[] directRequestPermissionChars(int seed) {
        // Thirty-seven characters rooted at index 17; index 1 copies index 17 and index 13 copies
        // index 14 through XOR with 0.
        char[] chars = new char[37];
        chars[17] = (char) (0xffff9e23 ^ seed);
        chars[14] = (char) (chars[17] ^ 0x1d);
        chars[18] = (char) (chars[14] ^ 0x5d);
        chars[29] = (char) (chars[14] ^ 0x3a);
        chars[20] = (char) (chars[14] ^ 0x3c);
        chars[5] = (char) (chars[20] ^ 0x26);
        chars[6] = (char) (chars[5] ^ 0xd);
        chars[30] = (char) (chars[20] ^ 0xc);
        chars[1] = (char) (chars[17] ^ 0);
        chars[16] = (char) (chars[1] ^ 1);
        chars[28] = (char) (chars[16] ^ 0x29);
        chars[10] = (char) (chars[29] ^ 0x3b);
        chars[4] = (char) (chars[10] ^ 0x1d);
        chars[26] = (char) (chars[17] ^ 0x3a);
        chars[22] = (char) (chars[10] ^ 0x26);
        chars[24] = (char) (chars[4] ^ 0x21);
        chars[12] = (char) (chars[14] ^ 0x1a);
        chars[11] = (char) (chars[22] ^ 0x39);
        chars[34] = (char) (chars[28] ^ 9);
        chars[9] = (char) (chars[17] ^ 0xb);
        chars[2] = (char) (chars[6] ^ 0);
        chars[15] = (char) (chars[22] ^ 0x3d);
        chars[3] = (char) (chars[15] ^ 0x1b);
        chars[21] = (char) (chars[10] ^ 0x21);
        chars[27] = (char) (chars[18] ^ 0x67);
        chars[8] = (char) (chars[20] ^ 0x3f);
        chars[25] = (char) (chars[28] ^ 9);
        chars[0] = (char) (chars[24] ^ 0x2f);
        chars[13] = (char) (chars[14] ^ 0);
        chars[33] = (char) (chars[16] ^ 0x26);
        chars[36] = (char) (chars[9] ^ 0x36);
        chars[23] = (char) (chars[22] ^ 0xb);
        chars[35] = (char) (chars[33] ^ 7);
        chars[31] = (char) (chars[22] ^ 0x15);
        chars[19] = (char) (chars[24] ^ 0x1e);
        chars[7] = (char) (chars[34] ^ 0x61);
        chars[32] = (char) (chars[25] ^ 0x1b);
        return chars;
    }

    // Characters of the permission launched from the explanation dialog, derived from the seed.
    private static char[] dialogRequestPermissionChars(int seed) {
        // Chain rooted at the last index, 36, and spreading downward through the array; the result
        // is launched from the dialog's positive button.
        char[] chars = new char[37];
        chars[36] = (char) (0xffffbf1a ^ seed);
        chars[27] = (char) (chars[36] ^ 0x1a);
        chars[2] = (char) (chars[27] ^ 0x2d);
        chars[7] = (char) (chars[27] ^ 0x67);
        chars[35] = (char) (chars[27] ^ 7);
        chars[22] = (char) (chars[35] ^ 0x1a);
        chars[12] = (char) (chars[7] ^ 0x47);
        chars[0] = (char) (chars[22] ^ 0x35);
        chars[25] = (char) (chars[12] ^ 0x26);
        chars[6] = (char) (chars[22] ^ 0x30);
        chars[3] = (char) (chars[25] ^ 0x3d);
        chars[8] = (char) (chars[0] ^ 0x11);
        chars[33] = (char) (chars[25] ^ 6);
        chars[13] = (char) (chars[8] ^ 3);
        chars[17] = (char) (chars[6] ^ 0xa);
        chars[34] = (char) (chars[7] ^ 0x61);
        chars[19] = (char) (chars[13] ^ 0x23);
        chars[15] = (char) (chars[7] ^ 0x47);
        chars[11] = (char) (chars[0] ^ 0xc);
        chars[14] = (char) (chars[36] ^ 0x20);
        chars[26] = (char) (chars[17] ^ 0x3a);
        chars[1] = (char) (chars[22] ^ 0x3a);
        chars[10] = (char) (chars[12] ^ 0x1b);
        chars[21] = (char) (chars[7] ^ 0x7d);
        chars[28] = (char) (chars[27] ^ 0xf);
        chars[23] = (char) (chars[3] ^ 0x2d);
        chars[24] = (char) (chars[36] ^ 0x1d);
        chars[4] = (char) (chars[8] ^ 0x1f);
        chars[32] = (char) (chars[21] ^ 7);
        chars[31] = (char) (chars[14] ^ 0x32);
        chars[20] = (char) (chars[2] ^ 0x2b);
        chars[29] = (char) (chars[20] ^ 6);
        chars[5] = (char) (chars[2] ^ 0xd);
        chars[16] = (char) (chars[33] ^ 0x26);
        chars[9] = (char) (chars[32] ^ 0x31);
        chars[30] = (char) (chars[23] ^ 0x1c);
        chars[18] = (char) (chars[24] ^ 0x60);
        return chars;
    }

    // Characters of the intent action used by openAppSettings(Activity, int), derived from the seed.
    private static char[] activityIntentActionChars(int seed) {
        char[] chars = new char[45];
        // Unlike the other helpers the constant has no set upper bits, but the cast still keeps
        // only the low 16 bits of the XOR with the seed.
        chars[44] = (char) (0x71ff ^ seed);
        chars[43] = (char) (chars[44] ^ 0x14);
        chars[3] = (char) (chars[43] ^ 0x35);
        chars[10] = (char) (chars[3] ^ 6);
        chars[42] = (char) (chars[44] ^ 0x1d);
        chars[27] = (char) (chars[42] ^ 0);
        chars[28] = (char) (chars[3] ^ 0x2d);
        chars[17] = (char) (chars[44] ^ 0x12);
        chars[16] = (char) (chars[10] ^ 0x5a);
        chars[2] = (char) (chars[42] ^ 0x2a);
        chars[31] = (char) (chars[17] ^ 0x15);
        chars[38] = (char) (chars[10] ^ 0x31);
        chars[12] = (char) (chars[27] ^ 0x27);
        chars[37] = (char) (chars[27] ^ 0x1d);
        chars[22] = (char) (chars[16] ^ 0x6d);
        chars[5] = (char) (chars[17] ^ 0x28);
        chars[34] = (char) (chars[2] ^ 0x28);
        chars[32] = (char) (chars[3] ^ 0x33);
        chars[19] = (char) (chars[3] ^ 0x22);
        chars[14] = (char) (chars[17] ^ 0x26);
        chars[33] = (char) (chars[32] ^ 8);
        chars[11] = (char) (chars[44] ^ 0x27);
        chars[6] = (char) (chars[44] ^ 0x37);
        chars[24] = (char) (chars[37] ^ 7);
        chars[29] = (char) (chars[2] ^ 0x20);
        chars[1] = (char) (chars[19] ^ 0x3e);
        chars[39] = (char) (chars[3] ^ 0x26);
        chars[35] = (char) (chars[17] ^ 0x12);
        chars[41] = (char) (chars[16] ^ 0x67);
        chars[25] = (char) (chars[33] ^ 0);
        chars[21] = (char) (chars[25] ^ 0);
        chars[13] = (char) (chars[29] ^ 0x2a);
        chars[0] = (char) (chars[3] ^ 0x13);
        chars[7] = (char) (chars[21] ^ 0x67);
        chars[30] = (char) (chars[21] ^ 0xc);
        chars[20] = (char) (chars[44] ^ 0x1f);
        chars[23] = (char) (chars[41] ^ 8);
        chars[8] = (char) (chars[11] ^ 7);
        chars[15] = (char) (chars[24] ^ 0x27);
        chars[18] = (char) (chars[16] ^ 0x7e);
        chars[9] = (char) (chars[20] ^ 0x29);
        chars[26] = (char) (chars[24] ^ 0x1b);
        chars[4] = (char) (chars[23] ^ 0x2e);
        chars[40] = (char) (chars[12] ^ 0x3d);
        chars[36] = (char) (chars[13] ^ 0x31);
        return chars;
    }

    // Characters of the intent category used by openAppSettings(Fragment, int), derived from the seed.
    private static char[] fragmentIntentCategoryChars(int seed) {
        // Chain rooted at index 17; index 1 copies index 12 through XOR with 0, and the result is
        // passed to addCategory in the Fragment overload.
        char[] chars = new char[31];
        chars[17] = (char) (0x190e ^ seed);
        chars[16] = (char) (chars[17] ^ 0x15);
        chars[30] = (char) (chars[17] ^ 0x20);
        chars[13] = (char) (chars[16] ^ 0x15);
        chars[5] = (char) (chars[16] ^ 8);
        chars[4] = (char) (chars[17] ^ 0x1b);
        chars[14] = (char) (chars[17] ^ 0x5a);
        chars[6] = (char) (chars[14] ^ 0x4a);
        chars[0] = (char) (chars[13] ^ 0x15);
        chars[12] = (char) (chars[13] ^ 0x1a);
        chars[21] = (char) (chars[6] ^ 0x16);
        chars[27] = (char) (chars[21] ^ 0x33);
        chars[3] = (char) (chars[6] ^ 0x16);
        chars[8] = (char) (chars[12] ^ 7);
        chars[2] = (char) (chars[8] ^ 0xd);
        chars[25] = (char) (chars[5] ^ 0x2c);
        chars[29] = (char) (chars[25] ^ 9);
        chars[10] = (char) (chars[8] ^ 0x1d);
        chars[15] = (char) (chars[6] ^ 7);
        chars[26] = (char) (chars[8] ^ 0x2f);
        chars[9] = (char) (chars[0] ^ 0xf);
        chars[1] = (char) (chars[12] ^ 0);
        chars[19] = (char) (chars[1] ^ 9);
        chars[22] = (char) (chars[4] ^ 0x16);
        chars[11] = (char) (chars[1] ^ 0xb);
        chars[28] = (char) (chars[13] ^ 0x21);
        chars[20] = (char) (chars[26] ^ 0x29);
        chars[7] = (char) (chars[17] ^ 0x5a);
        chars[18] = (char) (chars[6] ^ 1);
        chars[23] = (char) (chars[26] ^ 0x68);
        chars[24] = (char) (chars[12] ^ 0x2a);
        return chars;
    }
}
