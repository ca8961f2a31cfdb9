/*
 * Static helpers that send the user to other apps or screens by starting Android intents.
 * launchFirstAvailable tries a list of intent actions and starts the first one the package manager
 * can resolve, logging each miss. showServerError reads a ServerError from an intent extra and
 * shows it in a Snackbar whose action opens ServerErrorActivity. openStoreListing records an
 * analytics event, then falls through a chain of store and web URIs for the paired banking
 * package. The literal texts are assembled at run time from char arrays filled by XOR chains, two
 * of them by the private seed-based helpers.
 */
package solretia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import bank.telvoro.mobilepay.servererror.ServerError;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;

import com.google.android.material.snackbar.Snackbar;

/**
 * Has only static methods and no fields, so calls share no state and need no instance.
 */
public class AppLauncher {
    /**
     * Returns true as soon as one action resolves and its activity is started. Returns false when
     * none resolves, after one log line for each action that did not resolve.
     */
    public static boolean launchFirstAvailable(Activity activity, String... actions) {
        // One Intent is reused for every action; only its action is replaced on each pass, so the
        // flag added below stays set for all attempts.
        Intent intent = new Intent();
        // The launched activity is started with FLAG_ACTIVITY_NEW_TASK for every action in the
        // list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        for (String action : actions) {
            intent.setAction(action);
            // resolveActivity returns null when no installed component handles the action, so
            // checking first lets a missing handler be skipped instead of making startActivity
            // throw ActivityNotFoundException.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                // The loop stops at the first hit. For actions A, B, C where only B resolves, A is
                // logged, B is started, true is returned and C is never checked.
                return true;
            }
            // The 51 chars are rebuilt on every unresolved action. Each one is derived from a char
            // set earlier, so this assignment order must be kept: reading a slot before it is set
            // would give zero and corrupt every char derived from it.
            char[] prefix = new char[51];
            // Only the low 16 bits of the XOR survive the cast to char, which is the case for
            // every seed line in this file.
            prefix[22] = (char) (0xffffb97c ^ 0xffffb91a);
            prefix[39] = (char) (prefix[22] ^ 0x46);
            prefix[16] = (char) (prefix[22] ^ 0xf);
            prefix[34] = (char) (prefix[16] ^ 0);
            prefix[43] = (char) (prefix[39] ^ 0);
            prefix[33] = (char) (prefix[22] ^ 0x12);
            prefix[42] = (char) (prefix[22] ^ 0x14);
            prefix[6] = (char) (prefix[43] ^ 0x6f);
            prefix[10] = (char) (prefix[22] ^ 0xf);
            prefix[0] = (char) (prefix[6] ^ 0x14);
            prefix[48] = (char) (prefix[43] ^ 0x4f);
            prefix[38] = (char) (prefix[39] ^ 0x59);
            prefix[19] = (char) (prefix[10] ^ 0x1d);
            prefix[25] = (char) (prefix[33] ^ 0x1d);
            prefix[29] = (char) (prefix[39] ^ 0x7d);
            prefix[17] = (char) (prefix[6] ^ 0x39);
            prefix[37] = (char) (prefix[6] ^ 0x3b);
            prefix[32] = (char) (prefix[37] ^ 0x17);
            prefix[14] = (char) (prefix[32] ^ 0);
            prefix[9] = (char) (prefix[34] ^ 0x1a);
            prefix[12] = (char) (prefix[32] ^ 6);
            prefix[46] = (char) (prefix[33] ^ 0);
            prefix[28] = (char) (prefix[42] ^ 1);
            prefix[1] = (char) (prefix[32] ^ 0x10);
            prefix[11] = (char) (prefix[10] ^ 0xd);
            prefix[45] = (char) (prefix[42] ^ 0x11);
            prefix[4] = (char) (prefix[6] ^ 0x3d);
            prefix[23] = (char) (prefix[43] ^ 0x65);
            prefix[27] = (char) (prefix[34] ^ 0x1d);
            prefix[21] = (char) (prefix[34] ^ 0x20);
            prefix[3] = (char) (prefix[34] ^ 8);
            prefix[18] = (char) (prefix[27] ^ 0x1d);
            prefix[15] = (char) (prefix[25] ^ 0x1d);
            prefix[20] = (char) (prefix[15] ^ 0xd);
            prefix[49] = (char) (prefix[37] ^ 0x1a);
            prefix[40] = (char) (prefix[14] ^ 5);
            prefix[35] = (char) (prefix[39] ^ 0x56);
            prefix[31] = (char) (prefix[15] ^ 0x35);
            prefix[5] = (char) (prefix[22] ^ 0x12);
            prefix[44] = (char) (prefix[14] ^ 2);
            prefix[13] = (char) (prefix[34] ^ 0x28);
            prefix[26] = (char) (prefix[10] ^ 0x1a);
            prefix[50] = (char) (prefix[42] ^ 0x52);
            prefix[8] = (char) (prefix[37] ^ 0);
            prefix[24] = (char) (prefix[12] ^ 0x1d);
            prefix[7] = (char) (prefix[13] ^ 0x34);
            prefix[2] = (char) (prefix[48] ^ 0x1b);
            prefix[36] = (char) (prefix[24] ^ 0x11);
            prefix[41] = (char) (prefix[45] ^ 0xc);
            prefix[30] = (char) (prefix[0] ^ 0x7b);
            prefix[47] = (char) (prefix[6] ^ 0x26);
            // The log text is the prefix, then the action that failed to resolve, then the suffix
            // built next.
            StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(action);
            // The 11-char suffix follows the same scheme: one seeded char, and every other char
            // XORed from one set before it.
            char[] suffix = new char[11];
            suffix[10] = (char) (0x73bc ^ 0x73cf);
            suffix[4] = (char) (suffix[10] ^ 0x53);
            suffix[8] = (char) (suffix[10] ^ 0);
            suffix[7] = (char) (suffix[10] ^ 0x1a);
            suffix[6] = (char) (suffix[4] ^ 0x58);
            suffix[5] = (char) (suffix[6] ^ 0x1d);
            suffix[9] = (char) (suffix[10] ^ 7);
            suffix[1] = (char) (suffix[10] ^ 0x1d);
            suffix[2] = (char) (suffix[5] ^ 0xa);
            suffix[3] = (char) (suffix[1] ^ 0x1a);
            suffix[0] = (char) (suffix[9] ^ 0x54);
            // Logger8.log receives one message for each unresolved action, before the loop moves
            // to the next action.
            Logger8.log(builder.append(new String(suffix).intern()).toString());
        }

        // Also reached with an empty actions array, in which case nothing is logged or started.
        return false;
    }

    /**
     * Reads the parcelled ServerError from the intent, builds a message from a resource prefix,
     * its result code and its request URL, and shows it in a Snackbar whose action opens the
     * details screen.
     */
    public static void showServerError(Intent intent, Context context, View rootLayout) {
        // The seed is a constant expression passed to serverErrorKeyChars; the resulting chars
        // name the intent extra that holds the ServerError.
        String extraKey = new String(serverErrorKeyChars((0x782afafe ^ 0x7ad11f02) + 57)).intern();
        // From API 33 (TIRAMISU) the typed overload is used; older releases only have the untyped
        // getParcelableExtra, so its result is cast.
        ServerError serverError = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                intent.getParcelableExtra(extraKey, ServerError.class) :
                (ServerError) intent.getParcelableExtra(extraKey);

        // The message joins the prefix resource, a one-char separator, the result code, a second
        // one-char separator and the request URL. serverError is dereferenced with no null check,
        // so the intent must carry the extra.
        String message = context.getString(ResourceIds81.serverErrorPrefix) + new String(new char[]{(char) (0x1436 ^ 0x1416)}).intern() + serverError.getResultCode() + new String(new char[]{(char) (0x3fd2 ^ 0x3fd8)}).intern() + serverError.getRequestUrl();
        // The click lambda captures this local.
        ServerError finalServerError = serverError;
        // 5000 is passed as the Snackbar duration in milliseconds, and the action label comes from
        // a string resource. Tapping the action starts the intent that
        // ServerErrorActivity.createIntent builds for the same ServerError.
        Snackbar.make(rootLayout, message, 5000)
                .setAction(context.getString(ResourceIds81.serverErrorDetails), v -> context.startActivity(ServerErrorActivity.createIntent(context, finalServerError)))
                .show();
    }

    /**
     * Sends an analytics event, then tries to show the store page for the mobile banking package
     * read from the SaromService pairing. It tries marketUri, then browserUri, then either
     * huaweiStoreUri or altBrowserUri.
     */
    public static void openStoreListing(Context context) {
        // Subtraction binds tighter than XOR, so the seed is (91 - 1079732452) ^ 0xe663e6a7.
        String action = new String(actionChars(91 - 1079732452 ^ 0xe663e6a7)).intern();

        // These 18 chars form the item name given to trackViewItem.
        char[] viewItemChars = new char[18];
        viewItemChars[12] = (char) (0xffffdd34 ^ 0xffffdd43);
        viewItemChars[7] = (char) (viewItemChars[12] ^ 0x15);
        viewItemChars[4] = (char) (viewItemChars[12] ^ 0x1c);
        viewItemChars[10] = (char) (viewItemChars[12] ^ 0x13);
        viewItemChars[3] = (char) (viewItemChars[4] ^ 8);
        viewItemChars[5] = (char) (viewItemChars[3] ^ 0x3c);
        viewItemChars[1] = (char) (viewItemChars[10] ^ 8);
        viewItemChars[8] = (char) (viewItemChars[7] ^ 3);
        viewItemChars[15] = (char) (viewItemChars[12] ^ 0x18);
        viewItemChars[17] = (char) (viewItemChars[10] ^ 0);
        viewItemChars[0] = (char) (viewItemChars[5] ^ 0x3c);
        viewItemChars[16] = (char) (viewItemChars[7] ^ 3);
        viewItemChars[11] = (char) (viewItemChars[7] ^ 0xd);
        viewItemChars[14] = (char) (viewItemChars[0] ^ 0xf);
        viewItemChars[9] = (char) (viewItemChars[1] ^ 0x33);
        viewItemChars[6] = (char) (viewItemChars[4] ^ 6);
        viewItemChars[2] = (char) (viewItemChars[14] ^ 5);
        viewItemChars[13] = (char) (viewItemChars[16] ^ 0xf);
        String viewItem = new String(viewItemChars).intern();
        // The event is tracked before the null check, so it is recorded even when context is null.
        ServiceLocator.get3(RpcHceAnalyticsService.class).trackViewItem(viewItem);

        // With a null context the method returns after tracking and before any package lookup or
        // launch.
        if (context == null) {
            return;
        }

        // getInstallerPackageName can return null, for example when no installer is recorded; the
        // check further down guards against that before calling contains.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // getPairing() is called once for each of the two values read from it.
        String mbtPackage = ServiceLocator.get3(SaromService.class).getPairing().getMobileBankingPackageName();
        String hwId = ServiceLocator.get3(SaromService.class).getPairing().getMobileBankingHuaweiAppId();

        // Prefix for the first URI tried; the paired package name is appended to it.
        char[] marketPrefix = new char[20];
        marketPrefix[7] = (char) (0xffffbb67 ^ 0xffffbb48);
        marketPrefix[9] = (char) (marketPrefix[7] ^ 0x4b);
        marketPrefix[14] = (char) (marketPrefix[7] ^ 0x43);
        marketPrefix[17] = (char) (marketPrefix[14] ^ 5);
        marketPrefix[15] = (char) (marketPrefix[7] ^ 0x5c);
        marketPrefix[19] = (char) (marketPrefix[14] ^ 0x51);
        marketPrefix[13] = (char) (marketPrefix[17] ^ 0);
        marketPrefix[2] = (char) (marketPrefix[19] ^ 0x4f);
        marketPrefix[8] = (char) (marketPrefix[2] ^ 0x5d);
        marketPrefix[0] = (char) (marketPrefix[19] ^ 0x50);
        marketPrefix[11] = (char) (marketPrefix[9] ^ 0x10);
        marketPrefix[3] = (char) (marketPrefix[9] ^ 0xf);
        marketPrefix[10] = (char) (marketPrefix[2] ^ 0x17);
        marketPrefix[1] = (char) (marketPrefix[0] ^ 0xc);
        marketPrefix[16] = (char) (marketPrefix[15] ^ 0x4c);
        marketPrefix[12] = (char) (marketPrefix[1] ^ 0);
        marketPrefix[18] = (char) (marketPrefix[9] ^ 0);
        marketPrefix[4] = (char) (marketPrefix[16] ^ 0x5a);
        marketPrefix[6] = (char) (marketPrefix[19] ^ 7);
        marketPrefix[5] = (char) (marketPrefix[2] ^ 6);
        // String concatenation turns a null mbtPackage into the text "null", so the URI is built
        // whether or not a package name is set.
        Uri marketUri = Uri.parse(new String(marketPrefix).intern() + mbtPackage);

        // 23-char prefix for the second attempt, also followed by the package name.
        char[] browserPrefix = new char[23];
        browserPrefix[22] = (char) (0xffffda9f ^ 0xffffdaa2);
        browserPrefix[0] = (char) (browserPrefix[22] ^ 0x5c);
        browserPrefix[21] = (char) (browserPrefix[0] ^ 5);
        browserPrefix[12] = (char) (browserPrefix[22] ^ 0x59);
        browserPrefix[14] = (char) (browserPrefix[22] ^ 0x49);
        browserPrefix[8] = (char) (browserPrefix[21] ^ 0x10);
        browserPrefix[18] = (char) (browserPrefix[0] ^ 0x12);
        browserPrefix[11] = (char) (browserPrefix[8] ^ 0x5b);
        browserPrefix[15] = (char) (browserPrefix[22] ^ 0x5c);
        browserPrefix[7] = (char) (browserPrefix[0] ^ 4);
        browserPrefix[3] = (char) (browserPrefix[21] ^ 9);
        browserPrefix[16] = (char) (browserPrefix[8] ^ 0x1d);
        browserPrefix[19] = (char) (browserPrefix[16] ^ 0x56);
        browserPrefix[4] = (char) (browserPrefix[14] ^ 0x15);
        browserPrefix[2] = (char) (browserPrefix[3] ^ 0x1d);
        browserPrefix[6] = (char) (browserPrefix[0] ^ 0xa);
        browserPrefix[1] = (char) (browserPrefix[0] ^ 0x11);
        browserPrefix[5] = (char) (browserPrefix[15] ^ 0x13);
        browserPrefix[10] = (char) (browserPrefix[21] ^ 0x4b);
        browserPrefix[9] = (char) (browserPrefix[8] ^ 0x4e);
        browserPrefix[20] = (char) (browserPrefix[1] ^ 0x19);
        browserPrefix[13] = (char) (browserPrefix[2] ^ 0x15);
        browserPrefix[17] = (char) (browserPrefix[12] ^ 8);
        Uri browserUri = Uri.parse(new String(browserPrefix).intern() + mbtPackage);

        // 53-char prefix for the third-choice URI; hwId, not the package name, is appended to it.
        char[] huaweiPrefix = new char[53];
        huaweiPrefix[38] = (char) (0xffffcde2 ^ 0xffffcd90);
        huaweiPrefix[22] = (char) (huaweiPrefix[38] ^ 7);
        huaweiPrefix[36] = (char) (huaweiPrefix[38] ^ 0x1f);
        huaweiPrefix[37] = (char) (huaweiPrefix[22] ^ 0x14);
        huaweiPrefix[21] = (char) (huaweiPrefix[22] ^ 0x1a);
        huaweiPrefix[1] = (char) (huaweiPrefix[21] ^ 0x1b);
        huaweiPrefix[33] = (char) (huaweiPrefix[37] ^ 0xe);
        huaweiPrefix[4] = (char) (huaweiPrefix[33] ^ 0x1c);
        huaweiPrefix[5] = (char) (huaweiPrefix[38] ^ 0x48);
        huaweiPrefix[8] = (char) (huaweiPrefix[36] ^ 0xc);
        huaweiPrefix[2] = (char) (huaweiPrefix[8] ^ 0x15);
        huaweiPrefix[50] = (char) (huaweiPrefix[21] ^ 0x1f);
        huaweiPrefix[41] = (char) (huaweiPrefix[33] ^ 0x1b);
        huaweiPrefix[10] = (char) (huaweiPrefix[37] ^ 0x11);
        huaweiPrefix[49] = (char) (huaweiPrefix[22] ^ 5);
        huaweiPrefix[42] = (char) (huaweiPrefix[21] ^ 0x1c);
        huaweiPrefix[51] = (char) (huaweiPrefix[37] ^ 0x4e);
        huaweiPrefix[13] = (char) (huaweiPrefix[51] ^ 0x43);
        huaweiPrefix[12] = (char) (huaweiPrefix[41] ^ 0x15);
        huaweiPrefix[46] = (char) (huaweiPrefix[4] ^ 0x16);
        huaweiPrefix[30] = (char) (huaweiPrefix[51] ^ 0x46);
        huaweiPrefix[39] = (char) (huaweiPrefix[1] ^ 0x1f);
        huaweiPrefix[11] = (char) (huaweiPrefix[5] ^ 0x5d);
        huaweiPrefix[31] = (char) (huaweiPrefix[36] ^ 0x43);
        huaweiPrefix[52] = (char) (huaweiPrefix[50] ^ 0x33);
        huaweiPrefix[19] = (char) (huaweiPrefix[13] ^ 0xf);
        huaweiPrefix[29] = (char) (huaweiPrefix[2] ^ 0x11);
        huaweiPrefix[15] = (char) (huaweiPrefix[31] ^ 0x4b);
        huaweiPrefix[35] = (char) (huaweiPrefix[12] ^ 0x4e);
        huaweiPrefix[0] = (char) (huaweiPrefix[19] ^ 0xb);
        huaweiPrefix[25] = (char) (huaweiPrefix[49] ^ 0x18);
        huaweiPrefix[26] = (char) (huaweiPrefix[0] ^ 0x1d);
        huaweiPrefix[9] = (char) (huaweiPrefix[0] ^ 0x18);
        huaweiPrefix[17] = (char) (huaweiPrefix[33] ^ 0x16);
        huaweiPrefix[47] = (char) (huaweiPrefix[22] ^ 0x5a);
        huaweiPrefix[28] = (char) (huaweiPrefix[36] ^ 0x1a);
        huaweiPrefix[16] = (char) (huaweiPrefix[37] ^ 0x13);
        huaweiPrefix[7] = (char) (huaweiPrefix[2] ^ 0x5b);
        huaweiPrefix[24] = (char) (huaweiPrefix[17] ^ 0x57);
        huaweiPrefix[14] = (char) (huaweiPrefix[2] ^ 0x18);
        huaweiPrefix[48] = (char) (huaweiPrefix[35] ^ 0x4e);
        huaweiPrefix[23] = (char) (huaweiPrefix[52] ^ 0x27);
        huaweiPrefix[3] = (char) (huaweiPrefix[23] ^ 0x14);
        huaweiPrefix[34] = (char) (huaweiPrefix[49] ^ 0x1d);
        huaweiPrefix[6] = (char) (huaweiPrefix[17] ^ 0x56);
        huaweiPrefix[43] = (char) (huaweiPrefix[38] ^ 0x1a);
        huaweiPrefix[20] = (char) (huaweiPrefix[15] ^ 9);
        huaweiPrefix[40] = (char) (huaweiPrefix[17] ^ 0x1c);
        huaweiPrefix[18] = (char) (huaweiPrefix[3] ^ 0x5e);
        huaweiPrefix[32] = (char) (huaweiPrefix[37] ^ 2);
        huaweiPrefix[44] = (char) (huaweiPrefix[46] ^ 4);
        huaweiPrefix[45] = (char) (huaweiPrefix[46] ^ 0x17);
        huaweiPrefix[27] = (char) (huaweiPrefix[5] ^ 0x5b);
        // This URI is built even when hwId is null or empty, but it is only used when hwId is
        // non-empty.
        Uri huaweiStoreUri = Uri.parse(new String(huaweiPrefix).intern() + hwId);

        // 46-char prefix for the last fallback, again followed by the package name.
        char[] altBrowserPrefix = new char[46];
        altBrowserPrefix[43] = (char) (0xffff9e57 ^ 0xffff9e3e);
        altBrowserPrefix[30] = (char) (altBrowserPrefix[43] ^ 8);
        altBrowserPrefix[31] = (char) (altBrowserPrefix[30] ^ 0x11);
        altBrowserPrefix[33] = (char) (altBrowserPrefix[43] ^ 0x1a);
        altBrowserPrefix[9] = (char) (altBrowserPrefix[43] ^ 5);
        altBrowserPrefix[25] = (char) (altBrowserPrefix[30] ^ 0x15);
        altBrowserPrefix[10] = (char) (altBrowserPrefix[25] ^ 0x15);
        altBrowserPrefix[27] = (char) (altBrowserPrefix[9] ^ 0x1e);
        altBrowserPrefix[7] = (char) (altBrowserPrefix[30] ^ 0x4e);
        altBrowserPrefix[29] = (char) (altBrowserPrefix[9] ^ 0x43);
        altBrowserPrefix[19] = (char) (altBrowserPrefix[27] ^ 0x5c);
        altBrowserPrefix[36] = (char) (altBrowserPrefix[31] ^ 0x15);
        altBrowserPrefix[28] = (char) (altBrowserPrefix[43] ^ 0xc);
        altBrowserPrefix[13] = (char) (altBrowserPrefix[29] ^ 0x48);
        altBrowserPrefix[45] = (char) (altBrowserPrefix[25] ^ 0x49);
        altBrowserPrefix[16] = (char) (altBrowserPrefix[19] ^ 0x49);
        altBrowserPrefix[22] = (char) (altBrowserPrefix[29] ^ 0x42);
        altBrowserPrefix[21] = (char) (altBrowserPrefix[45] ^ 0x52);
        altBrowserPrefix[26] = (char) (altBrowserPrefix[28] ^ 0xa);
        altBrowserPrefix[37] = (char) (altBrowserPrefix[10] ^ 0x15);
        altBrowserPrefix[12] = (char) (altBrowserPrefix[31] ^ 0x5e);
        altBrowserPrefix[44] = (char) (altBrowserPrefix[13] ^ 3);
        altBrowserPrefix[35] = (char) (altBrowserPrefix[43] ^ 0xd);
        altBrowserPrefix[2] = (char) (altBrowserPrefix[30] ^ 0x15);
        altBrowserPrefix[4] = (char) (altBrowserPrefix[31] ^ 3);
        altBrowserPrefix[41] = (char) (altBrowserPrefix[21] ^ 0x1c);
        altBrowserPrefix[11] = (char) (altBrowserPrefix[16] ^ 0x1e);
        altBrowserPrefix[14] = (char) (altBrowserPrefix[37] ^ 0x1b);
        altBrowserPrefix[23] = (char) (altBrowserPrefix[27] ^ 0x5d);
        altBrowserPrefix[6] = (char) (altBrowserPrefix[12] ^ 1);
        altBrowserPrefix[39] = (char) (altBrowserPrefix[44] ^ 0xd);
        altBrowserPrefix[34] = (char) (altBrowserPrefix[43] ^ 0x46);
        altBrowserPrefix[0] = (char) (altBrowserPrefix[12] ^ 0x46);
        altBrowserPrefix[40] = (char) (altBrowserPrefix[30] ^ 0xd);
        altBrowserPrefix[3] = (char) (altBrowserPrefix[2] ^ 4);
        altBrowserPrefix[18] = (char) (altBrowserPrefix[39] ^ 0xc);
        altBrowserPrefix[1] = (char) (altBrowserPrefix[13] ^ 0x13);
        altBrowserPrefix[20] = (char) (altBrowserPrefix[30] ^ 2);
        altBrowserPrefix[15] = (char) (altBrowserPrefix[3] ^ 0x1f);
        altBrowserPrefix[24] = (char) (altBrowserPrefix[39] ^ 0x1a);
        altBrowserPrefix[32] = (char) (altBrowserPrefix[13] ^ 0x17);
        altBrowserPrefix[8] = (char) (altBrowserPrefix[28] ^ 0x15);
        altBrowserPrefix[5] = (char) (altBrowserPrefix[14] ^ 0x55);
        altBrowserPrefix[17] = (char) (altBrowserPrefix[18] ^ 9);
        altBrowserPrefix[42] = (char) (altBrowserPrefix[31] ^ 0x4f);
        altBrowserPrefix[38] = (char) (altBrowserPrefix[8] ^ 0x11);
        Uri altBrowserUri = Uri.parse(new String(altBrowserPrefix).intern() + mbtPackage);

        // Each target is tried in turn until one of them can be opened.
        try {
            // All four URIs are built before any attempt and share the same action, so the order
            // of the catch blocks alone decides which target wins.
            context.startActivity(new Intent(action, marketUri));
        } catch (android.content.ActivityNotFoundException anfe) {
            try {
                // Reached only when no activity handles marketUri.
                context.startActivity(new Intent(action, browserUri));
            } catch (android.content.ActivityNotFoundException ex) {
                // Six-char marker that is searched for inside the installer package name.
                char[] installerMarker = new char[6];
                installerMarker[0] = (char) (0xffff8e06 ^ 0xffff8e6e);
                installerMarker[2] = (char) (installerMarker[0] ^ 9);
                installerMarker[3] = (char) (installerMarker[0] ^ 0x1f);
                installerMarker[1] = (char) (installerMarker[3] ^ 2);
                installerMarker[4] = (char) (installerMarker[2] ^ 4);
                installerMarker[5] = (char) (installerMarker[1] ^ 0x1c);
                // The third target needs three things: a known installer, an installer name that
                // contains the marker, and a non-empty hwId. If any is missing, control goes to
                // altBrowserUri.
                if (installer != null && installer.contains(new String(installerMarker).intern()) && !TextUtils.isEmpty(hwId)) {
                    // This call is not wrapped in a try, so an ActivityNotFoundException here
                    // leaves openStoreListing.
                    context.startActivity(new Intent(action, huaweiStoreUri));
                } else {
                    // Also unguarded, so if no activity handles this URI the exception reaches the
                    // caller.
                    context.startActivity(new Intent(action, altBrowserUri));
                }
            }
        }
    }

    // Builds the encoded extra key from the given seed.
    private static char[] serverErrorKeyChars(int seed) {
        // Each of the 44 chars is derived from chars[7] through a chain of constant XORs. A
        // different seed therefore flips the same bits in every char, and the whole key changes
        // with it.
        char[] chars = new char[44];
        // The seed is the only input; both callers in this file pass a fixed value.
        chars[7] = (char) (0xffffe65c ^ seed);
        chars[2] = (char) (chars[7] ^ 7);
        chars[14] = (char) (chars[2] ^ 0);
        chars[39] = (char) (chars[2] ^ 0x2b);
        chars[37] = (char) (chars[14] ^ 0x3c);
        chars[34] = (char) (chars[2] ^ 0x3c);
        chars[15] = (char) (chars[37] ^ 0x7c);
        chars[40] = (char) (chars[34] ^ 0xa);
        chars[35] = (char) (chars[15] ^ 0x7c);
        chars[21] = (char) (chars[35] ^ 0x37);
        chars[36] = (char) (chars[7] ^ 0x26);
        chars[32] = (char) (chars[15] ^ 0x71);
        chars[19] = (char) (chars[15] ^ 0x47);
        chars[29] = (char) (chars[40] ^ 0xe);
        chars[10] = (char) (chars[36] ^ 0x2a);
        chars[23] = (char) (chars[29] ^ 0x37);
        chars[12] = (char) (chars[29] ^ 0x25);
        chars[43] = (char) (chars[21] ^ 0x24);
        chars[26] = (char) (chars[2] ^ 0x3d);
        chars[4] = (char) (chars[40] ^ 0x76);
        chars[18] = (char) (chars[14] ^ 0xc);
        chars[42] = (char) (chars[32] ^ 0xd);
        chars[25] = (char) (chars[35] ^ 0x7c);
        chars[13] = (char) (chars[15] ^ 0x4b);
        chars[1] = (char) (chars[15] ^ 0x4f);
        chars[8] = (char) (chars[10] ^ 3);
        chars[38] = (char) (chars[21] ^ 0x3a);
        chars[30] = (char) (chars[10] ^ 0x20);
        chars[11] = (char) (chars[18] ^ 0xb);
        chars[20] = (char) (chars[19] ^ 5);
        chars[24] = (char) (chars[29] ^ 0x2f);
        chars[27] = (char) (chars[38] ^ 0x1a);
        chars[5] = (char) (chars[35] ^ 0x20);
        chars[41] = (char) (chars[40] ^ 0xc);
        chars[33] = (char) (chars[39] ^ 0);
        chars[17] = (char) (chars[14] ^ 1);
        chars[0] = (char) (chars[23] ^ 3);
        chars[6] = (char) (chars[11] ^ 8);
        chars[9] = (char) (chars[38] ^ 0x39);
        chars[31] = (char) (chars[38] ^ 0xd);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[16] = (char) (chars[23] ^ 0xc);
        chars[22] = (char) (chars[19] ^ 0x19);
        chars[28] = (char) (chars[15] ^ 0x7c);
        // Returns a new array on each call; the caller wraps it in a String and interns it.
        return chars;
    }

    // Builds the encoded intent action from the given seed.
    private static char[] actionChars(int seed) {
        // These 26 chars come out of one XOR chain that starts from chars[8], so assignments that
        // read a slot must stay after the line that sets it.
        char[] chars = new char[26];
        // Only the low 16 bits of 0x71b9 ^ seed reach chars[8], and every other char follows from
        // it.
        chars[8] = (char) (0x71b9 ^ seed);
        chars[12] = (char) (chars[8] ^ 7);
        chars[22] = (char) (chars[12] ^ 0x38);
        chars[2] = (char) (chars[22] ^ 0x32);
        chars[0] = (char) (chars[2] ^ 5);
        chars[15] = (char) (chars[22] ^ 0x37);
        chars[21] = (char) (chars[22] ^ 0x78);
        chars[25] = (char) (chars[15] ^ 0x36);
        chars[13] = (char) (chars[15] ^ 0x15);
        chars[1] = (char) (chars[0] ^ 0xf);
        chars[11] = (char) (chars[1] ^ 0xb);
        chars[17] = (char) (chars[21] ^ 0x5a);
        chars[4] = (char) (chars[15] ^ 0xe);
        chars[24] = (char) (chars[4] ^ 0x2a);
        chars[16] = (char) (chars[2] ^ 7);
        chars[23] = (char) (chars[25] ^ 0x1e);
        chars[9] = (char) (chars[2] ^ 0xa);
        chars[7] = (char) (chars[22] ^ 0x78);
        chars[6] = (char) (chars[7] ^ 0x4a);
        chars[10] = (char) (chars[8] ^ 0x1d);
        chars[19] = (char) (chars[8] ^ 6);
        chars[20] = (char) (chars[15] ^ 0xf);
        chars[18] = (char) (chars[17] ^ 0x1d);
        chars[3] = (char) (chars[24] ^ 0x37);
        chars[5] = (char) (chars[4] ^ 6);
        chars[14] = (char) (chars[22] ^ 0x78);
        // The caller interns the result and uses it as the action for every intent
        // openStoreListing starts.
        return chars;
    }
}
