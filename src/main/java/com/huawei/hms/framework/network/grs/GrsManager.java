/*
 * Manages one GRS lookup context. Each instance keeps a private copy of GrsBaseInfo and, when
 * built with a Context, hands a one-time initialisation task to a static executor shared by all
 * instances. That task builds the query executor, two preference stores, the GrsCache and the
 * GrsClient2, merges and stores a report, prunes this app's stale cache keys roughly once per day,
 * and loads cached data. Every lookup or refresh method first blocks on that task through
 * waitForInit for up to eight seconds. It then delegates to GrsClient2 or GrsCache, or else
 * returns null, an empty map or false, or reports an error code to the callback.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.ExecutorsUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.cache.GrsCache;
import com.huawei.hms.framework.network.grs.cache.PreferencesCache;
import com.huawei.hms.framework.network.grs.cache2.UserAgentUtils;
import com.huawei.hms.framework.network.grs.request.GrsQueryExecutor;
import com.huawei.hms.framework.network.grs.request.JsonArrayMerger;
import com.huawei.hms.framework.network.grs.report.GrsReportCollector;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

/**
 * Constructors and methods are package-private, so instances are created and driven from within
 * this package; the two-argument constructor is the one that yields a working instance.
 */
public class GrsManager {
    /**
     * Log tag for every message in this class; the anonymous init task reads it through getTag.
     */
    private static final String TAG;

    /**
     * Created once in the static block and shared by all instances; the constructor passes its
     * init task here instead of running it inline, so the constructor itself does not wait for
     * store creation or report merging.
     */
    private static final ExecutorService executor;

    /**
     * Being static, this timestamp is shared by every instance in the process, so the
     * roughly-daily cache cleanup is counted per process rather than per GrsManager; zero means no
     * cleanup has run yet.
     */
    private static long lastSyncTime = 0;

    static {
        TAG = "c";
        // The executor's thread name is assembled from this character array before the executor is
        // created, so the name exists before any task runs.
        char[] cs = new char[18];
        cs[13] = (char) (0x1ef1 ^ 0x1edc);
        cs[15] = (char) (cs[13] ^ 0x43);
        cs[10] = (char) (cs[13] ^ 0x48);
        cs[16] = (char) (cs[13] ^ 0x44);
        cs[11] = (char) (cs[13] ^ 0x43);
        cs[6] = (char) (cs[13] ^ 0x5e);
        cs[4] = (char) (cs[6] ^ 0x34);
        cs[2] = (char) (cs[6] ^ 0x20);
        cs[17] = (char) (cs[15] ^ 0x1a);
        cs[8] = (char) (cs[6] ^ 0x1f);
        cs[1] = (char) (cs[8] ^ 0x3e);
        cs[12] = (char) (cs[8] ^ 0x18);
        cs[5] = (char) (cs[10] ^ 0x17);
        cs[0] = (char) (cs[11] ^ 0x29);
        cs[14] = (char) (cs[10] ^ 0x2c);
        cs[9] = (char) (cs[14] ^ 0x20);
        cs[3] = (char) (cs[16] ^ 0x36);
        cs[7] = (char) (cs[1] ^ 0x11);
        executor = ExecutorsUtils.newSingleThreadExecutor(new String(cs).intern());
    }

    /**
     * Private clone of the caller's base info, so later changes to the caller's object do not
     * alter keys, reports or comparisons made here.
     */
    private GrsBaseInfo grsBaseInfo;

    /**
     * Preference store holding the cached entries that processCacheKeys scans and refresh deletes;
     * assigned inside the init task, so it stays null until that task has run.
     */
    private PreferencesCache cacheStore;

    /**
     * Second preference store; it holds the merged report under a fixed key and is also handed to
     * GrsCache, GrsClient2 and the async report query.
     */
    private PreferencesCache serviceStore;

    /**
     * Cache layer built over both stores and grsClient; refreshCache clears it and the init task
     * loads it from storage.
     */
    private GrsCache cacheManager;

    /**
     * Client that answers every lookup (single URL, URL map, async variants) once initialisation
     * has succeeded.
     */
    private GrsClient2 syncTask;

    /**
     * Stays null for the one-argument constructor, which makes waitForInit return false at once;
     * otherwise it yields true when the init task completes without throwing.
     */
    private FutureTask<Boolean> queryTask = null;

    /**
     * Application context when one is available, else the given one; left null by the one-argument
     * constructor.
     */
    private Context context;

    /**
     * Query executor created first inside the init task because the cache, the client and the
     * report query all use it.
     */
    private GrsQueryExecutor grsClient;

    /**
     * Lightweight constructor: it copies the base info but creates no stores and schedules no
     * task, so every query on such an instance fails through waitForInit, while isSameConfig still
     * works.
     */
    GrsManager(GrsBaseInfo baseInfo) {
        this.cloneBaseInfo(baseInfo);
    }

    GrsManager(final Context context, final GrsBaseInfo baseInfo) {
        // Prefers the application context because this object and the stores it creates may
        // outlive the component that built it; a null application context falls back to the given
        // context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cloneBaseInfo(baseInfo);
        // Final locals let the anonymous Callable capture the cloned info and context; clonedInfo
        // is the same object as the grsBaseInfo field set just above.
        final GrsBaseInfo clonedInfo = grsBaseInfo;
        final Context appContext = this.context;
        // The task's checked JSONException is caught by FutureTask and surfaces in waitForInit as
        // an ExecutionException, so a throwing init makes every later wait fail.
        queryTask = new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() throws JSONException {
                grsClient = new GrsQueryExecutor();
                char[] brandKeyChars = {(char) (0xffffeef5 ^ 0xffffeeaa)};
                String brandKey = new String(brandKeyChars).intern();
                // The brand value, looked up with a one-character key, prefixes the store name, so
                // the store name depends on what GrsApp returns for that key.
                String brand = GrsApp.getInstance().getBrand(brandKey);
                char[] cacheChars = new char[19];
                cacheChars[1] = (char) (0xffffafaa ^ 0xffffafc2);
                cacheChars[3] = (char) (cacheChars[1] ^ 0x1a);
                cacheChars[18] = (char) (cacheChars[3] ^ 0x2d);
                cacheChars[2] = (char) (cacheChars[3] ^ 0x13);
                cacheChars[14] = (char) (cacheChars[3] ^ 0x11);
                cacheChars[16] = (char) (cacheChars[1] ^ 6);
                cacheChars[15] = (char) (cacheChars[18] ^ 0x30);
                cacheChars[8] = (char) (cacheChars[2] ^ 4);
                cacheChars[12] = (char) (cacheChars[2] ^ 0x12);
                cacheChars[4] = (char) (cacheChars[1] ^ 0xd);
                cacheChars[6] = (char) (cacheChars[8] ^ 0x15);
                cacheChars[5] = (char) (cacheChars[3] ^ 0x2d);
                cacheChars[0] = (char) (cacheChars[1] ^ 0x1b);
                cacheChars[10] = (char) (cacheChars[1] ^ 0xf);
                cacheChars[9] = (char) (cacheChars[4] ^ 0x3a);
                cacheChars[17] = (char) (cacheChars[4] ^ 3);
                cacheChars[7] = (char) (cacheChars[0] ^ 1);
                cacheChars[11] = (char) (cacheChars[15] ^ 0x1d);
                cacheChars[13] = (char) (cacheChars[5] ^ 0);
                // Builds cacheStore's name from the brand plus a fixed suffix; it must exist
                // before GrsCache is constructed below.
                cacheStore = new PreferencesCache(appContext, brand + new String(cacheChars).intern());
                // The brand is looked up again with the same key to prefix the second store's
                // name.
                String serviceBrand = GrsApp.getInstance().getBrand(brandKey);
                char[] serviceChars = new char[23];
                serviceChars[1] = (char) (0x341a ^ 0x3472);
                serviceChars[17] = (char) (serviceChars[1] ^ 0x1e);
                serviceChars[14] = (char) (serviceChars[1] ^ 0x1b);
                serviceChars[19] = (char) (serviceChars[14] ^ 0x10);
                serviceChars[7] = (char) (serviceChars[17] ^ 4);
                serviceChars[5] = (char) (serviceChars[14] ^ 0x2c);
                serviceChars[0] = (char) (serviceChars[14] ^ 0);
                serviceChars[10] = (char) (serviceChars[1] ^ 0xf);
                serviceChars[3] = (char) (serviceChars[14] ^ 1);
                serviceChars[22] = (char) (serviceChars[5] ^ 0);
                serviceChars[9] = (char) (serviceChars[0] ^ 0x2c);
                serviceChars[13] = (char) (serviceChars[14] ^ 0x2c);
                serviceChars[2] = (char) (serviceChars[13] ^ 0x3e);
                serviceChars[11] = (char) (serviceChars[3] ^ 0);
                serviceChars[21] = (char) (serviceChars[3] ^ 1);
                serviceChars[18] = (char) (serviceChars[2] ^ 8);
                serviceChars[8] = (char) (serviceChars[18] ^ 0xc);
                serviceChars[16] = (char) (serviceChars[3] ^ 0);
                serviceChars[20] = (char) (serviceChars[1] ^ 0xd);
                serviceChars[4] = (char) (serviceChars[2] ^ 4);
                serviceChars[12] = (char) (serviceChars[13] ^ 0x2c);
                serviceChars[15] = (char) (serviceChars[16] ^ 0x17);
                serviceChars[6] = (char) (serviceChars[2] ^ 0x11);
                // serviceStore is created with its own fixed suffix; its name differs from
                // cacheStore's only by that suffix.
                serviceStore = new PreferencesCache(appContext, serviceBrand + new String(serviceChars).intern());
                // Both stores and grsClient must be in place here, because GrsCache takes all
                // three.
                cacheManager = new GrsCache(cacheStore, serviceStore, grsClient);
                // GrsClient2 is built last among these objects because it needs cacheManager; it
                // receives the grsBaseInfo field, which equals clonedInfo.
                syncTask = new GrsClient2(grsBaseInfo, cacheManager, grsClient, serviceStore);
                // When no config manager is registered for this package name, one is constructed;
                // the new object is not kept, so only the effects of its constructor matter.
                if (com.huawei.hms.framework.network.grs.config.GrsManager.getByPackageName(appContext.getPackageName()) == null) {
                    new com.huawei.hms.framework.network.grs.config.GrsManager(appContext, true);
                }

                // Collects the report for the current base info and context; it is logged at
                // verbose level and then merged with the stored one.
                String reportString = new GrsReportCollector(clonedInfo, appContext).getReport();
                char[] reportLog = new char[20];
                reportLog[12] = (char) (0x7314 ^ 0x7347);
                reportLog[8] = (char) (reportLog[12] ^ 0x25);
                reportLog[18] = (char) (reportLog[8] ^ 0x4c);
                reportLog[16] = (char) (reportLog[8] ^ 0x1f);
                reportLog[19] = (char) (reportLog[8] ^ 0x56);
                reportLog[9] = (char) (reportLog[12] ^ 0x3a);
                reportLog[2] = (char) (reportLog[18] ^ 0x5b);
                reportLog[15] = (char) (reportLog[19] ^ 0);
                reportLog[11] = (char) (reportLog[19] ^ 0x45);
                reportLog[5] = (char) (reportLog[16] ^ 0x1a);
                reportLog[3] = (char) (reportLog[12] ^ 0x3d);
                reportLog[13] = (char) (reportLog[5] ^ 0x16);
                reportLog[7] = (char) (reportLog[11] ^ 0x17);
                reportLog[10] = (char) (reportLog[8] ^ 0x15);
                reportLog[6] = (char) (reportLog[10] ^ 6);
                reportLog[14] = (char) (reportLog[16] ^ 0x1d);
                reportLog[4] = (char) (reportLog[5] ^ 0x53);
                reportLog[0] = (char) (reportLog[8] ^ 5);
                reportLog[1] = (char) (reportLog[7] ^ 0x11);
                reportLog[17] = (char) (reportLog[5] ^ 0);
                Logger.v(getTag(), new String(reportLog).intern() + reportString);
                char[] keyChars = new char[8];
                keyChars[2] = (char) (0xffffa8ba ^ 0xffffa8c8);
                keyChars[4] = (char) (keyChars[2] ^ 0x1b);
                keyChars[1] = (char) (keyChars[2] ^ 0x17);
                keyChars[6] = (char) (keyChars[2] ^ 0x17);
                keyChars[7] = (char) (keyChars[1] ^ 0x16);
                keyChars[0] = (char) (keyChars[7] ^ 0);
                keyChars[5] = (char) (keyChars[7] ^ 0x10);
                keyChars[3] = (char) (keyChars[6] ^ 0x13);
                // Fixed key under which serviceStore keeps the merged report across runs.
                final String reportKey = new String(keyChars).intern();
                String storedReport = serviceStore.getString(reportKey, new String(new char[0]).intern());
                // Combines the previously stored report with the new one; the result decides both
                // whether anything is written and whether a new query is sent.
                String resultString = JsonArrayMerger.merge(storedReport, reportString);
                // An empty merge result leaves the stored report unchanged and starts no query.
                if (!TextUtils.isEmpty(resultString)) {
                    serviceStore.putString(reportKey, resultString);
                    char[] mergedLog = new char[12];
                    mergedLog[10] = (char) (0x11 ^ 0x62);
                    mergedLog[6] = (char) (mergedLog[10] ^ 0);
                    mergedLog[3] = (char) (mergedLog[6] ^ 7);
                    mergedLog[7] = (char) (mergedLog[6] ^ 7);
                    mergedLog[5] = (char) (mergedLog[7] ^ 0x1d);
                    mergedLog[4] = (char) (mergedLog[6] ^ 0x3f);
                    mergedLog[11] = (char) (mergedLog[5] ^ 0x53);
                    mergedLog[1] = (char) (mergedLog[3] ^ 0x1b);
                    mergedLog[0] = (char) (mergedLog[4] ^ 0x3c);
                    mergedLog[8] = (char) (mergedLog[3] ^ 0x54);
                    mergedLog[2] = (char) (mergedLog[1] ^ 0x1c);
                    mergedLog[9] = (char) (mergedLog[10] ^ 0x1a);
                    // The merged report and, below, the old one are logged anonymized, so raw
                    // values are not written to the log.
                    Logger.i(getTag(), new String(mergedLog).intern() + StringUtils.anonymizeMessage(resultString));
                    char[] oldLog = new char[16];
                    oldLog[5] = (char) (0x742a ^ 0x7444);
                    oldLog[4] = (char) (oldLog[5] ^ 0xb);
                    oldLog[2] = (char) (oldLog[5] ^ 0x1c);
                    oldLog[0] = (char) (oldLog[4] ^ 6);
                    oldLog[3] = (char) (oldLog[4] ^ 0x17);
                    oldLog[7] = (char) (oldLog[5] ^ 0x3d);
                    oldLog[12] = (char) (oldLog[3] ^ 0x11);
                    oldLog[9] = (char) (oldLog[0] ^ 0x11);
                    oldLog[6] = (char) (oldLog[12] ^ 0x17);
                    oldLog[11] = (char) (oldLog[2] ^ 0x1b);
                    oldLog[10] = (char) (oldLog[6] ^ 2);
                    oldLog[14] = (char) (oldLog[11] ^ 0x1a);
                    oldLog[1] = (char) (oldLog[10] ^ 3);
                    oldLog[13] = (char) (oldLog[11] ^ 0xc);
                    oldLog[8] = (char) (oldLog[4] ^ 0);
                    oldLog[15] = (char) (oldLog[4] ^ 0x5f);
                    Logger.i(getTag(), new String(oldLog).intern() + StringUtils.anonymizeMessage(storedReport));
                    // A network query starts only when the merged content differs from what was
                    // stored, so an unchanged report on the next start triggers no request.
                    if (!resultString.equals(storedReport)) {
                        // Parameter key built from the base info with both flags true; refresh
                        // builds the same key to delete cache entries.
                        String key = grsBaseInfo.getGrsParasKey(true, true, appContext);
                        // Any pending request recorded for this key is dropped before the new
                        // async report query is started with serviceStore as its target store.
                        grsClient.removePendingFuture(key);
                        grsClient.queryGrsAsync((new GrsReportCollector(clonedInfo, appContext)), null, null, serviceStore
                                , grsBaseInfo.getQueryTimeout());
                    }
                }
                // elapsedRealtime is monotonic and counts time in deep sleep, so changing the wall
                // clock cannot shorten or extend the cleanup interval.
                long currentTime = SystemClock.elapsedRealtime();
                // Worked example: with diff = 90,000,000 ms, toHours gives 25, which is above 24,
                // so cleanup runs; with diff = 89,999,999 ms, toHours truncates to 24 and cleanup
                // is skipped, so the real gap must reach 25 whole hours.
                long diff = currentTime - lastSyncTime;
                // 首次运行或距上次清理超过24小时时清理过期缓存key
                if (lastSyncTime == 0 || TimeUnit.MILLISECONDS.toHours(diff) > 24) {
                    char[] expiryLog = new char[28];
                    expiryLog[2] = (char) (0x7af0 ^ 0x7a89);
                    expiryLog[15] = (char) (expiryLog[2] ^ 0x2c);
                    expiryLog[13] = (char) (expiryLog[15] ^ 0x20);
                    expiryLog[12] = (char) (expiryLog[15] ^ 0x75);
                    expiryLog[23] = (char) (expiryLog[13] ^ 0x11);
                    expiryLog[16] = (char) (expiryLog[23] ^ 0x17);
                    expiryLog[22] = (char) (expiryLog[2] ^ 0x59);
                    expiryLog[7] = (char) (expiryLog[15] ^ 0x36);
                    expiryLog[1] = (char) (expiryLog[13] ^ 7);
                    expiryLog[0] = (char) (expiryLog[22] ^ 0x74);
                    expiryLog[17] = (char) (expiryLog[16] ^ 0x16);
                    expiryLog[25] = (char) (expiryLog[23] ^ 0x10);
                    expiryLog[14] = (char) (expiryLog[2] ^ 0x17);
                    expiryLog[5] = (char) (expiryLog[1] ^ 0x1d);
                    expiryLog[20] = (char) (expiryLog[2] ^ 0xa);
                    expiryLog[9] = (char) (expiryLog[13] ^ 0x10);
                    expiryLog[4] = (char) (expiryLog[13] ^ 1);
                    expiryLog[26] = (char) (expiryLog[0] ^ 0x35);
                    expiryLog[10] = (char) (expiryLog[26] ^ 0);
                    expiryLog[19] = (char) (expiryLog[5] ^ 0x4f);
                    expiryLog[6] = (char) (expiryLog[26] ^ 0x41);
                    expiryLog[24] = (char) (expiryLog[6] ^ 0x41);
                    expiryLog[8] = (char) (expiryLog[23] ^ 8);
                    expiryLog[27] = (char) (expiryLog[17] ^ 0x4b);
                    expiryLog[18] = (char) (expiryLog[17] ^ 1);
                    expiryLog[21] = (char) (expiryLog[4] ^ 4);
                    expiryLog[3] = (char) (expiryLog[24] ^ 0x41);
                    expiryLog[11] = (char) (expiryLog[26] ^ 0x13);
                    Logger.i(getTag(), new String(expiryLog).intern());
                    // The timestamp is updated before the scan, so if processCacheKeys throws, the
                    // next cleanup is still deferred for another day.
                    lastSyncTime = SystemClock.elapsedRealtime();
                    // Every entry of cacheStore is passed on; processCacheKeys filters for this
                    // app's keys itself.
                    Map<String, ?> allKeys = cacheStore.getAll();
                    processCacheKeys(allKeys);
                }
                // Runs after the cleanup, so it sees the store in its pruned state; reaching the
                // return below is the only way the task yields true.
                cacheManager.loadFromStorage(clonedInfo, appContext);
                return true;
            }
        });

        // The task is queued here; the constructor then logs and returns without waiting, and the
        // first lookup pays for initialisation through waitForInit.
        executor.execute(queryTask);

        // Builds the format string for the init log line character by character; it runs on the
        // calling thread, before the queued task has necessarily finished.
        char[] cs = new char[145];
        cs[137] = (char) (0x44c9 ^ 0x44a4);
        cs[90] = (char) (cs[137] ^ 0x14);
        cs[1] = (char) (cs[137] ^ 0x1f);
        cs[135] = (char) (cs[1] ^ 0x26);
        cs[46] = (char) (cs[1] ^ 1);
        cs[96] = (char) (cs[137] ^ 0x1e);
        cs[64] = (char) (cs[46] ^ 0x1e);
        cs[91] = (char) (cs[90] ^ 0x44);
        cs[59] = (char) (cs[135] ^ 0x3b);
        cs[98] = (char) (cs[90] ^ 0xb);
        cs[40] = (char) (cs[1] ^ 0x1b);
        cs[134] = (char) (cs[135] ^ 0x2d);
        cs[21] = (char) (cs[64] ^ 0x4d);
        cs[11] = (char) (cs[64] ^ 3);
        cs[61] = (char) (cs[134] ^ 0x18);
        cs[12] = (char) (cs[59] ^ 0x1c);
        cs[129] = (char) (cs[40] ^ 0x45);
        cs[124] = (char) (cs[40] ^ 0x10);
        cs[4] = (char) (cs[12] ^ 0x1f);
        cs[39] = (char) (cs[91] ^ 0x4e);
        cs[131] = (char) (cs[21] ^ 0x55);
        cs[13] = (char) (cs[135] ^ 0x20);
        cs[9] = (char) (cs[124] ^ 0x59);
        cs[80] = (char) (cs[1] ^ 0);
        cs[117] = (char) (cs[134] ^ 0x26);
        cs[27] = (char) (cs[9] ^ 0);
        cs[112] = (char) (cs[46] ^ 0x1a);
        cs[58] = (char) (cs[134] ^ 0x1f);
        cs[66] = (char) (cs[129] ^ 0xc);
        cs[29] = (char) (cs[129] ^ 0x7e);
        cs[94] = (char) (cs[9] ^ 0xc);
        cs[130] = (char) (cs[46] ^ 2);
        cs[18] = (char) (cs[112] ^ 0x49);
        cs[100] = (char) (cs[134] ^ 0x1a);
        cs[62] = (char) (cs[91] ^ 0x4f);
        cs[22] = (char) (cs[134] ^ 0x10);
        cs[31] = (char) (cs[64] ^ 0x4d);
        cs[48] = (char) (cs[40] ^ 0x49);
        cs[101] = (char) (cs[91] ^ 0x52);
        cs[83] = (char) (cs[64] ^ 0x32);
        cs[51] = (char) (cs[130] ^ 2);
        cs[113] = (char) (cs[51] ^ 0);
        cs[33] = (char) (cs[27] ^ 0x64);
        cs[114] = (char) (cs[18] ^ 0x53);
        cs[55] = (char) (cs[83] ^ 0x3a);
        cs[139] = (char) (cs[134] ^ 0x16);
        cs[123] = (char) (cs[114] ^ 1);
        cs[71] = (char) (cs[31] ^ 0x4e);
        cs[36] = (char) (cs[90] ^ 0xf);
        cs[116] = (char) (cs[96] ^ 0x16);
        cs[19] = (char) (cs[36] ^ 0x1f);
        cs[132] = (char) (cs[29] ^ 0x37);
        cs[69] = (char) (cs[96] ^ 3);
        cs[125] = (char) (cs[123] ^ 0x4f);
        cs[77] = (char) (cs[117] ^ 0x2c);
        cs[14] = (char) (cs[9] ^ 0x41);
        cs[104] = (char) (cs[18] ^ 0x54);
        cs[87] = (char) (cs[129] ^ 0x42);
        cs[118] = (char) (cs[36] ^ 0x15);
        cs[108] = (char) (cs[46] ^ 0x56);
        cs[38] = (char) (cs[96] ^ 1);
        cs[111] = (char) (cs[80] ^ 0x52);
        cs[68] = (char) (cs[71] ^ 0x1e);
        cs[128] = (char) (cs[38] ^ 0x52);
        cs[76] = (char) (cs[87] ^ 0x4b);
        cs[99] = (char) (cs[111] ^ 0x7f);
        cs[32] = (char) (cs[104] ^ 0x27);
        cs[35] = (char) (cs[69] ^ 0x50);
        cs[103] = (char) (cs[104] ^ 0x1a);
        cs[119] = (char) (cs[132] ^ 0xa);
        cs[52] = (char) (cs[76] ^ 0x67);
        cs[97] = (char) (cs[66] ^ 0x45);
        cs[120] = (char) (cs[62] ^ 7);
        cs[110] = (char) (cs[61] ^ 0x4d);
        cs[109] = (char) (cs[129] ^ 0x5f);
        cs[79] = (char) (cs[55] ^ 0x45);
        cs[56] = (char) (cs[59] ^ 0x26);
        cs[16] = (char) (cs[131] ^ 0x16);
        cs[136] = (char) (cs[19] ^ 0);
        cs[121] = (char) (cs[33] ^ 0x2a);
        cs[42] = (char) (cs[77] ^ 0x1d);
        cs[8] = (char) (cs[94] ^ 0x58);
        cs[44] = (char) (cs[56] ^ 0x69);
        cs[81] = (char) (cs[31] ^ 0x45);
        cs[89] = (char) (cs[12] ^ 1);
        cs[34] = (char) (cs[48] ^ 0x6b);
        cs[54] = (char) (cs[80] ^ 1);
        cs[88] = (char) (cs[32] ^ 0x27);
        cs[126] = (char) (cs[112] ^ 0x4c);
        cs[17] = (char) (cs[128] ^ 0x45);
        cs[0] = (char) (cs[89] ^ 0x35);
        cs[37] = (char) (cs[62] ^ 0x17);
        cs[65] = (char) (cs[66] ^ 0x1a);
        cs[82] = (char) (cs[136] ^ 0xe);
        cs[138] = (char) (cs[12] ^ 0x16);
        cs[41] = (char) (cs[130] ^ 0x1e);
        cs[102] = (char) (cs[114] ^ 6);
        cs[3] = (char) (cs[44] ^ 0x63);
        cs[26] = (char) (cs[33] ^ 0x68);
        cs[47] = (char) (cs[87] ^ 0x42);
        cs[95] = (char) (cs[54] ^ 0x53);
        cs[85] = (char) (cs[96] ^ 0x1c);
        cs[92] = (char) (cs[95] ^ 5);
        cs[45] = (char) (cs[99] ^ 0x7a);
        cs[53] = (char) (cs[38] ^ 0x13);
        cs[70] = (char) (cs[109] ^ 0x2c);
        cs[93] = (char) (cs[82] ^ 0x14);
        cs[74] = (char) (cs[34] ^ 0x2e);
        cs[15] = (char) (cs[3] ^ 0x2d);
        cs[142] = (char) (cs[77] ^ 0x4e);
        cs[5] = (char) (cs[129] ^ 0x45);
        cs[72] = (char) (cs[126] ^ 0x44);
        cs[25] = (char) (cs[32] ^ 0x27);
        cs[115] = (char) (cs[33] ^ 0x31);
        cs[30] = (char) (cs[83] ^ 0xc);
        cs[143] = (char) (cs[45] ^ 0);
        cs[63] = (char) (cs[15] ^ 0xf);
        cs[140] = (char) (cs[82] ^ 0x12);
        cs[7] = (char) (cs[103] ^ 0);
        cs[107] = (char) (cs[48] ^ 0x1d);
        cs[23] = (char) (cs[123] ^ 0x1c);
        cs[28] = (char) (cs[76] ^ 0x62);
        cs[133] = (char) (cs[91] ^ 0x4f);
        cs[141] = (char) (cs[92] ^ 0x51);
        cs[73] = (char) (cs[126] ^ 0x48);
        cs[75] = (char) (cs[82] ^ 0x5a);
        cs[43] = (char) (cs[125] ^ 7);
        cs[24] = (char) (cs[137] ^ 4);
        cs[20] = (char) (cs[65] ^ 0x49);
        cs[49] = (char) (cs[89] ^ 0x35);
        cs[84] = (char) (cs[17] ^ 6);
        cs[122] = (char) (cs[108] ^ 0x51);
        cs[105] = (char) (cs[91] ^ 0x4f);
        cs[57] = (char) (cs[11] ^ 0);
        cs[2] = (char) (cs[74] ^ 0x16);
        cs[86] = (char) (cs[36] ^ 3);
        cs[106] = (char) (cs[43] ^ 0x43);
        cs[10] = (char) (cs[13] ^ 0x3d);
        cs[127] = (char) (cs[90] ^ 0xa);
        cs[144] = (char) (cs[59] ^ 0xb);
        cs[78] = (char) (cs[0] ^ 0x6b);
        cs[60] = (char) (cs[127] ^ 0x23);
        cs[6] = (char) (cs[33] ^ 0x21);
        cs[67] = (char) (cs[71] ^ 0xf);
        cs[50] = (char) (cs[66] ^ 0x52);
        // Logs the SDK name, the app name, the three country values and the query timeout as
        // format arguments.
        Logger.i(TAG, new String(cs).intern(),
                UserAgentUtils.getSdkName(), clonedInfo.getAppName(), baseInfo.getRegCountry(), baseInfo.getSerCountry(),
                baseInfo.getIssueCountry(), baseInfo.getQueryTimeout());
    }

    /**
     * Stores a private copy of the base info; a null baseInfo throws NullPointerException from the
     * clone call.
     */
    private void cloneBaseInfo(GrsBaseInfo baseInfo) {
        try {
            // clone is tried first; if it is not supported, the warning below is logged and copy()
            // supplies the private copy instead.
            grsBaseInfo = baseInfo.clone();
        } catch (CloneNotSupportedException exception) {
            char[] cs = new char[42];
            cs[5] = (char) (0x33db ^ 0x33b2);
            cs[36] = (char) (cs[5] ^ 0xc);
            cs[32] = (char) (cs[5] ^ 0xd);
            cs[8] = (char) (cs[32] ^ 0x10);
            cs[7] = (char) (cs[32] ^ 0xa);
            cs[26] = (char) (cs[36] ^ 0x15);
            cs[11] = (char) (cs[32] ^ 5);
            cs[31] = (char) (cs[8] ^ 0x11);
            cs[38] = (char) (cs[26] ^ 4);
            cs[16] = (char) (cs[11] ^ 0x22);
            cs[27] = (char) (cs[36] ^ 0x15);
            cs[24] = (char) (cs[16] ^ 0x10);
            cs[29] = (char) (cs[8] ^ 6);
            cs[13] = (char) (cs[27] ^ 0x13);
            cs[20] = (char) (cs[38] ^ 0x11);
            cs[39] = (char) (cs[7] ^ 7);
            cs[19] = (char) (cs[13] ^ 0xd);
            cs[23] = (char) (cs[38] ^ 0);
            cs[41] = (char) (cs[26] ^ 0x1e);
            cs[1] = (char) (cs[36] ^ 0x17);
            cs[34] = (char) (cs[27] ^ 8);
            cs[18] = (char) (cs[19] ^ 1);
            cs[40] = (char) (cs[34] ^ 0x17);
            cs[0] = (char) (cs[19] ^ 0x29);
            cs[33] = (char) (cs[13] ^ 0x26);
            cs[3] = (char) (cs[29] ^ 0x31);
            cs[4] = (char) (cs[34] ^ 0x14);
            cs[22] = (char) (cs[24] ^ 0x3c);
            cs[14] = (char) (cs[20] ^ 0xd);
            cs[6] = (char) (cs[3] ^ 0x26);
            cs[35] = (char) (cs[16] ^ 0x20);
            cs[30] = (char) (cs[23] ^ 0);
            cs[2] = (char) (cs[39] ^ 0x1a);
            cs[12] = (char) (cs[36] ^ 0x11);
            cs[10] = (char) (cs[22] ^ 0xc);
            cs[37] = (char) (cs[10] ^ 0x13);
            cs[17] = (char) (cs[40] ^ 3);
            cs[15] = (char) (cs[11] ^ 0x41);
            cs[21] = (char) (cs[16] ^ 0xd);
            cs[28] = (char) (cs[16] ^ 0x2c);
            cs[25] = (char) (cs[3] ^ 0x36);
            cs[9] = (char) (cs[12] ^ 0x54);
            Logger.w(TAG, new String(cs).intern(), exception);
            // Fallback copy, so grsBaseInfo is assigned on both paths unless copy itself throws.
            grsBaseInfo = baseInfo.copy();
        }
    }

    /**
     * 处理本应用的缓存key：超过一周或记录不完整的缓存项将被删除。
     */
    private void processCacheKeys(Map<String, ?> allKeys) {
        // A null or empty snapshot is logged at verbose level and nothing is removed.
        if (allKeys == null || allKeys.isEmpty()) {
            char[] cs = new char[22];
            cs[21] = (char) (0x23ee ^ 0x23c0);
            cs[7] = (char) (cs[21] ^ 0x40);
            cs[8] = (char) (cs[7] ^ 0x1a);
            cs[14] = (char) (cs[21] ^ 0x5d);
            cs[19] = (char) (cs[7] ^ 0x1a);
            cs[12] = (char) (cs[8] ^ 0x54);
            cs[1] = (char) (cs[12] ^ 0x50);
            cs[20] = (char) (cs[7] ^ 0x17);
            cs[11] = (char) (cs[14] ^ 7);
            cs[6] = (char) (cs[8] ^ 0x1b);
            cs[13] = (char) (cs[21] ^ 0x47);
            cs[3] = (char) (cs[13] ^ 0x1a);
            cs[0] = (char) (cs[6] ^ 0x1c);
            cs[2] = (char) (cs[8] ^ 0x53);
            cs[5] = (char) (cs[7] ^ 0xd);
            cs[15] = (char) (cs[7] ^ 0x4e);
            cs[4] = (char) (cs[12] ^ 0);
            cs[9] = (char) (cs[12] ^ 0x45);
            cs[10] = (char) (cs[15] ^ 0x4e);
            cs[18] = (char) (cs[0] ^ 3);
            cs[17] = (char) (cs[21] ^ 0x43);
            cs[16] = (char) (cs[10] ^ 0xb);
            Logger.v(TAG, new String(cs).intern());
            return;
        }
        Set<String> keySet = allKeys.keySet();
        // Each key from the snapshot is tested; keys belonging to other apps, or lacking the
        // suffix, are left untouched.
        for (String keyname : keySet) {
            String packageName = context.getPackageName();
            // The four-character suffix appended to the package name marks the key whose value is
            // read below as a timestamp.
            char[] suffixChars = new char[4];
            suffixChars[2] = (char) (0x76da ^ 0x76b7);
            suffixChars[1] = (char) (suffixChars[2] ^ 4);
            suffixChars[0] = (char) (suffixChars[1] ^ 0x1d);
            suffixChars[3] = (char) (suffixChars[1] ^ 0xc);
            // 当前key是本app的key，就处理
            if (keyname.endsWith(packageName + new String(suffixChars).intern())) {
                // The key's value is read as a string; when it is absent or empty, timestamp stays
                // 0.
                String timestampString = cacheStore.getString(keyname, new String(new char[0]).intern());
                // Zero stands for "no usable timestamp"; isWithinOneWeek(0) is false, so an entry
                // without one is deleted.
                long timestamp = 0L;
                if (!TextUtils.isEmpty(timestampString)) {
                    char[] patternChars = new char[3];
                    patternChars[0] = (char) (0x213 ^ 0x24f);
                    patternChars[2] = (char) (patternChars[0] ^ 0x77);
                    patternChars[1] = (char) (patternChars[0] ^ 0x38);
                    // The value must match a regular expression built from three characters before
                    // it is parsed; a value that fails the match keeps timestamp at 0.
                    if (timestampString.matches(new String(patternChars).intern())) {
                        try {
                            timestamp = Long.parseLong(timestampString);
                        } catch (NumberFormatException exception) {
                            char[] errorChars = new char[68];
                            errorChars[62] = (char) (0x3cd5 ^ 0x3ca5);
                            errorChars[22] = (char) (errorChars[62] ^ 0x1f);
                            errorChars[31] = (char) (errorChars[62] ^ 0x50);
                            errorChars[63] = (char) (errorChars[62] ^ 4);
                            errorChars[47] = (char) (errorChars[22] ^ 0x1a);
                            errorChars[14] = (char) (errorChars[47] ^ 0x55);
                            errorChars[24] = (char) (errorChars[31] ^ 0);
                            errorChars[64] = (char) (errorChars[22] ^ 6);
                            errorChars[67] = (char) (errorChars[22] ^ 0x41);
                            errorChars[28] = (char) (errorChars[22] ^ 6);
                            errorChars[46] = (char) (errorChars[31] ^ 0x6e);
                            errorChars[40] = (char) (errorChars[46] ^ 0x2d);
                            errorChars[11] = (char) (errorChars[24] ^ 0x49);
                            errorChars[23] = (char) (errorChars[11] ^ 4);
                            errorChars[58] = (char) (errorChars[47] ^ 0x30);
                            errorChars[41] = (char) (errorChars[64] ^ 8);
                            errorChars[0] = (char) (errorChars[40] ^ 0);
                            errorChars[10] = (char) (errorChars[64] ^ 0x19);
                            errorChars[18] = (char) (errorChars[31] ^ 0x45);
                            errorChars[59] = (char) (errorChars[62] ^ 8);
                            errorChars[30] = (char) (errorChars[62] ^ 0x17);
                            errorChars[49] = (char) (errorChars[58] ^ 0x27);
                            errorChars[7] = (char) (errorChars[23] ^ 0x4d);
                            errorChars[19] = (char) (errorChars[24] ^ 0);
                            errorChars[55] = (char) (errorChars[22] ^ 2);
                            errorChars[3] = (char) (errorChars[47] ^ 3);
                            errorChars[6] = (char) (errorChars[22] ^ 0x1b);
                            errorChars[52] = (char) (errorChars[58] ^ 3);
                            errorChars[53] = (char) (errorChars[22] ^ 0);
                            errorChars[27] = (char) (errorChars[24] ^ 0x52);
                            errorChars[44] = (char) (errorChars[47] ^ 0x1d);
                            errorChars[54] = (char) (errorChars[41] ^ 0x13);
                            errorChars[36] = (char) (errorChars[53] ^ 0);
                            errorChars[60] = (char) (errorChars[10] ^ 0x13);
                            errorChars[29] = (char) (errorChars[44] ^ 6);
                            errorChars[38] = (char) (errorChars[40] ^ 4);
                            errorChars[61] = (char) (errorChars[63] ^ 0x11);
                            errorChars[34] = (char) (errorChars[24] ^ 0);
                            errorChars[8] = (char) (errorChars[46] ^ 0x2b);
                            errorChars[2] = (char) (errorChars[52] ^ 0x28);
                            errorChars[26] = (char) (errorChars[38] ^ 0x13);
                            errorChars[32] = (char) (errorChars[30] ^ 0x13);
                            errorChars[39] = (char) (errorChars[64] ^ 0x49);
                            errorChars[42] = (char) (errorChars[29] ^ 0x1a);
                            errorChars[1] = (char) (errorChars[59] ^ 0x17);
                            errorChars[4] = (char) (errorChars[54] ^ 0x17);
                            errorChars[50] = (char) (errorChars[1] ^ 0xa);
                            errorChars[15] = (char) (errorChars[60] ^ 0x17);
                            errorChars[9] = (char) (errorChars[67] ^ 0x56);
                            errorChars[25] = (char) (errorChars[39] ^ 0x73);
                            errorChars[57] = (char) (errorChars[60] ^ 0x17);
                            errorChars[21] = (char) (errorChars[40] ^ 0x11);
                            errorChars[51] = (char) (errorChars[4] ^ 0x17);
                            errorChars[35] = (char) (errorChars[64] ^ 0x25);
                            errorChars[16] = (char) (errorChars[23] ^ 4);
                            errorChars[56] = (char) (errorChars[14] ^ 0x41);
                            errorChars[37] = (char) (errorChars[32] ^ 0x1a);
                            errorChars[33] = (char) (errorChars[10] ^ 0x1f);
                            errorChars[45] = (char) (errorChars[38] ^ 0x47);
                            errorChars[20] = (char) (errorChars[0] ^ 5);
                            errorChars[5] = (char) (errorChars[33] ^ 0x1d);
                            errorChars[13] = (char) (errorChars[23] ^ 8);
                            errorChars[66] = (char) (errorChars[59] ^ 0x16);
                            errorChars[12] = (char) (errorChars[25] ^ 0x21);
                            errorChars[43] = (char) (errorChars[13] ^ 6);
                            errorChars[48] = (char) (errorChars[36] ^ 2);
                            errorChars[65] = (char) (errorChars[3] ^ 0x19);
                            errorChars[17] = (char) (errorChars[7] ^ 0x4d);
                            // A parse failure is logged and timestamp stays 0, so the entry counts
                            // as expired.
                            Logger.w(TAG, new String(errorChars).intern(), exception);
                        }
                    }
                }
                // Strips exactly the four suffix characters that matched above; for a 30-character
                // key, mainKeyName is its first 26 characters.
                String mainKeyName = keyname.substring(0, keyname.length() - 4);
                char[] relatedSuffixChars = new char[4];
                relatedSuffixChars[3] = (char) (0xffffa06c ^ 0xffffa00b);
                relatedSuffixChars[0] = (char) (relatedSuffixChars[3] ^ 0x22);
                relatedSuffixChars[1] = (char) (relatedSuffixChars[0] ^ 0x11);
                relatedSuffixChars[2] = (char) (relatedSuffixChars[1] ^ 0x35);
                // The companion key is the main key plus another four-character suffix; together
                // with the timestamp key they form one cache record.
                String relatedKeyName = mainKeyName + new String(relatedSuffixChars).intern();
                // Any one of three conditions deletes the record: the timestamp is more than a
                // week old or missing, the main key is absent, or the companion key is absent. For
                // example, a fresh timestamp with no companion key still removes all three keys.
                if (!isWithinOneWeek(timestamp) || !keySet.contains(mainKeyName) || !keySet.contains(relatedKeyName)) {
                    char[] logChars = new char[50];
                    logChars[29] = (char) (0xffffeef9 ^ 0xffffee9c);
                    logChars[23] = (char) (logChars[29] ^ 4);
                    logChars[21] = (char) (logChars[29] ^ 9);
                    logChars[24] = (char) (logChars[23] ^ 0x13);
                    logChars[25] = (char) (logChars[23] ^ 0x41);
                    logChars[41] = (char) (logChars[29] ^ 0x42);
                    logChars[43] = (char) (logChars[24] ^ 0x52);
                    logChars[1] = (char) (logChars[25] ^ 0x4e);
                    logChars[19] = (char) (logChars[21] ^ 0x4c);
                    logChars[11] = (char) (logChars[25] ^ 0x41);
                    logChars[49] = (char) (logChars[19] ^ 0);
                    logChars[4] = (char) (logChars[11] ^ 0x41);
                    logChars[15] = (char) (logChars[24] ^ 0x13);
                    logChars[3] = (char) (logChars[11] ^ 0x15);
                    logChars[35] = (char) (logChars[49] ^ 0x4c);
                    logChars[6] = (char) (logChars[11] ^ 0xf);
                    logChars[33] = (char) (logChars[29] ^ 0x13);
                    logChars[34] = (char) (logChars[33] ^ 0x17);
                    logChars[28] = (char) (logChars[4] ^ 0x4d);
                    logChars[39] = (char) (logChars[6] ^ 0x1d);
                    logChars[5] = (char) (logChars[34] ^ 8);
                    logChars[22] = (char) (logChars[39] ^ 0x16);
                    logChars[47] = (char) (logChars[33] ^ 0x17);
                    logChars[2] = (char) (logChars[6] ^ 7);
                    logChars[45] = (char) (logChars[29] ^ 4);
                    logChars[13] = (char) (logChars[34] ^ 4);
                    logChars[26] = (char) (logChars[34] ^ 0x12);
                    logChars[12] = (char) (logChars[11] ^ 2);
                    logChars[10] = (char) (logChars[34] ^ 7);
                    logChars[30] = (char) (logChars[23] ^ 0x41);
                    logChars[48] = (char) (logChars[1] ^ 0x54);
                    logChars[46] = (char) (logChars[24] ^ 6);
                    logChars[8] = (char) (logChars[11] ^ 4);
                    logChars[0] = (char) (logChars[11] ^ 8);
                    logChars[37] = (char) (logChars[21] ^ 8);
                    logChars[31] = (char) (logChars[34] ^ 8);
                    logChars[7] = (char) (logChars[24] ^ 6);
                    logChars[14] = (char) (logChars[37] ^ 0x44);
                    logChars[32] = (char) (logChars[6] ^ 0);
                    logChars[16] = (char) (logChars[29] ^ 0x10);
                    logChars[44] = (char) (logChars[19] ^ 0x44);
                    logChars[18] = (char) (logChars[33] ^ 0x19);
                    logChars[9] = (char) (logChars[2] ^ 0x1b);
                    logChars[27] = (char) (logChars[14] ^ 0x4f);
                    logChars[17] = (char) (logChars[16] ^ 1);
                    logChars[36] = (char) (logChars[14] ^ 0x49);
                    logChars[38] = (char) (logChars[9] ^ 0x52);
                    logChars[20] = (char) (logChars[31] ^ 0xa);
                    logChars[40] = (char) (logChars[25] ^ 0x50);
                    logChars[42] = (char) (logChars[20] ^ 0x10);
                    Logger.i(TAG, new String(logChars).intern() + keyname);
                    // All three keys are removed whichever condition fired, so no partial record
                    // is left in the store.
                    cacheStore.remove(mainKeyName);
                    cacheStore.remove(keyname);
                    cacheStore.remove(relatedKeyName);
                }
            }
        }
    }

    /**
     * Worked example: the limit 7*24*60*60*1000 = 604,800,000 ms still fits in int. A timestamp of
     * 0 gives a duration equal to the current epoch millis, far above the limit, so the result is
     * false. A timestamp ahead of the clock gives a negative duration, so the result is true.
     */
    private boolean isWithinOneWeek(long timeStamp) {
        long duration = System.currentTimeMillis() - timeStamp;
        return duration <= 7 * 24 * 60 * 60 *1000;

    }

    /**
     * Static accessor used by the init task's log calls.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Gate for every lookup and refresh: it returns true only when the init task finished and
     * returned true, and it blocks the caller, even on the async paths, until then or for at most
     * eight seconds.
     */
    private boolean waitForInit() {
        if (queryTask == null) {
            return false;
        }

        try {
            // Once the task has completed, FutureTask keeps its outcome, so later calls return at
            // once. get also makes the fields written on the executor thread visible to the
            // calling thread.
            return queryTask.get(8, TimeUnit.SECONDS);
        } catch (CancellationException e) {
            // Cancellation is logged at info level and leads to the false return at the end.
            char[] cs = new char[27];
            cs[12] = (char) (0xffff8119 ^ 0xffff8139);
            cs[25] = (char) (cs[12] ^ 0x44);
            cs[6] = (char) (cs[25] ^ 0xb);
            cs[0] = (char) (cs[12] ^ 0x49);
            cs[23] = (char) (cs[6] ^ 3);
            cs[18] = (char) (cs[12] ^ 0x43);
            cs[21] = (char) (cs[23] ^ 0xf);
            cs[20] = (char) (cs[21] ^ 0xd);
            cs[19] = (char) (cs[12] ^ 0x41);
            cs[10] = (char) (cs[0] ^ 0x1d);
            cs[14] = (char) (cs[0] ^ 8);
            cs[3] = (char) (cs[19] ^ 0x15);
            cs[13] = (char) (cs[23] ^ 0x18);
            cs[15] = (char) (cs[13] ^ 7);
            cs[11] = (char) (cs[6] ^ 0xa);
            cs[1] = (char) (cs[23] ^ 2);
            cs[22] = (char) (cs[0] ^ 0xc);
            cs[5] = (char) (cs[22] ^ 6);
            cs[8] = (char) (cs[25] ^ 0x14);
            cs[26] = (char) (cs[21] ^ 0x4d);
            cs[24] = (char) (cs[1] ^ 0xb);
            cs[4] = (char) (cs[1] ^ 0x4e);
            cs[17] = (char) (cs[3] ^ 0x54);
            cs[9] = (char) (cs[10] ^ 1);
            cs[16] = (char) (cs[19] ^ 0xa);
            cs[7] = (char) (cs[0] ^ 4);
            cs[2] = (char) (cs[15] ^ 0x1a);
            Logger.i(TAG, new String(cs).intern());
        } catch (InterruptedException e) {
            char[] cs = new char[30];
            cs[24] = (char) (0xfffff5d9 ^ 0xfffff5ac);
            cs[19] = (char) (cs[24] ^ 0x1b);
            cs[15] = (char) (cs[19] ^ 0x1d);
            cs[14] = (char) (cs[15] ^ 0x12);
            cs[6] = (char) (cs[24] ^ 0x1a);
            cs[1] = (char) (cs[15] ^ 0x1d);
            cs[0] = (char) (cs[14] ^ 8);
            cs[8] = (char) (cs[24] ^ 5);
            cs[9] = (char) (cs[0] ^ 0x1c);
            cs[10] = (char) (cs[6] ^ 0x1b);
            cs[17] = (char) (cs[24] ^ 0x55);
            cs[5] = (char) (cs[19] ^ 0xd);
            cs[22] = (char) (cs[10] ^ 6);
            cs[13] = (char) (cs[6] ^ 0x1b);
            cs[18] = (char) (cs[5] ^ 0xa);
            cs[11] = (char) (cs[13] ^ 0x11);
            cs[28] = (char) (cs[9] ^ 0x11);
            cs[26] = (char) (cs[1] ^ 0x1a);
            cs[4] = (char) (cs[13] ^ 0x54);
            cs[3] = (char) (cs[11] ^ 0x11);
            cs[2] = (char) (cs[15] ^ 0x1a);
            cs[21] = (char) (cs[9] ^ 0x10);
            cs[23] = (char) (cs[11] ^ 0x17);
            cs[25] = (char) (cs[11] ^ 0x15);
            cs[12] = (char) (cs[26] ^ 0x54);
            cs[20] = (char) (cs[10] ^ 0);
            cs[7] = (char) (cs[0] ^ 4);
            cs[29] = (char) (cs[1] ^ 0x40);
            cs[27] = (char) (cs[26] ^ 0x11);
            cs[16] = (char) (cs[6] ^ 4);
            Logger.w(TAG, new String(cs).intern(), e);
            // Restores the interrupt flag that get cleared, so callers further up can still see
            // the interruption.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // The init task threw, for example the JSONException from call; FutureTask keeps that
            // failure, so every later wait also ends here and returns false.
            char[] cs = new char[25];
            cs[24] = (char) (0xffffb7e5 ^ 0xffffb7cb);
            cs[3] = (char) (cs[24] ^ 0x5a);
            cs[12] = (char) (cs[3] ^ 0x54);
            cs[9] = (char) (cs[12] ^ 0x55);
            cs[11] = (char) (cs[12] ^ 0x45);
            cs[1] = (char) (cs[12] ^ 0x4e);
            cs[14] = (char) (cs[1] ^ 0xf);
            cs[20] = (char) (cs[14] ^ 8);
            cs[21] = (char) (cs[11] ^ 9);
            cs[8] = (char) (cs[21] ^ 0x1c);
            cs[15] = (char) (cs[9] ^ 6);
            cs[19] = (char) (cs[14] ^ 0);
            cs[10] = (char) (cs[3] ^ 0);
            cs[4] = (char) (cs[11] ^ 0x45);
            cs[22] = (char) (cs[4] ^ 0x45);
            cs[17] = (char) (cs[3] ^ 0x54);
            cs[23] = (char) (cs[3] ^ 0x10);
            cs[6] = (char) (cs[11] ^ 0xa);
            cs[5] = (char) (cs[10] ^ 0x17);
            cs[13] = (char) (cs[5] ^ 0x17);
            cs[2] = (char) (cs[22] ^ 0xc);
            cs[7] = (char) (cs[15] ^ 0x1e);
            cs[16] = (char) (cs[8] ^ 0x1b);
            cs[0] = (char) (cs[5] ^ 0xa);
            cs[18] = (char) (cs[5] ^ 5);
            Logger.w(TAG, new String(cs).intern(), e);
        } catch (TimeoutException e) {
            // The task is not cancelled on timeout, so it keeps running and a later call may still
            // return true once it completes.
            char[] cs = new char[27];
            cs[23] = (char) (0xffff83fb ^ 0xffff83db);
            cs[4] = (char) (cs[23] ^ 0);
            cs[9] = (char) (cs[23] ^ 0x55);
            cs[22] = (char) (cs[23] ^ 0x44);
            cs[0] = (char) (cs[4] ^ 0x49);
            cs[12] = (char) (cs[0] ^ 0x49);
            cs[24] = (char) (cs[0] ^ 6);
            cs[26] = (char) (cs[9] ^ 1);
            cs[7] = (char) (cs[4] ^ 0x4d);
            cs[16] = (char) (cs[9] ^ 0x1e);
            cs[17] = (char) (cs[0] ^ 0x49);
            cs[8] = (char) (cs[16] ^ 0x1b);
            cs[19] = (char) (cs[8] ^ 0x19);
            cs[11] = (char) (cs[26] ^ 0x11);
            cs[25] = (char) (cs[26] ^ 1);
            cs[10] = (char) (cs[25] ^ 1);
            cs[14] = (char) (cs[11] ^ 4);
            cs[2] = (char) (cs[22] ^ 0xd);
            cs[6] = (char) (cs[16] ^ 4);
            cs[1] = (char) (cs[4] ^ 0x4e);
            cs[5] = (char) (cs[11] ^ 6);
            cs[20] = (char) (cs[12] ^ 0x4d);
            cs[13] = (char) (cs[9] ^ 1);
            cs[18] = (char) (cs[7] ^ 0x19);
            cs[15] = (char) (cs[26] ^ 7);
            cs[3] = (char) (cs[25] ^ 1);
            cs[21] = (char) (cs[16] ^ 0xe);
            Logger.w(TAG, new String(cs).intern());
        } catch (Exception e) {
            // Any other exception is logged as a warning and treated as a failed initialisation.
            char[] cs = new char[41];
            cs[25] = (char) (0xffffc704 ^ 0xffffc76a);
            cs[35] = (char) (cs[25] ^ 0xb);
            cs[20] = (char) (cs[25] ^ 0xd);
            cs[19] = (char) (cs[25] ^ 0xd);
            cs[0] = (char) (cs[19] ^ 0xa);
            cs[26] = (char) (cs[20] ^ 8);
            cs[5] = (char) (cs[20] ^ 0);
            cs[7] = (char) (cs[5] ^ 0xe);
            cs[6] = (char) (cs[0] ^ 6);
            cs[24] = (char) (cs[20] ^ 0x16);
            cs[18] = (char) (cs[6] ^ 0);
            cs[4] = (char) (cs[19] ^ 0x43);
            cs[11] = (char) (cs[18] ^ 0xa);
            cs[10] = (char) (cs[7] ^ 0x19);
            cs[40] = (char) (cs[7] ^ 3);
            cs[39] = (char) (cs[35] ^ 0xa);
            cs[12] = (char) (cs[26] ^ 0x4b);
            cs[30] = (char) (cs[7] ^ 3);
            cs[33] = (char) (cs[0] ^ 0x11);
            cs[2] = (char) (cs[18] ^ 6);
            cs[1] = (char) (cs[19] ^ 0xd);
            cs[29] = (char) (cs[12] ^ 0x57);
            cs[31] = (char) (cs[24] ^ 0x55);
            cs[34] = (char) (cs[4] ^ 0x43);
            cs[38] = (char) (cs[11] ^ 0xc);
            cs[15] = (char) (cs[11] ^ 0x16);
            cs[21] = (char) (cs[19] ^ 0x16);
            cs[9] = (char) (cs[40] ^ 0x1b);
            cs[37] = (char) (cs[7] ^ 0x19);
            cs[14] = (char) (cs[5] ^ 2);
            cs[3] = (char) (cs[29] ^ 3);
            cs[22] = (char) (cs[34] ^ 0x11);
            cs[17] = (char) (cs[1] ^ 0x4e);
            cs[8] = (char) (cs[11] ^ 0x15);
            cs[27] = (char) (cs[31] ^ 0x4e);
            cs[32] = (char) (cs[12] ^ 0x65);
            cs[28] = (char) (cs[0] ^ 6);
            cs[36] = (char) (cs[1] ^ 0x1e);
            cs[23] = (char) (cs[9] ^ 0x55);
            cs[16] = (char) (cs[28] ^ 4);
            cs[13] = (char) (cs[9] ^ 1);
            Logger.w(TAG, new String(cs).intern(), e);
        }
        // Reached by every catch branch; callers treat false as "not initialised" and fail without
        // touching syncTask or the stores.
        return false;
    }

    /**
     * 获取服务地址的接口
     *
     * @param serviceName 服务名
     * @param subSrvName 子服务名
     * @param timeout 过期时间
     * @return 返回单个地址
     */
    String queryUrl(String serviceName, String subSrvName, int timeout) {
        // A missing service or sub-service name returns null without waiting for initialisation.
        if (grsBaseInfo == null || serviceName == null || subSrvName == null) {
            char[] cs = new char[13];
            cs[0] = (char) (0x6dfe ^ 0x6d97);
            cs[1] = (char) (cs[0] ^ 7);
            cs[3] = (char) (cs[0] ^ 8);
            cs[8] = (char) (cs[0] ^ 0x19);
            cs[6] = (char) (cs[0] ^ 0xd);
            cs[9] = (char) (cs[0] ^ 8);
            cs[11] = (char) (cs[6] ^ 5);
            cs[7] = (char) (cs[9] ^ 0x41);
            cs[2] = (char) (cs[7] ^ 0x56);
            cs[12] = (char) (cs[3] ^ 0x40);
            cs[10] = (char) (cs[3] ^ 0x13);
            cs[5] = (char) (cs[11] ^ 8);
            cs[4] = (char) (cs[0] ^ 5);
            Logger.w(TAG, new String(cs).intern());
            return null;
        }

        // Initialisation that has not finished within the wait, or that failed, also yields null,
        // so callers cannot tell it apart from a missing value.
        if (!waitForInit()) {
            return null;
        }

        // syncTask is non-null here because waitForInit returned true only after the task assigned
        // it.
        return syncTask.getGrsValue(serviceName, subSrvName, context, timeout);
    }

    /**
     * 获取服务地址的接口
     *
     * @param serviceName 服务名
     * @param timeout 过期时间
     * @return 返回地址列表
     */
    Map<String, String> queryUrls(String serviceName, int timeout) {
        // Unlike queryUrl, the failure result is a new empty mutable map rather than null, so
        // callers can iterate it without a null check.
        if (grsBaseInfo == null || serviceName == null) {
            char[] cs = new char[13];
            cs[4] = (char) (0xffff9057 ^ 0xffff903b);
            cs[12] = (char) (cs[4] ^ 0x4d);
            cs[9] = (char) (cs[4] ^ 0xd);
            cs[6] = (char) (cs[4] ^ 8);
            cs[1] = (char) (cs[4] ^ 2);
            cs[11] = (char) (cs[12] ^ 0x40);
            cs[0] = (char) (cs[12] ^ 0x48);
            cs[8] = (char) (cs[9] ^ 0x11);
            cs[5] = (char) (cs[11] ^ 8);
            cs[7] = (char) (cs[5] ^ 0x49);
            cs[2] = (char) (cs[4] ^ 0x1a);
            cs[10] = (char) (cs[2] ^ 4);
            cs[3] = (char) (cs[9] ^ 0);
            Logger.w(TAG, new String(cs).intern());
            return new HashMap<String, String>();
        }

        // Initialisation failure also gives a fresh empty map.
        if (!waitForInit()) {
            return new HashMap<String, String>();
        }

        // The returned map comes straight from GrsClient2.loadConfig for the given service name
        // and timeout.
        return syncTask.loadConfig(serviceName, context, timeout);
    }

    /**
     * Drops the cached record for the current parameters so the next lookup must fetch again; it
     * does nothing when initialisation has not succeeded.
     */
    void refresh() {
        if (!waitForInit()) {
            return;
        }

        // Same parameter key that the init task uses, so it targets the record for this base info
        // and context.
        String key = grsBaseInfo.getGrsParasKey(true, true, context);
        // The bare key and the two suffixed keys below are removed together, so no part of the
        // record is left behind.
        cacheStore.remove(key);
        char[] firstSuffix = new char[4];
        firstSuffix[2] = (char) (0xffff833a ^ 0xffff8357);
        firstSuffix[1] = (char) (firstSuffix[2] ^ 4);
        firstSuffix[0] = (char) (firstSuffix[1] ^ 0x1d);
        firstSuffix[3] = (char) (firstSuffix[2] ^ 8);
        cacheStore.remove(key + new String(firstSuffix).intern());
        char[] secondSuffix = new char[4];
        secondSuffix[3] = (char) (0x164 ^ 0x103);
        secondSuffix[0] = (char) (secondSuffix[3] ^ 0x22);
        secondSuffix[2] = (char) (secondSuffix[0] ^ 0x24);
        secondSuffix[1] = (char) (secondSuffix[3] ^ 0x33);
        cacheStore.remove(key + new String(secondSuffix).intern());
        // Also drops any pending request under this key, so a request started before the refresh
        // is not reused.
        grsClient.removePendingFuture(key);
    }

    /**
     * @param serviceName 请求的服务名
     * @param callBack    回调
     * @param timeout     过期时间
     */
    void queryUrlsAsync(String serviceName, IQueryUrlsCallBack callBack, int timeout) {
        // Without a callback there is nobody to notify, so the call is logged and returns; no
        // error code is delivered.
        if (callBack == null) {
            char[] cs = new char[57];
            cs[46] = (char) (0xffff8361 ^ 0xffff8312);
            cs[49] = (char) (cs[46] ^ 0x1c);
            cs[35] = (char) (cs[49] ^ 0x4f);
            cs[1] = (char) (cs[49] ^ 0x3e);
            cs[36] = (char) (cs[35] ^ 0x46);
            cs[2] = (char) (cs[35] ^ 0x55);
            cs[32] = (char) (cs[35] ^ 0x55);
            cs[14] = (char) (cs[36] ^ 0x24);
            cs[40] = (char) (cs[35] ^ 0x50);
            cs[48] = (char) (cs[14] ^ 0x21);
            cs[28] = (char) (cs[49] ^ 0);
            cs[41] = (char) (cs[1] ^ 0x23);
            cs[47] = (char) (cs[48] ^ 0x43);
            cs[3] = (char) (cs[28] ^ 0xa);
            cs[12] = (char) (cs[47] ^ 0x4c);
            cs[52] = (char) (cs[47] ^ 0x49);
            cs[51] = (char) (cs[48] ^ 0x17);
            cs[6] = (char) (cs[52] ^ 0x3c);
            cs[10] = (char) (cs[14] ^ 1);
            cs[13] = (char) (cs[41] ^ 0x1e);
            cs[55] = (char) (cs[48] ^ 6);
            cs[50] = (char) (cs[51] ^ 0x1a);
            cs[29] = (char) (cs[13] ^ 0x18);
            cs[0] = (char) (cs[47] ^ 0x69);
            cs[34] = (char) (cs[55] ^ 9);
            cs[27] = (char) (cs[29] ^ 0x1a);
            cs[42] = (char) (cs[2] ^ 0x1a);
            cs[39] = (char) (cs[32] ^ 0x55);
            cs[5] = (char) (cs[0] ^ 0x30);
            cs[37] = (char) (cs[52] ^ 6);
            cs[56] = (char) (cs[52] ^ 0x47);
            cs[15] = (char) (cs[52] ^ 8);
            cs[54] = (char) (cs[52] ^ 0x1c);
            cs[4] = (char) (cs[47] ^ 0x52);
            cs[8] = (char) (cs[5] ^ 0x15);
            cs[44] = (char) (cs[52] ^ 0xc);
            cs[20] = (char) (cs[3] ^ 0x16);
            cs[31] = (char) (cs[42] ^ 1);
            cs[43] = (char) (cs[32] ^ 0x16);
            cs[30] = (char) (cs[48] ^ 0x43);
            cs[53] = (char) (cs[12] ^ 2);
            cs[22] = (char) (cs[3] ^ 8);
            cs[26] = (char) (cs[20] ^ 0x53);
            cs[16] = (char) (cs[36] ^ 5);
            cs[7] = (char) (cs[43] ^ 0x11);
            cs[24] = (char) (cs[49] ^ 0x1c);
            cs[38] = (char) (cs[12] ^ 0x1e);
            cs[25] = (char) (cs[55] ^ 0x11);
            cs[19] = (char) (cs[20] ^ 0x1a);
            cs[33] = (char) (cs[52] ^ 5);
            cs[11] = (char) (cs[20] ^ 0x12);
            cs[17] = (char) (cs[37] ^ 4);
            cs[23] = (char) (cs[28] ^ 0x1a);
            cs[9] = (char) (cs[15] ^ 0x12);
            cs[21] = (char) (cs[47] ^ 0);
            cs[18] = (char) (cs[12] ^ 0x4c);
            cs[45] = (char) (cs[39] ^ 0x53);
            Logger.w(TAG, new String(cs).intern());
            return;
        }
        // Missing base info or service name is reported as -6 without waiting for initialisation.
        if (grsBaseInfo == null || serviceName == null) {
            callBack.onCallBackFail(-6);
            return;
        }

        // This wait blocks the calling thread for up to eight seconds even though the query itself
        // is asynchronous.
        if (waitForInit()) {
            syncTask.queryUrls(serviceName, callBack, context, timeout);
        } else {
            char[] cs = new char[32];
            cs[6] = (char) (0x7029 ^ 0x7040);
            cs[22] = (char) (cs[6] ^ 0xa);
            cs[10] = (char) (cs[22] ^ 2);
            cs[0] = (char) (cs[6] ^ 0xe);
            cs[18] = (char) (cs[0] ^ 9);
            cs[19] = (char) (cs[6] ^ 6);
            cs[2] = (char) (cs[18] ^ 0x1d);
            cs[14] = (char) (cs[19] ^ 7);
            cs[21] = (char) (cs[18] ^ 0x4e);
            cs[11] = (char) (cs[14] ^ 0x1b);
            cs[31] = (char) (cs[10] ^ 0x4f);
            cs[15] = (char) (cs[18] ^ 0xf);
            cs[8] = (char) (cs[10] ^ 0x41);
            cs[24] = (char) (cs[21] ^ 0x4d);
            cs[17] = (char) (cs[21] ^ 0);
            cs[4] = (char) (cs[22] ^ 0xa);
            cs[13] = (char) (cs[21] ^ 0);
            cs[20] = (char) (cs[31] ^ 0x5a);
            cs[29] = (char) (cs[19] ^ 0xa);
            cs[28] = (char) (cs[13] ^ 0x54);
            cs[23] = (char) (cs[6] ^ 6);
            cs[1] = (char) (cs[20] ^ 6);
            cs[25] = (char) (cs[18] ^ 0x1e);
            cs[5] = (char) (cs[29] ^ 0xb);
            cs[7] = (char) (cs[17] ^ 0x54);
            cs[3] = (char) (cs[24] ^ 0x4d);
            cs[12] = (char) (cs[17] ^ 0x4b);
            cs[27] = (char) (cs[4] ^ 0xc);
            cs[9] = (char) (cs[8] ^ 0x54);
            cs[30] = (char) (cs[18] ^ 0xa);
            cs[16] = (char) (cs[12] ^ 0x18);
            cs[26] = (char) (cs[22] ^ 0xf);
            Logger.i(TAG, new String(cs).intern());
            // Failure to initialise is reported as -7, distinct from the -6 used for bad
            // arguments.
            callBack.onCallBackFail(-7);
        }
    }

    /**
     * Async single-URL lookup routed by routeBy; it follows the same order as queryUrlsAsync:
     * callback check, argument check with -6, init wait, then delegation or -7.
     */
    void queryUrlAsync(String serviceName, String routeBy, IQueryUrlCallBack callBack, int timeout) {
        if (callBack == null) {
            char[] cs = new char[56];
            cs[39] = (char) (0x4545 ^ 0x4535);
            cs[32] = (char) (cs[39] ^ 0x1c);
            cs[13] = (char) (cs[39] ^ 0x32);
            cs[36] = (char) (cs[32] ^ 3);
            cs[28] = (char) (cs[32] ^ 0x18);
            cs[23] = (char) (cs[39] ^ 3);
            cs[52] = (char) (cs[23] ^ 0x1d);
            cs[6] = (char) (cs[23] ^ 0x26);
            cs[35] = (char) (cs[23] ^ 0x15);
            cs[42] = (char) (cs[35] ^ 5);
            cs[5] = (char) (cs[42] ^ 0x1a);
            cs[25] = (char) (cs[13] ^ 0x62);
            cs[43] = (char) (cs[35] ^ 3);
            cs[3] = (char) (cs[6] ^ 0x30);
            cs[0] = (char) (cs[32] ^ 0x25);
            cs[55] = (char) (cs[6] ^ 0x7b);
            cs[45] = (char) (cs[52] ^ 0x1d);
            cs[50] = (char) (cs[3] ^ 0x11);
            cs[48] = (char) (cs[35] ^ 9);
            cs[16] = (char) (cs[25] ^ 0x4b);
            cs[1] = (char) (cs[3] ^ 0x34);
            cs[18] = (char) (cs[16] ^ 2);
            cs[24] = (char) (cs[48] ^ 0x1b);
            cs[38] = (char) (cs[50] ^ 0x54);
            cs[29] = (char) (cs[25] ^ 0);
            cs[33] = (char) (cs[36] ^ 3);
            cs[15] = (char) (cs[3] ^ 6);
            cs[44] = (char) (cs[3] ^ 0x16);
            cs[31] = (char) (cs[55] ^ 0x5b);
            cs[19] = (char) (cs[16] ^ 0x18);
            cs[34] = (char) (cs[32] ^ 0x4c);
            cs[21] = (char) (cs[39] ^ 0x1d);
            cs[12] = (char) (cs[1] ^ 0x3d);
            cs[8] = (char) (cs[44] ^ 0x1f);
            cs[53] = (char) (cs[29] ^ 0x55);
            cs[37] = (char) (cs[39] ^ 2);
            cs[51] = (char) (cs[39] ^ 0x19);
            cs[49] = (char) (cs[0] ^ 0x27);
            cs[22] = (char) (cs[3] ^ 0x10);
            cs[7] = (char) (cs[37] ^ 0);
            cs[4] = (char) (cs[45] ^ 1);
            cs[26] = (char) (cs[5] ^ 0x17);
            cs[2] = (char) (cs[35] ^ 0x13);
            cs[11] = (char) (cs[0] ^ 0x25);
            cs[10] = (char) (cs[4] ^ 0x13);
            cs[17] = (char) (cs[39] ^ 0x50);
            cs[30] = (char) (cs[3] ^ 0xb);
            cs[27] = (char) (cs[1] ^ 0x3e);
            cs[14] = (char) (cs[32] ^ 0xd);
            cs[41] = (char) (cs[50] ^ 0x1b);
            cs[20] = (char) (cs[31] ^ 0x55);
            cs[9] = (char) (cs[24] ^ 0x37);
            cs[47] = (char) (cs[11] ^ 0xf);
            cs[40] = (char) (cs[44] ^ 1);
            cs[46] = (char) (cs[2] ^ 0x55);
            cs[54] = (char) (cs[21] ^ 8);
            Logger.w(TAG, new String(cs).intern());
            return;
        }
        // Here routeBy is also required; a null value fails with -6 before any waiting.
        if (grsBaseInfo == null || serviceName == null || routeBy == null) {
            callBack.onCallBackFail(-6);
            return;
        }

        if (waitForInit()) {
            // The result reaches the caller through the callback from GrsClient2, not through a
            // return value.
            syncTask.queryUrl(serviceName, routeBy, callBack, context, timeout);
        } else {
            char[] cs = new char[32];
            cs[20] = (char) (0x29e3 ^ 0x2997);
            cs[1] = (char) (cs[20] ^ 6);
            cs[30] = (char) (cs[1] ^ 0x16);
            cs[23] = (char) (cs[20] ^ 0x1b);
            cs[16] = (char) (cs[20] ^ 7);
            cs[11] = (char) (cs[16] ^ 0);
            cs[12] = (char) (cs[1] ^ 0x19);
            cs[13] = (char) (cs[23] ^ 0x4f);
            cs[3] = (char) (cs[11] ^ 0x53);
            cs[8] = (char) (cs[1] ^ 0x52);
            cs[9] = (char) (cs[23] ^ 0x1b);
            cs[2] = (char) (cs[23] ^ 0x1c);
            cs[28] = (char) (cs[8] ^ 0x54);
            cs[14] = (char) (cs[20] ^ 0x1c);
            cs[21] = (char) (cs[2] ^ 0x53);
            cs[5] = (char) (cs[14] ^ 6);
            cs[0] = (char) (cs[5] ^ 9);
            cs[26] = (char) (cs[12] ^ 7);
            cs[29] = (char) (cs[21] ^ 0x45);
            cs[17] = (char) (cs[5] ^ 0x4e);
            cs[27] = (char) (cs[26] ^ 9);
            cs[18] = (char) (cs[0] ^ 9);
            cs[15] = (char) (cs[16] ^ 0x12);
            cs[7] = (char) (cs[27] ^ 0x11);
            cs[31] = (char) (cs[11] ^ 0x5d);
            cs[24] = (char) (cs[14] ^ 5);
            cs[10] = (char) (cs[3] ^ 0x41);
            cs[22] = (char) (cs[11] ^ 0x10);
            cs[6] = (char) (cs[11] ^ 0x1a);
            cs[19] = (char) (cs[11] ^ 0x1c);
            cs[4] = (char) (cs[0] ^ 0xe);
            cs[25] = (char) (cs[28] ^ 4);
            Logger.i(TAG, new String(cs).intern());
            callBack.onCallBackFail(-7);
        }
    }

    /**
     * 全局SDK上报基本信息是否相同。
     *
     * @param obj 被比较对象
     * @return 比较结果
     */
    boolean isSameConfig(Object obj) {
        // Same instance is trivially the same configuration.
        if (this == obj) {
            return true;
        }
        // The class must be exactly GrsManager, so a subclass instance with identical base info
        // compares as false.
        if (obj == null || GrsManager.class != obj.getClass()) {
            return false;
        }

        if (obj instanceof GrsManager) {
            GrsManager grsbase = (GrsManager) obj;
            // The comparison is delegated to GrsBaseInfo.compare on the two private copies;
            // stores, context and init state are not compared.
            return grsBaseInfo.compare(grsbase.grsBaseInfo);
        }
        return false;
    }

    /**
     * 刷新当前的缓存
     *
     * @return true:success;false:failure.
     */
    boolean refreshCache() {
        // Without successful initialisation cacheManager may be null, so false is returned before
        // it is touched.
        if (!waitForInit()) {
            return false;
        }

        if (grsBaseInfo == null || context == null) {
            return false;
        }
        // Clears the cache for this base info and context through GrsCache; the true return means
        // only that the clear was issued.
        cacheManager.clearCache(grsBaseInfo, context);
        return true;
    }
}
