/*
 * Keeps at most one pending Runnable per string key and schedules it on a main-thread Handler to
 * run after 2000 ms. removeTask takes the entry out of the map and cancels the scheduled run,
 * while removeValueOnly only forgets the entry, so the task still fires. All three operations must
 * be called on the main thread. From any other thread they only log an error through HMSLog and
 * change nothing, which keeps the unsynchronized map on a single thread. One eagerly created
 * instance is shared through getInstance.
 */
package com.huawei.hms.adapter.sysobs;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.support.log.HMSLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps delayed tasks by key and runs them on the main thread unless they are removed first.
 */
public class ApkResolutionFailedManager {
    /**
     * Bound to the main looper, so every posted task runs on the main thread's message queue, the
     * same thread that is allowed to touch pendingTasks.
     */
    private final Handler mainHandler;
    /**
     * Maps each key to the Runnable most recently posted under it. An entry is not cleared when
     * its task runs, only by removeTask or removeValueOnly. Posting twice with one key replaces
     * the stored reference, but the earlier Runnable stays scheduled on the Handler and can no
     * longer be reached through the map.
     */
    private final Map<String, Runnable> pendingTasks;
    /**
     * Created when the class is initialised, so getInstance never returns null and needs no
     * locking.
     */
    private static final ApkResolutionFailedManager instance = new ApkResolutionFailedManager();

    ///Make the constructor of the ApkResolutionFailedManager class private and prevent the caller from directly creating objects.
    private ApkResolutionFailedManager() {
        // Uses Looper.getMainLooper() rather than the current thread's looper, so the Handler
        // targets the main thread whichever thread first loads the class.
        mainHandler = new Handler(Looper.getMainLooper());
        // Starts with capacity 2 and grows as keys are added. HashMap is not thread-safe, which is
        // why every method checks the thread before reading or writing it.
        pendingTasks = new HashMap<>(2);
    }

    ///Provides a global access point to obtain a ApkResolutionFailedManager instance.
    public static ApkResolutionFailedManager getInstance() {
        // Every caller gets the same object, so tasks posted by one caller can be removed by
        // another that uses the same key.
        return instance;
    }

    /**
     * @param key task key value
     * @param task Specific content of the task
     */
    public void postTask(String key, Runnable task) {
        // Compares the caller's looper with the main looper. A background thread without a looper
        // gets null from Looper.myLooper(), which also fails the check and takes the logging path.
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            // Assembles the log tag one character at a time. Each entry is computed with XOR from
            // a literal or from an entry set earlier, so the order of these assignments cannot be
            // changed without changing the result.
            char[] tagChars = new char[26];
            tagChars[22] = (char) (0xffffcf1d ^ 0xffffcf7c);
            tagChars[16] = (char) (tagChars[22] ^ 0xd);
            tagChars[7] = (char) (tagChars[16] ^ 0);
            tagChars[20] = (char) (tagChars[7] ^ 0xd);
            tagChars[14] = (char) (tagChars[7] ^ 0xd);
            tagChars[10] = (char) (tagChars[22] ^ 8);
            tagChars[18] = (char) (tagChars[20] ^ 5);
            tagChars[12] = (char) (tagChars[20] ^ 0xf);
            tagChars[21] = (char) (tagChars[10] ^ 7);
            tagChars[1] = (char) (tagChars[12] ^ 0x1e);
            tagChars[19] = (char) (tagChars[1] ^ 0x3d);
            tagChars[9] = (char) (tagChars[16] ^ 0x18);
            tagChars[2] = (char) (tagChars[12] ^ 5);
            tagChars[23] = (char) (tagChars[2] ^ 0xc);
            tagChars[17] = (char) (tagChars[14] ^ 4);
            tagChars[15] = (char) (tagChars[23] ^ 0xe);
            tagChars[8] = (char) (tagChars[19] ^ 0x38);
            tagChars[3] = (char) (tagChars[7] ^ 0x3e);
            tagChars[24] = (char) (tagChars[22] ^ 4);
            tagChars[0] = (char) (tagChars[19] ^ 0xc);
            tagChars[11] = (char) (tagChars[9] ^ 0x1b);
            tagChars[13] = (char) (tagChars[10] ^ 0x2f);
            tagChars[6] = (char) (tagChars[23] ^ 8);
            tagChars[4] = (char) (tagChars[3] ^ 0x37);
            tagChars[25] = (char) (tagChars[9] ^ 6);
            tagChars[5] = (char) (tagChars[10] ^ 0x1a);
            String TAG2 = (new String(tagChars).intern());
            // Builds the error message the same way. The first assignment starts from two
            // literals, and every later one depends on entries already filled in.
            char[] messageChars = new char[30];
            messageChars[6] = (char) (0xffffa8a6 ^ 0xffffa8d5);
            messageChars[25] = (char) (messageChars[6] ^ 0x1b);
            messageChars[9] = (char) (messageChars[25] ^ 1);
            messageChars[29] = (char) (messageChars[25] ^ 0xc);
            messageChars[14] = (char) (messageChars[6] ^ 7);
            messageChars[23] = (char) (messageChars[14] ^ 0x54);
            messageChars[16] = (char) (messageChars[29] ^ 0xd);
            messageChars[0] = (char) (messageChars[6] ^ 3);
            messageChars[18] = (char) (messageChars[16] ^ 0x49);
            messageChars[3] = (char) (messageChars[18] ^ 0x54);
            messageChars[15] = (char) (messageChars[6] ^ 0x53);
            messageChars[1] = (char) (messageChars[14] ^ 0x1b);
            messageChars[13] = (char) (messageChars[0] ^ 0x1f);
            messageChars[4] = (char) (messageChars[23] ^ 0x74);
            messageChars[26] = (char) (messageChars[4] ^ 0x26);
            messageChars[17] = (char) (messageChars[23] ^ 0x4e);
            messageChars[5] = (char) (messageChars[15] ^ 0x41);
            messageChars[19] = (char) (messageChars[17] ^ 3);
            messageChars[12] = (char) (messageChars[23] ^ 0x4e);
            messageChars[22] = (char) (messageChars[16] ^ 7);
            messageChars[11] = (char) (messageChars[16] ^ 0x49);
            messageChars[24] = (char) (messageChars[19] ^ 0x19);
            messageChars[8] = (char) (messageChars[16] ^ 0x49);
            messageChars[27] = (char) (messageChars[22] ^ 0xb);
            messageChars[21] = (char) (messageChars[1] ^ 6);
            messageChars[2] = (char) (messageChars[17] ^ 0x1d);
            messageChars[20] = (char) (messageChars[2] ^ 0x12);
            messageChars[28] = (char) (messageChars[29] ^ 5);
            messageChars[10] = (char) (messageChars[8] ^ 0x53);
            messageChars[7] = (char) (messageChars[14] ^ 0x1f);
            // Only logs. The task is neither stored nor scheduled, so a later removeTask with this
            // key finds nothing and logs its own error.
            HMSLog.e(TAG2, (new String(messageChars).intern()));
        }
        else {
            // Stores the task before scheduling it, replacing any earlier task under the same key,
            // so removeTask can look it up while it is still pending.
            pendingTasks.put(key, task);
            // Runs the task 2000 ms after posting. For example, if it is posted at time t, a
            // removeTask at t plus 1500 ms stops it from running. A removeTask at t plus 2500 ms
            // finds the entry but the task has already run.
            mainHandler.postDelayed(task, 2000);
        }
    }

    /**
     * @param key task key value
     */
    public void removeTask(String key) {
        // Captures both loopers once so that the thread check below compares the values taken at
        // entry.
        Looper Mine = Looper.myLooper();
        Looper MainLooper = Looper.getMainLooper();
        // The tag is built before the thread check because both error paths below log with it: the
        // wrong-thread case and the missing-key case.
        char[] tagChars = new char[26];
        tagChars[24] = (char) (0x40e4 ^ 0x4081);
        tagChars[5] = (char) (tagChars[24] ^ 0x16);
        tagChars[15] = (char) (tagChars[24] ^ 0xc);
        tagChars[13] = (char) (tagChars[5] ^ 0x35);
        tagChars[8] = (char) (tagChars[24] ^ 0x10);
        tagChars[12] = (char) (tagChars[15] ^ 7);
        tagChars[25] = (char) (tagChars[13] ^ 0x34);
        tagChars[1] = (char) (tagChars[8] ^ 5);
        tagChars[4] = (char) (tagChars[25] ^ 0x17);
        tagChars[3] = (char) (tagChars[12] ^ 0x3c);
        tagChars[23] = (char) (tagChars[25] ^ 0x15);
        tagChars[6] = (char) (tagChars[1] ^ 0x1f);
        tagChars[0] = (char) (tagChars[13] ^ 7);
        tagChars[18] = (char) (tagChars[15] ^ 0xd);
        tagChars[11] = (char) (tagChars[24] ^ 0xa);
        tagChars[21] = (char) (tagChars[13] ^ 0x28);
        tagChars[22] = (char) (tagChars[15] ^ 8);
        tagChars[9] = (char) (tagChars[5] ^ 7);
        tagChars[16] = (char) (tagChars[12] ^ 2);
        tagChars[2] = (char) (tagChars[11] ^ 4);
        tagChars[20] = (char) (tagChars[12] ^ 0xf);
        tagChars[10] = (char) (tagChars[9] ^ 0x1d);
        tagChars[7] = (char) (tagChars[9] ^ 0x18);
        tagChars[14] = (char) (tagChars[10] ^ 8);
        tagChars[17] = (char) (tagChars[10] ^ 0xc);
        tagChars[19] = (char) (tagChars[17] ^ 0x28);
        String TAG = (new String(tagChars).intern());
        // Off the main thread the map is left untouched and the Handler is not called.
        if (Mine != MainLooper) {
            // Builds the wrong-thread message character by character from XOR steps, each reading
            // an entry that is already set.
            char[] messageChars = new char[32];
            messageChars[19] = (char) (0xfffff0b8 ^ 0xfffff0d6);
            messageChars[25] = (char) (messageChars[19] ^ 0x4e);
            messageChars[21] = (char) (messageChars[19] ^ 3);
            messageChars[8] = (char) (messageChars[21] ^ 0x1e);
            messageChars[24] = (char) (messageChars[25] ^ 0x4e);
            messageChars[16] = (char) (messageChars[19] ^ 0x1a);
            messageChars[23] = (char) (messageChars[19] ^ 7);
            messageChars[26] = (char) (messageChars[24] ^ 0x1a);
            messageChars[17] = (char) (messageChars[19] ^ 0x4e);
            messageChars[11] = (char) (messageChars[21] ^ 4);
            messageChars[12] = (char) (messageChars[26] ^ 7);
            messageChars[10] = (char) (messageChars[8] ^ 0x53);
            messageChars[18] = (char) (messageChars[16] ^ 0x1d);
            messageChars[5] = (char) (messageChars[23] ^ 0xc);
            messageChars[14] = (char) (messageChars[12] ^ 0x1d);
            messageChars[6] = (char) (messageChars[23] ^ 0x3d);
            messageChars[2] = (char) (messageChars[10] ^ 0x4d);
            messageChars[30] = (char) (messageChars[17] ^ 0x41);
            messageChars[31] = (char) (messageChars[18] ^ 0xd);
            messageChars[27] = (char) (messageChars[26] ^ 0x1c);
            messageChars[15] = (char) (messageChars[30] ^ 0xe);
            messageChars[4] = (char) (messageChars[17] ^ 0x56);
            messageChars[20] = (char) (messageChars[4] ^ 0x56);
            messageChars[28] = (char) (messageChars[27] ^ 0x1a);
            messageChars[7] = (char) (messageChars[25] ^ 0x41);
            messageChars[13] = (char) (messageChars[16] ^ 0x54);
            messageChars[9] = (char) (messageChars[26] ^ 0x1f);
            messageChars[22] = (char) (messageChars[11] ^ 8);
            messageChars[29] = (char) (messageChars[27] ^ 0xd);
            messageChars[1] = (char) (messageChars[13] ^ 0x45);
            messageChars[3] = (char) (messageChars[16] ^ 0x1b);
            messageChars[0] = (char) (messageChars[5] ^ 0x17);
            HMSLog.e(TAG, (new String(messageChars).intern()));

            // Returning here keeps the non-thread-safe map from being read or changed on a
            // background thread.
            return;
        }

        // Removing first means the key is forgotten even if the task has already run. The result
        // is null when the key was never posted, was posted from a background thread, or was
        // already cleared by removeTask or removeValueOnly.
        Runnable task = pendingTasks.remove(key);
        if (task == null) {
            // Builds the missing-key message with the same XOR chaining, then logs it with the
            // shared tag. The Handler is not touched in this case.
            char[] missingChars = new char[23];
            missingChars[19] = (char) (0xffff91b5 ^ 0xffff91db);
            missingChars[1] = (char) (missingChars[19] ^ 0xf);
            missingChars[6] = (char) (missingChars[1] ^ 0x41);
            missingChars[18] = (char) (missingChars[19] ^ 0x4e);
            missingChars[17] = (char) (missingChars[18] ^ 0x53);
            missingChars[12] = (char) (missingChars[1] ^ 3);
            missingChars[2] = (char) (missingChars[6] ^ 0x4e);
            missingChars[16] = (char) (missingChars[18] ^ 0x49);
            missingChars[20] = (char) (missingChars[1] ^ 0x14);
            missingChars[0] = (char) (missingChars[17] ^ 0x10);
            missingChars[13] = (char) (missingChars[16] ^ 5);
            missingChars[8] = (char) (missingChars[17] ^ 6);
            missingChars[14] = (char) (missingChars[17] ^ 0x16);
            missingChars[10] = (char) (missingChars[20] ^ 0x1b);
            missingChars[7] = (char) (missingChars[19] ^ 0x1c);
            missingChars[22] = (char) (missingChars[20] ^ 0x19);
            missingChars[21] = (char) (missingChars[12] ^ 0xe);
            missingChars[5] = (char) (missingChars[21] ^ 0);
            missingChars[11] = (char) (missingChars[2] ^ 0xf);
            missingChars[9] = (char) (missingChars[16] ^ 7);
            missingChars[3] = (char) (missingChars[17] ^ 0x10);
            missingChars[15] = (char) (missingChars[10] ^ 0x4e);
            missingChars[4] = (char) (missingChars[19] ^ 0xb);
            HMSLog.e(TAG, (new String(missingChars).intern()));
        }
        else {
            // Cancels pending posts of this exact Runnable on the main Handler. If the 2000 ms
            // delay has passed, the task has already run and this does nothing; the map entry is
            // gone either way.
            mainHandler.removeCallbacks(task);
        }
    }

    /**
     * Forgets the key without cancelling the scheduled run, so the task still executes when its
     * delay ends. Afterwards removeTask with the same key can no longer cancel it and logs the
     * missing-key error instead.
     */
    public void removeValueOnly(String key) {
        // Uses the same main-thread guard as postTask and removeTask; on any other thread the map
        // is left unchanged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Builds its own copy of the tag locally, only on the error path, with each character
            // derived from one set earlier.
            char[] tagChars = new char[26];
            tagChars[2] = (char) (0xffff881f ^ 0xffff8874);
            tagChars[7] = (char) (tagChars[2] ^ 7);
            tagChars[3] = (char) (tagChars[7] ^ 0x3e);
            tagChars[20] = (char) (tagChars[3] ^ 0x33);
            tagChars[24] = (char) (tagChars[7] ^ 9);
            tagChars[14] = (char) (tagChars[2] ^ 0xa);
            tagChars[0] = (char) (tagChars[3] ^ 0x13);
            tagChars[8] = (char) (tagChars[2] ^ 0x1e);
            tagChars[4] = (char) (tagChars[14] ^ 4);
            tagChars[9] = (char) (tagChars[0] ^ 0x35);
            tagChars[10] = (char) (tagChars[3] ^ 0x3b);
            tagChars[18] = (char) (tagChars[7] ^ 8);
            tagChars[17] = (char) (tagChars[2] ^ 0xe);
            tagChars[13] = (char) (tagChars[20] ^ 0x27);
            tagChars[16] = (char) (tagChars[9] ^ 0x18);
            tagChars[23] = (char) (tagChars[4] ^ 2);
            tagChars[12] = (char) (tagChars[20] ^ 0xf);
            tagChars[19] = (char) (tagChars[24] ^ 0x28);
            tagChars[6] = (char) (tagChars[24] ^ 0xa);
            tagChars[15] = (char) (tagChars[0] ^ 0x28);
            tagChars[5] = (char) (tagChars[0] ^ 0x32);
            tagChars[11] = (char) (tagChars[16] ^ 3);
            tagChars[25] = (char) (tagChars[11] ^ 0x1d);
            tagChars[22] = (char) (tagChars[17] ^ 4);
            tagChars[21] = (char) (tagChars[8] ^ 0x1b);
            tagChars[1] = (char) (tagChars[16] ^ 0x1c);
            String TAG = (new String(tagChars).intern());
            // Builds the wrong-thread message for this method, a longer array filled in the same
            // dependent order.
            char[] messageChars = new char[37];
            messageChars[16] = (char) (0x76cb ^ 0x76a2);
            messageChars[0] = (char) (messageChars[16] ^ 0x1b);
            messageChars[6] = (char) (messageChars[0] ^ 0x24);
            messageChars[4] = (char) (messageChars[0] ^ 4);
            messageChars[25] = (char) (messageChars[6] ^ 0x76);
            messageChars[14] = (char) (messageChars[25] ^ 0x59);
            messageChars[29] = (char) (messageChars[16] ^ 7);
            messageChars[36] = (char) (messageChars[4] ^ 0x12);
            messageChars[21] = (char) (messageChars[16] ^ 0x1d);
            messageChars[13] = (char) (messageChars[0] ^ 0x1e);
            messageChars[22] = (char) (messageChars[6] ^ 0x76);
            messageChars[7] = (char) (messageChars[25] ^ 0x41);
            messageChars[24] = (char) (messageChars[21] ^ 0x1a);
            messageChars[34] = (char) (messageChars[7] ^ 4);
            messageChars[19] = (char) (messageChars[22] ^ 0x4e);
            messageChars[28] = (char) (messageChars[25] ^ 0x49);
            messageChars[17] = (char) (messageChars[13] ^ 0x1f);
            messageChars[33] = (char) (messageChars[0] ^ 0);
            messageChars[26] = (char) (messageChars[7] ^ 0xc);
            messageChars[9] = (char) (messageChars[17] ^ 6);
            messageChars[31] = (char) (messageChars[34] ^ 0x11);
            messageChars[15] = (char) (messageChars[6] ^ 0x76);
            messageChars[5] = (char) (messageChars[22] ^ 0x45);
            messageChars[32] = (char) (messageChars[31] ^ 0x1c);
            messageChars[10] = (char) (messageChars[21] ^ 0x11);
            messageChars[23] = (char) (messageChars[21] ^ 0x1d);
            messageChars[35] = (char) (messageChars[29] ^ 0xf);
            messageChars[8] = (char) (messageChars[26] ^ 1);
            messageChars[11] = (char) (messageChars[16] ^ 0x26);
            messageChars[12] = (char) (messageChars[22] ^ 0x4e);
            messageChars[1] = (char) (messageChars[12] ^ 0xb);
            messageChars[3] = (char) (messageChars[32] ^ 7);
            messageChars[27] = (char) (messageChars[3] ^ 0xe);
            messageChars[20] = (char) (messageChars[31] ^ 0x1b);
            messageChars[2] = (char) (messageChars[4] ^ 0x1b);
            messageChars[30] = (char) (messageChars[10] ^ 0x45);
            messageChars[18] = (char) (messageChars[32] ^ 0x48);
            // Only logs; the key stays in the map.
            HMSLog.e(TAG, (new String(messageChars).intern()));
        }
        else {
            // Removing an absent key changes nothing and, unlike removeTask, logs nothing.
            pendingTasks.remove(key);
        }
    }
}
