/*
 * Loads service configuration from three kinds of JSON text into state inherited from
 * GrsLocalConfig. loadFromLocal fills a fresh serviceInfo with one string and one long.
 * loadFromCache refills countryServices. loadFromRemote adds one model per name to serviceInfo and
 * records each name in serviceNames. parseServiceEntries turns a JSON object into a list of b
 * entries and is shared by loadFromCache and, through the public a, by loadFromRemote. The fixed
 * JSON keys, log tags and log messages are rebuilt at call time from char arrays filled by XOR
 * chains, either inline or in the decodeChars helpers; the load methods return 0 on success and -1
 * on failure.
 */
package com.huawei.hms.framework.network.grs.f;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.config.GrsLocalConfig;
import com.huawei.hms.framework.network.grs.local.model.b;
import com.huawei.hms.framework.network.grs.local.model.d;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the inherited fields cacheEnabled, loaded, serviceInfo, countryServices and
 * serviceNames. This class replaces serviceInfo in loadFromLocal and countryServices in
 * loadFromCache, but it only reads and adds to serviceNames. It never removes anything from it.
 */
public class c extends GrsLocalConfig {
    /**
     * context is used only as an argument to validateBrand. cacheEnabled is stored first and keeps
     * the caller's value whatever validateBrand returns; loadFromRemote reads it later to decide
     * whether details are parsed.
     */
    public c(Context context, boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        // Subtraction binds tighter than ^, so the key here is (-1 - 571764577) XOR 0xcde69bf5.
        // loaded is set only when the inherited validateBrand returns 0; any other result leaves
        // loaded as it was.
        if (validateBrand(new String(decodeCharsS(-1 - 571764577 ^ 0xcde69bf5)).intern(), context) == 0) {
            loaded = true;
        }
    }

    /**
     * Static, unlike the other char builders, and called from the constructor. Returns a 32-char
     * array: element 0 comes from the key, and the rest follow by XOR chains from elements already
     * written, so the whole text depends only on the key passed in.
     */
    private static char[] decodeCharsS(int key) {
        char[] decodes = new char[32];
        // The char cast keeps only the low 16 bits of key ^ 0xb0c, so two keys that differ only
        // above bit 15 produce the same array.
        decodes[0] = (char) (key ^ 0xb0c);
        // Each assignment reads an element set on an earlier line, and XOR with 0 just copies it.
        // The lines must keep this order, because moving one above its source would read the
        // array's default zero char and change the resulting text.
        decodes[26] = (char) (decodes[0] ^ 0);
        decodes[12] = (char) (decodes[0] ^ 6);
        decodes[5] = (char) (decodes[0] ^ 3);
        decodes[10] = (char) (decodes[5] ^ 11);
        decodes[16] = (char) (decodes[12] ^ 14);
        decodes[11] = (char) (decodes[12] ^ 3);
        decodes[23] = (char) (decodes[5] ^ 10);
        decodes[30] = (char) (decodes[5] ^ 11);
        decodes[31] = (char) (decodes[12] ^ 15);
        decodes[19] = (char) (decodes[23] ^ 11);
        decodes[2] = (char) (decodes[30] ^ 28);
        decodes[24] = (char) (decodes[11] ^ 4);
        decodes[8] = (char) (decodes[31] ^ 9);
        decodes[7] = (char) (decodes[23] ^ 0x31);
        decodes[15] = (char) (decodes[7] ^ 45);
        decodes[9] = (char) (decodes[19] ^ 9);
        decodes[28] = (char) (decodes[30] ^ 5);
        decodes[27] = (char) (decodes[23] ^ 0x40);
        decodes[3] = (char) (decodes[19] ^ 58);
        decodes[4] = (char) (decodes[9] ^ 31);
        decodes[6] = (char) (decodes[11] ^ 9);
        decodes[17] = (char) (decodes[6] ^ 30);
        decodes[20] = (char) (decodes[11] ^ 61);
        decodes[29] = (char) (decodes[11] ^ 17);
        decodes[14] = (char) (decodes[4] ^ 44);
        decodes[13] = (char) (decodes[6] ^ 7);
        decodes[22] = (char) (decodes[26] ^ 8);
        decodes[21] = (char) (decodes[29] ^ 16);
        decodes[1] = (char) (decodes[15] ^ 0);
        decodes[18] = (char) (decodes[9] ^ 24);
        decodes[25] = (char) (decodes[2] ^ 26);
        return decodes;
    }

    /**
     * Same scheme as decodeCharsS but 44 chars long, seeded at element 29. loadFromRemote calls it
     * for the verbose message logged when an entry has neither name key. Changing the key
     * expression at that call or any constant here changes the logged text.
     */
    private char[] decodeCharsA(int key) {
        char[] decodes = new char[44];
        // Only the low 16 bits of the key survive the cast. Every later element here derives,
        // directly or through a chain, from this one, so a different key shifts the whole array
        // consistently.
        decodes[29] = (char) (key ^ 0x41d2);
        decodes[9] = (char) (decodes[29] ^ 83);
        decodes[24] = (char) (decodes[29] ^ 98);
        decodes[2] = (char) (decodes[9] ^ 10);
        decodes[12] = (char) (decodes[29] ^ 69);
        decodes[8] = (char) (decodes[2] ^ 16);
        decodes[30] = (char) (decodes[8] ^ 28);
        decodes[13] = (char) (decodes[12] ^ 23);
        decodes[5] = (char) (decodes[2] ^ 89);
        decodes[41] = (char) (decodes[5] ^ 65);
        decodes[11] = (char) (decodes[2] ^ 10);
        decodes[15] = (char) (decodes[41] ^ 8);
        decodes[40] = (char) (decodes[13] ^ 28);
        decodes[14] = (char) (decodes[5] ^ 86);
        decodes[31] = (char) (decodes[13] ^ 28);
        decodes[42] = (char) (decodes[14] ^ 26);
        decodes[43] = (char) (decodes[29] ^ 14);
        decodes[33] = (char) (decodes[8] ^ 6);
        decodes[39] = (char) (decodes[13] ^ 29);
        decodes[32] = (char) (decodes[39] ^ 12);
        decodes[22] = (char) (decodes[42] ^ 24);
        decodes[36] = (char) (decodes[42] ^ 5);
        decodes[1] = (char) (decodes[43] ^ 79);
        decodes[16] = (char) (decodes[40] ^ 13);
        decodes[18] = (char) (decodes[1] ^ 65);
        decodes[25] = (char) (decodes[32] ^ 26);
        decodes[19] = (char) (decodes[30] ^ 7);
        decodes[20] = (char) (decodes[31] ^ 1);
        decodes[7] = (char) (decodes[40] ^ 6);
        decodes[35] = (char) (decodes[18] ^ 68);
        decodes[23] = (char) (decodes[25] ^ 28);
        decodes[37] = (char) (decodes[32] ^ 23);
        decodes[26] = (char) (decodes[15] ^ 73);
        decodes[3] = (char) (decodes[19] ^ 16);
        decodes[21] = (char) (decodes[43] ^ 91);
        decodes[34] = (char) (decodes[5] ^ 78);
        decodes[27] = (char) (decodes[29] ^ 73);
        decodes[17] = (char) (decodes[15] ^ 12);
        decodes[0] = (char) (decodes[22] ^ 25);
        decodes[10] = (char) (decodes[39] ^ 79);
        decodes[6] = (char) (decodes[7] ^ 28);
        decodes[4] = (char) (decodes[11] ^ 22);
        decodes[28] = (char) (decodes[39] ^ 28);
        decodes[38] = (char) (decodes[11] ^ 26);
        return decodes;
    }

    /**
     * Builds 9 chars seeded at element 3. loadFromRemote interns the result and uses it as the key
     * of the per-entry object whose string pairs fill the map.
     */
    private char[] decodeCharsB3(int key) {
        char[] decodes = new char[9];
        decodes[3] = (char) (key ^ 0xf93);
        decodes[7] = (char) (decodes[3] ^ 23);
        decodes[1] = (char) (decodes[7] ^ 1);
        decodes[4] = (char) (decodes[1] ^ 1);
        decodes[2] = (char) (decodes[3] ^ 22);
        decodes[0] = (char) (decodes[3] ^ 19);
        decodes[5] = (char) (decodes[1] ^ 23);
        decodes[8] = (char) (decodes[1] ^ 23);
        decodes[6] = (char) (decodes[3] ^ 1);
        return decodes;
    }

    /**
     * Builds 12 chars seeded at element 2. The key mask 0xfffff8bb has its high bits set, but only
     * the low 16 bits reach the char. The result is the fallback name key in loadFromRemote.
     */
    private char[] decodeCharsD3(int key) {
        char[] decodes = new char[12];
        decodes[2] = (char) (key ^ 0xfffff8bb);
        decodes[10] = (char) (decodes[2] ^ 0);
        decodes[4] = (char) (decodes[2] ^ 1);
        decodes[9] = (char) (decodes[2] ^ 26);
        decodes[1] = (char) (decodes[10] ^ 26);
        decodes[5] = (char) (decodes[2] ^ 7);
        decodes[8] = (char) (decodes[10] ^ 7);
        decodes[6] = (char) (decodes[1] ^ 22);
        decodes[7] = (char) (decodes[1] ^ 40);
        decodes[11] = (char) (decodes[9] ^ 31);
        decodes[3] = (char) (decodes[8] ^ 28);
        decodes[0] = (char) (decodes[2] ^ 22);
        return decodes;
    }

    /**
     * Builds 10 chars seeded at element 0. loadFromRemote uses the result as the default tag when
     * an entry has neither name key.
     */
    private char[] decodeCharsE3(int key) {
        char[] decodes = new char[10];
        decodes[0] = (char) (key ^ 0xfffffca0);
        decodes[5] = (char) (decodes[0] ^ 27);
        decodes[3] = (char) (decodes[5] ^ 22);
        decodes[1] = (char) (decodes[0] ^ 1);
        decodes[7] = (char) (decodes[5] ^ 1);
        decodes[2] = (char) (decodes[7] ^ 89);
        decodes[8] = (char) (decodes[7] ^ 6);
        decodes[4] = (char) (decodes[1] ^ 0);
        decodes[6] = (char) (decodes[0] ^ 0);
        decodes[9] = (char) (decodes[4] ^ 22);
        return decodes;
    }

    /**
     * Builds 7 chars seeded at element 0. The result is the key of the string that loadFromRemote
     * passes to cServiceInfo.c.
     */
    private char[] decodeCharsG3(int key) {
        char[] decodes = new char[7];
        decodes[0] = (char) (key ^ 0x799e);
        decodes[2] = (char) (decodes[0] ^ 7);
        decodes[1] = (char) (decodes[2] ^ 26);
        decodes[3] = (char) (decodes[2] ^ 1);
        decodes[6] = (char) (decodes[1] ^ 22);
        decodes[4] = (char) (decodes[1] ^ 10);
        decodes[5] = (char) (decodes[0] ^ 48);
        return decodes;
    }

    /**
     * Builds 19 chars seeded at element 9. The result is the primary entry key in loadFromRemote,
     * checked before the fallback built by decodeCharsG.
     */
    private char[] decodeCharsC3(int key) {
        char[] decodes = new char[19];
        decodes[9] = (char) (key ^ 0x669c);
        decodes[10] = (char) (decodes[9] ^ 51);
        decodes[17] = (char) (decodes[10] ^ 2);
        decodes[7] = (char) (decodes[17] ^ 63);
        decodes[2] = (char) (decodes[10] ^ 7);
        decodes[4] = (char) (decodes[9] ^ 53);
        decodes[0] = (char) (decodes[4] ^ 23);
        decodes[11] = (char) (decodes[2] ^ 16);
        decodes[12] = (char) (decodes[17] ^ 17);
        decodes[3] = (char) (decodes[0] ^ 13);
        decodes[6] = (char) (decodes[7] ^ 54);
        decodes[13] = (char) (decodes[4] ^ 51);
        decodes[14] = (char) (decodes[10] ^ 0);
        decodes[1] = (char) (decodes[11] ^ 10);
        decodes[8] = (char) (decodes[4] ^ 6);
        decodes[5] = (char) (decodes[8] ^ 0);
        decodes[18] = (char) (decodes[4] ^ 7);
        decodes[16] = (char) (decodes[4] ^ 1);
        decodes[15] = (char) (decodes[0] ^ 12);
        return decodes;
    }

    /**
     * Builds 8 chars seeded at element 3. The result is the key of the per-name array that
     * loadFromRemote walks element by element.
     */
    private char[] decodeCharsM3(int key) {
        char[] decodes = new char[8];
        decodes[3] = (char) (key ^ 0x74df);
        decodes[2] = (char) (decodes[3] ^ 4);
        decodes[6] = (char) (decodes[3] ^ 17);
        decodes[4] = (char) (decodes[6] ^ 14);
        decodes[0] = (char) (decodes[3] ^ 5);
        decodes[1] = (char) (decodes[4] ^ 12);
        decodes[5] = (char) (decodes[4] ^ 7);
        decodes[7] = (char) (decodes[3] ^ 5);
        return decodes;
    }

    /**
     * Builds 13 chars seeded at element 0. The result is the fallback entry key in loadFromRemote,
     * read only when the primary from decodeCharsC3 is absent.
     */
    private char[] decodeCharsG(int key) {
        char[] decodes = new char[13];
        decodes[0] = (char) (key ^ 0x3efc);
        decodes[1] = (char) (decodes[0] ^ 12);
        decodes[12] = (char) (decodes[1] ^ 28);
        decodes[11] = (char) (decodes[12] ^ 3);
        decodes[5] = (char) (decodes[11] ^ 2);
        decodes[10] = (char) (decodes[11] ^ 5);
        decodes[7] = (char) (decodes[10] ^ 50);
        decodes[9] = (char) (decodes[5] ^ 29);
        decodes[8] = (char) (decodes[11] ^ 2);
        decodes[2] = (char) (decodes[10] ^ 0);
        decodes[3] = (char) (decodes[5] ^ 28);
        decodes[6] = (char) (decodes[12] ^ 10);
        decodes[4] = (char) (decodes[8] ^ 6);
        return decodes;
    }

    /**
     * Builds 14 chars seeded at element 11. The result is the log tag used for every Logger call
     * in loadFromRemote.
     */
    private char[] decodeCharsX(int key) {
        char[] decodes = new char[14];
        decodes[11] = (char) (key ^ 0xffffff54);
        decodes[3] = (char) (decodes[11] ^ 19);
        decodes[12] = (char) (decodes[11] ^ 36);
        decodes[7] = (char) (decodes[3] ^ 15);
        decodes[10] = (char) (decodes[11] ^ 23);
        decodes[0] = (char) (decodes[10] ^ 41);
        decodes[13] = (char) (decodes[0] ^ 125);
        decodes[5] = (char) (decodes[0] ^ 1);
        decodes[1] = (char) (decodes[13] ^ 94);
        decodes[2] = (char) (decodes[13] ^ 82);
        decodes[4] = (char) (decodes[2] ^ 15);
        decodes[9] = (char) (decodes[2] ^ 4);
        decodes[6] = (char) (decodes[3] ^ 0);
        decodes[8] = (char) (decodes[10] ^ 4);
        return decodes;
    }

    /**
     * Builds 38 chars seeded at element 33. loadFromRemote logs the result at verbose level when a
     * detail object has neither entry key.
     */
    private char[] decodeCharsQ(int key) {
        char[] decodes = new char[38];
        decodes[33] = (char) (key ^ 0xffffc8ca);
        decodes[0] = (char) (decodes[33] ^ 52);
        decodes[35] = (char) (decodes[33] ^ 40);
        decodes[1] = (char) (decodes[33] ^ 34);
        decodes[11] = (char) (decodes[1] ^ 69);
        decodes[28] = (char) (decodes[0] ^ 1);
        decodes[23] = (char) (decodes[1] ^ 11);
        decodes[14] = (char) (decodes[23] ^ 8);
        decodes[26] = (char) (decodes[0] ^ 10);
        decodes[32] = (char) (decodes[14] ^ 7);
        decodes[31] = (char) (decodes[32] ^ 4);
        decodes[24] = (char) (decodes[11] ^ 84);
        decodes[19] = (char) (decodes[1] ^ 69);
        decodes[37] = (char) (decodes[35] ^ 31);
        decodes[2] = (char) (decodes[26] ^ 11);
        decodes[15] = (char) (decodes[35] ^ 14);
        decodes[12] = (char) (decodes[26] ^ 29);
        decodes[8] = (char) (decodes[0] ^ 6);
        decodes[5] = (char) (decodes[11] ^ 67);
        decodes[3] = (char) (decodes[33] ^ 49);
        decodes[36] = (char) (decodes[11] ^ 85);
        decodes[20] = (char) (decodes[31] ^ 6);
        decodes[18] = (char) (decodes[33] ^ 51);
        decodes[21] = (char) (decodes[1] ^ 10);
        decodes[22] = (char) (decodes[14] ^ 19);
        decodes[30] = (char) (decodes[15] ^ 19);
        decodes[25] = (char) (decodes[28] ^ 0);
        decodes[9] = (char) (decodes[18] ^ 7);
        decodes[7] = (char) (decodes[22] ^ 85);
        decodes[27] = (char) (decodes[19] ^ 111);
        decodes[16] = (char) (decodes[5] ^ 22);
        decodes[17] = (char) (decodes[23] ^ 2);
        decodes[13] = (char) (decodes[23] ^ 11);
        decodes[34] = (char) (decodes[36] ^ 7);
        decodes[6] = (char) (decodes[24] ^ 17);
        decodes[10] = (char) (decodes[36] ^ 16);
        decodes[29] = (char) (decodes[7] ^ 97);
        decodes[4] = (char) (decodes[15] ^ 8);
        return decodes;
    }

    /**
     * Builds 18 chars seeded at element 11. The result is the primary name key in loadFromRemote,
     * checked before the fallback from decodeCharsD3.
     */
    private char[] decodeCharsY(int key) {
        char[] decodes = new char[18];
        decodes[11] = (char) (key ^ 0xffffb415);
        decodes[12] = (char) (decodes[11] ^ 4);
        decodes[13] = (char) (decodes[12] ^ 38);
        decodes[16] = (char) (decodes[12] ^ 20);
        decodes[1] = (char) (decodes[13] ^ 40);
        decodes[2] = (char) (decodes[11] ^ 16);
        decodes[0] = (char) (decodes[12] ^ 2);
        decodes[8] = (char) (decodes[1] ^ 29);
        decodes[17] = (char) (decodes[1] ^ 31);
        decodes[7] = (char) (decodes[11] ^ 42);
        decodes[14] = (char) (decodes[1] ^ 29);
        decodes[15] = (char) (decodes[7] ^ 32);
        decodes[6] = (char) (decodes[8] ^ 11);
        decodes[10] = (char) (decodes[2] ^ 7);
        decodes[4] = (char) (decodes[0] ^ 23);
        decodes[3] = (char) (decodes[0] ^ 13);
        decodes[5] = (char) (decodes[16] ^ 7);
        decodes[9] = (char) (decodes[15] ^ 46);
        return decodes;
    }

    /**
     * Builds 8 chars seeded at element 2. The result names the top-level object of the remote JSON
     * whose keys are iterated.
     */
    private char[] decodeCharsFromA(int key) {
        char[] decodes = new char[8];
        decodes[2] = (char) (key ^ 0x36e1);
        decodes[7] = (char) (decodes[2] ^ 1);
        decodes[0] = (char) (decodes[7] ^ 0);
        decodes[4] = (char) (decodes[0] ^ 26);
        decodes[6] = (char) (decodes[4] ^ 12);
        decodes[5] = (char) (decodes[6] ^ 6);
        decodes[3] = (char) (decodes[5] ^ 21);
        decodes[1] = (char) (decodes[0] ^ 22);
        return decodes;
    }

    /**
     * Builds 70 chars seeded at element 38. The result is the fixed part of the warning logged
     * when loadFromRemote catches a JSONException.
     */
    private char[] decodeCharsZ(int key) {
        char[] decodes = new char[70];
        decodes[38] = (char) (key ^ 0x5b58);
        decodes[36] = (char) (decodes[38] ^ 16);
        decodes[10] = (char) (decodes[36] ^ 6);
        decodes[6] = (char) (decodes[36] ^ 68);
        decodes[8] = (char) (decodes[6] ^ 1);
        decodes[39] = (char) (decodes[38] ^ 69);
        decodes[17] = (char) (decodes[6] ^ 66);
        decodes[0] = (char) (decodes[8] ^ 64);
        decodes[14] = (char) (decodes[0] ^ 25);
        decodes[52] = (char) (decodes[14] ^ 12);
        decodes[31] = (char) (decodes[17] ^ 83);
        decodes[35] = (char) (decodes[39] ^ 65);
        decodes[46] = (char) (decodes[39] ^ 78);
        decodes[64] = (char) (decodes[36] ^ 22);
        decodes[50] = (char) (decodes[0] ^ 9);
        decodes[25] = (char) (decodes[10] ^ 83);
        decodes[1] = (char) (decodes[50] ^ 24);
        decodes[4] = (char) (decodes[50] ^ 28);
        decodes[33] = (char) (decodes[14] ^ 12);
        decodes[66] = (char) (decodes[39] ^ 1);
        decodes[54] = (char) (decodes[39] ^ 80);
        decodes[27] = (char) (decodes[33] ^ 4);
        decodes[15] = (char) (decodes[31] ^ 67);
        decodes[49] = (char) (decodes[46] ^ 26);
        decodes[2] = (char) (decodes[46] ^ 28);
        decodes[45] = (char) (decodes[2] ^ 29);
        decodes[34] = (char) (decodes[33] ^ 6);
        decodes[37] = (char) (decodes[38] ^ 22);
        decodes[48] = (char) (decodes[15] ^ 16);
        decodes[7] = (char) (decodes[45] ^ 65);
        decodes[30] = (char) (decodes[8] ^ 85);
        decodes[22] = (char) (decodes[27] ^ 13);
        decodes[42] = (char) (decodes[35] ^ 65);
        decodes[5] = (char) (decodes[50] ^ 89);
        decodes[53] = (char) (decodes[37] ^ 93);
        decodes[63] = (char) (decodes[0] ^ 21);
        decodes[19] = (char) (decodes[50] ^ 31);
        decodes[59] = (char) (decodes[54] ^ 21);
        decodes[41] = (char) (decodes[35] ^ 7);
        decodes[16] = (char) (decodes[7] ^ 75);
        decodes[3] = (char) (decodes[46] ^ 29);
        decodes[61] = (char) (decodes[63] ^ 6);
        decodes[26] = (char) (decodes[36] ^ 24);
        decodes[32] = (char) (decodes[1] ^ 3);
        decodes[47] = (char) (decodes[46] ^ 78);
        decodes[9] = (char) (decodes[39] ^ 0);
        decodes[43] = (char) (decodes[34] ^ 9);
        decodes[28] = (char) (decodes[27] ^ 24);
        decodes[21] = (char) (decodes[32] ^ 11);
        decodes[57] = (char) (decodes[16] ^ 4);
        decodes[40] = (char) (decodes[37] ^ 28);
        decodes[12] = (char) (decodes[52] ^ 23);
        decodes[58] = (char) (decodes[35] ^ 18);
        decodes[23] = (char) (decodes[57] ^ 4);
        decodes[20] = (char) (decodes[15] ^ 2);
        decodes[24] = (char) (decodes[63] ^ 1);
        decodes[29] = (char) (decodes[16] ^ 7);
        decodes[18] = (char) (decodes[5] ^ 0);
        decodes[56] = (char) (decodes[41] ^ 3);
        decodes[11] = (char) (decodes[38] ^ 0);
        decodes[62] = (char) (decodes[23] ^ 13);
        decodes[60] = (char) (decodes[49] ^ 84);
        decodes[69] = (char) (decodes[22] ^ 31);
        decodes[51] = (char) (decodes[56] ^ 9);
        decodes[65] = (char) (decodes[29] ^ 9);
        decodes[68] = (char) (decodes[31] ^ 5);
        decodes[13] = (char) (decodes[3] ^ 5);
        decodes[44] = (char) (decodes[61] ^ 16);
        decodes[55] = (char) (decodes[3] ^ 31);
        decodes[67] = (char) (decodes[5] ^ 0);
        return decodes;
    }

    /**
     * Builds one entry per key of the given object. Returns an empty list if any entry
     * has no string array or the JSON is malformed.
     */
    private List<b> parseServiceEntries(JSONObject serviceEntryObject) {
        // The two array keys and the log tag are rebuilt on every call from these XOR chains.
        // fallbackArrayKey is read only for entries that lack primaryArrayKey.
        char[] fallbackKeyChars = new char[9];
        fallbackKeyChars[7] = (char) (0xffffb15a ^ 0xffffb13f);
        fallbackKeyChars[2] = (char) (fallbackKeyChars[7] ^ 0x10);
        fallbackKeyChars[0] = (char) (fallbackKeyChars[2] ^ 0x16);
        fallbackKeyChars[6] = (char) (fallbackKeyChars[7] ^ 0xc);
        fallbackKeyChars[5] = (char) (fallbackKeyChars[6] ^ 0x1b);
        fallbackKeyChars[3] = (char) (fallbackKeyChars[2] ^ 0x1b);
        fallbackKeyChars[1] = (char) (fallbackKeyChars[6] ^ 6);
        fallbackKeyChars[4] = (char) (fallbackKeyChars[1] ^ 0x1b);
        fallbackKeyChars[8] = (char) (fallbackKeyChars[7] ^ 0x16);
        String fallbackArrayKey = new String(fallbackKeyChars).intern();
        char[] primaryKeyChars = new char[16];
        primaryKeyChars[15] = (char) (0x1c60 ^ 0x1c13);
        primaryKeyChars[0] = (char) (primaryKeyChars[15] ^ 0x10);
        primaryKeyChars[10] = (char) (primaryKeyChars[15] ^ 1);
        primaryKeyChars[9] = (char) (primaryKeyChars[10] ^ 0x3d);
        primaryKeyChars[14] = (char) (primaryKeyChars[0] ^ 2);
        primaryKeyChars[8] = (char) (primaryKeyChars[9] ^ 0x3c);
        primaryKeyChars[1] = (char) (primaryKeyChars[8] ^ 0x1c);
        primaryKeyChars[4] = (char) (primaryKeyChars[9] ^ 0x3b);
        primaryKeyChars[12] = (char) (primaryKeyChars[15] ^ 1);
        primaryKeyChars[7] = (char) (primaryKeyChars[15] ^ 0x16);
        primaryKeyChars[3] = (char) (primaryKeyChars[10] ^ 0x1c);
        primaryKeyChars[13] = (char) (primaryKeyChars[4] ^ 0x11);
        primaryKeyChars[11] = (char) (primaryKeyChars[4] ^ 0x35);
        primaryKeyChars[2] = (char) (primaryKeyChars[14] ^ 0x14);
        primaryKeyChars[5] = (char) (primaryKeyChars[0] ^ 0x11);
        primaryKeyChars[6] = (char) (primaryKeyChars[3] ^ 7);
        String primaryArrayKey = new String(primaryKeyChars).intern();
        char[] tagChars = new char[14];
        tagChars[3] = (char) (0x3dcc ^ 0x3dad);
        tagChars[13] = (char) (tagChars[3] ^ 0x50);
        tagChars[11] = (char) (tagChars[3] ^ 0x13);
        tagChars[12] = (char) (tagChars[3] ^ 0x37);
        tagChars[2] = (char) (tagChars[13] ^ 0x52);
        tagChars[8] = (char) (tagChars[12] ^ 0x37);
        tagChars[10] = (char) (tagChars[8] ^ 4);
        tagChars[0] = (char) (tagChars[2] ^ 0x2f);
        tagChars[9] = (char) (tagChars[8] ^ 6);
        tagChars[5] = (char) (tagChars[8] ^ 0x2c);
        tagChars[1] = (char) (tagChars[8] ^ 0xe);
        tagChars[7] = (char) (tagChars[3] ^ 0xf);
        tagChars[6] = (char) (tagChars[1] ^ 0xe);
        tagChars[4] = (char) (tagChars[11] ^ 0x1e);
        String logTag = new String(tagChars).intern();
        // Any JSONException raised by a lookup inside this try ends the whole parse with an empty
        // list, even if earlier keys were fully built. This includes a value that is not an object
        // and a missing string field.
        try {
            // Capacity 16 only sizes the backing array; the list still grows when the object has
            // more keys.
            List<b> defaultServices = new ArrayList<>(16);
            b defaultService;
            // The result list follows the order that keys() yields.
            Iterator keyNames = serviceEntryObject.keys();
            while (keyNames.hasNext()) {
                String svrName = (String) keyNames.next();
                // A fresh b per key. It is added to defaultServices only at the end of the
                // iteration, after its array has been read.
                defaultService = new b();
                defaultService.b(svrName);
                // getJSONObject throws when the value under this key is not a JSON object, which
                // sends control to the catch.
                JSONObject svrDetail = serviceEntryObject.getJSONObject(svrName);
                // This field key and the next are rebuilt inside the loop, once for every entry.
                char[] firstFieldChars = new char[4];
                firstFieldChars[1] = (char) (0x7b78 ^ 0x7b19);
                firstFieldChars[0] = (char) (firstFieldChars[1] ^ 0xf);
                firstFieldChars[3] = (char) (firstFieldChars[0] ^ 0xb);
                firstFieldChars[2] = (char) (firstFieldChars[1] ^ 0xc);
                // getString throws when this field is absent, so an entry missing it discards the
                // whole result through the catch.
                defaultService.c(svrDetail.getString(new String(firstFieldChars).intern()));
                char[] secondFieldChars = new char[11];
                secondFieldChars[6] = (char) (0xfffff50e ^ 0xfffff57e);
                secondFieldChars[10] = (char) (secondFieldChars[6] ^ 0x1e);
                secondFieldChars[7] = (char) (secondFieldChars[10] ^ 0x1a);
                secondFieldChars[0] = (char) (secondFieldChars[7] ^ 0x10);
                secondFieldChars[4] = (char) (secondFieldChars[0] ^ 0x16);
                secondFieldChars[3] = (char) (secondFieldChars[4] ^ 0x11);
                secondFieldChars[1] = (char) (secondFieldChars[6] ^ 0x15);
                secondFieldChars[2] = (char) (secondFieldChars[4] ^ 1);
                secondFieldChars[9] = (char) (secondFieldChars[0] ^ 0xb);
                secondFieldChars[5] = (char) (secondFieldChars[4] ^ 0x1b);
                secondFieldChars[8] = (char) (secondFieldChars[1] ^ 0xc);
                // The second field is required in the same way as the first; its absence also ends
                // in the catch with an empty list.
                defaultService
                    .a(svrDetail.getString(new String(secondFieldChars).intern()));
                JSONArray serviceEntries;
                // When both array keys are present, the primary wins. The fallback is consulted
                // only when the primary is missing.
                if (svrDetail.has(primaryArrayKey)) {
                    serviceEntries = svrDetail.getJSONArray(primaryArrayKey);
                } else if (svrDetail.has(fallbackArrayKey)) {
                    serviceEntries = svrDetail.getJSONArray(fallbackArrayKey);
                } else {
                    // Neither array key exists. The code builds a fixed warning, logs it under
                    // logTag, and nulls the array so the check below ends the parse.
                    char[] missingChars = new char[64];
                    missingChars[50] = (char) (0xffff91c5 ^ 0xffff91b7);
                    missingChars[53] = (char) (missingChars[50] ^ 1);
                    missingChars[27] = (char) (missingChars[53] ^ 6);
                    missingChars[48] = (char) (missingChars[50] ^ 0x1c);
                    missingChars[39] = (char) (missingChars[50] ^ 0x1d);
                    missingChars[30] = (char) (missingChars[53] ^ 0x1b);
                    missingChars[55] = (char) (missingChars[50] ^ 0x1d);
                    missingChars[17] = (char) (missingChars[50] ^ 0);
                    missingChars[2] = (char) (missingChars[17] ^ 0);
                    missingChars[46] = (char) (missingChars[30] ^ 7);
                    missingChars[6] = (char) (missingChars[46] ^ 0x1b);
                    missingChars[61] = (char) (missingChars[50] ^ 0x13);
                    missingChars[14] = (char) (missingChars[46] ^ 0x16);
                    missingChars[59] = (char) (missingChars[14] ^ 0xb);
                    missingChars[34] = (char) (missingChars[2] ^ 0x1c);
                    missingChars[44] = (char) (missingChars[27] ^ 0x55);
                    missingChars[12] = (char) (missingChars[34] ^ 0x1a);
                    missingChars[23] = (char) (missingChars[50] ^ 0x52);
                    missingChars[4] = (char) (missingChars[2] ^ 0x17);
                    missingChars[45] = (char) (missingChars[61] ^ 2);
                    missingChars[22] = (char) (missingChars[23] ^ 0x41);
                    missingChars[5] = (char) (missingChars[14] ^ 0x17);
                    missingChars[28] = (char) (missingChars[39] ^ 0x1f);
                    missingChars[11] = (char) (missingChars[12] ^ 0x1a);
                    missingChars[16] = (char) (missingChars[46] ^ 0);
                    missingChars[1] = (char) (missingChars[12] ^ 1);
                    missingChars[7] = (char) (missingChars[5] ^ 0x4e);
                    missingChars[31] = (char) (missingChars[23] ^ 0x41);
                    missingChars[51] = (char) (missingChars[14] ^ 0x10);
                    missingChars[26] = (char) (missingChars[55] ^ 0);
                    missingChars[43] = (char) (missingChars[51] ^ 0xe);
                    missingChars[9] = (char) (missingChars[23] ^ 0x4f);
                    missingChars[10] = (char) (missingChars[53] ^ 6);
                    missingChars[33] = (char) (missingChars[30] ^ 0x48);
                    missingChars[25] = (char) (missingChars[4] ^ 0x17);
                    missingChars[15] = (char) (missingChars[50] ^ 0x52);
                    missingChars[38] = (char) (missingChars[2] ^ 0x11);
                    missingChars[60] = (char) (missingChars[9] ^ 0xa);
                    missingChars[56] = (char) (missingChars[53] ^ 1);
                    missingChars[42] = (char) (missingChars[46] ^ 6);
                    missingChars[58] = (char) (missingChars[7] ^ 0x41);
                    missingChars[62] = (char) (missingChars[46] ^ 0x1c);
                    missingChars[21] = (char) (missingChars[26] ^ 0xa);
                    missingChars[36] = (char) (missingChars[5] ^ 0x1a);
                    missingChars[29] = (char) (missingChars[36] ^ 0x54);
                    missingChars[8] = (char) (missingChars[51] ^ 0xa);
                    missingChars[37] = (char) (missingChars[61] ^ 0x41);
                    missingChars[32] = (char) (missingChars[33] ^ 0x53);
                    missingChars[63] = (char) (missingChars[43] ^ 0x49);
                    missingChars[41] = (char) (missingChars[34] ^ 8);
                    missingChars[24] = (char) (missingChars[26] ^ 8);
                    missingChars[57] = (char) (missingChars[41] ^ 0x46);
                    missingChars[19] = (char) (missingChars[58] ^ 0);
                    missingChars[18] = (char) (missingChars[26] ^ 0x4f);
                    missingChars[47] = (char) (missingChars[44] ^ 0x55);
                    missingChars[35] = (char) (missingChars[50] ^ 0x1d);
                    missingChars[52] = (char) (missingChars[57] ^ 0x45);
                    missingChars[3] = (char) (missingChars[33] ^ 0x52);
                    missingChars[13] = (char) (missingChars[55] ^ 0x1d);
                    missingChars[20] = (char) (missingChars[58] ^ 0x13);
                    missingChars[0] = (char) (missingChars[39] ^ 0xc);
                    missingChars[40] = (char) (missingChars[11] ^ 0);
                    missingChars[49] = (char) (missingChars[26] ^ 0x1b);
                    missingChars[54] = (char) (missingChars[56] ^ 0x52);
                    Logger.w(logTag, new String(missingChars).intern());
                    serviceEntries = null;
                }
                // Capacity 16 is only an initial size. The set is created before the empty check
                // and is simply dropped when the method returns early.
                Set<String> values = new HashSet<>(16);
                // A missing or empty array returns a new empty list at once and drops entries
                // already collected. One bad entry therefore empties the result whatever its
                // position. Example: keys A with two values and B with [] give an empty list
                // whether A or B is iterated first.
                if (serviceEntries == null || serviceEntries.length() == 0) {
                    return new ArrayList<>();
                }
                // Duplicates collapse in the HashSet. An array of x, x, y gives a set of size 2,
                // and the set does not keep array order.
                for (int i = 0; i < serviceEntries.length(); i++) {
                    values.add((String) serviceEntries.get(i));
                }
                // The set is handed over only after it is fully filled, and the entry is appended
                // right after.
                defaultService.a(values);
                defaultServices.add(defaultService);
            }
            return defaultServices;
        } catch (JSONException e) {
            // JSON failure path: the fixed warning text is built here and logged below together
            // with the exception's message.
            char[] errorChars = new char[56];
            errorChars[26] = (char) (0xc63 ^ 0xc43);
            errorChars[45] = (char) (errorChars[26] ^ 0x53);
            errorChars[13] = (char) (errorChars[45] ^ 0x34);
            errorChars[29] = (char) (errorChars[45] ^ 0xa);
            errorChars[37] = (char) (errorChars[26] ^ 0);
            errorChars[52] = (char) (errorChars[45] ^ 0x5d);
            errorChars[5] = (char) (errorChars[26] ^ 0);
            errorChars[34] = (char) (errorChars[37] ^ 0x53);
            errorChars[42] = (char) (errorChars[34] ^ 0x16);
            errorChars[23] = (char) (errorChars[29] ^ 0x15);
            errorChars[21] = (char) (errorChars[42] ^ 4);
            errorChars[24] = (char) (errorChars[21] ^ 4);
            errorChars[46] = (char) (errorChars[42] ^ 0x45);
            errorChars[7] = (char) (errorChars[29] ^ 0x16);
            errorChars[31] = (char) (errorChars[13] ^ 0x22);
            errorChars[18] = (char) (errorChars[21] ^ 0x12);
            errorChars[4] = (char) (errorChars[26] ^ 0x45);
            errorChars[51] = (char) (errorChars[24] ^ 2);
            errorChars[41] = (char) (errorChars[23] ^ 0);
            errorChars[14] = (char) (errorChars[51] ^ 0x15);
            errorChars[27] = (char) (errorChars[34] ^ 0x1e);
            errorChars[10] = (char) (errorChars[23] ^ 0x18);
            errorChars[11] = (char) (errorChars[10] ^ 6);
            errorChars[0] = (char) (errorChars[27] ^ 0x1d);
            errorChars[50] = (char) (errorChars[31] ^ 0xb);
            errorChars[49] = (char) (errorChars[34] ^ 0x1c);
            errorChars[20] = (char) (errorChars[34] ^ 0x15);
            errorChars[22] = (char) (errorChars[14] ^ 0x1b);
            errorChars[19] = (char) (errorChars[26] ^ 0);
            errorChars[2] = (char) (errorChars[37] ^ 0x52);
            errorChars[38] = (char) (errorChars[11] ^ 1);
            errorChars[9] = (char) (errorChars[2] ^ 0x1c);
            errorChars[53] = (char) (errorChars[18] ^ 0x53);
            errorChars[33] = (char) (errorChars[50] ^ 4);
            errorChars[40] = (char) (errorChars[41] ^ 0x15);
            errorChars[1] = (char) (errorChars[11] ^ 0x13);
            errorChars[48] = (char) (errorChars[21] ^ 0x13);
            errorChars[8] = (char) (errorChars[45] ^ 6);
            errorChars[25] = (char) (errorChars[7] ^ 0xb);
            errorChars[43] = (char) (errorChars[8] ^ 0x55);
            errorChars[39] = (char) (errorChars[49] ^ 0x1b);
            errorChars[12] = (char) (errorChars[18] ^ 0xa);
            errorChars[32] = (char) (errorChars[5] ^ 0);
            errorChars[55] = (char) (errorChars[20] ^ 0x15);
            errorChars[6] = (char) (errorChars[10] ^ 0x17);
            errorChars[3] = (char) (errorChars[11] ^ 1);
            errorChars[44] = (char) (errorChars[37] ^ 0x49);
            errorChars[17] = (char) (errorChars[51] ^ 0x17);
            errorChars[54] = (char) (errorChars[19] ^ 5);
            errorChars[47] = (char) (errorChars[31] ^ 0x12);
            errorChars[35] = (char) (errorChars[8] ^ 0x1a);
            errorChars[15] = (char) (errorChars[52] ^ 0x41);
            errorChars[30] = (char) (errorChars[44] ^ 0xb);
            errorChars[16] = (char) (errorChars[51] ^ 0x12);
            errorChars[28] = (char) (errorChars[44] ^ 8);
            errorChars[36] = (char) (errorChars[6] ^ 0xd);
            // Only the anonymized exception message is logged, next to the fixed text under the
            // same tag as the missing-array warning.
            Logger.w(
                logTag,
                new String(errorChars).intern(),
                StringUtils.anonymizeMessage(e.getMessage()));
            // A new empty list rather than a partial one, so callers never see a subset of the
            // object's entries.
            return new ArrayList<>();
        }
    }

    /**
     * Parses the entries of the given object; the array argument is not used.
     *
     * @param servicesJsonArray not used
     * @param serviceEntryObject object whose keys name the entries
     * @return the parsed entries, or an empty list if the object is null or empty
     */
    public List<b> a(
            JSONArray servicesJsonArray, JSONObject serviceEntryObject) {
        // length() counts keys, so both null and {} return a new empty list without reaching
        // parseServiceEntries.
        if (null == serviceEntryObject || 0 == serviceEntryObject.length()) {
            return new ArrayList<>();
        }
        // parseServiceEntries builds a new list on every path, so each caller gets its own list.
        return parseServiceEntries(serviceEntryObject);
    }

    /**
     * mAppName is parsed as JSON text despite its name. The method returns 0 only when the
     * section, the text field, the long field and a non-empty array are all present, and -1
     * otherwise.
     */
    @Override
    public int loadFromLocal(String mAppName) {
        // serviceInfo is replaced before parsing starts. A failed parse therefore still leaves a new model
        // in serviceInfo, and the previous one is no longer reachable through it.
        serviceInfo = new com.huawei.hms.framework.network.grs.local.model.a();
        try {
            // Malformed text throws here. The fresh model set above then stays in serviceInfo
            // without these values, and the catch returns -1.
            JSONObject jsonObject = new JSONObject(mAppName);
            char[] sectionChars = new char[11];
            sectionChars[9] = (char) (0xfffff956 ^ 0xfffff939);
            sectionChars[2] = (char) (sectionChars[9] ^ 0x1f);
            sectionChars[1] = (char) (sectionChars[9] ^ 0x1f);
            sectionChars[0] = (char) (sectionChars[1] ^ 0x11);
            sectionChars[4] = (char) (sectionChars[1] ^ 0x19);
            sectionChars[6] = (char) (sectionChars[4] ^ 8);
            sectionChars[3] = (char) (sectionChars[0] ^ 0xd);
            sectionChars[10] = (char) (sectionChars[4] ^ 7);
            sectionChars[7] = (char) (sectionChars[0] ^ 0x15);
            sectionChars[8] = (char) (sectionChars[6] ^ 8);
            sectionChars[5] = (char) (sectionChars[10] ^ 0xd);
            // getJSONObject throws when the section is missing or not an object, which jumps to
            // the catch and returns -1.
            JSONObject section = jsonObject.getJSONObject(new String(sectionChars).intern());
            char[] textKeyChars = new char[4];
            textKeyChars[1] = (char) (0xffffb71f ^ 0xffffb77e);
            textKeyChars[2] = (char) (textKeyChars[1] ^ 0xc);
            textKeyChars[3] = (char) (textKeyChars[1] ^ 4);
            textKeyChars[0] = (char) (textKeyChars[1] ^ 0xf);
            // getString throws when the text field is absent, so a section without it also ends in
            // the catch.
            String textValue = section.getString(new String(textKeyChars).intern());
            char[] longKeyChars = new char[12];
            longKeyChars[1] = (char) (0x797e ^ 0x791f);
            longKeyChars[11] = (char) (longKeyChars[1] ^ 0xd);
            longKeyChars[10] = (char) (longKeyChars[1] ^ 0xe);
            longKeyChars[7] = (char) (longKeyChars[1] ^ 0xf);
            longKeyChars[9] = (char) (longKeyChars[11] ^ 0x1e);
            longKeyChars[4] = (char) (longKeyChars[9] ^ 0x17);
            longKeyChars[0] = (char) (longKeyChars[4] ^ 6);
            longKeyChars[5] = (char) (longKeyChars[10] ^ 0x2c);
            longKeyChars[3] = (char) (longKeyChars[1] ^ 9);
            longKeyChars[2] = (char) (longKeyChars[5] ^ 0x20);
            longKeyChars[8] = (char) (longKeyChars[7] ^ 0x1a);
            longKeyChars[6] = (char) (longKeyChars[10] ^ 0);
            // getLong throws when the field is missing or cannot be read as a long.
            long longValue = section.getLong(new String(longKeyChars).intern());
            char[] arrayKeyChars = new char[8];
            arrayKeyChars[1] = (char) (0xffff81b1 ^ 0xffff81d4);
            arrayKeyChars[5] = (char) (arrayKeyChars[1] ^ 6);
            arrayKeyChars[7] = (char) (arrayKeyChars[1] ^ 0x16);
            arrayKeyChars[3] = (char) (arrayKeyChars[5] ^ 0x15);
            arrayKeyChars[6] = (char) (arrayKeyChars[7] ^ 0x16);
            arrayKeyChars[0] = (char) (arrayKeyChars[1] ^ 0x16);
            arrayKeyChars[2] = (char) (arrayKeyChars[1] ^ 0x17);
            arrayKeyChars[4] = (char) (arrayKeyChars[7] ^ 0x1a);
            // Only the length of this array is used. Its elements are not read or stored anywhere
            // in this method.
            JSONArray entries = section.getJSONArray(new String(arrayKeyChars).intern());
            // The text and long values are handed to serviceInfo before the array check, so they stay there
            // even when the method then returns -1.
            serviceInfo.b(textValue);
            serviceInfo.a(longValue);
            // An empty array gives -1 without logging, unlike the JSON failure path, which logs a
            // warning first.
            if (entries == null || entries.length() == 0) {
                return -1;
            }
        } catch (JSONException e) {
            // JSON failure path: this method builds its own tag chars rather than sharing a tag
            // with the other loaders, then builds the fixed message.
            char[] tagChars = new char[14];
            tagChars[8] = (char) (0xffffbda5 ^ 0xffffbdc4);
            tagChars[0] = (char) (tagChars[8] ^ 0x2d);
            tagChars[10] = (char) (tagChars[0] ^ 0x29);
            tagChars[2] = (char) (tagChars[8] ^ 2);
            tagChars[5] = (char) (tagChars[8] ^ 0x2c);
            tagChars[6] = (char) (tagChars[8] ^ 0);
            tagChars[11] = (char) (tagChars[2] ^ 0x11);
            tagChars[1] = (char) (tagChars[5] ^ 0x22);
            tagChars[3] = (char) (tagChars[8] ^ 0);
            tagChars[4] = (char) (tagChars[10] ^ 9);
            tagChars[9] = (char) (tagChars[11] ^ 0x15);
            tagChars[7] = (char) (tagChars[9] ^ 9);
            tagChars[13] = (char) (tagChars[2] ^ 0x52);
            tagChars[12] = (char) (tagChars[0] ^ 0x1a);
            char[] errorChars = new char[50];
            errorChars[26] = (char) (0xffffafee ^ 0xffffafce);
            errorChars[25] = (char) (errorChars[26] ^ 0x45);
            errorChars[19] = (char) (errorChars[25] ^ 1);
            errorChars[13] = (char) (errorChars[25] ^ 0x45);
            errorChars[33] = (char) (errorChars[19] ^ 0x10);
            errorChars[36] = (char) (errorChars[33] ^ 0x11);
            errorChars[11] = (char) (errorChars[33] ^ 0x15);
            errorChars[20] = (char) (errorChars[25] ^ 0x45);
            errorChars[27] = (char) (errorChars[13] ^ 0x4a);
            errorChars[48] = (char) (errorChars[13] ^ 5);
            errorChars[37] = (char) (errorChars[26] ^ 0);
            errorChars[22] = (char) (errorChars[27] ^ 0xb);
            errorChars[24] = (char) (errorChars[27] ^ 8);
            errorChars[14] = (char) (errorChars[48] ^ 0x43);
            errorChars[7] = (char) (errorChars[25] ^ 0x15);
            errorChars[3] = (char) (errorChars[48] ^ 0x56);
            errorChars[15] = (char) (errorChars[22] ^ 0);
            errorChars[17] = (char) (errorChars[37] ^ 0x4c);
            errorChars[47] = (char) (errorChars[48] ^ 5);
            errorChars[35] = (char) (errorChars[7] ^ 0x1c);
            errorChars[30] = (char) (errorChars[14] ^ 8);
            errorChars[31] = (char) (errorChars[33] ^ 0x54);
            errorChars[46] = (char) (errorChars[27] ^ 0x44);
            errorChars[38] = (char) (errorChars[17] ^ 5);
            errorChars[6] = (char) (errorChars[3] ^ 0x12);
            errorChars[5] = (char) (errorChars[35] ^ 0x4c);
            errorChars[16] = (char) (errorChars[15] ^ 8);
            errorChars[40] = (char) (errorChars[6] ^ 0x41);
            errorChars[9] = (char) (errorChars[48] ^ 0x47);
            errorChars[41] = (char) (errorChars[37] ^ 0x57);
            errorChars[28] = (char) (errorChars[22] ^ 0x12);
            errorChars[10] = (char) (errorChars[30] ^ 0xb);
            errorChars[49] = (char) (errorChars[31] ^ 0x53);
            errorChars[21] = (char) (errorChars[38] ^ 4);
            errorChars[2] = (char) (errorChars[46] ^ 0x5c);
            errorChars[8] = (char) (errorChars[13] ^ 0x50);
            errorChars[45] = (char) (errorChars[5] ^ 0x47);
            errorChars[4] = (char) (errorChars[36] ^ 0);
            errorChars[12] = (char) (errorChars[28] ^ 0x1d);
            errorChars[32] = (char) (errorChars[6] ^ 0x12);
            errorChars[42] = (char) (errorChars[12] ^ 0x1c);
            errorChars[34] = (char) (errorChars[35] ^ 0x15);
            errorChars[29] = (char) (errorChars[5] ^ 0x4f);
            errorChars[18] = (char) (errorChars[4] ^ 0);
            errorChars[43] = (char) (errorChars[40] ^ 0x4f);
            errorChars[0] = (char) (errorChars[28] ^ 3);
            errorChars[39] = (char) (errorChars[41] ^ 4);
            errorChars[44] = (char) (errorChars[43] ^ 1);
            errorChars[1] = (char) (errorChars[9] ^ 3);
            errorChars[23] = (char) (errorChars[5] ^ 0x59);
            // The exception message goes through StringUtils.anonymizeMessage before it is logged.
            Logger.w(
                    new String(tagChars).intern(),
                    new String(errorChars).intern(),
                    StringUtils.anonymizeMessage(e.getMessage()));
            return -1;
        }
        // Reached only when parsing succeeded and the array had at least one element.
        return 0;
    }

    /**
     * packageName is parsed as JSON text. Returns 0 whenever a service object is found, even if it
     * is empty or its entries fail to parse. Returns -1 when the text is malformed or neither key
     * is present.
     */
    @Override
    public int loadFromCache(String packageName) {
        // Both object keys and the log tag are rebuilt on each call. The fallback key is read only
        // when the primary is absent from the top-level object.
        char[] fallbackKeyChars = new char[13];
        fallbackKeyChars[0] = (char) (0x7c1 ^ 0x7a2);
        fallbackKeyChars[7] = (char) (fallbackKeyChars[0] ^ 0x24);
        fallbackKeyChars[9] = (char) (fallbackKeyChars[7] ^ 0x28);
        fallbackKeyChars[10] = (char) (fallbackKeyChars[0] ^ 0x16);
        fallbackKeyChars[5] = (char) (fallbackKeyChars[10] ^ 7);
        fallbackKeyChars[2] = (char) (fallbackKeyChars[10] ^ 0);
        fallbackKeyChars[12] = (char) (fallbackKeyChars[7] ^ 0x34);
        fallbackKeyChars[3] = (char) (fallbackKeyChars[0] ^ 0xd);
        fallbackKeyChars[6] = (char) (fallbackKeyChars[5] ^ 0xb);
        fallbackKeyChars[1] = (char) (fallbackKeyChars[10] ^ 0x1a);
        fallbackKeyChars[8] = (char) (fallbackKeyChars[9] ^ 0x1d);
        fallbackKeyChars[11] = (char) (fallbackKeyChars[2] ^ 5);
        fallbackKeyChars[4] = (char) (fallbackKeyChars[0] ^ 0x17);
        String fallbackKey = new String(fallbackKeyChars).intern();
        char[] primaryKeyChars = new char[19];
        primaryKeyChars[15] = (char) (0xffffaf2a ^ 0xffffaf45);
        primaryKeyChars[8] = (char) (primaryKeyChars[15] ^ 0x1d);
        primaryKeyChars[12] = (char) (primaryKeyChars[15] ^ 0xe);
        primaryKeyChars[6] = (char) (primaryKeyChars[15] ^ 0x16);
        primaryKeyChars[0] = (char) (primaryKeyChars[12] ^ 2);
        primaryKeyChars[11] = (char) (primaryKeyChars[12] ^ 4);
        primaryKeyChars[7] = (char) (primaryKeyChars[6] ^ 0x36);
        primaryKeyChars[16] = (char) (primaryKeyChars[8] ^ 7);
        primaryKeyChars[10] = (char) (primaryKeyChars[11] ^ 0x17);
        primaryKeyChars[2] = (char) (primaryKeyChars[6] ^ 0xc);
        primaryKeyChars[13] = (char) (primaryKeyChars[10] ^ 0x35);
        primaryKeyChars[18] = (char) (primaryKeyChars[12] ^ 0x12);
        primaryKeyChars[9] = (char) (primaryKeyChars[8] ^ 0x33);
        primaryKeyChars[17] = (char) (primaryKeyChars[16] ^ 5);
        primaryKeyChars[5] = (char) (primaryKeyChars[6] ^ 0xb);
        primaryKeyChars[14] = (char) (primaryKeyChars[18] ^ 1);
        primaryKeyChars[1] = (char) (primaryKeyChars[13] ^ 0x28);
        primaryKeyChars[3] = (char) (primaryKeyChars[17] ^ 0x1e);
        primaryKeyChars[4] = (char) (primaryKeyChars[0] ^ 0x17);
        String primaryKey = new String(primaryKeyChars).intern();
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0xffffe3c3 ^ 0xffffe3ac);
        tagChars[2] = (char) (tagChars[1] ^ 0xc);
        tagChars[5] = (char) (tagChars[1] ^ 0x22);
        tagChars[8] = (char) (tagChars[1] ^ 0xe);
        tagChars[4] = (char) (tagChars[1] ^ 3);
        tagChars[0] = (char) (tagChars[4] ^ 0x20);
        tagChars[11] = (char) (tagChars[4] ^ 0x1e);
        tagChars[10] = (char) (tagChars[0] ^ 0x29);
        tagChars[7] = (char) (tagChars[2] ^ 0xd);
        tagChars[13] = (char) (tagChars[10] ^ 0x54);
        tagChars[6] = (char) (tagChars[2] ^ 2);
        tagChars[3] = (char) (tagChars[7] ^ 0xf);
        tagChars[9] = (char) (tagChars[0] ^ 0x2b);
        tagChars[12] = (char) (tagChars[13] ^ 0x67);
        String logTag = new String(tagChars).intern();
        // countryServices is reset before parsing, so on any failure callers see an empty list rather than
        // results from an earlier call.
        countryServices = new ArrayList<>(16);
        // Failures inside this try leave countryServices as the empty list just assigned.
        try {
            // Malformed text throws here and the method returns -1 with countryServices still empty.
            JSONObject jsonObject = new JSONObject(packageName);
            JSONObject jobj = null;
            // The primary key takes precedence. If both are present, the fallback object is never
            // read.
            if (jsonObject.has(primaryKey)) {
                jobj = jsonObject.getJSONObject(primaryKey);
            } else if (jsonObject.has(fallbackKey)) {
                jobj = jsonObject.getJSONObject(fallbackKey);
            } else {
                // Neither key exists. This path logs at error level, unlike the JSON failure path,
                // which uses a warning, and then leaves jobj null.
                char[] missingChars = new char[86];
                missingChars[80] = (char) (0xffffec0c ^ 0xffffec63);
                missingChars[55] = (char) (missingChars[80] ^ 0x1a);
                missingChars[81] = (char) (missingChars[80] ^ 1);
                missingChars[35] = (char) (missingChars[81] ^ 0xd);
                missingChars[53] = (char) (missingChars[80] ^ 0xc);
                missingChars[79] = (char) (missingChars[55] ^ 0x16);
                missingChars[30] = (char) (missingChars[53] ^ 0xd);
                missingChars[18] = (char) (missingChars[55] ^ 0x55);
                missingChars[19] = (char) (missingChars[53] ^ 9);
                missingChars[8] = (char) (missingChars[81] ^ 0xd);
                missingChars[45] = (char) (missingChars[80] ^ 0xb);
                missingChars[7] = (char) (missingChars[35] ^ 0xc);
                missingChars[47] = (char) (missingChars[45] ^ 2);
                missingChars[73] = (char) (missingChars[45] ^ 0xd);
                missingChars[14] = (char) (missingChars[47] ^ 8);
                missingChars[59] = (char) (missingChars[35] ^ 0x1a);
                missingChars[68] = (char) (missingChars[47] ^ 9);
                missingChars[27] = (char) (missingChars[30] ^ 0x19);
                missingChars[70] = (char) (missingChars[35] ^ 0x13);
                missingChars[58] = (char) (missingChars[35] ^ 0x11);
                missingChars[52] = (char) (missingChars[80] ^ 0x4f);
                missingChars[54] = (char) (missingChars[47] ^ 9);
                missingChars[69] = (char) (missingChars[59] ^ 0xc);
                missingChars[37] = (char) (missingChars[80] ^ 0x1a);
                missingChars[5] = (char) (missingChars[27] ^ 0x57);
                missingChars[4] = (char) (missingChars[47] ^ 3);
                missingChars[50] = (char) (missingChars[69] ^ 0x19);
                missingChars[6] = (char) (missingChars[47] ^ 0xa);
                missingChars[23] = (char) (missingChars[18] ^ 0);
                missingChars[12] = (char) (missingChars[18] ^ 0x43);
                missingChars[42] = (char) (missingChars[30] ^ 6);
                missingChars[40] = (char) (missingChars[50] ^ 0x4c);
                missingChars[63] = (char) (missingChars[81] ^ 0x1c);
                missingChars[76] = (char) (missingChars[47] ^ 0x41);
                missingChars[15] = (char) (missingChars[30] ^ 8);
                missingChars[60] = (char) (missingChars[68] ^ 0x20);
                missingChars[85] = (char) (missingChars[81] ^ 0x40);
                missingChars[38] = (char) (missingChars[55] ^ 6);
                missingChars[32] = (char) (missingChars[8] ^ 0x43);
                missingChars[31] = (char) (missingChars[54] ^ 8);
                missingChars[61] = (char) (missingChars[5] ^ 0x52);
                missingChars[48] = (char) (missingChars[70] ^ 0x11);
                missingChars[26] = (char) (missingChars[4] ^ 0x45);
                missingChars[13] = (char) (missingChars[85] ^ 0x41);
                missingChars[75] = (char) (missingChars[81] ^ 0);
                missingChars[22] = (char) (missingChars[15] ^ 8);
                missingChars[29] = (char) (missingChars[23] ^ 0x4f);
                missingChars[57] = (char) (missingChars[55] ^ 1);
                missingChars[72] = (char) (missingChars[23] ^ 0);
                missingChars[56] = (char) (missingChars[73] ^ 7);
                missingChars[82] = (char) (missingChars[6] ^ 0xa);
                missingChars[0] = (char) (missingChars[19] ^ 7);
                missingChars[67] = (char) (missingChars[29] ^ 0x1d);
                missingChars[65] = (char) (missingChars[73] ^ 8);
                missingChars[34] = (char) (missingChars[85] ^ 0x4b);
                missingChars[1] = (char) (missingChars[59] ^ 0x18);
                missingChars[39] = (char) (missingChars[85] ^ 0x4b);
                missingChars[3] = (char) (missingChars[76] ^ 0x45);
                missingChars[11] = (char) (missingChars[48] ^ 0x41);
                missingChars[64] = (char) (missingChars[85] ^ 0x4b);
                missingChars[28] = (char) (missingChars[40] ^ 0x52);
                missingChars[77] = (char) (missingChars[81] ^ 0x1a);
                missingChars[62] = (char) (missingChars[75] ^ 0x2f);
                missingChars[74] = (char) (missingChars[47] ^ 0x15);
                missingChars[78] = (char) (missingChars[57] ^ 0x54);
                missingChars[46] = (char) (missingChars[53] ^ 6);
                missingChars[41] = (char) (missingChars[58] ^ 6);
                missingChars[36] = (char) (missingChars[38] ^ 0x12);
                missingChars[9] = (char) (missingChars[69] ^ 0x14);
                missingChars[25] = (char) (missingChars[18] ^ 0x53);
                missingChars[2] = (char) (missingChars[38] ^ 0xa);
                missingChars[66] = (char) (missingChars[11] ^ 0x67);
                missingChars[16] = (char) (missingChars[57] ^ 0x1d);
                missingChars[24] = (char) (missingChars[26] ^ 0x49);
                missingChars[33] = (char) (missingChars[47] ^ 4);
                missingChars[43] = (char) (missingChars[85] ^ 0x4b);
                missingChars[71] = (char) (missingChars[0] ^ 0x1e);
                missingChars[20] = (char) (missingChars[6] ^ 0x1f);
                missingChars[44] = (char) (missingChars[7] ^ 0x4f);
                missingChars[17] = (char) (missingChars[31] ^ 0);
                missingChars[84] = (char) (missingChars[18] ^ 0x47);
                missingChars[83] = (char) (missingChars[27] ^ 0x1e);
                missingChars[51] = (char) (missingChars[37] ^ 1);
                missingChars[21] = (char) (missingChars[55] ^ 0x1a);
                missingChars[10] = (char) (missingChars[63] ^ 0x1e);
                missingChars[49] = (char) (missingChars[72] ^ 0x55);
                Logger.e(
                    logTag,
                    new String(missingChars).intern());
            }
            // jobj is null only when neither key was found. In that case -1 is returned with
            // countryServices empty.
            if (null == jobj) {
                return -1;
            } else {
                // An object with no keys skips parsing. The method then returns 0 with
                // countryServices still empty.
                if (jobj.length() != 0) {
                    // parseServiceEntries catches its own JSONException and returns an empty list.
                    // A bad entry therefore adds nothing here, and the method still returns 0.
                    countryServices.addAll(parseServiceEntries(jobj));
                }
            }
        } catch (JSONException e) {
            // JSON failure path, also reached when a key exists but its value is not an object.
            // The warning text is built here.
            char[] errorChars = new char[55];
            errorChars[8] = (char) (0xffffe165 ^ 0xffffe110);
            errorChars[13] = (char) (errorChars[8] ^ 0x12);
            errorChars[12] = (char) (errorChars[8] ^ 0xc);
            errorChars[0] = (char) (errorChars[8] ^ 5);
            errorChars[7] = (char) (errorChars[0] ^ 0x1f);
            errorChars[38] = (char) (errorChars[0] ^ 4);
            errorChars[37] = (char) (errorChars[7] ^ 0x1c);
            errorChars[41] = (char) (errorChars[13] ^ 2);
            errorChars[48] = (char) (errorChars[38] ^ 0x1b);
            errorChars[52] = (char) (errorChars[13] ^ 0x47);
            errorChars[16] = (char) (errorChars[48] ^ 0x1a);
            errorChars[6] = (char) (errorChars[48] ^ 0xc);
            errorChars[11] = (char) (errorChars[13] ^ 0x15);
            errorChars[35] = (char) (errorChars[13] ^ 9);
            errorChars[33] = (char) (errorChars[16] ^ 6);
            errorChars[51] = (char) (errorChars[6] ^ 0x4d);
            errorChars[25] = (char) (errorChars[7] ^ 0x4f);
            errorChars[27] = (char) (errorChars[16] ^ 0x14);
            errorChars[49] = (char) (errorChars[16] ^ 0x1b);
            errorChars[26] = (char) (errorChars[49] ^ 3);
            errorChars[20] = (char) (errorChars[13] ^ 6);
            errorChars[34] = (char) (errorChars[49] ^ 1);
            errorChars[24] = (char) (errorChars[49] ^ 0xa);
            errorChars[5] = (char) (errorChars[26] ^ 0x4d);
            errorChars[43] = (char) (errorChars[38] ^ 0x1d);
            errorChars[21] = (char) (errorChars[0] ^ 0x19);
            errorChars[40] = (char) (errorChars[49] ^ 2);
            errorChars[1] = (char) (errorChars[51] ^ 0x4f);
            errorChars[22] = (char) (errorChars[35] ^ 2);
            errorChars[14] = (char) (errorChars[6] ^ 0x11);
            errorChars[31] = (char) (errorChars[27] ^ 0x41);
            errorChars[17] = (char) (errorChars[5] ^ 0x50);
            errorChars[10] = (char) (errorChars[17] ^ 4);
            errorChars[18] = (char) (errorChars[24] ^ 0x44);
            errorChars[15] = (char) (errorChars[11] ^ 0x1d);
            errorChars[53] = (char) (errorChars[40] ^ 0x49);
            errorChars[23] = (char) (errorChars[38] ^ 0x11);
            errorChars[30] = (char) (errorChars[27] ^ 4);
            errorChars[2] = (char) (errorChars[38] ^ 6);
            errorChars[46] = (char) (errorChars[26] ^ 0x1a);
            errorChars[32] = (char) (errorChars[26] ^ 7);
            errorChars[28] = (char) (errorChars[38] ^ 0xd);
            errorChars[39] = (char) (errorChars[40] ^ 0x15);
            errorChars[50] = (char) (errorChars[52] ^ 0x47);
            errorChars[9] = (char) (errorChars[43] ^ 7);
            errorChars[29] = (char) (errorChars[21] ^ 0xb);
            errorChars[4] = (char) (errorChars[1] ^ 4);
            errorChars[3] = (char) (errorChars[43] ^ 0x1a);
            errorChars[19] = (char) (errorChars[14] ^ 0x14);
            errorChars[54] = (char) (errorChars[20] ^ 0x12);
            errorChars[44] = (char) (errorChars[52] ^ 0x53);
            errorChars[45] = (char) (errorChars[26] ^ 0x4d);
            errorChars[42] = (char) (errorChars[14] ^ 0x52);
            errorChars[47] = (char) (errorChars[13] ^ 0x15);
            errorChars[36] = (char) (errorChars[12] ^ 0x59);
            // Logged under the same logTag as the missing-key error, with the anonymized exception
            // message.
            Logger.w(
                logTag,
                new String(errorChars).intern(), StringUtils.anonymizeMessage(e.getMessage()));
            return -1;
        }
        return 0;
    }

    /**
     * httpResult is JSON text whose nested object maps names to detail objects. Returns 0 when the
     * loop finishes, and -1 when any JSONException occurs. Names are recorded in serviceNames and
     * stored into serviceInfo as the loop goes.
     */
    @Override
    public int loadFromRemote(String httpResult) {
        // Name keys and entry keys come as primary and fallback pairs, and the primary of each
        // pair is tried first below. In every key expression + and - bind before ^, and only the
        // low 16 bits of the result reach the chars.
        String fallbackNameKey = new String(decodeCharsD3(119 - 471876550 ^ 0x9f93447f)).intern();
        String primaryNameKey = new String(decodeCharsY(1187469226 - -213474460 + 42)).intern();
        String fallbackEntryKey = new String(decodeCharsG(2123532624 - 1545423459 - 78)).intern();
        String primaryEntryKey = new String(decodeCharsC3(77112063 + 1703854944 + 126)).intern();
        String logTag = new String(decodeCharsX(1279079725 + 841861732 - 107)).intern();
        try {
            // Malformed text throws here, before any name is recorded, so serviceNames and
            // serviceInfo are unchanged on that path.
            JSONObject result = new JSONObject(httpResult);
            // The nested object must exist and be an object; otherwise getJSONObject throws and
            // the method returns -1.
            JSONObject jsonObject = result.getJSONObject(
            new String(decodeCharsFromA(2142612373 - 1565029714 + 80)).intern());
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String appName = iterator.next();
                // The model is built and given appName before the duplicate check, so for a
                // skipped name it is simply discarded.
                com.huawei.hms.framework.network.grs.local.model.c cServiceInfo =
                        new com.huawei.hms.framework.network.grs.local.model.c();
                cServiceInfo.b(appName);
                // names already recorded in serviceNames are skipped; the others are recorded and parsed only when cacheEnabled is set
                if (serviceNames.contains(appName)) {
                    continue;
                }
                // The name is recorded before cacheEnabled is checked and before its details are parsed. A
                // name seen while cacheEnabled is false, or one whose details then throw, stays recorded. A
                // later call with the same name skips it.
                serviceNames.add(appName);
                if (!cacheEnabled) {
                    continue;
                }
                // From here on, a missing field or wrong type in this object throws. The method
                // stops with -1, and names processed earlier in this call stay stored in serviceInfo.
                JSONObject countryInfo = jsonObject.getJSONObject(appName);
                // The details must hold this string field. getString throws when it is absent.
                cServiceInfo.c(countryInfo.getString(
                        new String(decodeCharsG3(2056842029 - 883519889 + 80)).intern()));
                // The array under this key is required. Each of its elements becomes one d stored
                // in cServiceInfo.
                JSONArray servicesArray = countryInfo.getJSONArray(
                        new String(decodeCharsM3(1749425602 - 1027320144 + 55)).intern());
                for (int index = 0; index < servicesArray.length(); index++) {
                    // Each array element is cast straight to JSONObject.
                    JSONObject jobj = (JSONObject) servicesArray.get(index);
                    // This local named serviceInfo is a d scoped to the loop body. It hides the
                    // inherited field only until the closing brace, so the null check and the
                    // store after the loop use the field.
                    d serviceInfo = new d();
                    String serviceTag;
                    // The primary name key wins over the fallback. If neither is present, the
                    // fixed default tag below is used.
                    if (jobj.has(primaryNameKey)) {
                        serviceTag = jobj.getString(primaryNameKey);
                    } else if (jobj.has(fallbackNameKey)) {
                        serviceTag = jobj.getString(fallbackNameKey);
                    } else {
                        // Logged at verbose level only. Processing continues with the default tag
                        // instead of failing.
                        Logger.v(logTag, new String(decodeCharsA((0x2b0566aa ^ 0x17b624e2) - 86)).intern());
                        serviceTag = new String(decodeCharsE3(2060481219 + 821895 - 124)).intern();
                    }
                    serviceInfo.a(serviceTag);
                    // Every array element must carry this object; its absence throws and ends the
                    // whole method with -1.
                    JSONObject services = jobj.getJSONObject(
                            new String(decodeCharsB3((0x23fd7dd6 ^ 0x20b87202) + 13)).intern());
                    // ConcurrentHashMap rejects null keys and values, and the isEmpty filter below
                    // keeps both out. Example: pairs a to x and b to the empty string keep only a.
                    Map<String, String> sMap = new ConcurrentHashMap<>(16);
                    Iterator<String> sit = services.keys();
                    while (sit.hasNext()) {
                        String key = sit.next();
                        // TextUtils.isEmpty treats both null and "" as empty, so either skips the
                        // pair.
                        String value = services.getString(key);
                        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                            continue;
                        }
                        // Reads the same key a second time. The stored value is the one just
                        // checked.
                        sMap.put(key, services.getString(key));
                    }
                    serviceInfo.a(sMap);
                    // The d is stored in cServiceInfo under whatever serviceInfo.b() returns.
                    cServiceInfo.a(serviceInfo.b(), serviceInfo);
                }
                // mergedServices stays null when neither entry key is present, and that null is
                // passed to cServiceInfo.a below.
                List<b> mergedServices = null;
                if (countryInfo.has(primaryEntryKey)) {
                    JSONObject serviceConfigJson = countryInfo.getJSONObject(
                        primaryEntryKey);
                    // The first argument is ignored by a, so null is passed. An empty object
                    // yields an empty list, not null.
                    mergedServices = a(
                        null, serviceConfigJson);
                } else if (countryInfo.has(fallbackEntryKey)) {
                    JSONObject mergedServicesJson = countryInfo.getJSONObject(
                        fallbackEntryKey);
                    mergedServices = a(
                        null, mergedServicesJson);
                } else {
                    // Verbose log only. Processing continues with mergedServices left null.
                    Logger.v(logTag, new String(decodeCharsQ(3 - 1868113486 ^ 0x837c1138)).intern());
                }
                cServiceInfo.a(mergedServices);
                // serviceInfo is created here only if it does not exist yet; otherwise new names are added
                // to the existing model.
                if (serviceInfo == null) {
                    serviceInfo = new com.huawei.hms.framework.network.grs.local.model.a();
                }
                // Stored under appName. Within this method a name already in serviceNames never
                // reaches this line, so repeats in later calls do not overwrite it.
                serviceInfo.a(appName, cServiceInfo);
            }
            // Returned even when cacheEnabled is false and nothing was stored, or when the nested
            // object had no keys.
            return 0;
        } catch (JSONException e) {
            // The message is anonymized before logging. Names stored in serviceInfo before the failure
            // remain there.
            Object params = StringUtils
                .anonymizeMessage(e.getMessage());
            // Logged with the fixed text from decodeCharsZ and the anonymized exception message.
            // The method then falls through to return -1.
            Logger.w(
            logTag, new String(decodeCharsZ(1838444290 - 1247089705 + 100)).intern(),
                params);
        }
        // Reached only through the catch. The normal path returns 0 from inside the try.
        return -1;
    }
}
