package com.huawei.hms.maps.utils;
import android.os.Build;

import com.huawei.hms.feature.dynamic.DynamicModule;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Helpers of DynamicUtil: one reads an integer constant from a named class through
 * reflection, one checks the device model against a blocked list, and the rest build
 * small char arrays from a seed value.
 */
public class DynamicUtil {
    private static DynamicModule dynamicModule;

    private static boolean useDynamic;

    /**
     * Holds exact Build.MODEL strings; isBlockedModel compares against it with equals.
     */
    private static final List<String> blockedModels;

    // Reads a static int field of the named class by reflection; on failure logs why and returns 0.
    private static int readStaticInt(String key) {
        char[] tagChars = new char[11];
        tagChars[0] = (char) (7776 ^ 7716);
        tagChars[1] = (char) (tagChars[0] ^ 61);
        tagChars[7] = (char) (tagChars[0] ^ 17);
        tagChars[9] = (char) (tagChars[0] ^ 45);
        tagChars[5] = (char) (tagChars[7] ^ 60);
        tagChars[3] = (char) (tagChars[5] ^ 8);
        tagChars[8] = (char) (tagChars[7] ^ 33);
        tagChars[2] = (char) (tagChars[1] ^ 23);
        tagChars[10] = (char) (tagChars[9] ^ 5);
        tagChars[6] = (char) (tagChars[9] ^ 10);
        tagChars[4] = (char) (tagChars[3] ^ 12);
        // intern returns the canonical instance, so repeated calls share one String for the tag.
        String tag = new String(tagChars).intern();
        Class tempCls = null;
        // 0 is the result for every failure, so callers cannot tell a stored 0 from a failed
        // lookup.
        int returnValue = 0;
        Object theField = null;
        // Each catch below replaces this with its own text. Only a failure that reaches the shared
        // log call uses it.
        String exceptionString = "";
        try {
            // Class.forName(String) also initializes the class, so its static initializers run at
            // this point on first use. It throws ClassNotFoundException when the name does not
            // resolve.
            tempCls = Class.forName(key);
            char[] fieldNameChars = new char[12];
            // Every other slot derives from this seed slot, so this line must run first. The name
            // built here must match the declared field name exactly.
            fieldNameChars[6] = (char) (-13608 ^ -13668);
            fieldNameChars[2] = (char) (fieldNameChars[6] ^ 17);
            fieldNameChars[11] = (char) (fieldNameChars[6] ^ 16);
            fieldNameChars[7] = (char) (fieldNameChars[6] ^ 15);
            fieldNameChars[3] = (char) (fieldNameChars[6] ^ 13);
            fieldNameChars[8] = (char) (fieldNameChars[7] ^ 20);
            fieldNameChars[0] = (char) (fieldNameChars[3] ^ 12);
            fieldNameChars[9] = (char) (fieldNameChars[0] ^ 12);
            fieldNameChars[10] = (char) (fieldNameChars[0] ^ 11);
            fieldNameChars[4] = (char) (fieldNameChars[10] ^ 17);
            fieldNameChars[5] = (char) (fieldNameChars[7] ^ 24);
            fieldNameChars[1] = (char) (fieldNameChars[5] ^ 30);
            // getDeclaredField sees only fields declared by this class itself. A field inherited
            // from a superclass raises NoSuchFieldException here.
            Field param = tempCls.getDeclaredField(new String(fieldNameChars).intern());
            // Lets the field be read even when it is not public. Without this, reading a private
            // field ends in IllegalAccessException.
            AccessibleObject.setAccessible(new AccessibleObject[]{param}, true);
            // For a static field the object argument to get is ignored, so passing the Class does
            // not matter. For an instance field this call throws IllegalArgumentException, which
            // none of the catches below handle.
            theField = param.get(tempCls);
            // Field.get boxes a primitive field by its own type. An int field gives Integer and
            // passes, but a short or long field gives Short or Long and fails this test. In that
            // case 0 is returned with nothing logged.
            if (theField instanceof Integer) {
                returnValue = (int) theField;
            }
            // The only path that skips the log call. A found Integer returns its value, and any
            // other value type returns 0.
            return returnValue;
        } catch (ClassNotFoundException ex) {
            // Log text for a class name that does not resolve. It is assigned here and logged
            // after the try.
            char[] messageChars = new char[24];
            messageChars[19] = (char) (4939 ^ 4898);
            messageChars[23] = (char) (messageChars[19] ^ 73);
            messageChars[14] = (char) (messageChars[23] ^ 88);
            messageChars[13] = (char) (messageChars[14] ^ 61);
            messageChars[11] = (char) (messageChars[13] ^ 43);
            messageChars[2] = (char) (messageChars[23] ^ 65);
            messageChars[12] = (char) (messageChars[19] ^ 13);
            messageChars[1] = (char) (messageChars[13] ^ 41);
            messageChars[3] = (char) (messageChars[1] ^ 31);
            messageChars[7] = (char) (messageChars[14] ^ 12);
            messageChars[5] = (char) (messageChars[11] ^ 32);
            messageChars[21] = (char) (messageChars[23] ^ 78);
            messageChars[8] = (char) (messageChars[19] ^ 47);
            messageChars[22] = (char) (messageChars[19] ^ 83);
            messageChars[6] = (char) (messageChars[11] ^ 1);
            messageChars[9] = (char) (messageChars[11] ^ 1);
            messageChars[15] = (char) (messageChars[23] ^ 67);
            messageChars[17] = (char) (messageChars[2] ^ 17);
            messageChars[10] = (char) (messageChars[5] ^ 59);
            messageChars[16] = (char) (messageChars[15] ^ 6);
            messageChars[0] = (char) (messageChars[3] ^ 48);
            messageChars[20] = (char) (messageChars[10] ^ 26);
            messageChars[18] = (char) (messageChars[6] ^ 27);
            messageChars[4] = (char) (messageChars[2] ^ 18);
            exceptionString = new String(messageChars).intern();
        } catch (NoSuchFieldException ex) {
            // Log text for a class that has no declared field by that name.
            char[] messageChars = new char[22];
            messageChars[13] = (char) (-5304 ^ -5333);
            messageChars[18] = (char) (messageChars[13] ^ 12);
            messageChars[4] = (char) (messageChars[18] ^ 12);
            messageChars[12] = (char) (messageChars[4] ^ 27);
            messageChars[21] = (char) (messageChars[13] ^ 67);
            messageChars[15] = (char) (messageChars[21] ^ 80);
            messageChars[10] = (char) (messageChars[15] ^ 20);
            messageChars[19] = (char) (messageChars[12] ^ 22);
            messageChars[20] = (char) (messageChars[15] ^ 74);
            messageChars[9] = (char) (messageChars[4] ^ 15);
            messageChars[1] = (char) (messageChars[18] ^ 0);
            messageChars[14] = (char) (messageChars[4] ^ 6);
            messageChars[3] = (char) (messageChars[1] ^ 26);
            messageChars[11] = (char) (messageChars[14] ^ 32);
            messageChars[6] = (char) (messageChars[15] ^ 54);
            messageChars[7] = (char) (messageChars[15] ^ 25);
            messageChars[0] = (char) (messageChars[19] ^ 32);
            messageChars[8] = (char) (messageChars[19] ^ 11);
            messageChars[2] = (char) (messageChars[18] ^ 60);
            messageChars[17] = (char) (messageChars[2] ^ 58);
            messageChars[16] = (char) (messageChars[10] ^ 16);
            messageChars[5] = (char) (messageChars[2] ^ 59);
            exceptionString = new String(messageChars).intern();
        } catch (IllegalAccessException ex) {
            // Log text for a field that cannot be read despite setAccessible.
            char[] messageChars = new char[24];
            messageChars[5] = (char) (-3301 ^ -3206);
            messageChars[16] = (char) (messageChars[5] ^ 4);
            messageChars[3] = (char) (messageChars[16] ^ 0);
            messageChars[17] = (char) (messageChars[3] ^ 21);
            messageChars[19] = (char) (messageChars[5] ^ 8);
            messageChars[18] = (char) (messageChars[3] ^ 17);
            messageChars[10] = (char) (messageChars[19] ^ 12);
            messageChars[11] = (char) (messageChars[5] ^ 18);
            messageChars[23] = (char) (messageChars[16] ^ 69);
            messageChars[14] = (char) (messageChars[11] ^ 11);
            messageChars[15] = (char) (messageChars[16] ^ 6);
            messageChars[9] = (char) (messageChars[14] ^ 27);
            messageChars[6] = (char) (messageChars[19] ^ 5);
            messageChars[13] = (char) (messageChars[14] ^ 61);
            messageChars[21] = (char) (messageChars[11] ^ 29);
            messageChars[1] = (char) (messageChars[11] ^ 31);
            messageChars[2] = (char) (messageChars[15] ^ 15);
            messageChars[7] = (char) (messageChars[10] ^ 36);
            messageChars[12] = (char) (messageChars[13] ^ 54);
            messageChars[4] = (char) (messageChars[2] ^ 11);
            messageChars[8] = (char) (messageChars[4] ^ 4);
            messageChars[20] = (char) (messageChars[6] ^ 3);
            messageChars[0] = (char) (messageChars[23] ^ 105);
            messageChars[22] = (char) (messageChars[20] ^ 85);
            exceptionString = new String(messageChars).intern();
        } catch (ClassCastException ex) {
            // A null field value returns 0 at once, without logging.
            if (theField == null) {
                return returnValue;
            } else {
                char[] messageChars = new char[54];
                messageChars[39] = (char) (-4488 ^ -4591);
                messageChars[40] = (char) (messageChars[39] ^ 26);
                messageChars[18] = (char) (messageChars[40] ^ 73);
                messageChars[22] = (char) (messageChars[18] ^ 78);
                messageChars[42] = (char) (messageChars[18] ^ 84);
                messageChars[13] = (char) (messageChars[22] ^ 4);
                messageChars[5] = (char) (messageChars[42] ^ 45);
                messageChars[52] = (char) (messageChars[18] ^ 95);
                messageChars[3] = (char) (messageChars[52] ^ 22);
                messageChars[14] = (char) (messageChars[52] ^ 17);
                messageChars[50] = (char) (messageChars[3] ^ 30);
                messageChars[30] = (char) (messageChars[40] ^ 0);
                messageChars[33] = (char) (messageChars[30] ^ 29);
                messageChars[11] = (char) (messageChars[33] ^ 13);
                messageChars[17] = (char) (messageChars[39] ^ 7);
                messageChars[48] = (char) (messageChars[42] ^ 0);
                messageChars[4] = (char) (messageChars[18] ^ 73);
                messageChars[2] = (char) (messageChars[30] ^ 18);
                messageChars[19] = (char) (messageChars[3] ^ 83);
                messageChars[10] = (char) (messageChars[52] ^ 29);
                messageChars[41] = (char) (messageChars[33] ^ 78);
                messageChars[0] = (char) (messageChars[3] ^ 48);
                messageChars[24] = (char) (messageChars[48] ^ 35);
                messageChars[15] = (char) (messageChars[2] ^ 8);
                messageChars[47] = (char) (messageChars[40] ^ 83);
                messageChars[35] = (char) (messageChars[19] ^ 79);
                messageChars[9] = (char) (messageChars[0] ^ 6);
                messageChars[12] = (char) (messageChars[42] ^ 11);
                messageChars[26] = (char) (messageChars[41] ^ 105);
                messageChars[45] = (char) (messageChars[4] ^ 83);
                messageChars[7] = (char) (messageChars[0] ^ 48);
                messageChars[37] = (char) (messageChars[35] ^ 10);
                messageChars[32] = (char) (messageChars[12] ^ 10);
                messageChars[21] = (char) (messageChars[3] ^ 22);
                messageChars[38] = (char) (messageChars[39] ^ 73);
                messageChars[53] = (char) (messageChars[9] ^ 55);
                messageChars[44] = (char) (messageChars[3] ^ 7);
                messageChars[20] = (char) (messageChars[30] ^ 20);
                messageChars[43] = (char) (messageChars[13] ^ 31);
                messageChars[23] = (char) (messageChars[32] ^ 42);
                messageChars[8] = (char) (messageChars[14] ^ 0);
                messageChars[1] = (char) (messageChars[9] ^ 41);
                messageChars[46] = (char) (messageChars[17] ^ 15);
                messageChars[31] = (char) (messageChars[12] ^ 12);
                messageChars[16] = (char) (messageChars[50] ^ 2);
                messageChars[49] = (char) (messageChars[23] ^ 48);
                messageChars[29] = (char) (messageChars[22] ^ 6);
                messageChars[25] = (char) (messageChars[40] ^ 38);
                messageChars[36] = (char) (messageChars[53] ^ 22);
                messageChars[51] = (char) (messageChars[5] ^ 33);
                messageChars[27] = (char) (messageChars[0] ^ 21);
                messageChars[6] = (char) (messageChars[1] ^ 13);
                messageChars[34] = (char) (messageChars[33] ^ 45);
                messageChars[28] = (char) (messageChars[51] ^ 7);
                // Appends the value's toString to the log text so the actual value shows up in the
                // log. theField is known to be non-null on this branch.
                exceptionString = new String(messageChars).intern() + theField.toString();
            }
        }
        // Runs only after ClassNotFoundException, NoSuchFieldException, IllegalAccessException, or
        // ClassCastException with a non-null value. Any other exception propagates to the caller.
        LogM.e(tag, exceptionString);
        return returnValue;
    }

    // Logs the device model and tells whether it is in the blocked list.
    private static boolean isBlockedModel() {
        char[] prefixChars = new char[20];
        prefixChars[14] = (char) (27781 ^ 27872);
        prefixChars[4] = (char) (prefixChars[14] ^ 8);
        prefixChars[7] = (char) (prefixChars[4] ^ 4);
        prefixChars[13] = (char) (prefixChars[4] ^ 9);
        prefixChars[11] = (char) (prefixChars[4] ^ 0);
        prefixChars[0] = (char) (prefixChars[13] ^ 16);
        prefixChars[15] = (char) (prefixChars[0] ^ 24);
        prefixChars[6] = (char) (prefixChars[14] ^ 7);
        prefixChars[16] = (char) (prefixChars[15] ^ 76);
        prefixChars[19] = (char) (prefixChars[16] ^ 0);
        prefixChars[17] = (char) (prefixChars[4] ^ 4);
        prefixChars[9] = (char) (prefixChars[19] ^ 69);
        prefixChars[1] = (char) (prefixChars[19] ^ 72);
        prefixChars[10] = (char) (prefixChars[0] ^ 84);
        prefixChars[18] = (char) (prefixChars[11] ^ 30);
        prefixChars[2] = (char) (prefixChars[4] ^ 8);
        prefixChars[5] = (char) (prefixChars[17] ^ 6);
        prefixChars[12] = (char) (prefixChars[7] ^ 6);
        prefixChars[3] = (char) (prefixChars[10] ^ 0);
        prefixChars[8] = (char) (prefixChars[3] ^ 76);
        // Build.MODEL is appended as is after the fixed prefix. A null model would show as "null".
        String s = new String(prefixChars).intern() + Build.MODEL;
        char[] tagChars = new char[11];
        tagChars[1] = (char) (-21102 ^ -21013);
        tagChars[6] = (char) (tagChars[1] ^ 26);
        tagChars[9] = (char) (tagChars[6] ^ 10);
        tagChars[4] = (char) (tagChars[1] ^ 20);
        tagChars[0] = (char) (tagChars[6] ^ 39);
        tagChars[7] = (char) (tagChars[1] ^ 44);
        tagChars[10] = (char) (tagChars[1] ^ 21);
        tagChars[2] = (char) (tagChars[1] ^ 23);
        tagChars[3] = (char) (tagChars[9] ^ 8);
        tagChars[8] = (char) (tagChars[3] ^ 21);
        tagChars[5] = (char) (tagChars[2] ^ 7);
        // The model is logged on every call, before the list check and whether or not it matches.
        LogM.d(new String(tagChars).intern(), s);
        // List.contains uses equals, so the match is exact and case-sensitive. A model that
        // differs only in case or spacing counts as not blocked.
        return blockedModels.contains(Build.MODEL);
    }

    /**
     * Every char here is the flag XORed with a fixed constant, since each step XORs an earlier
     * slot with a literal. So the XOR of any two slots is the same for every flag, and the flag
     * only moves the whole array. The cast to char keeps the low 16 bits, so flag and flag + 65536
     * give the same array. Each call returns a new array that the caller owns.
     */
    private static char[] decodeCharsA(int flag) {
        char[] result = new char[8];
        result[7] = (char) (flag ^ 11515);
        result[0] = (char) (result[7] ^ 115);
        result[4] = (char) (result[7] ^ 113);
        // XOR with 0 leaves the value unchanged, so slots 6 and 7 always hold the same char.
        result[6] = (char) (result[7] ^ 0);
        result[5] = (char) (result[6] ^ 126);
        result[1] = (char) (result[6] ^ 116);
        result[3] = (char) (result[7] ^ 29);
        result[2] = (char) (result[4] ^ 24);
        return result;
    }

    /**
     * Same scheme with another constant: slot 1 takes the flag, and the rest follow from it by
     * fixed XORs.
     */
    private static char[] decodeCharsB(int flag) {
        char[] result = new char[8];
        result[1] = (char) (flag ^ 4751);
        result[2] = (char) (result[1] ^ 29);
        result[6] = (char) (result[2] ^ 105);
        result[3] = (char) (result[1] ^ 105);
        result[7] = (char) (result[1] ^ 116);
        result[0] = (char) (result[7] ^ 115);
        result[4] = (char) (result[6] ^ 100);
        result[5] = (char) (result[0] ^ 13);
        return result;
    }

    private static char[] decodeCharsC(int flag) {
        char[] result = new char[8];
        result[1] = (char) (flag ^ 19881);
        result[6] = (char) (result[1] ^ 116);
        result[7] = (char) (result[1] ^ 117);
        result[3] = (char) (result[6] ^ 28);
        result[2] = (char) (result[7] ^ 98);
        result[5] = (char) (result[2] ^ 28);
        result[0] = (char) (result[7] ^ 122);
        result[4] = (char) (result[6] ^ 101);
        return result;
    }

    private static char[] decodeCharsD(int flag) {
        char[] result = new char[8];
        // XOR with a negative constant sets the upper 16 bits, but the char cast drops them. Only
        // the low half of the constant affects the result.
        result[5] = (char) (flag ^ -376);
        result[7] = (char) (result[5] ^ 126);
        result[3] = (char) (result[7] ^ 29);
        result[0] = (char) (result[3] ^ 111);
        result[6] = (char) (result[5] ^ 127);
        result[4] = (char) (result[3] ^ 121);
        result[1] = (char) (result[7] ^ 125);
        result[2] = (char) (result[5] ^ 6);
        return result;
    }

    private static char[] decodeCharsE(int flag) {
        // The only builder that returns 9 chars. Callers that expect 8 would see one extra.
        char[] result = new char[9];
        result[7] = (char) (flag ^ 24434);
        result[3] = (char) (result[7] ^ 29);
        result[0] = (char) (result[7] ^ 100);
        result[8] = (char) (result[0] ^ 57);
        result[6] = (char) (result[3] ^ 29);
        result[4] = (char) (result[7] ^ 113);
        result[5] = (char) (result[0] ^ 26);
        result[1] = (char) (result[3] ^ 108);
        result[2] = (char) (result[6] ^ 120);
        return result;
    }

    private static char[] decodeCharsF(int flag) {
        char[] result = new char[8];
        result[7] = (char) (flag ^ -2599);
        result[6] = (char) (result[7] ^ 4);
        result[2] = (char) (result[6] ^ 5);
        result[3] = (char) (result[7] ^ 1);
        result[1] = (char) (result[6] ^ 6);
        result[0] = (char) (result[1] ^ 121);
        result[4] = (char) (result[0] ^ 101);
        result[5] = (char) (result[4] ^ 30);
        return result;
    }

    private static char[] decodeCharsG(int flag) {
        char[] result = new char[8];
        result[1] = (char) (flag ^ 8709);
        result[6] = (char) (result[1] ^ 126);
        result[4] = (char) (result[1] ^ 15);
        result[2] = (char) (result[6] ^ 116);
        result[5] = (char) (result[2] ^ 10);
        result[3] = (char) (result[4] ^ 108);
        result[0] = (char) (result[4] ^ 2);
        // XOR with 0 copies slot 6, so slots 6 and 7 are always equal.
        result[7] = (char) (result[6] ^ 0);
        return result;
    }

    private static char[] decodeCharsH(int flag) {
        char[] result = new char[8];
        result[2] = (char) (flag ^ -20805);
        // Slots 4 and 0 are both slot 2 XOR 13, so they are always equal. Slots 7 and 6 are both
        // slot 4 XOR 100, so they match as well.
        result[4] = (char) (result[2] ^ 13);
        result[7] = (char) (result[4] ^ 100);
        result[5] = (char) (result[7] ^ 124);
        result[6] = (char) (result[4] ^ 100);
        result[0] = (char) (result[2] ^ 13);
        result[3] = (char) (result[2] ^ 116);
        result[1] = (char) (result[6] ^ 126);
        return result;
    }

    private static char[] decodeCharsI(int flag) {
        char[] result = new char[8];
        result[2] = (char) (flag ^ 11428);
        result[6] = (char) (result[2] ^ 96);
        result[0] = (char) (result[2] ^ 26);
        result[3] = (char) (result[6] ^ 20);
        result[4] = (char) (result[6] ^ 120);
        result[5] = (char) (result[3] ^ 99);
        result[7] = (char) (result[2] ^ 105);
        result[1] = (char) (result[5] ^ 10);
        return result;
    }

    private static char[] decodeCharsJ(int flag) {
        char[] result = new char[8];
        result[6] = (char) (flag ^ 18359);
        result[2] = (char) (result[6] ^ 119);
        result[5] = (char) (result[6] ^ 126);
        result[1] = (char) (result[5] ^ 12);
        result[7] = (char) (result[2] ^ 119);
        result[0] = (char) (result[1] ^ 7);
        result[4] = (char) (result[0] ^ 4);
        result[3] = (char) (result[0] ^ 104);
        return result;
    }

    private static char[] decodeCharsK(int flag) {
        char[] result = new char[8];
        result[2] = (char) (flag ^ 28496);
        result[6] = (char) (result[2] ^ 125);
        result[4] = (char) (result[2] ^ 12);
        result[1] = (char) (result[6] ^ 121);
        result[7] = (char) (result[1] ^ 121);
        result[5] = (char) (result[7] ^ 124);
        result[3] = (char) (result[6] ^ 29);
        result[0] = (char) (result[7] ^ 99);
        return result;
    }

    private static char[] decodeCharsL(int flag) {
        char[] result = new char[8];
        result[1] = (char) (flag ^ 25682);
        result[0] = (char) (result[1] ^ 15);
        result[5] = (char) (result[0] ^ 4);
        result[4] = (char) (result[5] ^ 15);
        result[2] = (char) (result[4] ^ 19);
        result[7] = (char) (result[1] ^ 117);
        result[6] = (char) (result[2] ^ 96);
        result[3] = (char) (result[1] ^ 104);
        return result;
    }

    private static char[] decodeCharsM(int flag) {
        char[] result = new char[8];
        // 33376 is above 32767 but still fits in 16 bits, so the char cast keeps it whole.
        result[1] = (char) (flag ^ 33376);
        result[2] = (char) (result[1] ^ 9);
        // Slots 7 and 6 both come from slot 2 XOR 115, so they always hold the same char.
        result[7] = (char) (result[2] ^ 115);
        result[6] = (char) (result[2] ^ 115);
        result[4] = (char) (result[2] ^ 23);
        result[3] = (char) (result[7] ^ 29);
        result[0] = (char) (result[3] ^ 101);
        result[5] = (char) (result[7] ^ 126);
        return result;
    }

    private static char[] decodeCharsN(int flag) {
        char[] result = new char[8];
        result[5] = (char) (flag ^ 17460);
        result[4] = (char) (result[5] ^ 26);
        result[1] = (char) (result[5] ^ 11);
        result[2] = (char) (result[1] ^ 23);
        result[0] = (char) (result[5] ^ 4);
        result[3] = (char) (result[1] ^ 104);
        result[6] = (char) (result[5] ^ 127);
        result[7] = (char) (result[2] ^ 98);
        return result;
    }

    private static char[] decodeCharsO(int flag) {
        char[] result = new char[8];
        result[7] = (char) (flag ^ 15357);
        result[3] = (char) (result[7] ^ 29);
        result[5] = (char) (result[3] ^ 99);
        result[4] = (char) (result[7] ^ 113);
        result[1] = (char) (result[4] ^ 10);
        // XOR with 0 copies slot 1, so slots 0 and 1 are always equal.
        result[0] = (char) (result[1] ^ 0);
        result[6] = (char) (result[1] ^ 123);
        result[2] = (char) (result[1] ^ 12);
        return result;
    }
}
