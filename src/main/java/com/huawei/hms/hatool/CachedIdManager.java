/*
 * Supplies one persistent random id for the app and keeps it in memory after the first read.
 * getCachedId loads it once through readStoredId, which reads an encoded value from
 * SharedPreferences and decodes it with resolveId, or makes a new id from 16 random bytes when
 * nothing is stored. Every write goes through encode and then saveId, which stores the encoded id
 * together with a write timestamp. If decoding with Cipher2 fails, resolveId tries CryptoUtil2SDK
 * with a device-id key from getKey, re-saves the result and clears LocalIdStore.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;

import solretia.Cipher2;
import solretia.HexUtils2;
import solretia.RandomBytes;

public class CachedIdManager {
    private static CachedIdManager instance;
    /**
     * Decoded id kept after the first successful load; while it is null or empty, getCachedId goes
     * back to SharedPreferences.
     */
    private String cachedId;
    /**
     * Fallback key from LocalIdStore.getDeviceId, fetched lazily by getKey and reused; only the
     * CryptoUtil2SDK calls read it.
     */
    private String key;

    /**
     * Turns a non-empty stored value into a plain id, trying Cipher2 first, then CryptoUtil2SDK,
     * and finally making a new random id; every fallback outcome is written back in the current
     * encoding.
     */
    private String resolveId(String storedId) {
        String id;
        // isEnabled returns true, so this branch runs and the 18-character key built below goes to
        // Cipher2.decrypt with the stored value.
        if (isEnabled()) {
            char[] keyChars = new char[18];
            keyChars[8] = (char) (8518 ^ 8501);
            keyChars[4] = (char) (keyChars[8] ^ 10);
            keyChars[16] = (char) (keyChars[4] ^ 11);
            keyChars[14] = (char) (keyChars[8] ^ 7);
            keyChars[2] = (char) (keyChars[14] ^ 21);
            keyChars[9] = (char) (keyChars[14] ^ 43);
            keyChars[13] = (char) (keyChars[8] ^ 0);
            keyChars[0] = (char) (keyChars[16] ^ 19);
            keyChars[12] = (char) (keyChars[14] ^ 13);
            keyChars[10] = (char) (keyChars[4] ^ 18);
            keyChars[17] = (char) (keyChars[10] ^ 14);
            keyChars[6] = (char) (keyChars[10] ^ 2);
            keyChars[7] = (char) (keyChars[13] ^ 16);
            keyChars[3] = (char) (keyChars[16] ^ 30);
            keyChars[15] = (char) (keyChars[9] ^ 48);
            keyChars[1] = (char) (keyChars[8] ^ 29);
            keyChars[11] = (char) (keyChars[12] ^ 28);
            keyChars[5] = (char) (keyChars[11] ^ 17);
            id = Cipher2.decrypt(new String(keyChars).intern(), storedId);
        } else {
            char[] emptyChars = new char[0];
            id = new String(emptyChars).intern();
        }
        // An empty result from the first decode sends control to the CryptoUtil2SDK scheme, which
        // is keyed by the device id rather than a built-in key.
        if (TextUtils.isEmpty(id)) {
            char[] tagChars = new char[6];
            tagChars[3] = (char) (22928 ^ 22979);
            tagChars[0] = (char) (tagChars[3] ^ 59);
            tagChars[5] = (char) (tagChars[3] ^ 56);
            tagChars[2] = (char) (tagChars[5] ^ 24);
            tagChars[1] = (char) (tagChars[3] ^ 62);
            tagChars[4] = (char) (tagChars[1] ^ 9);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[22];
            messageChars[17] = (char) (12047 ^ 12137);
            messageChars[9] = (char) (messageChars[17] ^ 9);
            messageChars[10] = (char) (messageChars[9] ^ 29);
            messageChars[4] = (char) (messageChars[17] ^ 31);
            messageChars[11] = (char) (messageChars[17] ^ 13);
            messageChars[15] = (char) (messageChars[11] ^ 18);
            messageChars[6] = (char) (messageChars[17] ^ 18);
            messageChars[3] = (char) (messageChars[6] ^ 6);
            messageChars[8] = (char) (messageChars[10] ^ 5);
            messageChars[16] = (char) (messageChars[11] ^ 75);
            messageChars[14] = (char) (messageChars[17] ^ 3);
            messageChars[20] = (char) (messageChars[10] ^ 1);
            messageChars[7] = (char) (messageChars[11] ^ 75);
            messageChars[19] = (char) (messageChars[16] ^ 82);
            messageChars[18] = (char) (messageChars[14] ^ 12);
            messageChars[12] = (char) (messageChars[18] ^ 73);
            messageChars[5] = (char) (messageChars[17] ^ 22);
            messageChars[2] = (char) (messageChars[12] ^ 99);
            messageChars[0] = (char) (messageChars[8] ^ 19);
            messageChars[21] = (char) (messageChars[9] ^ 27);
            messageChars[13] = (char) (messageChars[19] ^ 25);
            messageChars[1] = (char) (messageChars[8] ^ 18);
            Logger.log(tag, new String(messageChars).intern());
            // getKey may reach LocalIdStore here, so that store must still hold its data until
            // clearStore runs below.
            id = CryptoUtil2SDK.decrypt(storedId, getKey());
            // Neither scheme produced an id, so a fresh one is made from 16 random bytes and saved
            // encoded; the caller gets the new id instead of an error.
            if (TextUtils.isEmpty(id)) {
                id = HexUtils2.toHex(RandomBytes.generate(16));
                saveId(encode(id));
                if (!isEnabled()) {
                    return id;
                }
            } else {
                // The fallback id is re-encoded with encode and saved, so the next read succeeds
                // at the Cipher2 step and does not need the device-id key.
                if (!isEnabled()) {
                    return id;
                }
                saveId(encode(id));
            }
            // Reached after either fallback outcome, so LocalIdStore is cleared only once the id
            // has been written back in the current encoding.
            LocalIdStore.clearStore();
        }
        return id;
    }

    /**
     * Counterpart of the first decode step in resolveId: with isEnabled true, the id is encrypted
     * by Cipher2 under an 18-character key built here; otherwise CryptoUtil2SDK with the device-id
     * key is used.
     */
    private String encode(String id) {
        if (isEnabled()) {
            char[] keyChars = new char[18];
            keyChars[17] = (char) (13318 ^ 13411);
            keyChars[2] = (char) (keyChars[17] ^ 4);
            keyChars[3] = (char) (keyChars[17] ^ 9);
            keyChars[12] = (char) (keyChars[17] ^ 28);
            keyChars[11] = (char) (keyChars[2] ^ 4);
            keyChars[7] = (char) (keyChars[12] ^ 26);
            keyChars[9] = (char) (keyChars[7] ^ 60);
            keyChars[0] = (char) (keyChars[11] ^ 4);
            keyChars[5] = (char) (keyChars[0] ^ 21);
            keyChars[8] = (char) (keyChars[11] ^ 22);
            keyChars[10] = (char) (keyChars[7] ^ 8);
            keyChars[14] = (char) (keyChars[11] ^ 17);
            keyChars[4] = (char) (keyChars[9] ^ 38);
            keyChars[1] = (char) (keyChars[4] ^ 23);
            keyChars[13] = (char) (keyChars[12] ^ 10);
            keyChars[16] = (char) (keyChars[13] ^ 1);
            keyChars[15] = (char) (keyChars[3] ^ 3);
            keyChars[6] = (char) (keyChars[2] ^ 8);
            return Cipher2.encrypt(new String(keyChars).intern(), id);
        }
        return CryptoUtil2SDK.encrypt(id, getKey());
    }

    /**
     * Reads the encoded id from SharedPreferences through the app context from AppContextHolder,
     * using a 10-character file name and an 11-character key, with an empty default.
     */
    private String readStoredId() {
        Context context = AppContextHolder.getContext();
        char[] keyChars = new char[11];
        keyChars[0] = (char) (49452 ^ 49532);
        keyChars[7] = (char) (keyChars[0] ^ 20);
        keyChars[1] = (char) (keyChars[7] ^ 54);
        keyChars[9] = (char) (keyChars[0] ^ 36);
        keyChars[4] = (char) (keyChars[7] ^ 37);
        keyChars[5] = (char) (keyChars[1] ^ 17);
        keyChars[8] = (char) (keyChars[0] ^ 49);
        keyChars[6] = (char) (keyChars[5] ^ 26);
        keyChars[3] = (char) (keyChars[6] ^ 15);
        keyChars[2] = (char) (keyChars[5] ^ 10);
        keyChars[10] = (char) (keyChars[4] ^ 0);
        String prefsKey = new String(keyChars).intern();
        char[] defaultChars = new char[0];
        String defaultValue = new String(defaultChars).intern();
        char[] nameChars = new char[10];
        nameChars[4] = (char) (3622 ^ 3655);
        nameChars[5] = (char) (nameChars[4] ^ 2);
        nameChars[7] = (char) (nameChars[5] ^ 60);
        nameChars[1] = (char) (nameChars[7] ^ 45);
        nameChars[9] = (char) (nameChars[5] ^ 58);
        nameChars[6] = (char) (nameChars[4] ^ 24);
        nameChars[2] = (char) (nameChars[1] ^ 27);
        nameChars[8] = (char) (nameChars[7] ^ 18);
        nameChars[3] = (char) (nameChars[7] ^ 41);
        nameChars[0] = (char) (nameChars[2] ^ 57);
        String storedId = SharedPrefsHelper2.getString(context, new String(nameChars).intern(), prefsKey, defaultValue);
        // Nothing stored, such as on a first run: a new id from 16 random bytes is encoded and
        // saved, then returned as is with no decode step.
        if (TextUtils.isEmpty(storedId)) {
            String newId = HexUtils2.toHex(RandomBytes.generate(16));
            saveId(encode(newId));
            return newId;
        }
        return resolveId(storedId);
    }

    /**
     * Logs the attempt, then stores the encoded id and the current time in SharedPreferences; it
     * returns true only when both writes were issued.
     */
    private boolean saveId(String encodedId) {
        boolean saved = false;
        char[] messageChars = new char[18];
        messageChars[17] = (char) (34420 ^ 34317);
        messageChars[4] = (char) (messageChars[17] ^ 28);
        messageChars[16] = (char) (messageChars[4] ^ 0);
        messageChars[2] = (char) (messageChars[16] ^ 3);
        messageChars[14] = (char) (messageChars[16] ^ 69);
        messageChars[13] = (char) (messageChars[16] ^ 22);
        messageChars[3] = (char) (messageChars[2] ^ 20);
        messageChars[0] = (char) (messageChars[3] ^ 0);
        messageChars[15] = (char) (messageChars[13] ^ 24);
        messageChars[5] = (char) (messageChars[3] ^ 1);
        messageChars[8] = (char) (messageChars[2] ^ 21);
        messageChars[7] = (char) (messageChars[17] ^ 89);
        messageChars[1] = (char) (messageChars[16] ^ 0);
        messageChars[6] = (char) (messageChars[15] ^ 3);
        messageChars[11] = (char) (messageChars[4] ^ 4);
        messageChars[12] = (char) (messageChars[11] ^ 4);
        messageChars[10] = (char) (messageChars[14] ^ 0);
        messageChars[9] = (char) (messageChars[4] ^ 21);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[6];
        tagChars[5] = (char) (2424 ^ 2323);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[2] = (char) (tagChars[5] ^ 24);
        tagChars[4] = (char) (tagChars[5] ^ 15);
        tagChars[3] = (char) (tagChars[2] ^ 32);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        String tag = new String(tagChars).intern();
        Logger.log(tag, message);
        // An empty encoded value, such as an empty result from encode, is logged as an error and
        // nothing is written, so the method returns false and regenerateId keeps its old cachedId.
        if (TextUtils.isEmpty(encodedId)) {
            char[] errorChars = new char[41];
            errorChars[19] = (char) (10498 ^ 10599);
            errorChars[22] = (char) (errorChars[19] ^ 23);
            errorChars[31] = (char) (errorChars[19] ^ 28);
            errorChars[5] = (char) (errorChars[31] ^ 10);
            errorChars[39] = (char) (errorChars[31] ^ 13);
            errorChars[9] = (char) (errorChars[22] ^ 17);
            errorChars[7] = (char) (errorChars[22] ^ 62);
            errorChars[11] = (char) (errorChars[5] ^ 31);
            errorChars[8] = (char) (errorChars[22] ^ 29);
            errorChars[12] = (char) (errorChars[9] ^ 40);
            errorChars[23] = (char) (errorChars[11] ^ 21);
            errorChars[38] = (char) (errorChars[7] ^ 60);
            errorChars[21] = (char) (errorChars[5] ^ 16);
            errorChars[16] = (char) (errorChars[5] ^ 90);
            errorChars[26] = (char) (errorChars[8] ^ 10);
            errorChars[24] = (char) (errorChars[38] ^ 0);
            errorChars[33] = (char) (errorChars[26] ^ 12);
            errorChars[15] = (char) (errorChars[16] ^ 1);
            errorChars[1] = (char) (errorChars[15] ^ 77);
            errorChars[25] = (char) (errorChars[22] ^ 6);
            errorChars[17] = (char) (errorChars[22] ^ 72);
            errorChars[30] = (char) (errorChars[39] ^ 17);
            errorChars[29] = (char) (errorChars[5] ^ 24);
            errorChars[3] = (char) (errorChars[7] ^ 62);
            errorChars[28] = (char) (errorChars[3] ^ 82);
            errorChars[2] = (char) (errorChars[9] ^ 5);
            errorChars[36] = (char) (errorChars[22] ^ 23);
            errorChars[40] = (char) (errorChars[17] ^ 67);
            errorChars[10] = (char) (errorChars[30] ^ 4);
            errorChars[6] = (char) (errorChars[21] ^ 11);
            errorChars[18] = (char) (errorChars[9] ^ 67);
            errorChars[35] = (char) (errorChars[1] ^ 69);
            errorChars[4] = (char) (errorChars[31] ^ 28);
            errorChars[32] = (char) (errorChars[31] ^ 89);
            errorChars[20] = (char) (errorChars[24] ^ 30);
            errorChars[14] = (char) (errorChars[31] ^ 0);
            errorChars[27] = (char) (errorChars[23] ^ 29);
            errorChars[37] = (char) (errorChars[23] ^ 20);
            errorChars[0] = (char) (errorChars[9] ^ 17);
            errorChars[13] = (char) (errorChars[23] ^ 28);
            errorChars[34] = (char) (errorChars[5] ^ 0);
            Logger.log(tag, new String(errorChars).intern());
        } else {
            Context context = AppContextHolder.getContext();
            char[] keyChars = new char[11];
            keyChars[6] = (char) (22593 ^ 22584);
            keyChars[3] = (char) (keyChars[6] ^ 15);
            keyChars[1] = (char) (keyChars[3] ^ 4);
            keyChars[2] = (char) (keyChars[6] ^ 16);
            keyChars[7] = (char) (keyChars[3] ^ 50);
            keyChars[8] = (char) (keyChars[3] ^ 23);
            keyChars[5] = (char) (keyChars[1] ^ 17);
            keyChars[9] = (char) (keyChars[2] ^ 29);
            keyChars[0] = (char) (keyChars[6] ^ 41);
            keyChars[4] = (char) (keyChars[7] ^ 37);
            keyChars[10] = (char) (keyChars[9] ^ 21);
            String prefsKey = new String(keyChars).intern();
            char[] nameChars = new char[10];
            nameChars[7] = (char) (63310 ^ 63249);
            nameChars[5] = (char) (nameChars[7] ^ 60);
            nameChars[9] = (char) (nameChars[7] ^ 6);
            nameChars[3] = (char) (nameChars[9] ^ 47);
            nameChars[4] = (char) (nameChars[7] ^ 62);
            nameChars[1] = (char) (nameChars[4] ^ 19);
            nameChars[2] = (char) (nameChars[3] ^ 31);
            nameChars[0] = (char) (nameChars[9] ^ 9);
            nameChars[6] = (char) (nameChars[9] ^ 32);
            nameChars[8] = (char) (nameChars[2] ^ 36);
            String prefsName = new String(nameChars).intern();
            // The id is written first; the timestamp below goes into the same preferences file
            // (prefsName is reused) under its own 12-character key.
            SharedPrefsHelper2.putString(context, prefsName, prefsKey, encodedId);
            Context timeContext = AppContextHolder.getContext();
            long currentTimeMillis = System.currentTimeMillis();
            char[] timeKeyChars = new char[12];
            timeKeyChars[2] = (char) (19336 ^ 19433);
            timeKeyChars[6] = (char) (timeKeyChars[2] ^ 4);
            timeKeyChars[7] = (char) (timeKeyChars[2] ^ 24);
            timeKeyChars[8] = (char) (timeKeyChars[6] ^ 49);
            timeKeyChars[11] = (char) (timeKeyChars[8] ^ 49);
            timeKeyChars[1] = (char) (timeKeyChars[8] ^ 56);
            timeKeyChars[5] = (char) (timeKeyChars[11] ^ 46);
            timeKeyChars[0] = (char) (timeKeyChars[2] ^ 7);
            timeKeyChars[9] = (char) (timeKeyChars[0] ^ 15);
            timeKeyChars[3] = (char) (timeKeyChars[6] ^ 22);
            timeKeyChars[4] = (char) (timeKeyChars[9] ^ 1);
            timeKeyChars[10] = (char) (timeKeyChars[8] ^ 57);
            SharedPrefsHelper2.putLong(timeContext, prefsName, new String(timeKeyChars).intern(), currentTimeMillis);
            // True only means the two putString and putLong calls returned; nothing here reads the
            // values back.
            saved = true;
        }
        return saved;
    }

    /**
     * Runs under the class lock and checks again, so threads that all saw null in getInstance
     * still create only one instance.
     */
    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new CachedIdManager();
        }
    }

    /**
     * Caches the device id the first time it is non-empty; an empty result is not kept, so the
     * next call asks LocalIdStore again.
     */
    private String getKey() {
        if (TextUtils.isEmpty(key)) {
            key = new LocalIdStore().getDeviceId();
        }
        return key;
    }

    private boolean isEnabled() {
        return true;
    }

    /**
     * Lazy singleton: the first call goes through createInstance, and later calls return the
     * stored instance without taking the lock.
     */
    public static CachedIdManager getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Synchronized so that concurrent first calls load or create the id only once. For example,
     * with empty preferences the first call makes, saves and caches a new id, and a second call
     * returns that field without touching SharedPreferences.
     */
    public synchronized String getCachedId() {
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = readStoredId();
        }
        return cachedId;
    }

    /**
     * The in-memory id changes only when saveId returns true, so a failed encode or write leaves
     * the previous cachedId in use.
     */
    public void regenerateId() {
        String newId = HexUtils2.toHex(RandomBytes.generate(16));
        if (saveId(encode(newId))) {
            cachedId = newId;
        }
    }
}
