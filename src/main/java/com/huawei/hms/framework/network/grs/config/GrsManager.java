/*
 * Chooses and holds, per app package, the local configuration source that GRS lookups are answered
 * from. The constructor runs init, which reads an asset file's text into a list of names; if that
 * text is empty, it lists asset names under a brand directory instead. init logs timings and
 * findings along the way, then picks a GrsLocalConfig delegate based on which names are present
 * and whether an app config name is set. Each built manager is stored in a static map keyed by
 * package name, and the query methods forward to the delegate, with the two URL lookups sharing
 * one static lock.
 */
package com.huawei.hms.framework.network.grs.config;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.AssetsUtil;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.cache.GrsCache;
import com.huawei.hms.framework.network.grs.cache2.AssetFileReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Managers are built through the public constructor, which both initializes and registers them.
 * Nothing in this class removes a registry entry, so a registered manager stays reachable through
 * getByPackageName until another one for the same package replaces it.
 */
public class GrsManager {

    /**
     * Static, so one lock is shared by all managers: a URL lookup for one package waits for any
     * lookup in progress for another package. Only queryValue and queryValues take it;
     * getLocalConfig and getAllKeys read the delegate without it.
     */
    private static final Object lock = new Object();

    /**
     * ConcurrentHashMap rejects null keys, so a null package name throws NullPointerException on
     * put or get. Constructing a second manager for the same package replaces the earlier entry;
     * the earlier object still works for anyone holding it but is no longer returned by
     * getByPackageName. The capacity 16 is only a sizing hint.
     */
    private static final Map<String, GrsManager> instances = new ConcurrentHashMap<String, GrsManager>(16);

    /**
     * Assigned only inside init and never reassigned afterwards. Every query method dereferences
     * it, and init assigns a parser unconditionally before any conditional replacement, so it is
     * non-null once construction succeeds.
     */
    private GrsLocalConfig delegate;

    /**
     * Registration happens only after init returns, so if init throws, this manager is never put
     * in the map and getByPackageName keeps returning any previous entry, or null. useCache2 is
     * passed unchanged to whichever delegate init builds.
     */
    public GrsManager(Context ctx, boolean useCache2) {
        init(ctx, useCache2);
        // one instance is registered per package name
        instances.put(ctx.getPackageName(), this);
    }

    /**
     * Returns null when no manager has been constructed for the package, and throws
     * NullPointerException for a null argument, as ConcurrentHashMap.get does.
     */
    public static GrsManager getByPackageName(String packageName) {
        return instances.get(packageName);
    }

    /**
     * The steps run in a fixed order: read the asset text, log the read time and the text, then
     * derive the name list and log how long that took. Next it logs the app config name and a
     * membership check, chooses the delegate, runs the availability check and logs whether
     * serviceInfo is null. The delegate choice reads both the name list and appCfgName, so those
     * must exist first.
     */
    private void init(Context ctx, boolean useCache2) {
        // start is taken before the path is built and the file is read, so the first logged
        // duration covers exactly those two steps.
        long start = System.currentTimeMillis();
        // The seed expression is a compile-time constant, and decryptTextOne derives every
        // character of the path from it. Changing either the expression or that method's constants
        // changes which asset file is read.
        char[] pathChars = decryptTextOne(835595401 - 526553832 + 124);
        // intern() returns the pooled canonical copy of the path. A null or empty result from the
        // read is handled the same way by the TextUtils.isEmpty test below.
        String content = AssetFileReader.readFileContent(new String(pathChars).intern(), ctx);

        // Each text in this method is assembled the same way. One slot is set from two constants
        // XORed together, and every other slot is XORed from a slot already filled. Because a new
        // char array starts as all zero chars, moving an assignment above the slot it reads would
        // silently change the text.
        char[] timeChars = new char[29];
        timeChars[13] = (char) (0xffffc782 ^ 0xffffc7ed);
        timeChars[20] = (char) (timeChars[13] ^ 0x1b);
        timeChars[11] = (char) (timeChars[13] ^ 8);
        timeChars[16] = (char) (timeChars[11] ^ 2);
        timeChars[23] = (char) (timeChars[11] ^ 2);
        timeChars[28] = (char) (timeChars[23] ^ 0x5f);
        timeChars[24] = (char) (timeChars[28] ^ 0x79);
        timeChars[15] = (char) (timeChars[16] ^ 0x11);
        timeChars[27] = (char) (timeChars[20] ^ 0);
        timeChars[4] = (char) (timeChars[23] ^ 0);
        timeChars[25] = (char) (timeChars[23] ^ 0xa);
        timeChars[19] = (char) (timeChars[13] ^ 0x4f);
        timeChars[1] = (char) (timeChars[28] ^ 0x55);
        timeChars[0] = (char) (timeChars[24] ^ 0xa);
        timeChars[3] = (char) (timeChars[23] ^ 2);
        timeChars[22] = (char) (timeChars[28] ^ 0x57);
        timeChars[26] = (char) (timeChars[16] ^ 0x16);
        timeChars[17] = (char) (timeChars[1] ^ 1);
        timeChars[9] = (char) (timeChars[0] ^ 0x2f);
        timeChars[12] = (char) (timeChars[20] ^ 0x37);
        timeChars[14] = (char) (timeChars[9] ^ 8);
        timeChars[2] = (char) (timeChars[22] ^ 0x43);
        timeChars[6] = (char) (timeChars[13] ^ 0x2c);
        timeChars[21] = (char) (timeChars[22] ^ 4);
        timeChars[8] = (char) (timeChars[9] ^ 8);
        timeChars[7] = (char) (timeChars[13] ^ 0);
        timeChars[5] = (char) (timeChars[21] ^ 0x1d);
        timeChars[10] = (char) (timeChars[22] ^ 4);
        timeChars[18] = (char) (timeChars[15] ^ 0);
        String timePrefix = new String(timeChars).intern();
        // The elapsed milliseconds since start are appended to the fixed prefix; for example, a
        // read that took 12 ms logs the prefix followed by 12.
        String readTimeMessage = new StringBuilder(timePrefix).append(System.currentTimeMillis() - start).toString();

        char[] tagChars = new char[17];
        tagChars[16] = (char) (0x5c76 ^ 0x5c0f);
        tagChars[4] = (char) (tagChars[16] ^ 0x15);
        tagChars[0] = (char) (tagChars[4] ^ 0x20);
        tagChars[5] = (char) (tagChars[0] ^ 1);
        tagChars[14] = (char) (tagChars[0] ^ 0x23);
        tagChars[1] = (char) (tagChars[16] ^ 0x16);
        tagChars[10] = (char) (tagChars[4] ^ 9);
        tagChars[6] = (char) (tagChars[1] ^ 0xe);
        tagChars[9] = (char) (tagChars[6] ^ 6);
        tagChars[15] = (char) (tagChars[10] ^ 0x1d);
        tagChars[7] = (char) (tagChars[9] ^ 9);
        tagChars[2] = (char) (tagChars[16] ^ 0x1a);
        tagChars[3] = (char) (tagChars[9] ^ 6);
        tagChars[12] = (char) (tagChars[14] ^ 0x3f);
        tagChars[8] = (char) (tagChars[16] ^ 0x18);
        tagChars[13] = (char) (tagChars[16] ^ 0xb);
        tagChars[11] = (char) (tagChars[12] ^ 0x22);
        // Tag used for every log line init writes.
        String tag = new String(tagChars).intern();
        Logger.i(tag, readTimeMessage);

        char[] contentChars = new char[39];
        contentChars[7] = (char) (0xffffe552 ^ 0xffffe533);
        contentChars[18] = (char) (contentChars[7] ^ 0xe);
        contentChars[6] = (char) (contentChars[7] ^ 2);
        contentChars[12] = (char) (contentChars[18] ^ 0xe);
        contentChars[9] = (char) (contentChars[6] ^ 0x2e);
        contentChars[31] = (char) (contentChars[18] ^ 0x2c);
        contentChars[37] = (char) (contentChars[12] ^ 0x15);
        contentChars[4] = (char) (contentChars[12] ^ 0x2d);
        contentChars[32] = (char) (contentChars[37] ^ 0x1b);
        contentChars[28] = (char) (contentChars[12] ^ 8);
        contentChars[33] = (char) (contentChars[6] ^ 0xd);
        contentChars[14] = (char) (contentChars[31] ^ 0x26);
        contentChars[13] = (char) (contentChars[18] ^ 8);
        contentChars[0] = (char) (contentChars[28] ^ 0);
        contentChars[24] = (char) (contentChars[6] ^ 0xa);
        contentChars[35] = (char) (contentChars[37] ^ 0x11);
        contentChars[34] = (char) (contentChars[31] ^ 0x37);
        contentChars[26] = (char) (contentChars[9] ^ 0x28);
        contentChars[23] = (char) (contentChars[13] ^ 0x21);
        contentChars[30] = (char) (contentChars[6] ^ 0x17);
        contentChars[16] = (char) (contentChars[24] ^ 0x49);
        contentChars[25] = (char) (contentChars[0] ^ 5);
        contentChars[19] = (char) (contentChars[14] ^ 0xb);
        contentChars[17] = (char) (contentChars[13] ^ 4);
        contentChars[27] = (char) (contentChars[0] ^ 0x25);
        contentChars[15] = (char) (contentChars[26] ^ 0x17);
        contentChars[3] = (char) (contentChars[15] ^ 6);
        contentChars[2] = (char) (contentChars[7] ^ 8);
        contentChars[20] = (char) (contentChars[4] ^ 0x2a);
        contentChars[21] = (char) (contentChars[24] ^ 0);
        contentChars[36] = (char) (contentChars[4] ^ 0x22);
        contentChars[5] = (char) (contentChars[0] ^ 6);
        contentChars[1] = (char) (contentChars[18] ^ 1);
        contentChars[38] = (char) (contentChars[31] ^ 0x79);
        contentChars[29] = (char) (contentChars[34] ^ 7);
        contentChars[10] = (char) (contentChars[33] ^ 0xf);
        contentChars[11] = (char) (contentChars[23] ^ 0x28);
        contentChars[8] = (char) (contentChars[16] ^ 0x4c);
        contentChars[22] = (char) (contentChars[35] ^ 2);
        String contentPrefix = new String(contentChars).intern();
        // The whole asset text is appended to the message as is; a null content is written as the
        // four letters null by StringBuilder.append.
        Logger.i(tag, new StringBuilder(contentPrefix).append(content).toString());

        // Computed once before the branch because this single result decides between listing
        // assets and splitting the text.
        boolean empty = TextUtils.isEmpty(content);
        // Prefix for the second timing line. Both branches start their builder from it, so one log
        // call after the branch serves either path.
        char[] spendChars = new char[14];
        spendChars[2] = (char) (0x36af ^ 0x36dc);
        spendChars[7] = (char) (spendChars[2] ^ 0x1e);
        spendChars[13] = (char) (spendChars[7] ^ 0x57);
        spendChars[0] = (char) (spendChars[2] ^ 0x1f);
        spendChars[8] = (char) (spendChars[7] ^ 8);
        spendChars[12] = (char) (spendChars[7] ^ 0x19);
        spendChars[9] = (char) (spendChars[12] ^ 0x37);
        spendChars[6] = (char) (spendChars[0] ^ 5);
        spendChars[4] = (char) (spendChars[9] ^ 0x63);
        spendChars[3] = (char) (spendChars[2] ^ 7);
        spendChars[10] = (char) (spendChars[4] ^ 0x4f);
        spendChars[11] = (char) (spendChars[4] ^ 0x53);
        spendChars[1] = (char) (spendChars[10] ^ 6);
        spendChars[5] = (char) (spendChars[0] ^ 0x18);
        String spendPrefix = new String(spendChars).intern();

        // Both branches must assign all three locals, since all three are read unconditionally
        // after the if/else.
        long listStart;
        String[] fileNames;
        StringBuilder spendBuilder;
        // Example: an asset file with no text takes this branch and the names come from a
        // directory listing, while a file with any text skips the listing entirely.
        if (empty) {
            char[] fallbackChars = new char[38];
            fallbackChars[7] = (char) (0xffffc270 ^ 0xffffc216);
            fallbackChars[29] = (char) (fallbackChars[7] ^ 0x12);
            fallbackChars[11] = (char) (fallbackChars[29] ^ 0x12);
            fallbackChars[35] = (char) (fallbackChars[29] ^ 0x13);
            fallbackChars[20] = (char) (fallbackChars[11] ^ 0x12);
            fallbackChars[21] = (char) (fallbackChars[11] ^ 0x46);
            fallbackChars[16] = (char) (fallbackChars[21] ^ 0);
            fallbackChars[8] = (char) (fallbackChars[11] ^ 0xf);
            fallbackChars[15] = (char) (fallbackChars[35] ^ 0x14);
            fallbackChars[12] = (char) (fallbackChars[20] ^ 0x1d);
            fallbackChars[14] = (char) (fallbackChars[20] ^ 0x11);
            fallbackChars[9] = (char) (fallbackChars[21] ^ 0x47);
            fallbackChars[13] = (char) (fallbackChars[20] ^ 0x18);
            fallbackChars[0] = (char) (fallbackChars[20] ^ 0x33);
            fallbackChars[34] = (char) (fallbackChars[35] ^ 6);
            fallbackChars[22] = (char) (fallbackChars[21] ^ 0x42);
            fallbackChars[31] = (char) (fallbackChars[34] ^ 0x2c);
            fallbackChars[23] = (char) (fallbackChars[20] ^ 0xd);
            fallbackChars[25] = (char) (fallbackChars[12] ^ 0x28);
            fallbackChars[18] = (char) (fallbackChars[21] ^ 0x49);
            fallbackChars[17] = (char) (fallbackChars[21] ^ 0x4c);
            fallbackChars[36] = (char) (fallbackChars[34] ^ 4);
            fallbackChars[6] = (char) (fallbackChars[13] ^ 2);
            fallbackChars[3] = (char) (fallbackChars[35] ^ 0x47);
            fallbackChars[30] = (char) (fallbackChars[14] ^ 0x16);
            fallbackChars[32] = (char) (fallbackChars[35] ^ 6);
            fallbackChars[19] = (char) (fallbackChars[18] ^ 0x1a);
            fallbackChars[4] = (char) (fallbackChars[13] ^ 0xf);
            fallbackChars[2] = (char) (fallbackChars[21] ^ 0x54);
            fallbackChars[28] = (char) (fallbackChars[31] ^ 0x28);
            fallbackChars[5] = (char) (fallbackChars[22] ^ 0xd);
            fallbackChars[27] = (char) (fallbackChars[6] ^ 0x1d);
            fallbackChars[37] = (char) (fallbackChars[14] ^ 0x17);
            fallbackChars[24] = (char) (fallbackChars[35] ^ 0x47);
            fallbackChars[1] = (char) (fallbackChars[37] ^ 0x17);
            fallbackChars[26] = (char) (fallbackChars[17] ^ 0x1f);
            fallbackChars[10] = (char) (fallbackChars[27] ^ 0x53);
            fallbackChars[33] = (char) (fallbackChars[14] ^ 0xb);
            Logger.i(tag, new String(fallbackChars).intern());
            // listStart is taken after the message above is logged, so this branch's timing covers
            // only the GrsApp lookup and the asset listing.
            listStart = System.currentTimeMillis();
            GrsApp grsApp = GrsApp.getInstance();
            char[] brandChars = new char[0];
            // getBrand receives an empty string, and its result names the directory to list. This
            // is the only branch that can leave fileNames null, and that case is handled after the
            // branch.
            fileNames = AssetsUtil.list(ctx, grsApp.getBrand(new String(brandChars).intern()));
            spendBuilder = new StringBuilder(spendPrefix);
        } else {
            // Here listStart is taken before the message is built and logged, so this branch's
            // timing also includes that logging and the split.
            listStart = System.currentTimeMillis();
            char[] splitChars = new char[49];
            splitChars[16] = (char) (0xffffd672 ^ 0xffffd652);
            splitChars[20] = (char) (splitChars[16] ^ 0x54);
            splitChars[11] = (char) (splitChars[20] ^ 0x12);
            splitChars[9] = (char) (splitChars[16] ^ 0x47);
            splitChars[1] = (char) (splitChars[9] ^ 2);
            splitChars[13] = (char) (splitChars[9] ^ 0xb);
            splitChars[28] = (char) (splitChars[13] ^ 2);
            splitChars[8] = (char) (splitChars[28] ^ 7);
            splitChars[36] = (char) (splitChars[11] ^ 0x2a);
            splitChars[46] = (char) (splitChars[11] ^ 0x12);
            splitChars[21] = (char) (splitChars[13] ^ 0x4c);
            splitChars[27] = (char) (splitChars[13] ^ 3);
            splitChars[38] = (char) (splitChars[11] ^ 0x15);
            splitChars[40] = (char) (splitChars[28] ^ 0x2d);
            splitChars[39] = (char) (splitChars[28] ^ 0x1a);
            splitChars[45] = (char) (splitChars[38] ^ 0x1d);
            splitChars[37] = (char) (splitChars[9] ^ 0xe);
            splitChars[43] = (char) (splitChars[16] ^ 0x54);
            splitChars[47] = (char) (splitChars[11] ^ 0x5c);
            splitChars[4] = (char) (splitChars[36] ^ 0x2f);
            splitChars[31] = (char) (splitChars[37] ^ 0xe);
            splitChars[26] = (char) (splitChars[16] ^ 0x43);
            splitChars[42] = (char) (splitChars[37] ^ 7);
            splitChars[32] = (char) (splitChars[1] ^ 0x23);
            splitChars[35] = (char) (splitChars[27] ^ 0xa);
            splitChars[2] = (char) (splitChars[42] ^ 0x1a);
            splitChars[12] = (char) (splitChars[4] ^ 0xa);
            splitChars[29] = (char) (splitChars[13] ^ 0xa);
            splitChars[7] = (char) (splitChars[36] ^ 0x2a);
            splitChars[30] = (char) (splitChars[12] ^ 0);
            splitChars[25] = (char) (splitChars[7] ^ 0x46);
            splitChars[19] = (char) (splitChars[11] ^ 0x15);
            splitChars[23] = (char) (splitChars[30] ^ 0x1a);
            splitChars[44] = (char) (splitChars[8] ^ 0xc);
            splitChars[10] = (char) (splitChars[19] ^ 0x53);
            splitChars[0] = (char) (splitChars[23] ^ 0x34);
            splitChars[24] = (char) (splitChars[8] ^ 0xc);
            splitChars[33] = (char) (splitChars[25] ^ 0x49);
            splitChars[18] = (char) (splitChars[44] ^ 0xc);
            splitChars[22] = (char) (splitChars[42] ^ 0x1b);
            splitChars[15] = (char) (splitChars[4] ^ 0x10);
            splitChars[14] = (char) (splitChars[37] ^ 0xc);
            splitChars[6] = (char) (splitChars[15] ^ 0x1d);
            splitChars[34] = (char) (splitChars[36] ^ 0x20);
            splitChars[41] = (char) (splitChars[14] ^ 0xa);
            splitChars[5] = (char) (splitChars[44] ^ 0xa);
            splitChars[17] = (char) (splitChars[33] ^ 5);
            splitChars[48] = (char) (splitChars[5] ^ 0x4f);
            splitChars[3] = (char) (splitChars[36] ^ 0x6c);
            String splitPrefix = new String(splitChars).intern();
            // Logs the same asset text again under this branch's prefix, before it is split.
            Logger.i(tag, new StringBuilder(splitPrefix).append(content).toString());
            // A one-character separator, built from two constants XORed together.
            char[] separatorChars = {(char) (0xffff8c8a ^ 0xffff8ca9)};
            // String.split treats the separator as a regular expression and drops trailing empty
            // strings. For example, text of a, separator, b, separator yields the two names a and
            // b, while an empty piece between two separators stays as an empty name. The result is
            // never null.
            fileNames = content.split(new String(separatorChars).intern());
            spendBuilder = new StringBuilder(spendPrefix);
        }
        // Appends the time since listStart to whichever builder the branch created; both builders
        // begin with the same prefix.
        Logger.i(tag, spendBuilder.append(System.currentTimeMillis() - listStart).toString());

        List<String> allPkgs;
        // A null listing becomes an empty list, so the contains checks below return false instead
        // of throwing.
        if (fileNames == null) {
            allPkgs = new ArrayList<String>();
        } else {
            // Arrays.asList wraps the array as a fixed-size list. contains compares names with
            // equals in a linear scan, and nothing below adds to or removes from the list.
            allPkgs = Arrays.asList(fileNames);
        }

        // The app config name comes from the GrsApp singleton, not from the asset names. A
        // non-empty value on its own is enough to select the context-based parser below.
        String appCfgName = GrsApp.getInstance().getAppConfigName();
        char[] appNameChars = new char[18];
        appNameChars[11] = (char) (0xffffb706 ^ 0xffffb76b);
        appNameChars[5] = (char) (appNameChars[11] ^ 3);
        appNameChars[13] = (char) (appNameChars[11] ^ 0x4d);
        appNameChars[17] = (char) (appNameChars[11] ^ 0x4d);
        appNameChars[15] = (char) (appNameChars[13] ^ 0x53);
        appNameChars[2] = (char) (appNameChars[13] ^ 0x50);
        appNameChars[12] = (char) (appNameChars[5] ^ 0xb);
        appNameChars[0] = (char) (appNameChars[5] ^ 0xf);
        appNameChars[4] = (char) (appNameChars[2] ^ 0x1f);
        appNameChars[3] = (char) (appNameChars[15] ^ 0x30);
        appNameChars[6] = (char) (appNameChars[4] ^ 9);
        appNameChars[10] = (char) (appNameChars[17] ^ 0x41);
        appNameChars[16] = (char) (appNameChars[3] ^ 0x79);
        appNameChars[14] = (char) (appNameChars[2] ^ 0x19);
        appNameChars[1] = (char) (appNameChars[17] ^ 0x50);
        appNameChars[8] = (char) (appNameChars[16] ^ 0x5d);
        appNameChars[7] = (char) (appNameChars[5] ^ 7);
        appNameChars[9] = (char) (appNameChars[3] ^ 0xd);
        String appNamePrefix = new String(appNameChars).intern();
        Logger.i(tag, new StringBuilder(appNamePrefix).append(appCfgName).toString());

        // Prefix for a log line that reports, as true or false, whether the name list contains
        // responseName.
        char[] containsChars = new char[34];
        containsChars[8] = (char) (0xffffaac1 ^ 0xffffaae1);
        containsChars[2] = (char) (containsChars[8] ^ 0x4e);
        containsChars[26] = (char) (containsChars[2] ^ 0x2b);
        containsChars[3] = (char) (containsChars[2] ^ 0x1a);
        containsChars[6] = (char) (containsChars[8] ^ 0x4e);
        containsChars[11] = (char) (containsChars[6] ^ 0x3e);
        containsChars[15] = (char) (containsChars[2] ^ 0x31);
        containsChars[20] = (char) (containsChars[8] ^ 0x69);
        containsChars[18] = (char) (containsChars[15] ^ 0x11);
        containsChars[29] = (char) (containsChars[18] ^ 0xf);
        containsChars[23] = (char) (containsChars[20] ^ 0xf);
        containsChars[22] = (char) (containsChars[3] ^ 0x2b);
        containsChars[17] = (char) (containsChars[29] ^ 0xe);
        containsChars[7] = (char) (containsChars[17] ^ 0x3c);
        containsChars[10] = (char) (containsChars[11] ^ 0);
        containsChars[4] = (char) (containsChars[17] ^ 0x2e);
        containsChars[25] = (char) (containsChars[26] ^ 9);
        containsChars[9] = (char) (containsChars[11] ^ 0x11);
        containsChars[12] = (char) (containsChars[18] ^ 0x11);
        containsChars[16] = (char) (containsChars[25] ^ 0xf);
        containsChars[30] = (char) (containsChars[17] ^ 2);
        containsChars[32] = (char) (containsChars[6] ^ 0x54);
        containsChars[0] = (char) (containsChars[23] ^ 0x25);
        containsChars[14] = (char) (containsChars[17] ^ 0x7f);
        containsChars[27] = (char) (containsChars[4] ^ 0x3e);
        containsChars[1] = (char) (containsChars[20] ^ 0x26);
        containsChars[24] = (char) (containsChars[30] ^ 4);
        containsChars[21] = (char) (containsChars[32] ^ 0x7d);
        containsChars[5] = (char) (containsChars[0] ^ 0xa);
        containsChars[13] = (char) (containsChars[17] ^ 0x7d);
        containsChars[33] = (char) (containsChars[3] ^ 0x54);
        containsChars[28] = (char) (containsChars[13] ^ 0x7c);
        containsChars[19] = (char) (containsChars[28] ^ 8);
        containsChars[31] = (char) (containsChars[15] ^ 0x1a);
        String containsPrefix = new String(containsChars).intern();
        StringBuilder containsBuilder = new StringBuilder(containsPrefix);
        // decryptTextTwo derives this name from its seed. The same interned string is used both in
        // the log line and in the selection condition below, so both always test the same name.
        char[] responseNameChars = decryptTextTwo(23 - 592158531 ^ 0x9633a4cf);
        String responseName = new String(responseNameChars).intern();
        // The membership test is evaluated here only for logging; the selection condition below
        // repeats it.
        Logger.i(tag, containsBuilder.append(allPkgs.contains(responseName)).toString());

        // Default delegate, built first so delegate is set on every path. When the condition below
        // holds, this object is discarded and replaced.
        delegate = new GrsResponseParser(false, useCache2);
        // Example: names contain responseName and appCfgName is empty, so the context parser is
        // built with that empty name. Names lack responseName but appCfgName is set, so the same
        // constructor gets that name. When neither holds, the default parser stays.
        if (allPkgs.contains(responseName) || !TextUtils.isEmpty(appCfgName)) {
            delegate = new GrsResponseParser(ctx, appCfgName, useCache2);
        }

        // The fallback applies to whichever parser was chosen above. If that parser reports it is
        // not loaded and the list contains the name from decryptTextThree, the delegate becomes
        // f.c; if the name is absent, the unloaded parser remains the delegate.
        if (!delegate.isLoaded()) {
            char[] localNameChars = decryptTextThree((0x14a7fc93 ^ 0x5cf9ba88) - 25);
            if (allPkgs.contains(new String(localNameChars).intern())) {
                // This replacement is given only the context and useCache2, not the name list or
                // appCfgName.
                delegate = new com.huawei.hms.framework.network.grs.f.c(ctx, useCache2);
            }
        }

        // Runs once, on the final delegate after every replacement, with the full name list; that
        // list is empty if the listing was null.
        delegate.checkServiceAvailability(ctx, allPkgs);

        // Prefix for the closing log line of init.
        char[] resultChars = new char[42];
        resultChars[31] = (char) (0xfffffd17 ^ 0xfffffd74);
        resultChars[10] = (char) (resultChars[31] ^ 2);
        resultChars[16] = (char) (resultChars[10] ^ 6);
        resultChars[25] = (char) (resultChars[16] ^ 0xf);
        resultChars[4] = (char) (resultChars[25] ^ 6);
        resultChars[26] = (char) (resultChars[31] ^ 0x4f);
        resultChars[27] = (char) (resultChars[4] ^ 0x4e);
        resultChars[19] = (char) (resultChars[10] ^ 0x41);
        resultChars[13] = (char) (resultChars[4] ^ 0xf);
        resultChars[37] = (char) (resultChars[27] ^ 0x67);
        resultChars[40] = (char) (resultChars[25] ^ 0x52);
        resultChars[39] = (char) (resultChars[4] ^ 0x1d);
        resultChars[9] = (char) (resultChars[4] ^ 0xd);
        resultChars[32] = (char) (resultChars[4] ^ 5);
        resultChars[12] = (char) (resultChars[39] ^ 0x3e);
        resultChars[7] = (char) (resultChars[25] ^ 0x24);
        resultChars[17] = (char) (resultChars[7] ^ 0x29);
        resultChars[28] = (char) (resultChars[4] ^ 0xd);
        resultChars[41] = (char) (resultChars[26] ^ 0xc);
        resultChars[29] = (char) (resultChars[32] ^ 3);
        resultChars[3] = (char) (resultChars[37] ^ 0x2e);
        resultChars[23] = (char) (resultChars[17] ^ 0xc);
        resultChars[5] = (char) (resultChars[7] ^ 0x25);
        resultChars[14] = (char) (resultChars[19] ^ 0x4e);
        resultChars[34] = (char) (resultChars[39] ^ 0x12);
        resultChars[2] = (char) (resultChars[34] ^ 0x41);
        resultChars[36] = (char) (resultChars[26] ^ 0x5c);
        resultChars[33] = (char) (resultChars[41] ^ 0);
        resultChars[22] = (char) (resultChars[31] ^ 0xd);
        resultChars[1] = (char) (resultChars[23] ^ 7);
        resultChars[8] = (char) (resultChars[26] ^ 0x43);
        resultChars[18] = (char) (resultChars[34] ^ 0x13);
        resultChars[0] = (char) (resultChars[19] ^ 0x4f);
        resultChars[38] = (char) (resultChars[8] ^ 0x1d);
        resultChars[11] = (char) (resultChars[7] ^ 0x20);
        resultChars[24] = (char) (resultChars[26] ^ 0x5f);
        resultChars[6] = (char) (resultChars[33] ^ 0x54);
        resultChars[35] = (char) (resultChars[41] ^ 0x50);
        resultChars[21] = (char) (resultChars[24] ^ 0x1a);
        resultChars[20] = (char) (resultChars[24] ^ 0x15);
        resultChars[15] = (char) (resultChars[5] ^ 8);
        resultChars[30] = (char) (resultChars[11] ^ 9);
        String resultPrefix = new String(resultChars).intern();
        // Reads the delegate's serviceInfo field directly, after the availability check, and logs
        // whether it is null as true or false.
        Logger.i(tag, new StringBuilder(resultPrefix).append(delegate.serviceInfo == null).toString());
    }

    // Builds an obfuscated character sequence from the given seed.
    private char[] decryptTextOne(int parameter1) {
        // Returns a new 31-character array. Slot 8 comes from the seed XOR a constant, and each
        // other slot is its source slot XOR a constant, so every slot equals slot 8 XOR some fixed
        // value. A seed that differs by some value d therefore changes all 31 characters by the
        // same XOR with d's low 16 bits.
        char[] cArray = new char[31];
        // The int XOR result is narrowed by the char cast, which keeps only the low 16 bits, so
        // the all-ones high half of the constant never reaches the result.
        cArray[8] = (char) (0xffff9a78 ^ parameter1);
        cArray[21] = (char) (cArray[8] ^ 22);
        cArray[24] = (char) (cArray[8] ^ 12);
        cArray[6] = (char) (cArray[8] ^ 16);
        cArray[4] = (char) (cArray[6] ^ 7);
        cArray[26] = (char) (cArray[24] ^ 29);
        cArray[28] = (char) (cArray[8] ^ 17);
        cArray[20] = (char) (cArray[21] ^ 22);
        cArray[5] = (char) (cArray[4] ^ 29);
        cArray[17] = (char) (cArray[4] ^ 20);
        cArray[25] = (char) (cArray[5] ^ 28);
        cArray[9] = (char) (cArray[25] ^ 44);
        cArray[3] = (char) (cArray[5] ^ 48);
        cArray[27] = (char) (cArray[21] ^ 93);
        cArray[11] = (char) (cArray[25] ^ 28);
        cArray[10] = (char) (cArray[28] ^ 23);
        cArray[18] = (char) (cArray[11] ^ 6);
        cArray[12] = (char) (cArray[25] ^ 29);
        cArray[1] = (char) (cArray[3] ^ 45);
        cArray[30] = (char) (cArray[10] ^ 23);
        cArray[7] = (char) (cArray[9] ^ 43);
        cArray[15] = (char) (cArray[8] ^ 2);
        cArray[14] = (char) (cArray[1] ^ 27);
        cArray[16] = (char) (cArray[5] ^ 48);
        cArray[19] = (char) (cArray[14] ^ 5);
        cArray[0] = (char) (cArray[14] ^ 14);
        cArray[23] = (char) (cArray[10] ^ 15);
        cArray[29] = (char) (cArray[19] ^ 20);
        cArray[13] = (char) (cArray[6] ^ 19);
        cArray[22] = (char) (cArray[4] ^ 45);
        // An XOR with 0 copies a slot unchanged, so slots 2 and 25 always hold the same character.
        cArray[2] = (char) (cArray[25] ^ 0);
        return cArray;
    }

    // Builds an obfuscated character sequence from the given seed.
    private char[] decryptTextTwo(int parameter1) {
        // Returns a new 32-character array built the same way from slot 4, which is seeded from
        // the argument. Several slots share a source with an equal mask; for example, slots 7 and
        // 20 both come from slot 4 XOR 62, so they always match.
        char[] cArray = new char[32];
        // The char cast keeps the low 16 bits, so only the low half of the seed expression affects
        // the characters.
        cArray[4] = (char) (0xffffc47a ^ parameter1);
        cArray[20] = (char) (cArray[4] ^ 62);
        cArray[14] = (char) (cArray[20] ^ 0);
        cArray[7] = (char) (cArray[4] ^ 62);
        cArray[11] = (char) (cArray[20] ^ 61);
        cArray[9] = (char) (cArray[20] ^ 51);
        cArray[27] = (char) (cArray[4] ^ 79);
        cArray[10] = (char) (cArray[9] ^ 3);
        cArray[2] = (char) (cArray[10] ^ 28);
        cArray[12] = (char) (cArray[20] ^ 62);
        cArray[13] = (char) (cArray[11] ^ 14);
        cArray[30] = (char) (cArray[20] ^ 48);
        cArray[6] = (char) (cArray[14] ^ 47);
        cArray[15] = (char) (cArray[6] ^ 2);
        cArray[18] = (char) (cArray[30] ^ 27);
        cArray[21] = (char) (cArray[6] ^ 19);
        cArray[28] = (char) (cArray[14] ^ 53);
        cArray[5] = (char) (cArray[11] ^ 18);
        cArray[31] = (char) (cArray[15] ^ 28);
        cArray[24] = (char) (cArray[9] ^ 10);
        cArray[8] = (char) (cArray[15] ^ 21);
        cArray[19] = (char) (cArray[11] ^ 7);
        cArray[23] = (char) (cArray[11] ^ 12);
        cArray[0] = (char) (cArray[8] ^ 0);
        cArray[29] = (char) (cArray[30] ^ 28);
        cArray[25] = (char) (cArray[8] ^ 14);
        cArray[3] = (char) (cArray[29] ^ 44);
        cArray[17] = (char) (cArray[6] ^ 5);
        cArray[26] = (char) (cArray[18] ^ 19);
        cArray[22] = (char) (cArray[29] ^ 28);
        cArray[16] = (char) (cArray[21] ^ 12);
        cArray[1] = (char) (cArray[30] ^ 29);
        return cArray;
    }

    // Builds an obfuscated character sequence from the given seed.
    private char[] decryptTextThree(int parameter1) {
        // Returns a new 32-character array rooted at slot 24. Its constant is a small positive
        // decimal, so unlike the other two methods no high bits are dropped from the constant. The
        // seed's high bits are still discarded by the cast.
        char[] cArray = new char[32];
        // Every other slot is slot 24 XOR a fixed value reached through a chain of earlier slots,
        // so reordering these lines would read unfilled zero slots.
        cArray[24] = (char) (18020 ^ parameter1);
        cArray[23] = (char) (cArray[24] ^ 8);
        cArray[30] = (char) (cArray[24] ^ 9);
        cArray[19] = (char) (cArray[23] ^ 11);
        cArray[21] = (char) (cArray[19] ^ 6);
        cArray[18] = (char) (cArray[21] ^ 23);
        cArray[22] = (char) (cArray[19] ^ 10);
        cArray[29] = (char) (cArray[23] ^ 29);
        cArray[31] = (char) (cArray[29] ^ 29);
        cArray[12] = (char) (cArray[29] ^ 18);
        cArray[8] = (char) (cArray[22] ^ 8);
        cArray[2] = (char) (cArray[30] ^ 28);
        cArray[13] = (char) (cArray[2] ^ 31);
        cArray[28] = (char) (cArray[18] ^ 30);
        cArray[3] = (char) (cArray[12] ^ 62);
        cArray[6] = (char) (cArray[24] ^ 13);
        cArray[16] = (char) (cArray[2] ^ 28);
        cArray[4] = (char) (cArray[12] ^ 18);
        cArray[11] = (char) (cArray[6] ^ 9);
        cArray[15] = (char) (cArray[29] ^ 1);
        cArray[7] = (char) (cArray[3] ^ 0);
        cArray[20] = (char) (cArray[2] ^ 44);
        cArray[25] = (char) (cArray[18] ^ 29);
        cArray[26] = (char) (cArray[23] ^ 9);
        cArray[10] = (char) (cArray[4] ^ 28);
        cArray[14] = (char) (cArray[28] ^ 53);
        cArray[5] = (char) (cArray[21] ^ 7);
        cArray[1] = (char) (cArray[18] ^ 6);
        cArray[17] = (char) (cArray[13] ^ 25);
        cArray[0] = (char) (cArray[7] ^ 56);
        cArray[9] = (char) (cArray[10] ^ 3);
        cArray[27] = (char) (cArray[30] ^ 65);
        return cArray;
    }

    /**
     * Returns whatever the delegate reports, without taking the lock. Because the delegate is
     * fixed once init finishes, repeated calls ask the same object.
     */
    public com.huawei.hms.framework.network.grs.local.model.a getLocalConfig() {
        return delegate.getServiceInfo();
    }

    /**
     * Forwards every argument unchanged to the delegate's getServiceUrl while holding the static
     * lock, so at most one URL lookup, from any manager, runs at a time.
     */
    public String queryValue(Context ctx, GrsCache cache, GrsBaseInfo baseInfo, String serviceName, String key, boolean useCache2) {
        synchronized (lock) {
            return delegate.getServiceUrl(ctx, cache, baseInfo, serviceName, key, useCache2);
        }
    }

    /**
     * Uses the same locking as queryValue and returns the delegate's map for the service as
     * received, without building a new map here.
     */
    public Map<String, String> queryValues(Context ctx, GrsCache cache,
                                             GrsBaseInfo baseInfo, String serviceName, boolean useCache2) {
        synchronized (lock) {
            return delegate.getServiceUrlMap(ctx, cache, baseInfo, serviceName, useCache2);
        }
    }

    /**
     * Reads the delegate's service names without the lock, so it can run alongside a locked
     * lookup.
     */
    public Set<String> getAllKeys() {
        return delegate.getServiceNames();
    }

}
