package com.huawei.hms.maps.utils;

import android.os.Build;
import com.huawei.hms.feature.dynamic.DynamicModule;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.List;
import android.text.TextUtils;
import com.huawei.hms.framework.common.SystemPropUtils;
import android.content.Context;
import android.content.pm.PackageManager;

// Private helpers that each take an int seed, build a small char array and fill its slots
// by xoring the seed and earlier slots with constants.
public class DynamicUtil {


    /**
     * Only the low 16 bits of ds matter, because the first slot is cast to char and every later
     * slot is derived from earlier slots. For example, ds = 16690 and ds = 16690 + 65536 both give
     * cs[5] == 0 and the same array. Each call returns a new array.
     */
    private static char[] xorChars4132(int ds) {
        char[] cs = new char[7];

        // This seed slot must be assigned first. Every other slot reads it directly or through a
        // chain, and a slot read before assignment still holds the default char 0.
        cs[5] = (char) (ds ^ 16690);
        // Each slot ends up as ds xor a fixed constant. Flipping bit k of ds below bit 16
        // therefore flips bit k of every slot, and every method here has this property.
        cs[6] = (char) (cs[5] ^ 9);
        cs[3] = (char) (cs[6] ^ 20);
        // cs[4] has to be set before cs[0] reads it. Moving cs[0] above this line would make it 13
        // instead of a value derived from ds.
        cs[4] = (char) (cs[5] ^ 124);
        cs[1] = (char) (cs[3] ^ 106);
        cs[2] = (char) (cs[5] ^ 99);
        cs[0] = (char) (cs[4] ^ 13);

        return cs;
    }


    private static char[] xorChars54AC(int ds) {
        char[] cs = new char[8];

        cs[3] = (char) (ds ^ 21676);
        cs[0] = (char) (cs[3] ^ 103);
        cs[5] = (char) (cs[3] ^ 97);
        cs[2] = (char) (cs[3] ^ 99);
        cs[6] = (char) (cs[3] ^ 29);
        cs[4] = (char) (cs[5] ^ 24);
        // xor with 0 copies the value, so cs[7] always equals cs[6].
        cs[7] = (char) (cs[6] ^ 0);
        cs[1] = (char) (cs[5] ^ 31);

        return cs;
    }


    private static char[] xorCharsF275(int ds) {
        char[] cs = new char[8];

        // The negative constant is sign-extended to int, but the char cast keeps only its low 16
        // bits. For example, -3467 acts as 62069.
        cs[6] = (char) (ds ^ -3467);
        cs[5] = (char) (cs[6] ^ 124);
        cs[7] = (char) (cs[5] ^ 124);
        cs[4] = (char) (cs[6] ^ 113);
        cs[2] = (char) (cs[6] ^ 126);
        cs[0] = (char) (cs[4] ^ 2);
        cs[1] = (char) (cs[5] ^ 31);
        cs[3] = (char) (cs[1] ^ 126);

        return cs;
    }


    private static char[] xorChars8318(int ds) {
        char[] cs = new char[8];

        // cs[1] is the root of the chains. cs[7] must be assigned before cs[3], cs[4] and cs[0],
        // and cs[0] before cs[2].
        cs[1] = (char) (ds ^ -31976);
        cs[7] = (char) (cs[1] ^ 127);
        cs[3] = (char) (cs[7] ^ 29);
        cs[5] = (char) (cs[1] ^ 1);

        cs[4] = (char) (cs[7] ^ 113);
        cs[6] = (char) (cs[3] ^ 29);

        cs[0] = (char) (cs[7] ^ 126);
        cs[2] = (char) (cs[0] ^ 6);

        return cs;
    }


    private static char[] xorCharsE70C(int ds) {
        char[] cs = new char[8];

        cs[6] = (char) (ds ^ -6388);
        cs[0] = (char) (cs[6] ^ 127);
        cs[5] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[5] ^ 9);
        cs[2] = (char) (cs[5] ^ 8);
        cs[4] = (char) (cs[5] ^ 13);
        cs[7] = (char) (cs[0] ^ 125);
        cs[3] = (char) (cs[2] ^ 105);

        return cs;
    }


    private static char[] xorChars4CF1(int ds) {
        char[] cs = new char[9];

        cs[0] = (char) (ds ^ 19697);
        cs[2] = (char) (cs[0] ^ 13);
        cs[1] = (char) (cs[2] ^ 24);
        cs[8] = (char) (cs[2] ^ 17);

        cs[6] = (char) (cs[1] ^ 105);
        cs[4] = (char) (cs[6] ^ 113);
        cs[7] = (char) (cs[0] ^ 124);

        cs[3] = (char) (cs[7] ^ 29);
        cs[5] = (char) (cs[6] ^ 124);

        return cs;
    }


    private static char[] xorCharsA008(int ds) {
        char[] cs = new char[8];

        cs[6] = (char) (ds ^ -24568);
        cs[2] = (char) (cs[6] ^ 96);
        // This chain is strictly sequential. Each slot reads the one assigned just before it:
        // cs[6] → cs[2] → cs[1] → cs[4] → cs[7] → cs[5].
        cs[1] = (char) (cs[2] ^ 29);

        cs[4] = (char) (cs[1] ^ 5);
        cs[7] = (char) (cs[4] ^ 113);

        cs[5] = (char) (cs[7] ^ 126);
        cs[3] = (char) (cs[2] ^ 116);
        cs[0] = (char) (cs[3] ^ 110);

        return cs;
    }


    private static char[] xorChars260B(int ds) {
        char[] cs = new char[8];

        cs[5] = (char) (ds ^ 9739);
        cs[4] = (char) (cs[5] ^ 15);
        cs[2] = (char) (cs[4] ^ 2);
        cs[0] = (char) (cs[2] ^ 9);
        cs[1] = (char) (cs[4] ^ 18);
        cs[3] = (char) (cs[5] ^ 99);
        cs[6] = (char) (cs[0] ^ 122);
        cs[7] = (char) (cs[2] ^ 115);

        return cs;
    }


    private static char[] xorChars1622(int ds) {
        char[] cs = new char[8];

        cs[7] = (char) (ds ^ 5666);
        cs[5] = (char) (cs[7] ^ 124);
        cs[1] = (char) (cs[5] ^ 5);
        cs[3] = (char) (cs[1] ^ 100);
        cs[0] = (char) (cs[5] ^ 2);
        cs[2] = (char) (cs[3] ^ 102);
        cs[4] = (char) (cs[5] ^ 13);
        // cs[6] always equals cs[7] because of the xor with 0.
        cs[6] = (char) (cs[7] ^ 0);

        return cs;
    }


    private static char[] xorCharsCEB3(int ds) {
        char[] cs = new char[9];

        cs[8] = (char) (ds ^ -12621);
        // Each step here reads the slot set just above it: cs[8] → cs[2] → cs[0] → cs[4] → cs[6].
        // Reordering any pair would read a default 0.
        cs[2] = (char) (cs[8] ^ 31);
        cs[0] = (char) (cs[2] ^ 3);
        cs[4] = (char) (cs[0] ^ 13);
        cs[6] = (char) (cs[4] ^ 113);
        cs[1] = (char) (cs[8] ^ 25);
        cs[3] = (char) (cs[0] ^ 97);
        cs[7] = (char) (cs[8] ^ 96);
        cs[5] = (char) (cs[2] ^ 1);

        return cs;
    }


    private static char[] xorChars89AC(int ds) {
        char[] cs = new char[10];

        cs[5] = (char) (ds ^ -30292);
        cs[6] = (char) (cs[5] ^ 124);
        cs[3] = (char) (cs[6] ^ 29);
        cs[9] = (char) (cs[5] ^ 45);

        // This uses the same operand and constant as cs[6], so cs[7] always equals cs[6].
        cs[7] = (char) (cs[5] ^ 124);
        cs[8] = (char) (cs[9] ^ 53);

        cs[2] = (char) (cs[5] ^ 21);
        cs[0] = (char) (cs[2] ^ 17);
        cs[1] = (char) (cs[7] ^ 98);
        cs[4] = (char) (cs[0] ^ 9);

        return cs;
    }


    private static char[] xorCharsD6FD(int ds) {
        char[] cs = new char[9];

        cs[4] = (char) (ds ^ -10499);
        cs[1] = (char) (cs[4] ^ 105);
        cs[2] = (char) (cs[4] ^ 99);
        cs[7] = (char) (cs[4] ^ 29);
        cs[8] = (char) (cs[2] ^ 126);
        cs[0] = (char) (cs[1] ^ 14);
        cs[6] = (char) (cs[7] ^ 124);
        cs[5] = (char) (cs[0] ^ 11);
        cs[3] = (char) (cs[4] ^ 31);

        return cs;
    }


    private static char[] xorChars851D(int ds) {
        char[] cs = new char[11];

        cs[0] = (char) (ds ^ -31459);
        cs[5] = (char) (cs[0] ^ 11);
        cs[1] = (char) (cs[5] ^ 5);
        cs[7] = (char) (cs[5] ^ 113);
        cs[3] = (char) (cs[7] ^ 2);
        cs[8] = (char) (cs[0] ^ 122);
        cs[6] = (char) (cs[7] ^ 124);
        cs[2] = (char) (cs[8] ^ 126);
        cs[4] = (char) (cs[8] ^ 29);
        cs[9] = (char) (cs[6] ^ 4);
        cs[10] = (char) (cs[7] ^ 126);

        return cs;
    }


    private static char[] xorCharsA124(int ds) {
        char[] cs = new char[8];

        cs[3] = (char) (ds ^ -24284);
        cs[4] = (char) (cs[3] ^ 108);
        cs[6] = (char) (cs[3] ^ 29);
        // xor with 0 makes cs[7] always equal to cs[6].
        cs[7] = (char) (cs[6] ^ 0);
        cs[2] = (char) (cs[3] ^ 121);
        cs[1] = (char) (cs[4] ^ 14);
        cs[5] = (char) (cs[6] ^ 124);
        cs[0] = (char) (cs[3] ^ 125);

        return cs;
    }


    private static char[] xorChars695B(int ds) {
        char[] cs = new char[9];

        cs[8] = (char) (ds ^ 26971);
        cs[7] = (char) (cs[8] ^ 82);
        cs[5] = (char) (cs[7] ^ 124);
        cs[1] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[7] ^ 125);
        cs[3] = (char) (cs[5] ^ 97);
        cs[6] = (char) (cs[3] ^ 29);
        cs[4] = (char) (cs[5] ^ 13);
        cs[0] = (char) (cs[4] ^ 11);

        return cs;
    }


    private static char[] xorChars8C8C(int ds) {
        char[] cs = new char[8];

        cs[3] = (char) (ds ^ -29556);
        cs[4] = (char) (cs[3] ^ 121);
        cs[5] = (char) (cs[4] ^ 26);
        cs[6] = (char) (cs[4] ^ 100);
        cs[2] = (char) (cs[4] ^ 13);
        cs[0] = (char) (cs[2] ^ 26);
        cs[7] = (char) (cs[5] ^ 126);
        cs[1] = (char) (cs[3] ^ 105);

        return cs;
    }


    private static char[] xorChars40F6(int ds) {
        char[] cs = new char[8];

        cs[3] = (char) (ds ^ 16630);
        cs[2] = (char) (cs[3] ^ 124);
        cs[0] = (char) (cs[3] ^ 111);
        cs[5] = (char) (cs[0] ^ 12);
        cs[1] = (char) (cs[0] ^ 16);
        // cs[7] and cs[6] are both cs[3] ^ 29, so they are always equal.
        cs[7] = (char) (cs[3] ^ 29);
        cs[4] = (char) (cs[1] ^ 19);
        cs[6] = (char) (cs[3] ^ 29);

        return cs;
    }


    private static char[] xorChars2A23(int ds) {
        char[] cs = new char[8];

        cs[7] = (char) (ds ^ 10787);
        cs[2] = (char) (cs[7] ^ 99);
        cs[0] = (char) (cs[7] ^ 100);
        cs[3] = (char) (cs[2] ^ 126);
        cs[1] = (char) (cs[7] ^ 113);
        cs[5] = (char) (cs[7] ^ 126);
        cs[4] = (char) (cs[5] ^ 15);
        cs[6] = (char) (cs[2] ^ 99);

        return cs;
    }


    private static char[] xorChars6AAE(int ds) {
        char[] cs = new char[8];

        cs[4] = (char) (ds ^ 27310);
        cs[3] = (char) (cs[4] ^ 121);
        cs[0] = (char) (cs[3] ^ 121);
        cs[2] = (char) (cs[0] ^ 24);
        cs[5] = (char) (cs[2] ^ 2);
        cs[7] = (char) (cs[0] ^ 100);
        cs[1] = (char) (cs[3] ^ 104);
        cs[6] = (char) (cs[2] ^ 124);

        return cs;
    }


    private static char[] xorChars4767(int ds) {
        char[] cs = new char[8];

        cs[6] = (char) (ds ^ 18279);
        // cs[7] always equals cs[6] because of the xor with 0.
        cs[7] = (char) (cs[6] ^ 0);
        cs[3] = (char) (cs[6] ^ 29);
        cs[2] = (char) (cs[6] ^ 96);
        cs[1] = (char) (cs[3] ^ 98);
        cs[4] = (char) (cs[1] ^ 14);
        cs[0] = (char) (cs[3] ^ 99);
        cs[5] = (char) (cs[2] ^ 30);

        return cs;
    }


    private static char[] xorChars4F3C(int ds) {
        char[] cs = new char[8];

        cs[6] = (char) (ds ^ 20284);
        cs[2] = (char) (cs[6] ^ 96);
        cs[4] = (char) (cs[6] ^ 113);
        cs[3] = (char) (cs[4] ^ 108);
        cs[5] = (char) (cs[4] ^ 15);
        cs[7] = (char) (cs[5] ^ 126);
        // cs[0] always equals cs[5] because of the xor with 0.
        cs[0] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[5] ^ 1);

        return cs;
    }


    private static char[] xorChars7903(int ds) {
        char[] cs = new char[8];

        cs[1] = (char) (ds ^ 30979);
        cs[7] = (char) (cs[1] ^ 96);
        cs[0] = (char) (cs[1] ^ 3);
        cs[4] = (char) (cs[7] ^ 100);
        cs[6] = (char) (cs[4] ^ 100);
        cs[5] = (char) (cs[1] ^ 28);
        cs[3] = (char) (cs[5] ^ 97);
        cs[2] = (char) (cs[4] ^ 26);

        return cs;
    }


    private static char[] xorCharsD549(int ds) {
        char[] cs = new char[9];

        cs[6] = (char) (ds ^ -10935);
        cs[8] = (char) (cs[6] ^ 81);
        cs[0] = (char) (cs[6] ^ 116);
        cs[4] = (char) (cs[6] ^ 100);
        cs[7] = (char) (cs[4] ^ 100);
        cs[2] = (char) (cs[0] ^ 6);
        cs[1] = (char) (cs[6] ^ 101);
        cs[5] = (char) (cs[8] ^ 45);
        cs[3] = (char) (cs[4] ^ 121);

        return cs;
    }


    private static char[] xorChars9007(int ds) {
        char[] cs = new char[8];

        cs[1] = (char) (ds ^ -28665);
        // xor with 0 makes cs[5] equal cs[1]. Likewise, cs[2] equals cs[4] below.
        cs[5] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[1] ^ 13);
        cs[3] = (char) (cs[5] ^ 97);
        cs[7] = (char) (cs[5] ^ 124);
        cs[6] = (char) (cs[3] ^ 31);
        cs[2] = (char) (cs[4] ^ 0);
        cs[0] = (char) (cs[3] ^ 107);

        return cs;
    }


    private static char[] xorChars8BB2(int ds) {
        char[] cs = new char[8];

        cs[5] = (char) (ds ^ -29774);
        cs[4] = (char) (cs[5] ^ 13);
        // cs[2] always equals cs[4] because of the xor with 0.
        cs[2] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[4] ^ 108);
        cs[7] = (char) (cs[2] ^ 113);
        cs[0] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[5] ^ 3);
        cs[6] = (char) (cs[0] ^ 125);

        return cs;
    }


    private static char[] xorCharsBDEC(int ds) {
        char[] cs = new char[8];

        cs[4] = (char) (ds ^ -16916);
        cs[5] = (char) (cs[4] ^ 13);
        cs[3] = (char) (cs[5] ^ 97);
        cs[6] = (char) (cs[4] ^ 113);
        cs[1] = (char) (cs[3] ^ 96);
        cs[2] = (char) (cs[6] ^ 113);
        cs[7] = (char) (cs[3] ^ 29);
        cs[0] = (char) (cs[5] ^ 4);

        return cs;
    }

    private static DynamicModule dynamicModule;

    private static boolean useDynamic;

    /**
     * Holds exact Build.MODEL strings; isBlockedModel compares against it with equals.
     */
    // The list of blocked models was built in a static block that is not in this file; it starts empty.
    private static final List<String> blockedModels = new java.util.ArrayList<>();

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



    /**
     * Only the seed slot takes the key directly. Every other slot is the seed XORed with a chain
     * of constants, so the whole array depends on the seed alone. Any int key is accepted and
     * nothing here throws.
     */
    private static char[] decodeSegmentOne(int key) {
        // There are nine slots, and each index from 0 to 8 is assigned exactly once below, so no
        // slot keeps its default value.
        char[] chars = new char[9];
        // The char cast keeps only the low 16 bits of (25355 ^ key), so keys that differ only
        // above bit 15 give the same array; key and key + 65536 produce identical output.
        chars[8] = (char)(25355 ^ key);
        chars[0] = (char)(chars[8] ^ 59);
        // XORs compose, so chars[3] is chars[8] ^ (59 ^ 100) = chars[8] ^ 95.
        chars[3] = (char)(chars[0] ^ 100);
        chars[4] = (char)(chars[8] ^ 51);
        chars[5] = (char)(chars[8] ^ 62);
        chars[6] = (char)(chars[8] ^ 66);
        chars[7] = (char)(chars[0] ^ 121);
        // Every XOR constant in this class is below 128, so bits 7 through 15 of each char always
        // match those of the seed; only the low 7 bits vary within an array.
        chars[2] = (char)(chars[4] ^ 4);
        // Following the chain back, chars[1] is chars[8] ^ (51 ^ 4 ^ 11) = chars[8] ^ 60.
        chars[1] = (char)(chars[2] ^ 11);
        return chars;
    }

    private static char[] decodeSegmentTwo(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(24754 ^ key);
        chars[6] = (char)(chars[4] ^ 100);
        // This uses the same source slot and constant as the line above, so chars[6] and chars[7]
        // are always equal.
        chars[7] = (char)(chars[4] ^ 100);
        chars[1] = (char)(chars[4] ^ 23);
        chars[3] = (char)(chars[1] ^ 110);
        chars[5] = (char)(chars[6] ^ 124);
        chars[2] = (char)(chars[1] ^ 6);
        chars[0] = (char)(chars[6] ^ 102);
        return chars;
    }

    private static char[] decodeSegmentThree(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(1927 ^ key);
        chars[3] = (char)(chars[5] ^ 97);
        // XOR with 0 copies the value, so chars[1] always equals chars[5]. chars[0] and chars[2]
        // below are both chars[1] ^ 9, so they always match as well.
        chars[1] = (char)(chars[5] ^ 0);
        chars[0] = (char)(chars[1] ^ 9);
        chars[6] = (char)(chars[1] ^ 124);
        chars[4] = (char)(chars[5] ^ 13);
        chars[7] = (char)(chars[1] ^ 124);
        chars[2] = (char)(chars[1] ^ 9);
        return chars;
    }

    private static char[] decodeSegmentFour(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(2220 ^ key);
        chars[1] = (char)(chars[4] ^ 15);
        chars[2] = (char)(chars[1] ^ 11);
        chars[3] = (char)(chars[1] ^ 99);
        chars[0] = (char)(chars[4] ^ 18);
        chars[5] = (char)(chars[2] ^ 9);
        chars[6] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[2] ^ 117);
        return chars;
    }

    private static char[] decodeSegmentFive(int key) {
        // This segment has nine slots, where most segments here have eight.
        char[] chars = new char[9];
        // A negative seed constant acts as its low 16 bits after the cast, so -29072 behaves like
        // 36464 (65536 - 29072).
        chars[3] = (char)(-29072 ^ key);
        chars[2] = (char)(chars[3] ^ 97);
        chars[6] = (char)(chars[3] ^ 29);
        chars[4] = (char)(chars[3] ^ 108);
        chars[8] = (char)(chars[3] ^ 76);
        chars[0] = (char)(chars[2] ^ 10);
        chars[1] = (char)(chars[3] ^ 127);
        chars[7] = (char)(chars[1] ^ 98);
        chars[5] = (char)(chars[0] ^ 8);
        return chars;
    }

    private static char[] decodeSegmentSix(int key) {
        char[] chars = new char[8];
        chars[1] = (char)(22859 ^ key);
        chars[0] = (char)(chars[1] ^ 7);
        chars[2] = (char)(chars[0] ^ 26);
        chars[6] = (char)(chars[2] ^ 96);
        chars[5] = (char)(chars[1] ^ 10);
        chars[7] = (char)(chars[5] ^ 126);
        chars[3] = (char)(chars[1] ^ 105);
        chars[4] = (char)(chars[6] ^ 109);
        return chars;
    }

    private static char[] decodeSegmentSeven(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(12297 ^ key);
        chars[7] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[7] ^ 98);
        chars[1] = (char)(chars[7] ^ 117);
        chars[0] = (char)(chars[1] ^ 15);
        chars[6] = (char)(chars[2] ^ 96);
        chars[5] = (char)(chars[6] ^ 124);
        chars[4] = (char)(chars[5] ^ 15);
        return chars;
    }

    private static char[] decodeSegmentEight(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(11983 ^ key);
        chars[0] = (char)(chars[5] ^ 26);
        chars[4] = (char)(chars[0] ^ 21);
        chars[7] = (char)(chars[4] ^ 113);
        chars[2] = (char)(chars[5] ^ 26);
        chars[6] = (char)(chars[0] ^ 101);
        chars[3] = (char)(chars[7] ^ 29);
        chars[1] = (char)(chars[4] ^ 4);
        return chars;
    }

    private static char[] decodeSegmentNine(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(-15074 ^ key);
        chars[6] = (char)(chars[0] ^ 99);
        chars[2] = (char)(chars[0] ^ 24);
        chars[4] = (char)(chars[6] ^ 113);
        chars[1] = (char)(chars[2] ^ 31);
        chars[5] = (char)(chars[2] ^ 7);
        chars[3] = (char)(chars[6] ^ 29);
        chars[7] = (char)(chars[2] ^ 123);
        return chars;
    }

    private static char[] decodeSegmentTen(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(917 ^ key);
        chars[5] = (char)(chars[2] ^ 9);
        // XOR with 0 makes chars[0] a copy of chars[2].
        chars[0] = (char)(chars[2] ^ 0);
        chars[1] = (char)(chars[0] ^ 9);
        chars[3] = (char)(chars[0] ^ 104);
        chars[7] = (char)(chars[5] ^ 124);
        chars[6] = (char)(chars[2] ^ 117);
        chars[4] = (char)(chars[2] ^ 17);
        return chars;
    }

    private static char[] decodeSegmentEleven(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(-25779 ^ key);
        chars[3] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[3] ^ 99);
        chars[2] = (char)(chars[7] ^ 113);
        chars[6] = (char)(chars[5] ^ 126);
        chars[1] = (char)(chars[7] ^ 106);
        chars[0] = (char)(chars[7] ^ 126);
        chars[4] = (char)(chars[6] ^ 100);
        return chars;
    }

    private static char[] decodeSegmentTwelve(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(-838 ^ key);
        chars[1] = (char)(chars[4] ^ 17);
        chars[6] = (char)(chars[1] ^ 117);
        chars[3] = (char)(chars[4] ^ 121);
        chars[5] = (char)(chars[1] ^ 9);
        chars[7] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[7] ^ 125);
        chars[2] = (char)(chars[3] ^ 105);
        return chars;
    }

    private static char[] decodeSegmentThirteen(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(-6188 ^ key);
        chars[2] = (char)(chars[7] ^ 99);
        // XOR with 0 makes chars[6] always equal to chars[7].
        chars[6] = (char)(chars[7] ^ 0);
        chars[0] = (char)(chars[7] ^ 117);
        chars[4] = (char)(chars[7] ^ 113);
        chars[3] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[2] ^ 29);
        chars[1] = (char)(chars[5] ^ 2);
        return chars;
    }

    private static char[] decodeSegmentFourteen(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(-3457 ^ key);
        chars[1] = (char)(chars[0] ^ 7);
        chars[3] = (char)(chars[0] ^ 110);
        chars[2] = (char)(chars[3] ^ 116);
        chars[6] = (char)(chars[3] ^ 31);
        chars[7] = (char)(chars[1] ^ 116);
        chars[4] = (char)(chars[0] ^ 23);
        chars[5] = (char)(chars[3] ^ 99);
        return chars;
    }

    private static char[] decodeSegmentFifteen(int key) {
        char[] chars = new char[9];
        chars[0] = (char)(26178 ^ key);
        chars[4] = (char)(chars[0] ^ 9);
        chars[8] = (char)(chars[0] ^ 41);
        chars[7] = (char)(chars[8] ^ 81);
        chars[6] = (char)(chars[4] ^ 113);
        chars[5] = (char)(chars[7] ^ 124);
        chars[1] = (char)(chars[5] ^ 30);
        chars[3] = (char)(chars[1] ^ 127);
        chars[2] = (char)(chars[7] ^ 105);
        return chars;
    }

    private static char[] decodeSegmentSixteen(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(-21340 ^ key);
        chars[0] = (char)(chars[5] ^ 12);
        chars[7] = (char)(chars[0] ^ 114);
        chars[3] = (char)(chars[5] ^ 99);
        chars[4] = (char)(chars[3] ^ 121);
        chars[2] = (char)(chars[7] ^ 120);
        chars[1] = (char)(chars[5] ^ 3);
        chars[6] = (char)(chars[3] ^ 31);
        return chars;
    }

    private static char[] decodeSegmentSeventeen(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(-15516 ^ key);
        chars[7] = (char)(chars[6] ^ 1);
        chars[1] = (char)(chars[7] ^ 127);
        chars[3] = (char)(chars[1] ^ 98);
        chars[4] = (char)(chars[3] ^ 121);
        chars[5] = (char)(chars[4] ^ 24);
        chars[0] = (char)(chars[5] ^ 15);
        chars[2] = (char)(chars[3] ^ 97);
        return chars;
    }

    private static char[] decodeSegmentEighteen(int key) {
        char[] chars = new char[9];
        chars[1] = (char)(-31485 ^ key);
        chars[0] = (char)(chars[1] ^ 25);
        chars[6] = (char)(chars[1] ^ 127);
        chars[3] = (char)(chars[1] ^ 98);
        chars[8] = (char)(chars[1] ^ 34);
        chars[4] = (char)(chars[1] ^ 14);
        chars[2] = (char)(chars[4] ^ 6);
        chars[5] = (char)(chars[8] ^ 33);
        // This repeats the derivation of chars[6], so chars[6] and chars[7] always match.
        chars[7] = (char)(chars[1] ^ 127);
        return chars;
    }

    private static char[] decodeSegmentNineteen(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(-9857 ^ key);
        chars[1] = (char)(chars[0] ^ 24);
        chars[7] = (char)(chars[1] ^ 106);
        chars[4] = (char)(chars[7] ^ 113);
        // XOR with 0 makes chars[6] a copy of chars[7].
        chars[6] = (char)(chars[7] ^ 0);
        chars[2] = (char)(chars[6] ^ 115);
        chars[3] = (char)(chars[4] ^ 108);
        chars[5] = (char)(chars[1] ^ 22);
        return chars;
    }

    private static char[] decodeSegmentTwenty(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(8759 ^ key);
        chars[0] = (char)(chars[4] ^ 13);
        chars[1] = (char)(chars[4] ^ 8);
        chars[3] = (char)(chars[0] ^ 97);
        // XOR with 0 makes chars[5] always equal to chars[0].
        chars[5] = (char)(chars[0] ^ 0);
        chars[6] = (char)(chars[4] ^ 113);
        chars[7] = (char)(chars[1] ^ 121);
        chars[2] = (char)(chars[5] ^ 3);
        return chars;
    }

    private static char[] decodeSegmentTwentyOne(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(16431 ^ key);
        chars[3] = (char)(chars[4] ^ 108);
        chars[1] = (char)(chars[4] ^ 19);
        chars[7] = (char)(chars[3] ^ 20);
        chars[0] = (char)(chars[1] ^ 31);
        chars[6] = (char)(chars[4] ^ 112);
        chars[5] = (char)(chars[6] ^ 125);
        chars[2] = (char)(chars[7] ^ 97);
        return chars;
    }

    private static char[] decodeSegmentTwentyTwo(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(4679 ^ key);
        chars[4] = (char)(chars[0] ^ 10);
        chars[1] = (char)(chars[0] ^ 25);
        chars[2] = (char)(chars[0] ^ 1);
        chars[3] = (char)(chars[4] ^ 108);
        chars[5] = (char)(chars[3] ^ 99);
        chars[6] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[5] ^ 126);
        return chars;
    }

    private static char[] decodeSegmentTwentyThree(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(24801 ^ key);
        chars[1] = (char)(chars[2] ^ 31);
        chars[3] = (char)(chars[1] ^ 97);
        chars[6] = (char)(chars[1] ^ 125);
        chars[5] = (char)(chars[2] ^ 29);
        chars[4] = (char)(chars[1] ^ 13);
        chars[0] = (char)(chars[5] ^ 11);
        chars[7] = (char)(chars[4] ^ 113);
        return chars;
    }

    private static char[] decodeSegmentTwentyFour(int key) {
        char[] chars = new char[9];
        chars[8] = (char)(11988 ^ key);
        chars[0] = (char)(chars[8] ^ 122);
        chars[1] = (char)(chars[0] ^ 14);
        chars[7] = (char)(chars[1] ^ 116);
        chars[5] = (char)(chars[8] ^ 113);
        chars[2] = (char)(chars[8] ^ 126);
        chars[4] = (char)(chars[0] ^ 103);
        chars[6] = (char)(chars[1] ^ 8);
        chars[3] = (char)(chars[7] ^ 2);
        return chars;
    }

    private static char[] decodeSegmentTwentyFive(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(16310 ^ key);
        chars[3] = (char)(chars[5] ^ 97);
        chars[1] = (char)(chars[3] ^ 110);
        chars[6] = (char)(chars[5] ^ 125);
        chars[2] = (char)(chars[1] ^ 23);
        chars[7] = (char)(chars[6] ^ 1);
        chars[0] = (char)(chars[7] ^ 96);
        chars[4] = (char)(chars[6] ^ 101);
        return chars;
    }

    private static char[] decodeSegmentTwentySix(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(-10954 ^ key);
        chars[7] = (char)(chars[2] ^ 105);
        chars[6] = (char)(chars[7] ^ 1);
        chars[0] = (char)(chars[6] ^ 123);
        chars[3] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[0] ^ 6);
        chars[1] = (char)(chars[2] ^ 23);
        chars[4] = (char)(chars[7] ^ 113);
        return chars;
    }

    private static char[] decodeSegmentTwentySeven(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(17765 ^ key);
        // XOR with 0 makes chars[0] equal to chars[4]. chars[1] and chars[5] are then both
        // chars[0] ^ 15, so they match too.
        chars[0] = (char)(chars[4] ^ 0);
        chars[3] = (char)(chars[4] ^ 108);
        chars[5] = (char)(chars[0] ^ 15);
        chars[2] = (char)(chars[0] ^ 6);
        chars[1] = (char)(chars[0] ^ 15);
        chars[6] = (char)(chars[0] ^ 113);
        chars[7] = (char)(chars[1] ^ 126);
        return chars;
    }

    private static char[] decodeSegmentTwentyEight(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(-8630 ^ key);
        chars[3] = (char)(chars[2] ^ 102);
        chars[1] = (char)(chars[2] ^ 24);
        chars[6] = (char)(chars[1] ^ 97);
        chars[7] = (char)(chars[3] ^ 29);
        chars[5] = (char)(chars[1] ^ 31);
        chars[4] = (char)(chars[3] ^ 108);
        // This repeats the derivation of chars[4], so chars[0] and chars[4] are always equal.
        chars[0] = (char)(chars[3] ^ 108);
        return chars;
    }

    private static char[] decodeSegmentTwentyNine(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(5805 ^ key);
        chars[6] = (char)(chars[7] ^ 1);
        chars[2] = (char)(chars[7] ^ 98);
        chars[0] = (char)(chars[2] ^ 17);
        chars[1] = (char)(chars[7] ^ 127);
        chars[4] = (char)(chars[1] ^ 27);
        chars[5] = (char)(chars[4] ^ 24);
        chars[3] = (char)(chars[7] ^ 29);
        return chars;
    }

    private static char[] decodeSegmentThirty(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(-19579 ^ key);
        chars[4] = (char)(chars[0] ^ 111);
        chars[1] = (char)(chars[0] ^ 113);
        chars[6] = (char)(chars[0] ^ 119);
        // chars[6] and chars[7] share the same source and constant, so they are always equal.
        chars[7] = (char)(chars[0] ^ 119);
        chars[5] = (char)(chars[7] ^ 13);
        chars[3] = (char)(chars[6] ^ 3);
        chars[2] = (char)(chars[1] ^ 2);
        return chars;
    }

    private static char[] decodeSegmentThirtyOne(int key) {
        char[] chars = new char[9];
        chars[7] = (char)(6161 ^ key);
        chars[3] = (char)(chars[7] ^ 29);
        chars[4] = (char)(chars[3] ^ 108);
        chars[8] = (char)(chars[4] ^ 32);
        chars[5] = (char)(chars[8] ^ 45);
        chars[6] = (char)(chars[4] ^ 113);
        chars[0] = (char)(chars[6] ^ 96);
        chars[1] = (char)(chars[6] ^ 127);
        chars[2] = (char)(chars[6] ^ 100);
        return chars;
    }

    private static char[] decodeSegmentThirtyTwo(int key) {
        char[] chars = new char[9];
        chars[0] = (char)(-10809 ^ key);
        chars[4] = (char)(chars[0] ^ 108);
        chars[3] = (char)(chars[4] ^ 30);
        chars[5] = (char)(chars[4] ^ 108);
        chars[7] = (char)(chars[3] ^ 3);
        chars[6] = (char)(chars[5] ^ 13);
        chars[2] = (char)(chars[6] ^ 31);
        chars[1] = (char)(chars[6] ^ 11);
        chars[8] = (char)(chars[5] ^ 113);
        return chars;
    }

    private static char[] decodeSegmentThirtyThree(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(12097 ^ key);
        chars[4] = (char)(chars[5] ^ 24);
        chars[7] = (char)(chars[4] ^ 100);
        chars[0] = (char)(chars[5] ^ 31);
        chars[1] = (char)(chars[7] ^ 100);
        chars[6] = (char)(chars[4] ^ 100);
        chars[2] = (char)(chars[5] ^ 7);
        chars[3] = (char)(chars[1] ^ 121);
        return chars;
    }

    private static char[] decodeSegmentThirtyFour(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(-28046 ^ key);
        chars[1] = (char)(chars[3] ^ 108);
        chars[7] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[7] ^ 124);
        chars[4] = (char)(chars[3] ^ 121);
        chars[5] = (char)(chars[4] ^ 24);
        chars[6] = (char)(chars[2] ^ 121);
        chars[0] = (char)(chars[6] ^ 108);
        return chars;
    }

    private static char[] decodeSegmentThirtyFive(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(14668 ^ key);
        chars[7] = (char)(chars[5] ^ 126);
        chars[4] = (char)(chars[7] ^ 113);
        chars[3] = (char)(chars[4] ^ 108);
        chars[2] = (char)(chars[3] ^ 126);
        // XOR with 0 makes chars[6] a copy of chars[7].
        chars[6] = (char)(chars[7] ^ 0);
        chars[1] = (char)(chars[3] ^ 108);
        chars[0] = (char)(chars[1] ^ 21);
        return chars;
    }

    private static char[] decodeSegmentThirtySix(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(14172 ^ key);
        chars[2] = (char)(chars[0] ^ 12);
        chars[7] = (char)(chars[2] ^ 117);
        chars[4] = (char)(chars[2] ^ 4);
        chars[6] = (char)(chars[0] ^ 121);
        chars[3] = (char)(chars[4] ^ 108);
        chars[1] = (char)(chars[3] ^ 99);
        chars[5] = (char)(chars[3] ^ 97);
        return chars;
    }

    private static char[] decodeSegmentThirtySeven(int key) {
        char[] chars = new char[9];
        chars[2] = (char)(4771 ^ key);
        chars[1] = (char)(chars[2] ^ 9);
        chars[6] = (char)(chars[2] ^ 117);
        // XOR with 0 makes chars[0] equal to chars[2]. chars[5] below is likewise an exact copy of
        // chars[1].
        chars[0] = (char)(chars[2] ^ 0);
        chars[3] = (char)(chars[2] ^ 104);
        chars[5] = (char)(chars[1] ^ 0);
        chars[8] = (char)(chars[0] ^ 40);
        chars[4] = (char)(chars[5] ^ 13);
        chars[7] = (char)(chars[8] ^ 93);
        return chars;
    }


    private static int cachedEmuiVersion = 0;

    /**
     * Every decode helper follows one pattern. One slot is seeded with a constant XOR key, and
     * each other slot is an earlier slot XOR a fixed constant. Every entry therefore equals the
     * seed XOR a fixed mask, and key only moves the seed. A line must stay below the line that
     * sets the slot it reads, or it would read '\0'.
     */
    private static char[] decodeCharsDc2a(int key) {
        char[] x0 = new char[8];
        // The char cast keeps only the low 16 bits, so the 0xffff prefix and the key's high bits
        // never matter. For example, 0xffffdc2a ^ 0x12340000 = 0xedcbdc2a, which gives 0xdc2a, the
        // same as key 0.
        x0[5] = (char) (0xffffdc2a ^ key);
        x0[3] = (char) (x0[5] ^ 0x61);
        x0[0] = (char) (x0[5] ^ 0x15);
        x0[7] = (char) (x0[0] ^ 0x69);
        x0[2] = (char) (x0[3] ^ 0x61);
        x0[4] = (char) (x0[7] ^ 0x71);
        x0[6] = (char) (x0[5] ^ 0x79);
        x0[1] = (char) (x0[5] ^ 0xd);
        return x0;
    }

    /**
     * Returns true only when the property read below is non-null, non-empty and starts with the
     * two-char prefix built in the if block. Every call logs first, whatever the property value.
     */
    private static boolean isSystemPropertyMatched() {
        char[] x0 = decodeChars230c((1 - 1160193865) ^ 0xe561fbd1);
        // intern() returns the canonical instance, so repeated calls share one String object for
        // each text.
        String str1 = new String(x0).intern();

        // Same chain pattern inline: slot 2 is built from two constants, and the rest derive from
        // it. Slots 3 and 1 are always equal because of the XOR with 0.
        char[] x1 = new char[7];
        x1[2] = (char) (0xdd7 ^ 0xd9c);
        x1[5] = (char) (x1[2] ^ 0x1c);
        x1[1] = (char) (x1[5] ^ 0x19);
        x1[6] = (char) (x1[5] ^ 0x19);
        x1[4] = (char) (x1[1] ^ 1);
        x1[0] = (char) (x1[1] ^ 0x1b);
        x1[3] = (char) (x1[1] ^ 0);
        String str2 = new String(x1).intern();

        char[] x2 = new char[3];
        x2[1] = (char) (0x5930 ^ 0x5955);
        x2[0] = (char) (x2[1] ^ 0x2);
        x2[2] = (char) (x2[0] ^ 0x13);
        String str0 = new String(x2).intern();

        char[] x3 = decodeXorCharsTwentyOne((0x57c0966b ^ 0x2b8c7754) - 6);
        String str3 = new String(x3).intern();

        // Arguments go in the order str0, str3, str1, str2, not the order they were built.
        // Swapping them changes the lookup.
        String property = SystemPropUtils.getProperty(str0, str3, str1, str2);
        char[] x4 = new char[30];
        // Seed for all 29 other slots. It must stay first, and each later line must follow the
        // line that sets the slot it reads. Slots 17 and 29 are always equal.
        x4[29] = (char) (0xffffdebe ^ 0xffffde9e);
        x4[4] = (char) (x4[29] ^ 0x59);
        x4[0] = (char) (x4[29] ^ 0x49);
        x4[21] = (char) (x4[29] ^ 0x63);
        x4[27] = (char) (x4[4] ^ 0x15);
        x4[19] = (char) (x4[27] ^ 0x14);
        x4[6] = (char) (x4[27] ^ 2);
        x4[24] = (char) (x4[19] ^ 0x16);
        x4[28] = (char) (x4[6] ^ 0x54);
        x4[8] = (char) (x4[21] ^ 0x10);
        x4[1] = (char) (x4[27] ^ 0x1f);
        x4[25] = (char) (x4[8] ^ 0x3d);
        x4[13] = (char) (x4[29] ^ 0x56);
        x4[14] = (char) (x4[21] ^ 0x2a);
        x4[23] = (char) (x4[14] ^ 0x8);
        x4[3] = (char) (x4[19] ^ 0x14);
        x4[5] = (char) (x4[29] ^ 0x49);
        x4[9] = (char) (x4[5] ^ 0x2);
        x4[26] = (char) (x4[27] ^ 0x9);
        x4[22] = (char) (x4[23] ^ 0x9);
        x4[11] = (char) (x4[26] ^ 0x21);
        x4[12] = (char) (x4[5] ^ 0xc);
        x4[18] = (char) (x4[8] ^ 0x36);
        x4[15] = (char) (x4[9] ^ 0x8);
        x4[2] = (char) (x4[25] ^ 0x28);
        x4[16] = (char) (x4[21] ^ 0x26);
        x4[10] = (char) (x4[18] ^ 0x1c);
        x4[20] = (char) (x4[16] ^ 0x11);
        x4[17] = (char) (x4[29] ^ 0);
        x4[7] = (char) (x4[10] ^ 0x1e);
        String str4 = new String(x4).intern();

        // StringBuilder.append writes "null" for a null reference. The log text is built before
        // the emptiness check, so it never throws here.
        String str = new StringBuilder(str4).append(property).toString();
        char[] x5 = new char[11];
        x5[7] = (char) (0xa76 ^ 0xa23);
        x5[6] = (char) (x5[7] ^ 0x36);
        x5[8] = (char) (x5[6] ^ 0x17);
        x5[5] = (char) (x5[8] ^ 0x1d);
        x5[3] = (char) (x5[7] ^ 0x34);
        x5[2] = (char) (x5[8] ^ 0x1a);
        x5[1] = (char) (x5[5] ^ 0x10);
        x5[10] = (char) (x5[7] ^ 0x39);
        x5[9] = (char) (x5[10] ^ 0x5);
        x5[0] = (char) (x5[9] ^ 0x2d);
        x5[4] = (char) (x5[9] ^ 0x4);
        String str5 = new String(x5).intern();

        // Logs on every call, including when the property is missing or empty.
        LogM.i(str5, str);
        // TextUtils.isEmpty is true for both null and "", so startsWith below never sees null.
        if (!TextUtils.isEmpty(property)) {
            char[] x6 = new char[2];
            // The prefix comes from two constants, and its second char is derived from the first.
            x6[0] = (char) (0xffffbbc7 ^ 0xffffbbf7);
            x6[1] = (char) (x6[0] ^ 0x2);
            String str6 = new String(x6).intern();

            // A prefix match, not equality: any longer value that begins with the two chars also
            // returns true.
            if (property.startsWith(str6)) {
                return true;
            }
        }
        // Reached for null, empty or non-matching values.
        return false;
    }

    /**
     * Slots 0 and 5 are always equal because of the XOR with 0.
     */
    private static char[] decodeChars3f6a(int key) {
        char[] x0 = new char[8];
        x0[3] = (char) (0x3f6a ^ key);
        x0[2] = (char) (x0[3] ^ 0x6c);
        x0[7] = (char) (x0[3] ^ 0x1d);
        x0[0] = (char) (x0[3] ^ 0x63);
        x0[1] = (char) (x0[0] ^ 0x14);
        x0[4] = (char) (x0[7] ^ 0x71);
        x0[5] = (char) (x0[0] ^ 0);
        x0[6] = (char) (x0[1] ^ 0x6a);
        return x0;
    }

    private static char[] decodeChars2b05(int key) {
        char[] x0 = new char[8];
        x0[2] = (char) (0x2b05 ^ key);
        x0[0] = (char) (x0[2] ^ 0xc);
        x0[5] = (char) (x0[2] ^ 0x8);
        x0[6] = (char) (x0[0] ^ 0x78);
        x0[1] = (char) (x0[5] ^ 0xb);
        x0[7] = (char) (x0[1] ^ 0x75);
        x0[4] = (char) (x0[7] ^ 0x64);
        x0[3] = (char) (x0[4] ^ 0x79);
        return x0;
    }

    /**
     * Slots 6 and 7 are always equal, and the seed constant's high 0xffff bits are dropped by the
     * cast.
     */
    private static char[] decodeChars8098(int key) {
        char[] x0 = new char[8];
        x0[6] = (char) (0xffff8098 ^ key);
        x0[1] = (char) (x0[6] ^ 0x7f);
        x0[2] = (char) (x0[6] ^ 0x71);
        x0[5] = (char) (x0[2] ^ 0xd);
        x0[7] = (char) (x0[6] ^ 0);
        x0[3] = (char) (x0[5] ^ 0x61);
        x0[4] = (char) (x0[2] ^ 0x15);
        x0[0] = (char) (x0[6] ^ 0x7d);
        return x0;
    }

    /**
     * Returns 27 chars. Slots 15 and 25 always equal the seed slot 21, and the result feeds the
     * third property-lookup argument.
     */
    private static char[] decodeChars230c(int key) {
        char[] x0 = new char[27];
        x0[21] = (char) (0x230c ^ key);
        x0[25] = (char) (x0[21] ^ 0x0);
        x0[18] = (char) (x0[21] ^ 0x17);
        x0[10] = (char) (x0[25] ^ 0x4b);
        x0[13] = (char) (x0[18] ^ 0x01);
        x0[17] = (char) (x0[25] ^ 0x35);
        x0[4] = (char) (x0[13] ^ 0x1c);
        x0[11] = (char) (x0[21] ^ 0x36);
        x0[3] = (char) (x0[17] ^ 0x22);
        x0[0] = (char) (x0[25] ^ 0x04);
        x0[1] = (char) (x0[13] ^ 0x1d);
        x0[19] = (char) (x0[21] ^ 0x0a);
        x0[20] = (char) (x0[0] ^ 0x11);
        x0[15] = (char) (x0[21] ^ 0x0);
        x0[23] = (char) (x0[17] ^ 0x24);
        x0[22] = (char) (x0[11] ^ 0x21);
        x0[16] = (char) (x0[17] ^ 0x3d);
        x0[12] = (char) (x0[23] ^ 0xd);
        x0[2] = (char) (x0[22] ^ 0x16);
        x0[6] = (char) (x0[10] ^ 0x4a);
        x0[7] = (char) (x0[11] ^ 0x7d);
        x0[26] = (char) (x0[18] ^ 0x1);
        x0[14] = (char) (x0[7] ^ 0x5a);
        x0[5] = (char) (x0[15] ^ 0xc);
        x0[8] = (char) (x0[12] ^ 0x16);
        x0[9] = (char) (x0[10] ^ 0x5d);
        x0[24] = (char) (x0[0] ^ 0x8);
        return x0;
    }

    private static char[] decodeChars79b6(int key) {
        char[] x0 = new char[8];
        x0[7] = (char) (0x79b6 ^ key);
        x0[4] = (char) (x0[7] ^ 0x64);
        x0[3] = (char) (x0[7] ^ 0x1d);
        x0[5] = (char) (x0[3] ^ 0x63);
        x0[2] = (char) (x0[4] ^ 0x0d);
        x0[0] = (char) (x0[5] ^ 0x0d);
        x0[1] = (char) (x0[2] ^ 0x1d);
        x0[6] = (char) (x0[3] ^ 0x14);
        return x0;
    }

    private static char[] decodeChars9fe3(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0xffff9fe3 ^ key);
        x0[1] = (char) (x0[5] ^ 0xb);
        x0[0] = (char) (x0[5] ^ 0x4);
        x0[3] = (char) (x0[0] ^ 0x67);
        x0[6] = (char) (x0[0] ^ 0x7b);
        x0[4] = (char) (x0[5] ^ 0x1a);
        x0[7] = (char) (x0[1] ^ 0x75);
        x0[2] = (char) (x0[5] ^ 0x1c);
        return x0;
    }

    private static char[] decodeCharsAf0d(int key) {
        char[] x0 = new char[8];
        x0[1] = (char) (0xffffaf0d ^ key);
        x0[0] = (char) (x0[1] ^ 0x18);
        x0[7] = (char) (x0[1] ^ 0x71);
        x0[5] = (char) (x0[7] ^ 0x7c);
        x0[3] = (char) (x0[7] ^ 0x1d);
        x0[4] = (char) (x0[0] ^ 0x18);
        x0[2] = (char) (x0[4] ^ 0x0d);
        x0[6] = (char) (x0[4] ^ 0x71);
        return x0;
    }

    private static char[] decodeChars4568(int key) {
        char[] x0 = new char[8];
        x0[7] = (char) (0x4568 ^ key);
        x0[2] = (char) (x0[7] ^ 0x71);
        x0[5] = (char) (x0[2] ^ 0x0d);
        x0[1] = (char) (x0[2] ^ 0x18);
        x0[0] = (char) (x0[2] ^ 0x0d);
        x0[4] = (char) (x0[0] ^ 0x0d);
        x0[6] = (char) (x0[2] ^ 0x70);
        x0[3] = (char) (x0[4] ^ 0x6c);
        return x0;
    }

    /**
     * Returns nine chars. Slot 4 is always a copy of the seed slot 0.
     */
    private static char[] decodeCharsC09d(int key) {
        char[] x0 = new char[9];
        x0[0] = (char) (0xffffc09d ^ key);
        x0[8] = (char) (x0[0] ^ 0x39);
        x0[7] = (char) (x0[8] ^ 0x48);
        x0[6] = (char) (x0[0] ^ 0x71);
        x0[5] = (char) (x0[6] ^ 0x7c);
        x0[3] = (char) (x0[0] ^ 0x6c);
        x0[4] = (char) (x0[0] ^ 0);
        x0[1] = (char) (x0[3] ^ 0x7f);
        x0[2] = (char) (x0[5] ^ 0x18);
        return x0;
    }

    private static char[] decodeChars307b(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0x307b ^ key);
        x0[1] = (char) (x0[5] ^ 0x1e);
        x0[3] = (char) (x0[5] ^ 0x61);
        x0[6] = (char) (x0[5] ^ 0x7c);
        x0[2] = (char) (x0[1] ^ 0x0a);
        x0[0] = (char) (x0[5] ^ 0x01);
        x0[7] = (char) (x0[1] ^ 0x6b);
        x0[4] = (char) (x0[6] ^ 0x71);
        return x0;
    }

    /**
     * Slots 6 and 7 are always equal.
     */
    private static char[] decodeChars460b(int key) {
        char[] x0 = new char[8];
        x0[1] = (char) (0x460b ^ key);
        x0[5] = (char) (x0[1] ^ 0x18);
        x0[3] = (char) (x0[1] ^ 0x7b);
        x0[6] = (char) (x0[5] ^ 0x7e);
        x0[0] = (char) (x0[6] ^ 0x74);
        x0[7] = (char) (x0[6] ^ 0);
        x0[4] = (char) (x0[7] ^ 0x71);
        x0[2] = (char) (x0[5] ^ 0x0d);
        return x0;
    }

    private static char[] decodeCharsD697(int key) {
        char[] x0 = new char[8];
        x0[3] = (char) (0xffffd697 ^ key);
        x0[7] = (char) (x0[3] ^ 0x1d);
        x0[2] = (char) (x0[3] ^ 0x66);
        x0[6] = (char) (x0[3] ^ 0x1d);
        x0[5] = (char) (x0[3] ^ 0x61);
        x0[4] = (char) (x0[3] ^ 0x6c);
        x0[0] = (char) (x0[4] ^ 0x06);
        x0[1] = (char) (x0[0] ^ 0x0b);
        return x0;
    }

    /**
     * Returns nine chars. Everything derives from slot 5, partly through slot 8, so the order of
     * the slot-8 line and the lines after it matters.
     */
    private static char[] decodeCharsD49b(int key) {
        char[] x0 = new char[9];
        x0[5] = (char) (0xffffd49b ^ key);
        x0[7] = (char) (x0[5] ^ 0x7c);
        x0[8] = (char) (x0[7] ^ 0x5c);
        x0[0] = (char) (x0[8] ^ 0x2f);
        x0[1] = (char) (x0[0] ^ 0x0f);
        x0[3] = (char) (x0[5] ^ 0x61);
        x0[6] = (char) (x0[8] ^ 0x5c);
        x0[4] = (char) (x0[8] ^ 0x2d);
        x0[2] = (char) (x0[6] ^ 0x64);
        return x0;
    }

    /**
     * Returns nine chars, all from the seed slot 8.
     */
    private static char[] decodeCharsD4a9(int key) {
        char[] x0 = new char[9];
        x0[8] = (char) (0xffffd4a9 ^ key);
        x0[3] = (char) (x0[8] ^ 0x4c);
        x0[6] = (char) (x0[3] ^ 0x1d);
        x0[5] = (char) (x0[8] ^ 0x2d);
        x0[0] = (char) (x0[8] ^ 0x2b);
        x0[4] = (char) (x0[8] ^ 0x20);
        x0[1] = (char) (x0[6] ^ 0x63);
        x0[2] = (char) (x0[6] ^ 0x7e);
        x0[7] = (char) (x0[8] ^ 0x51);
        return x0;
    }

    private static char[] decodeCharsE7d2(int key) {
        char[] x0 = new char[8];
        x0[1] = (char) (0xffffe7d2 ^ key);
        x0[7] = (char) (x0[1] ^ 0x7c);
        x0[2] = (char) (x0[1] ^ 0x07);
        x0[5] = (char) (x0[2] ^ 0x07);
        x0[4] = (char) (x0[1] ^ 0x0d);
        x0[6] = (char) (x0[5] ^ 0x7c);
        x0[3] = (char) (x0[1] ^ 0x61);
        x0[0] = (char) (x0[3] ^ 0x6a);
        return x0;
    }

    private static char[] decodeChars3932(int key) {
        char[] x0 = new char[8];
        x0[6] = (char) (0x3932 ^ key);
        x0[0] = (char) (x0[6] ^ 0x73);
        x0[1] = (char) (x0[6] ^ 0x6b);
        x0[3] = (char) (x0[6] ^ 0x1c);
        x0[4] = (char) (x0[1] ^ 0x1b);
        x0[2] = (char) (x0[0] ^ 0x15);
        x0[7] = (char) (x0[0] ^ 0x72);
        x0[5] = (char) (x0[3] ^ 0x61);
        return x0;
    }

    private static char[] decodeChars7014(int key) {
        char[] x0 = new char[8];
        x0[6] = (char) (0x7014 ^ key);
        x0[5] = (char) (x0[6] ^ 0x7d);
        x0[0] = (char) (x0[5] ^ 0x0f);
        x0[1] = (char) (x0[0] ^ 0x0c);
        x0[2] = (char) (x0[0] ^ 0x0f);
        x0[7] = (char) (x0[6] ^ 0x01);
        x0[4] = (char) (x0[6] ^ 0x70);
        x0[3] = (char) (x0[7] ^ 0x1d);
        return x0;
    }

    /**
     * Returns nine chars. Slot 8 derives from slot 0, which must be set first.
     */
    private static char[] decodeChars9cb7(int key) {
        char[] x0 = new char[9];
        x0[3] = (char) (0xffff9cb7 ^ key);
        x0[4] = (char) (x0[3] ^ 0x6c);
        x0[5] = (char) (x0[3] ^ 0x63);
        x0[1] = (char) (x0[3] ^ 0x64);
        x0[0] = (char) (x0[3] ^ 0x61);
        x0[8] = (char) (x0[0] ^ 0x21);
        x0[7] = (char) (x0[0] ^ 0x7c);
        x0[6] = (char) (x0[4] ^ 0x71);
        x0[2] = (char) (x0[5] ^ 0x01);
        return x0;
    }

    /**
     * Slots 1 and 5 are always equal, and so are slots 6 and 7.
     */
    private static char[] decodeCharsFbbf(int key) {
        char[] x0 = new char[8];
        x0[1] = (char) (0xfffffbbf ^ key);
        x0[5] = (char) (x0[1] ^ 0);
        x0[6] = (char) (x0[1] ^ 0x7e);
        x0[2] = (char) (x0[5] ^ 0x0a);
        x0[7] = (char) (x0[6] ^ 0);
        x0[3] = (char) (x0[1] ^ 0x63);
        x0[4] = (char) (x0[7] ^ 0x64);
        x0[0] = (char) (x0[3] ^ 0x6e);
        return x0;
    }

    /**
     * Returns nine chars. Slots 6 and 7 are always equal.
     */
    private static char[] decodeChars4244(int key) {
        char[] x0 = new char[9];
        x0[3] = (char) (0x4244 ^ key);
        x0[1] = (char) (x0[3] ^ 0x7e);
        x0[2] = (char) (x0[1] ^ 0x18);
        x0[4] = (char) (x0[3] ^ 0x79);
        x0[7] = (char) (x0[3] ^ 0x1d);
        x0[8] = (char) (x0[1] ^ 0x2b);
        x0[6] = (char) (x0[7] ^ 0);
        x0[0] = (char) (x0[4] ^ 0x15);
        x0[5] = (char) (x0[2] ^ 0x07);
        return x0;
    }

    /**
     * Slots 6 and 7 are always equal.
     */
    private static char[] decodeChars8862(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0xffff8862 ^ key);
        x0[4] = (char) (x0[5] ^ 0x18);
        x0[3] = (char) (x0[4] ^ 0x79);
        x0[1] = (char) (x0[5] ^ 0x1e);
        x0[6] = (char) (x0[5] ^ 0x7c);
        x0[0] = (char) (x0[3] ^ 0x65);
        x0[2] = (char) (x0[3] ^ 0x74);
        x0[7] = (char) (x0[6] ^ 0);
        return x0;
    }

    private static char[] decodeChars56f3(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0x56f3 ^ key);
        x0[4] = (char) (x0[5] ^ 0x0d);
        x0[0] = (char) (x0[5] ^ 0x1c);
        x0[7] = (char) (x0[0] ^ 0x60);
        x0[3] = (char) (x0[7] ^ 0x1d);
        x0[1] = (char) (x0[4] ^ 0x0a);
        x0[2] = (char) (x0[4] ^ 0x14);
        x0[6] = (char) (x0[1] ^ 0x7f);
        return x0;
    }

    private static char[] decodeCharsFde8(int key) {
        char[] x0 = new char[8];
        x0[4] = (char) (0xfffffde8 ^ key);
        x0[0] = (char) (x0[4] ^ 0x1e);
        x0[2] = (char) (x0[4] ^ 0x19);
        x0[5] = (char) (x0[4] ^ 0x18);
        x0[1] = (char) (x0[2] ^ 0x06);
        x0[7] = (char) (x0[2] ^ 0x7d);
        x0[3] = (char) (x0[1] ^ 0x66);
        x0[6] = (char) (x0[1] ^ 0x7b);
        return x0;
    }

    /**
     * Returns nine chars. Slots 4 and 7 rely on slot 2, which relies on slot 5, so those three
     * lines must stay in this order.
     */
    private static char[] decodeChars8e5f(int key) {
        char[] x0 = new char[9];
        x0[3] = (char) (0xffff8e5f ^ key);
        x0[0] = (char) (x0[3] ^ 0x71);
        x0[5] = (char) (x0[3] ^ 0x72);
        x0[8] = (char) (x0[5] ^ 0x71);
        x0[2] = (char) (x0[5] ^ 0x15);
        x0[4] = (char) (x0[2] ^ 0x79);
        x0[6] = (char) (x0[0] ^ 0x0e);
        x0[7] = (char) (x0[4] ^ 0x1d);
        x0[1] = (char) (x0[6] ^ 0x16);
        return x0;
    }

    private static char[] decodeChars7c3c(int key) {
        char[] x0 = new char[8];
        x0[5] = (char) (0x7c3c ^ key);
        x0[7] = (char) (x0[5] ^ 0x7e);
        x0[6] = (char) (x0[7] ^ 0x01);
        x0[3] = (char) (x0[6] ^ 0x1c);
        x0[2] = (char) (x0[7] ^ 0x62);
        x0[4] = (char) (x0[7] ^ 0x71);
        x0[0] = (char) (x0[6] ^ 0x7b);
        x0[1] = (char) (x0[4] ^ 0x04);
        return x0;
    }

    private static char[] decodeCharsD549(int key) {
        char[] x0 = new char[8];
        x0[0] = (char) (0xffffd549 ^ key);
        x0[3] = (char) (x0[0] ^ 0x74);
        x0[5] = (char) (x0[0] ^ 0x17);
        x0[6] = (char) (x0[0] ^ 0x68);
        x0[1] = (char) (x0[5] ^ 0x01);
        x0[7] = (char) (x0[3] ^ 0x1d);
        x0[2] = (char) (x0[7] ^ 0x7b);
        x0[4] = (char) (x0[5] ^ 0x0f);
        return x0;
    }

    private static boolean checked;

    /**
     * Each decodeXorPart method follows one pattern. One slot is the seed XORed with a fixed
     * constant, and every other slot is an earlier slot XORed with a small constant. Every output
     * char therefore differs from the first slot by a fixed amount that does not depend on the
     * seed. Changing the seed by x XORs every char in the result by the low 16 bits of x.
     */
    private static char[] decodeXorPart1(int seedKey) {
        char[] charArray_1 = new char[8];
        // The cast to char keeps only the low 16 bits. So (char)(seedKey ^ 0xFFFFDE57) equals
        // (char)(seedKey ^ 0xDE57), and any seed bits above bit 15 have no effect.
        charArray_1[0] = (char)(seedKey ^ 0xFFFFDE57);
        charArray_1[7] = (char)(charArray_1[0] ^ 0x7A);
        charArray_1[1] = (char)(charArray_1[7] ^ 0x63);
        // Uses the same source and constant as slot 7, so slots 6 and 7 are always equal. Slots 2
        // and 3 read slot 6 and must stay after this line.
        charArray_1[6] = (char)(charArray_1[0] ^ 0x7A);
        charArray_1[4] = (char)(charArray_1[0] ^ 0x1E);
        charArray_1[2] = (char)(charArray_1[6] ^ 0x73);
        charArray_1[3] = (char)(charArray_1[6] ^ 0x1D);
        charArray_1[5] = (char)(charArray_1[0] ^ 0x04);
        return charArray_1;
    }

    /**
     * Nine-char result. The length is fixed per method, and each call returns a freshly allocated
     * array.
     */
    private static char[] decodeXorPart2(int seedKey) {
        char[] charArray_2 = new char[9];
        charArray_2[7] = (char)(seedKey ^ 0xFFFFD907);
        charArray_2[5] = (char)(charArray_2[7] ^ 0x70);
        // Same expression as slot 5, so slots 1 and 5 always hold the same char.
        charArray_2[1] = (char)(charArray_2[7] ^ 0x70);
        charArray_2[4] = (char)(charArray_2[5] ^ 0x6C);
        charArray_2[2] = (char)(charArray_2[4] ^ 0x65);
        charArray_2[3] = (char)(charArray_2[7] ^ 0x03);
        charArray_2[6] = (char)(charArray_2[4] ^ 0x61);
        charArray_2[0] = (char)(charArray_2[7] ^ 0x73);
        // Reads slot 0, which is only assigned on the line above, so these two lines cannot swap.
        charArray_2[8] = (char)(charArray_2[0] ^ 0x72);
        return charArray_2;
    }

    /**
     * The constant has no high bits set, unlike most siblings. Only the low 16 bits matter either
     * way.
     */
    private static char[] decodeXorPart3(int seedKey) {
        char[] charArray_3 = new char[8];
        charArray_3[5] = (char)(seedKey ^ 0x4261);
        // This starts a chain of dependencies, 5 then 0, 3, 1 and 7. Slot 7 is four XORs away from
        // the seed slot, so every link must stay in this order.
        charArray_3[0] = (char)(charArray_3[5] ^ 0x15);
        charArray_3[3] = (char)(charArray_3[0] ^ 0x74);
        charArray_3[1] = (char)(charArray_3[3] ^ 0x6C);
        charArray_3[7] = (char)(charArray_3[1] ^ 0x71);
        charArray_3[4] = (char)(charArray_3[0] ^ 0x0D);
        charArray_3[6] = (char)(charArray_3[4] ^ 0x64);
        charArray_3[2] = (char)(charArray_3[3] ^ 0x61);
        return charArray_3;
    }

    private static char[] decodeXorPart4(int seedKey) {
        char[] charArray_4 = new char[8];
        charArray_4[2] = (char)(seedKey ^ 0xFFFFC8CE);
        charArray_4[5] = (char)(charArray_4[2] ^ 0x06);
        charArray_4[4] = (char)(charArray_4[5] ^ 0x1A);
        charArray_4[7] = (char)(charArray_4[2] ^ 0x78);
        charArray_4[3] = (char)(charArray_4[2] ^ 0x65);
        charArray_4[6] = (char)(charArray_4[5] ^ 0x7F);
        charArray_4[1] = (char)(charArray_4[7] ^ 0x7D);
        charArray_4[0] = (char)(charArray_4[3] ^ 0x6F);
        return charArray_4;
    }

    private static char[] decodeXorPart5(int seedKey) {
        char[] charArray_5 = new char[8];
        // The seed slot here is 3. All other slots hang off it through slots 1 and 6, which must
        // be assigned before their dependents.
        charArray_5[3] = (char)(seedKey ^ 0xFFFFFED3);
        charArray_5[6] = (char)(charArray_5[3] ^ 0x1C);
        charArray_5[1] = (char)(charArray_5[3] ^ 0x60);
        charArray_5[0] = (char)(charArray_5[1] ^ 0x0C);
        charArray_5[5] = (char)(charArray_5[1] ^ 0x01);
        charArray_5[7] = (char)(charArray_5[6] ^ 0x01);
        charArray_5[2] = (char)(charArray_5[6] ^ 0x7F);
        charArray_5[4] = (char)(charArray_5[0] ^ 0x15);
        return charArray_5;
    }

    private static char[] decodeXorPart6(int seedKey) {
        char[] charArray_6 = new char[8];
        charArray_6[2] = (char)(seedKey ^ 0x76D);
        charArray_6[7] = (char)(charArray_6[2] ^ 0x63);
        charArray_6[0] = (char)(charArray_6[7] ^ 0x71);
        charArray_6[1] = (char)(charArray_6[0] ^ 0x13);
        // XOR with 0x00 is a plain copy, so slot 4 always equals slot 0.
        charArray_6[4] = (char)(charArray_6[0] ^ 0x00);
        charArray_6[6] = (char)(charArray_6[4] ^ 0x71);
        charArray_6[3] = (char)(charArray_6[7] ^ 0x1D);
        charArray_6[5] = (char)(charArray_6[1] ^ 0x1E);
        return charArray_6;
    }

    private static char[] decodeXorPart7(int seedKey) {
        char[] charArray_7 = new char[8];
        charArray_7[7] = (char)(seedKey ^ 0x63C8);
        charArray_7[4] = (char)(charArray_7[7] ^ 0x71);
        charArray_7[6] = (char)(charArray_7[7] ^ 0x01);
        charArray_7[5] = (char)(charArray_7[6] ^ 0x7F);
        charArray_7[0] = (char)(charArray_7[7] ^ 0x7A);
        charArray_7[3] = (char)(charArray_7[0] ^ 0x67);
        charArray_7[1] = (char)(charArray_7[0] ^ 0x0F);
        charArray_7[2] = (char)(charArray_7[1] ^ 0x17);
        return charArray_7;
    }

    private static char[] decodeXorPart8(int seedKey) {
        char[] charArray_8 = new char[9];
        // The seed slot is the last index, 8. Slot 8 has to be computed first because the whole
        // array derives from it.
        charArray_8[8] = (char)(seedKey ^ 0x634A);
        charArray_8[5] = (char)(charArray_8[8] ^ 0x2F);
        charArray_8[0] = (char)(charArray_8[5] ^ 0x08);
        charArray_8[2] = (char)(charArray_8[5] ^ 0x02);
        charArray_8[3] = (char)(charArray_8[8] ^ 0x4C);
        // Slots 6 and 7 use the same source and constant, so they are always equal.
        charArray_8[6] = (char)(charArray_8[3] ^ 0x1D);
        charArray_8[4] = (char)(charArray_8[0] ^ 0x07);
        charArray_8[7] = (char)(charArray_8[3] ^ 0x1D);
        charArray_8[1] = (char)(charArray_8[0] ^ 0x14);
        return charArray_8;
    }

    private static char[] decodeXorPart9(int seedKey) {
        char[] charArray_9 = new char[8];
        charArray_9[3] = (char)(seedKey ^ 0xFFFF93A1);
        charArray_9[0] = (char)(charArray_9[3] ^ 0x65);
        charArray_9[5] = (char)(charArray_9[0] ^ 0x06);
        charArray_9[4] = (char)(charArray_9[5] ^ 0x0F);
        charArray_9[1] = (char)(charArray_9[4] ^ 0x0B);
        // Slots 6 and 7 are both slot 4 XOR 0x71 and therefore always equal.
        charArray_9[6] = (char)(charArray_9[4] ^ 0x71);
        charArray_9[2] = (char)(charArray_9[3] ^ 0x6E);
        charArray_9[7] = (char)(charArray_9[4] ^ 0x71);
        return charArray_9;
    }

    private static char[] decodeXorPart10(int seedKey) {
        char[] charArray_10 = new char[8];
        charArray_10[0] = (char)(seedKey ^ 0xFFFFB9DD);
        charArray_10[6] = (char)(charArray_10[0] ^ 0x73);
        charArray_10[5] = (char)(charArray_10[0] ^ 0x0F);
        charArray_10[4] = (char)(charArray_10[5] ^ 0x0D);
        charArray_10[3] = (char)(charArray_10[6] ^ 0x1D);
        charArray_10[1] = (char)(charArray_10[3] ^ 0x61);
        charArray_10[7] = (char)(charArray_10[3] ^ 0x1D);
        charArray_10[2] = (char)(charArray_10[6] ^ 0x64);
        return charArray_10;
    }

    private static char[] decodeXorPart11(int seedKey) {
        char[] charArray_11 = new char[8];
        charArray_11[7] = (char)(seedKey ^ 0xFFFF8813);
        charArray_11[3] = (char)(charArray_11[7] ^ 0x1D);
        // XOR with 0x00 copies slot 7 into slot 6.
        charArray_11[6] = (char)(charArray_11[7] ^ 0x00);
        // Slots 2 and 4 share source and constant, so they always match.
        charArray_11[4] = (char)(charArray_11[7] ^ 0x71);
        charArray_11[2] = (char)(charArray_11[7] ^ 0x71);
        charArray_11[1] = (char)(charArray_11[7] ^ 0x65);
        charArray_11[0] = (char)(charArray_11[1] ^ 0x11);
        charArray_11[5] = (char)(charArray_11[4] ^ 0x0D);
        return charArray_11;
    }

    private static char[] decodeXorPart12(int seedKey) {
        // Seven-char result, the shortest of the set.
        char[] charArray_12 = new char[7];
        charArray_12[6] = (char)(seedKey ^ 0xFFFFF2B1);
        charArray_12[3] = (char)(charArray_12[6] ^ 0x1D);
        charArray_12[2] = (char)(charArray_12[6] ^ 0x76);
        charArray_12[4] = (char)(charArray_12[3] ^ 0x6A);
        charArray_12[0] = (char)(charArray_12[3] ^ 0x68);
        charArray_12[5] = (char)(charArray_12[0] ^ 0x74);
        charArray_12[1] = (char)(charArray_12[5] ^ 0x7D);
        return charArray_12;
    }

    /**
     * A 38-char result. Each index from 0 to 37 is assigned exactly once below, starting from the
     * seed slot 16. Reordering is only safe if every slot is still written before any line that
     * reads it.
     */
    private static char[] decodeXorPart13(int seedKey) {
        char[] charArray_13 = new char[38];
        charArray_13[16] = (char)(seedKey ^ 0xFFFF8887);
        charArray_13[18] = (char)(charArray_13[16] ^ 0x0B);
        charArray_13[35] = (char)(charArray_13[16] ^ 0x26);
        charArray_13[34] = (char)(charArray_13[35] ^ 0x1A);
        // XOR with 0x00, so slot 7 is a copy of slot 16.
        charArray_13[7] = (char)(charArray_13[16] ^ 0x00);
        charArray_13[8] = (char)(charArray_13[18] ^ 0x0A);
        charArray_13[26] = (char)(charArray_13[7] ^ 0x03);
        charArray_13[25] = (char)(charArray_13[7] ^ 0x06);
        charArray_13[0] = (char)(charArray_13[34] ^ 0x30);
        charArray_13[2] = (char)(charArray_13[16] ^ 0x02);
        charArray_13[4] = (char)(charArray_13[18] ^ 0x0C);
        charArray_13[9] = (char)(charArray_13[35] ^ 0x26);
        // Same expression as slot 9, so slots 1 and 9 are always equal.
        charArray_13[1] = (char)(charArray_13[35] ^ 0x26);
        charArray_13[3] = (char)(charArray_13[16] ^ 0x41);
        charArray_13[33] = (char)(charArray_13[7] ^ 0x3D);
        charArray_13[12] = (char)(charArray_13[7] ^ 0x0E);
        charArray_13[13] = (char)(charArray_13[34] ^ 0x3D);
        charArray_13[31] = (char)(charArray_13[35] ^ 0x1F);
        charArray_13[28] = (char)(charArray_13[13] ^ 0x2B);
        charArray_13[5] = (char)(charArray_13[33] ^ 0x3B);
        charArray_13[6] = (char)(charArray_13[0] ^ 0x0B);
        charArray_13[32] = (char)(charArray_13[2] ^ 0x28);
        charArray_13[23] = (char)(charArray_13[25] ^ 0x2B);
        charArray_13[37] = (char)(charArray_13[4] ^ 0x26);
        charArray_13[22] = (char)(charArray_13[28] ^ 0x6B);
        charArray_13[29] = (char)(charArray_13[0] ^ 0x1B);
        charArray_13[36] = (char)(charArray_13[13] ^ 0x21);
        charArray_13[27] = (char)(charArray_13[5] ^ 0x0D);
        charArray_13[10] = (char)(charArray_13[36] ^ 0x3D);
        charArray_13[14] = (char)(charArray_13[31] ^ 0x32);
        charArray_13[30] = (char)(charArray_13[28] ^ 0x61);
        charArray_13[24] = (char)(charArray_13[18] ^ 0x11);
        charArray_13[19] = (char)(charArray_13[8] ^ 0x40);
        charArray_13[21] = (char)(charArray_13[9] ^ 0x1C);
        charArray_13[20] = (char)(charArray_13[28] ^ 0x2A);
        charArray_13[17] = (char)(charArray_13[12] ^ 0x08);
        // Reads slot 21, assigned two lines above, so it must stay below that assignment.
        charArray_13[11] = (char)(charArray_13[21] ^ 0x5D);
        charArray_13[15] = (char)(charArray_13[7] ^ 0x1D);
        return charArray_13;
    }

    private static char[] decodeXorPart14(int seedKey) {
        char[] charArray_14 = new char[8];
        charArray_14[7] = (char)(seedKey ^ 0x2811);
        charArray_14[5] = (char)(charArray_14[7] ^ 0x7E);
        charArray_14[1] = (char)(charArray_14[7] ^ 0x75);
        charArray_14[3] = (char)(charArray_14[5] ^ 0x63);
        charArray_14[6] = (char)(charArray_14[5] ^ 0x7E);
        charArray_14[0] = (char)(charArray_14[7] ^ 0x64);
        charArray_14[2] = (char)(charArray_14[1] ^ 0x09);
        charArray_14[4] = (char)(charArray_14[1] ^ 0x04);
        return charArray_14;
    }

    private static char[] decodeXorPart15(int seedKey) {
        char[] charArray_15 = new char[8];
        charArray_15[6] = (char)(seedKey ^ 0x639C);
        charArray_15[2] = (char)(charArray_15[6] ^ 0x64);
        charArray_15[3] = (char)(charArray_15[2] ^ 0x78);
        charArray_15[7] = (char)(charArray_15[6] ^ 0x01);
        charArray_15[5] = (char)(charArray_15[3] ^ 0x61);
        charArray_15[4] = (char)(charArray_15[7] ^ 0x64);
        // XOR with 0x00 copies slot 4 into slot 1.
        charArray_15[1] = (char)(charArray_15[4] ^ 0x00);
        charArray_15[0] = (char)(charArray_15[4] ^ 0x15);
        return charArray_15;
    }

    private static char[] decodeXorPart16(int seedKey) {
        char[] charArray_16 = new char[8];
        charArray_16[6] = (char)(seedKey ^ 0x5A3E);
        charArray_16[0] = (char)(charArray_16[6] ^ 0x71);
        charArray_16[5] = (char)(charArray_16[0] ^ 0x06);
        charArray_16[4] = (char)(charArray_16[0] ^ 0x09);
        charArray_16[1] = (char)(charArray_16[4] ^ 0x0B);
        charArray_16[2] = (char)(charArray_16[0] ^ 0x0B);
        charArray_16[3] = (char)(charArray_16[0] ^ 0x65);
        charArray_16[7] = (char)(charArray_16[1] ^ 0x7A);
        return charArray_16;
    }

    private static char[] decodeXorPart17(int seedKey) {
        char[] charArray_17 = new char[8];
        charArray_17[4] = (char)(seedKey ^ 0x7575);
        charArray_17[2] = (char)(charArray_17[4] ^ 0x19);
        charArray_17[7] = (char)(charArray_17[2] ^ 0x61);
        charArray_17[3] = (char)(charArray_17[2] ^ 0x75);
        charArray_17[1] = (char)(charArray_17[2] ^ 0x0A);
        charArray_17[5] = (char)(charArray_17[3] ^ 0x63);
        charArray_17[0] = (char)(charArray_17[7] ^ 0x74);
        charArray_17[6] = (char)(charArray_17[0] ^ 0x7C);
        return charArray_17;
    }

    private static char[] decodeXorPart18(int seedKey) {
        char[] charArray_18 = new char[8];
        charArray_18[1] = (char)(seedKey ^ 0x29A6);
        charArray_18[0] = (char)(charArray_18[1] ^ 0x16);
        charArray_18[4] = (char)(charArray_18[0] ^ 0x12);
        charArray_18[7] = (char)(charArray_18[4] ^ 0x71);
        charArray_18[6] = (char)(charArray_18[4] ^ 0x70);
        charArray_18[3] = (char)(charArray_18[6] ^ 0x1C);
        charArray_18[2] = (char)(charArray_18[3] ^ 0x6C);
        charArray_18[5] = (char)(charArray_18[1] ^ 0x09);
        return charArray_18;
    }

    private static char[] decodeXorPart19(int seedKey) {
        char[] charArray_19 = new char[8];
        charArray_19[5] = (char)(seedKey ^ 0xFFFFB96D);
        charArray_19[1] = (char)(charArray_19[5] ^ 0x0A);
        charArray_19[7] = (char)(charArray_19[1] ^ 0x74);
        // XOR with 0x00 copies slot 7 into slot 6.
        charArray_19[6] = (char)(charArray_19[7] ^ 0x00);
        charArray_19[4] = (char)(charArray_19[7] ^ 0x64);
        charArray_19[3] = (char)(charArray_19[6] ^ 0x1D);
        charArray_19[2] = (char)(charArray_19[6] ^ 0x69);
        charArray_19[0] = (char)(charArray_19[2] ^ 0x1A);
        return charArray_19;
    }

    private static char[] decodeXorPart20(int seedKey) {
        char[] charArray_20 = new char[8];
        charArray_20[3] = (char)(seedKey ^ 0xFFFFF980);
        charArray_20[7] = (char)(charArray_20[3] ^ 0x1D);
        charArray_20[5] = (char)(charArray_20[3] ^ 0x63);
        charArray_20[6] = (char)(charArray_20[5] ^ 0x7E);
        charArray_20[0] = (char)(charArray_20[3] ^ 0x79);
        charArray_20[2] = (char)(charArray_20[7] ^ 0x7C);
        charArray_20[4] = (char)(charArray_20[3] ^ 0x6C);
        charArray_20[1] = (char)(charArray_20[0] ^ 0x11);
        return charArray_20;
    }

    private static char[] decodeXorPart21(int seedKey) {
        char[] charArray_21 = new char[9];
        charArray_21[7] = (char)(seedKey ^ 0xFFFF9D72);
        charArray_21[2] = (char)(charArray_21[7] ^ 0x79);
        charArray_21[3] = (char)(charArray_21[7] ^ 0x02);
        charArray_21[5] = (char)(charArray_21[7] ^ 0x70);
        charArray_21[6] = (char)(charArray_21[3] ^ 0x7D);
        charArray_21[4] = (char)(charArray_21[6] ^ 0x63);
        charArray_21[1] = (char)(charArray_21[3] ^ 0x72);
        charArray_21[0] = (char)(charArray_21[3] ^ 0x71);
        charArray_21[8] = (char)(charArray_21[3] ^ 0x03);
        return charArray_21;
    }

    private static char[] decodeXorPart22(int seedKey) {
        char[] charArray_22 = new char[8];
        charArray_22[5] = (char)(seedKey ^ 0x4363);
        charArray_22[3] = (char)(charArray_22[5] ^ 0x63);
        charArray_22[2] = (char)(charArray_22[3] ^ 0x7D);
        charArray_22[7] = (char)(charArray_22[5] ^ 0x7E);
        charArray_22[6] = (char)(charArray_22[3] ^ 0x1D);
        charArray_22[4] = (char)(charArray_22[5] ^ 0x0F);
        charArray_22[0] = (char)(charArray_22[2] ^ 0x1F);
        charArray_22[1] = (char)(charArray_22[6] ^ 0x68);
        return charArray_22;
    }

    private static char[] decodeXorPart23(int seedKey) {
        char[] charArray_23 = new char[8];
        charArray_23[2] = (char)(seedKey ^ 0x57AA);
        charArray_23[0] = (char)(charArray_23[2] ^ 0x03);
        charArray_23[5] = (char)(charArray_23[0] ^ 0x04);
        charArray_23[7] = (char)(charArray_23[5] ^ 0x7C);
        charArray_23[6] = (char)(charArray_23[2] ^ 0x7B);
        charArray_23[4] = (char)(charArray_23[6] ^ 0x71);
        // XOR with 0x00 copies slot 5 into slot 1.
        charArray_23[1] = (char)(charArray_23[5] ^ 0x00);
        charArray_23[3] = (char)(charArray_23[4] ^ 0x6C);
        return charArray_23;
    }

    private static char[] decodeXorPart24(int seedKey) {
        char[] charArray_24 = new char[8];
        charArray_24[4] = (char)(seedKey ^ 0x3641);
        charArray_24[5] = (char)(charArray_24[4] ^ 0x0F);
        charArray_24[1] = (char)(charArray_24[4] ^ 0x02);
        charArray_24[0] = (char)(charArray_24[4] ^ 0x0E);
        charArray_24[2] = (char)(charArray_24[0] ^ 0x0A);
        charArray_24[3] = (char)(charArray_24[1] ^ 0x6E);
        charArray_24[7] = (char)(charArray_24[0] ^ 0x7F);
        charArray_24[6] = (char)(charArray_24[1] ^ 0x73);
        return charArray_24;
    }

    private static char[] decodeXorPart25(int seedKey) {
        char[] charArray_25 = new char[8];
        charArray_25[2] = (char)(seedKey ^ 0x2C05);
        charArray_25[0] = (char)(charArray_25[2] ^ 0x03);
        charArray_25[6] = (char)(charArray_25[0] ^ 0x7C);
        charArray_25[3] = (char)(charArray_25[6] ^ 0x1D);
        charArray_25[7] = (char)(charArray_25[2] ^ 0x7F);
        charArray_25[1] = (char)(charArray_25[6] ^ 0x79);
        charArray_25[4] = (char)(charArray_25[1] ^ 0x08);
        charArray_25[5] = (char)(charArray_25[7] ^ 0x7E);
        return charArray_25;
    }

    private static char[] decodeXorPart26(int seedKey) {
        char[] charArray_26 = new char[9];
        charArray_26[5] = (char)(seedKey ^ 0xFFFF922C);
        charArray_26[2] = (char)(charArray_26[5] ^ 0x0F);
        charArray_26[0] = (char)(charArray_26[5] ^ 0x15);
        charArray_26[4] = (char)(charArray_26[5] ^ 0x6C);
        charArray_26[8] = (char)(charArray_26[4] ^ 0x1D);
        charArray_26[7] = (char)(charArray_26[2] ^ 0x7E);
        charArray_26[3] = (char)(charArray_26[8] ^ 0x78);
        // Slots 6 and 1 are both copies of slot 2, through XOR with 0x00.
        charArray_26[6] = (char)(charArray_26[2] ^ 0x00);
        charArray_26[1] = (char)(charArray_26[2] ^ 0x00);
        return charArray_26;
    }

    private static char[] decodeXorPart27(int seedKey) {
        char[] charArray_27 = new char[9];
        charArray_27[3] = (char)(seedKey ^ 0x320F);
        charArray_27[5] = (char)(charArray_27[3] ^ 0x61);
        charArray_27[4] = (char)(charArray_27[5] ^ 0x0D);
        charArray_27[2] = (char)(charArray_27[5] ^ 0x01);
        charArray_27[7] = (char)(charArray_27[4] ^ 0x71);
        charArray_27[8] = (char)(charArray_27[5] ^ 0x2D);
        charArray_27[0] = (char)(charArray_27[2] ^ 0x07);
        charArray_27[6] = (char)(charArray_27[2] ^ 0x7D);
        charArray_27[1] = (char)(charArray_27[0] ^ 0x01);
        return charArray_27;
    }

    private static char[] decodeXorPart28(int seedKey) {
        char[] charArray_28 = new char[9];
        charArray_28[2] = (char)(seedKey ^ 0x229A);
        charArray_28[5] = (char)(charArray_28[2] ^ 0x18);
        charArray_28[4] = (char)(charArray_28[5] ^ 0x0D);
        charArray_28[1] = (char)(charArray_28[2] ^ 0x06);
        charArray_28[6] = (char)(charArray_28[4] ^ 0x71);
        charArray_28[3] = (char)(charArray_28[2] ^ 0x79);
        charArray_28[8] = (char)(charArray_28[1] ^ 0x2A);
        // Slot 7 is slot 2 XOR 0x64 in effect: 0x06 ^ 0x2A ^ 0x48 = 0x64. It still depends on slot
        // 8 being assigned first.
        charArray_28[7] = (char)(charArray_28[8] ^ 0x48);
        charArray_28[0] = (char)(charArray_28[3] ^ 0x6C);
        return charArray_28;
    }

    private static char[] decodeXorPart29(int seedKey) {
        char[] charArray_29 = new char[8];
        charArray_29[0] = (char)(seedKey ^ 0xFFFFB3C4);
        charArray_29[2] = (char)(charArray_29[0] ^ 0x11);
        charArray_29[3] = (char)(charArray_29[0] ^ 0x7B);
        charArray_29[6] = (char)(charArray_29[3] ^ 0x1D);
        charArray_29[4] = (char)(charArray_29[3] ^ 0x6C);
        charArray_29[7] = (char)(charArray_29[2] ^ 0x77);
        charArray_29[5] = (char)(charArray_29[3] ^ 0x61);
        charArray_29[1] = (char)(charArray_29[5] ^ 0x03);
        return charArray_29;
    }

    private static char[] decodeXorPart30(int seedKey) {
        char[] charArray_30 = new char[8];
        charArray_30[3] = (char)(seedKey ^ 0xFFFF9A04);
        charArray_30[7] = (char)(charArray_30[3] ^ 0x18);
        charArray_30[4] = (char)(charArray_30[7] ^ 0x74);
        charArray_30[1] = (char)(charArray_30[4] ^ 0x05);
        charArray_30[0] = (char)(charArray_30[1] ^ 0x07);
        charArray_30[2] = (char)(charArray_30[0] ^ 0x1A);
        charArray_30[6] = (char)(charArray_30[7] ^ 0x0C);
        charArray_30[5] = (char)(charArray_30[0] ^ 0x0D);
        return charArray_30;
    }

    private static char[] decodeXorPart31(int seedKey) {
        char[] charArray_31 = new char[8];
        charArray_31[0] = (char)(seedKey ^ 0x13ED);
        charArray_31[1] = (char)(charArray_31[0] ^ 0x1F);
        charArray_31[4] = (char)(charArray_31[1] ^ 0x13);
        charArray_31[3] = (char)(charArray_31[4] ^ 0x6C);
        charArray_31[6] = (char)(charArray_31[3] ^ 0x1C);
        charArray_31[2] = (char)(charArray_31[6] ^ 0x69);
        charArray_31[7] = (char)(charArray_31[4] ^ 0x78);
        charArray_31[5] = (char)(charArray_31[7] ^ 0x77);
        return charArray_31;
    }

    private static char[] decodeXorPart32(int seedKey) {
        char[] charArray_32 = new char[9];
        charArray_32[7] = (char)(seedKey ^ 0x359B);
        charArray_32[0] = (char)(charArray_32[7] ^ 0x74);
        charArray_32[8] = (char)(charArray_32[0] ^ 0x25);
        charArray_32[3] = (char)(charArray_32[8] ^ 0x4C);
        charArray_32[2] = (char)(charArray_32[3] ^ 0x6F);
        // Slot 0 is slot 7 XOR 0x74, so XORing 0x74 again gives back slot 7. Slot 6 always equals
        // slot 7.
        charArray_32[6] = (char)(charArray_32[0] ^ 0x74);
        charArray_32[4] = (char)(charArray_32[8] ^ 0x20);
        charArray_32[1] = (char)(charArray_32[3] ^ 0x78);
        charArray_32[5] = (char)(charArray_32[4] ^ 0x0D);
        return charArray_32;
    }

    private static char[] decodeXorPart33(int seedKey) {
        char[] charArray_33 = new char[8];
        charArray_33[0] = (char)(seedKey ^ 0xFFFFB13C);
        charArray_33[1] = (char)(charArray_33[0] ^ 0x0F);
        charArray_33[4] = (char)(charArray_33[1] ^ 0x11);
        charArray_33[2] = (char)(charArray_33[4] ^ 0x06);
        charArray_33[3] = (char)(charArray_33[1] ^ 0x68);
        charArray_33[5] = (char)(charArray_33[3] ^ 0x63);
        charArray_33[7] = (char)(charArray_33[3] ^ 0x1D);
        charArray_33[6] = (char)(charArray_33[0] ^ 0x78);
        return charArray_33;
    }

    private static char[] decodeXorPart34(int seedKey) {
        char[] charArray_34 = new char[8];
        charArray_34[7] = (char)(seedKey ^ 0x66EA);
        charArray_34[4] = (char)(charArray_34[7] ^ 0x71);
        charArray_34[1] = (char)(charArray_34[4] ^ 0x0E);
        charArray_34[5] = (char)(charArray_34[1] ^ 0x03);
        charArray_34[0] = (char)(charArray_34[1] ^ 0x19);
        charArray_34[2] = (char)(charArray_34[1] ^ 0x08);
        charArray_34[3] = (char)(charArray_34[1] ^ 0x62);
        charArray_34[6] = (char)(charArray_34[0] ^ 0x66);
        return charArray_34;
    }


    /**
     * Builds 8 chars from key. Only d[7] depends on key directly; every other slot is d[7] XOR a
     * fixed mask, so all eight stay in step when key changes. For example, d[4] = d[7] ^ 0x7C ^
     * 0xD = d[7] ^ 0x71, and d[3] = d[4] ^ 0x6C = d[7] ^ 0x1D. Each slot 0..7 is written exactly
     * once, so no default '\0' is left in the result.
     */
    private static char[] decodeCharsDbd1(int key) {
        char[] d = new char[8];
        int value;
        // Only the low 16 bits survive the char cast below, so the 0xFFFF prefix of the constant
        // never affects the result. With key 0x1234, the int is 0xFFFFC9E5 and d[7] becomes
        // 0xC9E5; the upper 16 bits of key are dropped the same way.
        value = key ^ 0XFFFFDBD1;
        // The narrowing cast happens here once. Later steps XOR a char with a constant below 0x80,
        // so their int results already fit in 16 bits and their casts lose nothing.
        d[7] = (char) value;
        // This reads d[7], so it must stay after the line that writes d[7]. Throughout these
        // methods, a slot is only read after it has been assigned. Reordering the steps would read
        // an unset '\0' and silently change the output instead of failing.
        value = d[7] ^ 0X7C;
        d[5] = (char) value;
        value = d[7] ^ 0X72;
        d[0] = (char) value;
        // This depends on d[5], not on d[7] directly. Moving it above the assignment of d[5]
        // changes d[4], and also d[3], which is derived from d[4].
        value = d[5] ^ 0XD;
        d[4] = (char) value;
        value = d[5] ^ 0X7C;
        d[6] = (char) value;
        value = d[5] ^ 0X16;
        d[1] = (char) value;
        value = d[1] ^ 0XE;
        d[2] = (char) value;
        value = d[4] ^ 0X6C;
        d[3] = (char) value;
        return d;
    }

    /**
     * Same scheme with 9 slots. d[7] comes from key, and every other slot chains back to it. The
     * array length must match the highest index written, or the d[8] store throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] decodeChars83ac(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0XFFFF83AC;
        d[7] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[3] ^ 0X40;
        d[8] = (char) value;
        value = d[3] ^ 0X1D;
        d[6] = (char) value;
        value = d[7] ^ 0X7E;
        d[5] = (char) value;
        value = d[6] ^ 0X7C;
        d[0] = (char) value;
        value = d[5] ^ 0X1;
        d[2] = (char) value;
        value = d[5] ^ 0XF;
        d[4] = (char) value;
        value = d[8] ^ 0X24;
        d[1] = (char) value;
        return d;
    }

    private static char[] decodeChars9b3e(int key) {
        char[] d = new char[8];
        int value;
        // The decimal constant equals 0x9B3E. Here the seed slot is d[0], not the last index, so
        // which slot seeds the chain differs from method to method.
        value = key ^ 39742;
        d[0] = (char) value;
        value = d[0] ^ 0X67;
        d[3] = (char) value;
        value = d[3] ^ 0X1D;
        d[6] = (char) value;
        value = d[6] ^ 0X75;
        d[1] = (char) value;
        value = d[6] ^ 100;
        d[4] = (char) value;
        value = d[0] ^ 0XC;
        d[2] = (char) value;
        value = d[2] ^ 0X8;
        d[5] = (char) value;
        value = d[3] ^ 0X1D;
        d[7] = (char) value;
        return d;
    }

    private static char[] decodeCharsFf61(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFFF61;
        d[7] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[3] ^ 0X61;
        d[5] = (char) value;
        value = d[3] ^ 0X62;
        d[1] = (char) value;
        value = d[1] ^ 0X7F;
        d[6] = (char) value;
        value = d[6] ^ 0X7C;
        d[2] = (char) value;
        value = d[7] ^ 100;
        d[4] = (char) value;
        value = d[2] ^ 15;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeCharsA778(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 42872;
        d[1] = (char) value;
        // This and the next step apply the same mask to d[1], so d[6] and d[7] always hold equal
        // chars. The same holds for d[2] and d[4] below, which both use d[6] ^ 0x71.
        value = d[1] ^ 0X69;
        d[6] = (char) value;
        value = d[1] ^ 0X69;
        d[7] = (char) value;
        value = d[6] ^ 0X71;
        d[2] = (char) value;
        value = d[6] ^ 0X71;
        d[4] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        value = d[2] ^ 0X6C;
        d[3] = (char) value;
        value = d[3] ^ 0X61;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeCharsEcd5(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFECD5;
        d[3] = (char) value;
        value = d[3] ^ 0X6C;
        d[4] = (char) value;
        value = d[3] ^ 0X6E;
        d[0] = (char) value;
        value = d[0] ^ 0X7;
        d[1] = (char) value;
        value = d[0] ^ 0XF;
        d[2] = (char) value;
        value = d[1] ^ 0X74;
        d[7] = (char) value;
        value = d[3] ^ 0X18;
        d[6] = (char) value;
        value = d[4] ^ 0XF;
        d[5] = (char) value;
        return d;
    }

    private static char[] decodeChars0352(int key) {
        char[] d = new char[8];
        int value;
        // 850 is 0x0352. Because this constant has no bits above 16, the int before the cast can
        // carry the upper bits of key, and the cast drops them.
        value = key ^ 850;
        d[3] = (char) value;
        // This and the d[4] step use the same mask on d[3], so d[1] always equals d[4].
        value = d[3] ^ 0X6C;
        d[1] = (char) value;
        value = d[3] ^ 0X79;
        d[2] = (char) value;
        value = d[3] ^ 0X6C;
        d[4] = (char) value;
        value = d[4] ^ 0XD;
        d[5] = (char) value;
        value = d[2] ^ 0X64;
        d[7] = (char) value;
        value = d[5] ^ 0X6;
        d[0] = (char) value;
        value = d[4] ^ 0X71;
        d[6] = (char) value;
        return d;
    }

    private static char[] decodeCharsF71f(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFF71F;
        d[0] = (char) value;
        value = d[0] ^ 0X71;
        d[6] = (char) value;
        value = d[0] ^ 16;
        d[1] = (char) value;
        value = d[0] ^ 0X71;
        d[7] = (char) value;
        value = d[1] ^ 0X1C;
        d[2] = (char) value;
        value = d[1] ^ 0X1D;
        d[5] = (char) value;
        value = d[6] ^ 0X1D;
        d[3] = (char) value;
        value = d[7] ^ 0X71;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeChars1f57(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 8023;
        d[0] = (char) value;
        value = d[0] ^ 0X12;
        d[4] = (char) value;
        value = d[0] ^ 0X63;
        d[7] = (char) value;
        value = d[4] ^ 0X11;
        d[1] = (char) value;
        value = d[4] ^ 0X6C;
        d[3] = (char) value;
        value = d[3] ^ 0X1D;
        d[6] = (char) value;
        value = d[7] ^ 0X7C;
        d[5] = (char) value;
        value = d[3] ^ 0X63;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeCharsA04b(int key) {
        // A 7-slot variant. Slots 0 to 6 are each written once, and d[5] always equals d[6]
        // because both are d[1] ^ 0x7C.
        char[] d = new char[7];
        int value;
        value = key ^ 41035;
        d[2] = (char) value;
        value = d[2] ^ 10;
        d[1] = (char) value;
        value = d[1] ^ 0X7C;
        d[6] = (char) value;
        value = d[1] ^ 0X7C;
        d[5] = (char) value;
        value = d[6] ^ 0X75;
        d[0] = (char) value;
        value = d[0] ^ 0X68;
        d[3] = (char) value;
        value = d[0] ^ 0X2;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeChars5569(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 21865;
        d[2] = (char) value;
        value = d[2] ^ 0X64;
        d[6] = (char) value;
        value = d[2] ^ 0X15;
        d[4] = (char) value;
        value = d[6] ^ 0X1D;
        d[3] = (char) value;
        value = d[6] ^ 0X64;
        d[0] = (char) value;
        value = d[3] ^ 0X63;
        d[5] = (char) value;
        value = d[2] ^ 0X11;
        d[1] = (char) value;
        value = d[1] ^ 0X75;
        d[7] = (char) value;
        return d;
    }

    private static char[] decodeChars1bef(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X1BEF;
        d[7] = (char) value;
        value = d[7] ^ 0X64;
        d[4] = (char) value;
        value = d[7] ^ 0X74;
        d[1] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[1] ^ 0X7;
        d[0] = (char) value;
        value = d[7] ^ 0X7E;
        d[5] = (char) value;
        value = d[3] ^ 0X14;
        d[6] = (char) value;
        value = d[5] ^ 0X17;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeChars6930(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 26928;
        d[6] = (char) value;
        value = d[6] ^ 0X64;
        d[4] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        value = d[5] ^ 0X7C;
        d[7] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[3] ^ 0X6F;
        d[2] = (char) value;
        value = d[7] ^ 0X65;
        d[1] = (char) value;
        value = d[3] ^ 0X69;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeChars1f2a(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X1F2A;
        d[7] = (char) value;
        value = d[7] ^ 0X78;
        d[2] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        value = d[2] ^ 0XA;
        d[0] = (char) value;
        value = d[0] ^ 0XF;
        d[1] = (char) value;
        value = d[7] ^ 100;
        d[4] = (char) value;
        value = d[0] ^ 0X73;
        d[6] = (char) value;
        value = d[1] ^ 3;
        d[5] = (char) value;
        return d;
    }

    private static char[] decodeChars3e68(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X3E68;
        d[2] = (char) value;
        value = d[2] ^ 0X7C;
        d[7] = (char) value;
        value = d[2] ^ 0X7C;
        d[6] = (char) value;
        value = d[7] ^ 0X71;
        d[4] = (char) value;
        value = d[7] ^ 0X7C;
        d[5] = (char) value;
        value = d[7] ^ 0X71;
        d[1] = (char) value;
        value = d[2] ^ 0X15;
        d[0] = (char) value;
        value = d[5] ^ 0X61;
        d[3] = (char) value;
        return d;
    }

    private static char[] decodeChars931c(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 37660;
        d[2] = (char) value;
        value = d[2] ^ 0X18;
        d[0] = (char) value;
        value = d[2] ^ 0X7C;
        d[7] = (char) value;
        value = d[2] ^ 0XD;
        d[4] = (char) value;
        value = d[0] ^ 0X79;
        d[3] = (char) value;
        value = d[3] ^ 0X1D;
        d[6] = (char) value;
        value = d[4] ^ 0XF;
        d[5] = (char) value;
        value = d[4] ^ 0X4;
        d[1] = (char) value;
        value = d[0] ^ 0X35;
        d[8] = (char) value;
        return d;
    }

    private static char[] decodeCharsDba9(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFDBA9;
        d[1] = (char) value;
        // XOR with 0 copies d[1] unchanged, so d[4] always equals d[1].
        value = d[1] ^ 0X0;
        d[4] = (char) value;
        value = d[1] ^ 0X71;
        d[6] = (char) value;
        value = d[4] ^ 0X71;
        d[7] = (char) value;
        value = d[4] ^ 0X15;
        d[0] = (char) value;
        value = d[6] ^ 0X7E;
        d[5] = (char) value;
        value = d[1] ^ 0X12;
        d[2] = (char) value;
        value = d[1] ^ 0X6C;
        d[3] = (char) value;
        return d;
    }

    private static char[] decodeChars5e12(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0X5E12;
        d[1] = (char) value;
        value = d[1] ^ 0X62;
        d[6] = (char) value;
        value = d[6] ^ 0X1D;
        d[3] = (char) value;
        // XOR with 0 makes d[7] a copy of d[6]. It must follow the d[6] assignment.
        value = d[6] ^ 0X0;
        d[7] = (char) value;
        value = d[3] ^ 0X79;
        d[4] = (char) value;
        value = d[1] ^ 0X1A;
        d[0] = (char) value;
        value = d[7] ^ 0X7C;
        d[5] = (char) value;
        value = d[0] ^ 0X1C;
        d[8] = (char) value;
        value = d[5] ^ 0X15;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeCharsCe91(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0XFFFFCE91;
        d[2] = (char) value;
        value = d[2] ^ 0X16;
        d[4] = (char) value;
        value = d[2] ^ 0X72;
        d[7] = (char) value;
        value = d[4] ^ 0X79;
        d[3] = (char) value;
        value = d[4] ^ 0X10;
        d[0] = (char) value;
        value = d[2] ^ 0XE;
        d[5] = (char) value;
        value = d[7] ^ 0X51;
        d[8] = (char) value;
        value = d[4] ^ 0X64;
        d[6] = (char) value;
        value = d[3] ^ 0X78;
        d[1] = (char) value;
        return d;
    }

    private static char[] decodeChars79e7(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X79E7;
        d[7] = (char) value;
        // XOR with 0 copies d[7] into d[6]. The d[0] step below reads d[6], so this line must stay
        // ahead of it.
        value = d[7] ^ 0x0;
        d[6] = (char) value;
        value = d[7] ^ 0x71;
        d[1] = (char) value;
        value = d[1] ^ 0x12;
        d[2] = (char) value;
        value = d[1] ^ 0x6C;
        d[3] = (char) value;
        value = d[6] ^ 0x64;
        d[0] = (char) value;
        value = d[2] ^ 0X1F;
        d[5] = (char) value;
        value = d[7] ^ 0x71;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeCharsF2bc(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFF2BC;
        d[5] = (char) value;
        value = d[5] ^ 0x02;
        d[2] = (char) value;
        value = d[2] ^ 0XA;
        d[0] = (char) value;
        value = d[0] ^ 0x5;
        d[4] = (char) value;
        value = d[2] ^ 0X63;
        d[3] = (char) value;
        value = d[4] ^ 0X71;
        d[6] = (char) value;
        value = d[0] ^ 0XA;
        d[1] = (char) value;
        // Copies d[6] unchanged into the last slot. It must stay after the d[6] step, or d[7]
        // would be '\0'.
        value = d[6] ^ 0x00;
        d[7] = (char) value;
        return d;
    }

    private static char[] decodeChars7461(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 29793;
        d[3] = (char) value;
        value = d[3] ^ 0X61;
        d[5] = (char) value;
        value = d[3] ^ 0X67;
        d[0] = (char) value;
        value = d[3] ^ 0X1D;
        d[7] = (char) value;
        value = d[7] ^ 0X63;
        d[1] = (char) value;
        value = d[1] ^ 0X32;
        d[8] = (char) value;
        value = d[1] ^ 0X12;
        d[4] = (char) value;
        value = d[1] ^ 0X63;
        d[6] = (char) value;
        value = d[8] ^ 0X2F;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeCharsFedc(int key) {
        char[] d = new char[8];
        int value;
        // 65244 is 0xFEDC written in decimal. It is a positive int, so unlike the 0xFFFF-prefixed
        // constants it leaves the upper bits of key in place until the cast.
        value = key ^ 65244;
        d[1] = (char) value;
        value = d[1] ^ 0X75;
        d[7] = (char) value;
        value = d[7] ^ 0x1;
        d[6] = (char) value;
        value = d[6] ^ 0X7F;
        d[5] = (char) value;
        value = d[5] ^ 0X1A;
        d[0] = (char) value;
        value = d[6] ^ 0X70;
        d[4] = (char) value;
        value = d[4] ^ 0X6C;
        d[3] = (char) value;
        value = d[3] ^ 0X61;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeChars65c0(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 26048;
        d[6] = (char) value;
        value = d[6] ^ 0X71;
        d[4] = (char) value;
        value = d[4] ^ 0XC;
        d[0] = (char) value;
        value = d[0] ^ 0XC;
        d[1] = (char) value;
        value = d[4] ^ 0X13;
        d[2] = (char) value;
        value = d[2] ^ 0X62;
        d[7] = (char) value;
        value = d[1] ^ 0XD;
        d[5] = (char) value;
        value = d[2] ^ 0X7F;
        d[3] = (char) value;
        return d;
    }

    private static char[] decodeChars1c64(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 7268;
        d[1] = (char) value;
        // XOR with 0 copies d[1] into d[4]. The d[5] and d[7] steps read d[4] and rely on it being
        // set first.
        value = d[1] ^ 0X0;
        d[4] = (char) value;
        value = d[1] ^ 0X6C;
        d[3] = (char) value;
        value = d[4] ^ 0XD;
        d[5] = (char) value;
        value = d[1] ^ 0XA;
        d[2] = (char) value;
        value = d[1] ^ 0X11;
        d[0] = (char) value;
        value = d[5] ^ 0X7C;
        d[6] = (char) value;
        value = d[4] ^ 0X78;
        d[7] = (char) value;
        return d;
    }

    private static char[] decodeCharsBb81(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0XFFFFBB81;
        d[0] = (char) value;
        value = d[0] ^ 0X72;
        d[8] = (char) value;
        // d[2] is d[8] ^ 0x78, and d[7] below XORs 0x78 again. That cancels out, so d[7] always
        // equals d[8]. Likewise d[5] and d[1] share the mask 0x71 on d[7] and are always equal.
        value = d[8] ^ 0X78;
        d[2] = (char) value;
        value = d[0] ^ 0X6F;
        d[4] = (char) value;
        value = d[2] ^ 0X78;
        d[7] = (char) value;
        value = d[4] ^ 0X1E;
        d[3] = (char) value;
        value = d[7] ^ 0X71;
        d[5] = (char) value;
        value = d[7] ^ 0X71;
        d[1] = (char) value;
        value = d[8] ^ 0X7C;
        d[6] = (char) value;
        return d;
    }

    private static char[] decodeChars650f(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X650F;
        d[6] = (char) value;
        value = d[6] ^ 0X71;
        d[1] = (char) value;
        value = d[1] ^ 0X6C;
        d[3] = (char) value;
        value = d[3] ^ 0X1D;
        d[7] = (char) value;
        value = d[3] ^ 0X61;
        d[5] = (char) value;
        value = d[6] ^ 0X60;
        d[0] = (char) value;
        value = d[7] ^ 0X62;
        d[2] = (char) value;
        value = d[0] ^ 0X11;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeChars5ff5(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 0X5FF5;
        d[6] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        // XOR with 0 copies d[6] into d[7]. Both d[8] and d[4] derive from d[7], so this must come
        // before them.
        value = d[6] ^ 0X0;
        d[7] = (char) value;
        value = d[7] ^ 0X48;
        d[8] = (char) value;
        value = d[8] ^ 0X55;
        d[3] = (char) value;
        value = d[6] ^ 0X7B;
        d[2] = (char) value;
        value = d[8] ^ 0X2B;
        d[1] = (char) value;
        value = d[7] ^ 0X71;
        d[4] = (char) value;
        value = d[1] ^ 0X12;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeChars2987(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X2987;
        d[5] = (char) value;
        value = d[5] ^ 0X1;
        d[0] = (char) value;
        value = d[5] ^ 0X7C;
        d[6] = (char) value;
        value = d[6] ^ 0X1D;
        d[3] = (char) value;
        value = d[5] ^ 0XD;
        d[2] = (char) value;
        value = d[3] ^ 0X6C;
        d[4] = (char) value;
        value = d[5] ^ 0X7C;
        d[7] = (char) value;
        value = d[2] ^ 0XE;
        d[1] = (char) value;
        return d;
    }

    private static char[] decodeChars87e4(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFF87E4;
        d[2] = (char) value;
        value = d[2] ^ 0X16;
        d[1] = (char) value;
        value = d[2] ^ 0X7D;
        d[7] = (char) value;
        value = d[2] ^ 0X8;
        d[5] = (char) value;
        value = d[1] ^ 0X62;
        d[6] = (char) value;
        value = d[2] ^ 0X69;
        d[3] = (char) value;
        value = d[7] ^ 0X78;
        d[4] = (char) value;
        value = d[2] ^ 0X12;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeCharsD9c6(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFFD9C6;
        d[3] = (char) value;
        value = d[3] ^ 0X60;
        d[0] = (char) value;
        value = d[0] ^ 0X8;
        d[1] = (char) value;
        value = d[1] ^ 0X75;
        d[6] = (char) value;
        value = d[0] ^ 0X7D;
        d[7] = (char) value;
        value = d[6] ^ 0X71;
        d[4] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        value = d[0] ^ 0X9;
        d[2] = (char) value;
        return d;
    }

    private static char[] decodeChars6a27(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X6A27;
        d[4] = (char) value;
        value = d[4] ^ 0X1B;
        d[2] = (char) value;
        value = d[4] ^ 0X71;
        d[7] = (char) value;
        value = d[2] ^ 0X77;
        d[3] = (char) value;
        value = d[7] ^ 0X67;
        d[0] = (char) value;
        value = d[0] ^ 0X1B;
        d[5] = (char) value;
        value = d[3] ^ 0X61;
        d[1] = (char) value;
        value = d[7] ^ 0X1;
        d[6] = (char) value;
        return d;
    }

    private static char[] decodeCharsB629(int key) {
        char[] d = new char[9];
        int value;
        value = key ^ 46633;
        d[4] = (char) value;
        value = d[4] ^ 0X71;
        d[6] = (char) value;
        value = d[6] ^ 0X69;
        d[2] = (char) value;
        value = d[4] ^ 0X15;
        d[8] = (char) value;
        value = d[8] ^ 0X18;
        d[5] = (char) value;
        // XOR with 0 makes d[7] equal to d[6].
        value = d[6] ^ 0X0;
        d[7] = (char) value;
        value = d[6] ^ 0X62;
        d[1] = (char) value;
        value = d[8] ^ 0X79;
        d[3] = (char) value;
        value = d[6] ^ 0X78;
        d[0] = (char) value;
        return d;
    }

    private static char[] decodeChars3988(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 14728;
        d[7] = (char) value;
        value = d[7] ^ 0X7E;
        d[5] = (char) value;
        value = d[7] ^ 0X1D;
        d[3] = (char) value;
        // This reads d[5] from the step above. It and the d[3] line both chain from d[7], so d[7]
        // must be assigned first.
        value = d[5] ^ 0XF;
        d[4] = (char) value;
        value = d[3] ^ 0X1C;
        d[6] = (char) value;
        value = d[6] ^ 0X76;
        d[2] = (char) value;
        value = d[6] ^ 0X74;
        d[0] = (char) value;
        value = d[3] ^ 0X6F;
        d[1] = (char) value;
        return d;
    }

    private static char[] decodeChars251e(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0X251E;
        d[1] = (char) value;
        value = d[1] ^ 0X7;
        d[2] = (char) value;
        value = d[2] ^ 0X7A;
        d[6] = (char) value;
        value = d[2] ^ 0X66;
        d[3] = (char) value;
        value = d[6] ^ 0X1;
        d[7] = (char) value;
        value = d[2] ^ 0X3;
        d[0] = (char) value;
        value = d[6] ^ 0X7D;
        d[5] = (char) value;
        value = d[5] ^ 0XD;
        d[4] = (char) value;
        return d;
    }

    private static char[] decodeChars956f(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 0XFFFF956F;
        d[1] = (char) value;
        value = d[1] ^ 0X63;
        d[7] = (char) value;
        value = d[1] ^ 0X7E;
        d[3] = (char) value;
        value = d[1] ^ 0X7;
        d[4] = (char) value;
        value = d[1] ^ 0X12;
        d[2] = (char) value;
        value = d[3] ^ 0X61;
        d[5] = (char) value;
        value = d[1] ^ 0X18;
        d[0] = (char) value;
        value = d[0] ^ 0X7B;
        d[6] = (char) value;
        return d;
    }

    private static char[] decodeChars5476(int key) {
        char[] d = new char[8];
        int value;
        value = key ^ 21622;
        d[1] = (char) value;
        value = d[1] ^ 0X78;
        d[3] = (char) value;
        value = d[1] ^ 0X65;
        d[6] = (char) value;
        value = d[6] ^ 0X74;
        d[0] = (char) value;
        value = d[6] ^ 0X72;
        d[2] = (char) value;
        value = d[6] ^ 0X7C;
        d[5] = (char) value;
        value = d[1] ^ 0X65;
        d[7] = (char) value;
        value = d[7] ^ 0X64;
        d[4] = (char) value;
        return d;
    }

    private static boolean huaweiPhone;

    // Each decoder rebuilds a short char array from the key through a fixed chain of XORs.
    private static char[] decodeSeedE6EE(int key) {
        char[] chars = new char[8];
        // An int XOR is cast to char, which keeps only the low 16 bits. -6418 is 0xFFFFE6EE as an
        // int, so it acts as 0xE6EE, the value in the method name. A key with bits above bit 15
        // gives the same result as its low 16 bits alone.
        chars[0] = (char)(key ^ -6418);
        chars[2] = (char)(chars[0] ^ 2);
        chars[4] = (char)(chars[0] ^ 4);
        chars[5] = (char)(chars[4] ^ 15);
        chars[6] = (char)(chars[2] ^ 119);
        chars[1] = (char)(chars[4] ^ 3);
        chars[3] = (char)(chars[5] ^ 99);
        chars[7] = (char)(chars[1] ^ 114);
        return chars;
    }

    private static char[] decodeSeed6BE5(int key) {
        char[] chars = new char[8];
        // The seed goes into slot 3 rather than slot 0. Which slot is seeded differs between
        // decoders and is part of each decoder's fixed layout.
        chars[3] = (char)(key ^ '\u6be5');
        chars[0] = (char)(chars[3] ^ 96);
        chars[2] = (char)(chars[3] ^ 127);
        chars[7] = (char)(chars[2] ^ 98);
        chars[5] = (char)(chars[0] ^ 1);
        chars[1] = (char)(chars[0] ^ 12);
        chars[4] = (char)(chars[3] ^ 108);
        chars[6] = (char)(chars[4] ^ 113);
        return chars;
    }

    private static char[] decodeSeedCD27(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(key ^ -13017);
        chars[6] = (char)(chars[2] ^ 101);
        chars[1] = (char)(chars[2] ^ 27);
        chars[7] = (char)(chars[2] ^ 100);
        chars[0] = (char)(chars[6] ^ 97);
        chars[4] = (char)(chars[1] ^ 14);
        chars[5] = (char)(chars[7] ^ 124);
        chars[3] = (char)(chars[1] ^ 98);
        return chars;
    }

    private static char[] decodeSeed6040(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(key ^ '\u6040');
        chars[7] = (char)(chars[3] ^ 29);
        chars[4] = (char)(chars[3] ^ 108);
        chars[6] = (char)(chars[7] ^ 2);
        chars[1] = (char)(chars[7] ^ 125);
        chars[0] = (char)(chars[6] ^ 112);
        chars[5] = (char)(chars[4] ^ 15);
        chars[2] = (char)(chars[3] ^ 101);
        return chars;
    }

    private static char[] decodeSeedC531(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -15055);
        chars[0] = (char)(chars[5] ^ 14);
        chars[6] = (char)(chars[5] ^ 125);
        chars[7] = (char)(chars[6] ^ 1);
        chars[2] = (char)(chars[0] ^ 9);
        chars[1] = (char)(chars[0] ^ 9);
        chars[4] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[2] ^ 102);
        return chars;
    }

    private static char[] decodeSeed3B1E(int key) {
        char[] chars = new char[8];
        // XOR with 0 copies the slot, so chars[6] always equals chars[7] whatever the key.
        chars[7] = (char)(key ^ 15134);
        chars[2] = (char)(chars[7] ^ 126);
        chars[4] = (char)(chars[2] ^ 15);
        chars[0] = (char)(chars[4] ^ 11);
        chars[6] = (char)(chars[7] ^ 0);
        chars[1] = (char)(chars[4] ^ 18);
        chars[3] = (char)(chars[0] ^ 103);
        chars[5] = (char)(chars[7] ^ 124);
        return chars;
    }

    private static char[] decodeSeedFE3F(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(key ^ -449);
        chars[5] = (char)(chars[7] ^ 126);
        // chars[5] and chars[2] share the same source and constant, so they are always equal.
        // chars[6] then XORs 126 back out and always equals chars[7].
        chars[2] = (char)(chars[7] ^ 126);
        chars[3] = (char)(chars[5] ^ 99);
        chars[4] = (char)(chars[5] ^ 15);
        chars[0] = (char)(chars[7] ^ 100);
        chars[1] = (char)(chars[3] ^ 99);
        chars[6] = (char)(chars[2] ^ 126);
        return chars;
    }

    private static char[] decodeSeedC628(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(key ^ -14808);
        chars[0] = (char)(chars[7] ^ 114);
        chars[4] = (char)(chars[0] ^ 3);
        chars[6] = (char)(chars[4] ^ 113);
        chars[1] = (char)(chars[0] ^ 24);
        chars[3] = (char)(chars[0] ^ 111);
        chars[2] = (char)(chars[7] ^ 100);
        chars[5] = (char)(chars[3] ^ 97);
        return chars;
    }

    private static char[] decodeSeedA21C(int key) {
        // This decoder fills nine slots; the others here use eight, nine or ten. The array length
        // must match the highest index written, or the write throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[9];
        chars[0] = (char)(key ^ -24036);
        chars[5] = (char)(chars[0] ^ 13);
        chars[3] = (char)(chars[0] ^ 108);
        chars[6] = (char)(chars[5] ^ 124);
        chars[8] = (char)(chars[0] ^ 57);
        // Same source and constant as chars[6], so chars[6] and chars[7] always match.
        chars[7] = (char)(chars[5] ^ 124);
        chars[2] = (char)(chars[6] ^ 123);
        chars[1] = (char)(chars[7] ^ 99);
        chars[4] = (char)(chars[8] ^ 44);
        return chars;
    }

    private static char[] decodeSeed3740(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ 14144);
        chars[7] = (char)(chars[6] ^ 2);
        chars[4] = (char)(chars[6] ^ 115);
        chars[3] = (char)(chars[7] ^ 29);
        chars[1] = (char)(chars[4] ^ 13);
        chars[2] = (char)(chars[7] ^ 116);
        chars[0] = (char)(chars[6] ^ 126);
        chars[5] = (char)(chars[7] ^ 124);
        return chars;
    }

    private static char[] decodeSeed572B(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(key ^ 22315);
        chars[0] = (char)(chars[4] ^ 0);
        chars[7] = (char)(chars[4] ^ 113);
        chars[3] = (char)(chars[4] ^ 108);
        chars[6] = (char)(chars[7] ^ 1);
        chars[5] = (char)(chars[6] ^ 125);
        chars[2] = (char)(chars[4] ^ 12);
        chars[1] = (char)(chars[6] ^ 96);
        return chars;
    }

    private static char[] decodeSeed2C49(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ 11337);
        chars[4] = (char)(chars[5] ^ 24);
        chars[3] = (char)(chars[4] ^ 121);
        chars[1] = (char)(chars[3] ^ 108);
        chars[6] = (char)(chars[5] ^ 124);
        chars[0] = (char)(chars[6] ^ 125);
        chars[2] = (char)(chars[1] ^ 19);
        chars[7] = (char)(chars[4] ^ 100);
        return chars;
    }

    private static char[] decodeSeed08DE(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(key ^ 2270);
        chars[5] = (char)(chars[0] ^ 26);
        chars[7] = (char)(chars[5] ^ 124);
        chars[6] = (char)(chars[0] ^ 102);
        chars[1] = (char)(chars[6] ^ 127);
        chars[2] = (char)(chars[0] ^ 17);
        chars[3] = (char)(chars[1] ^ 98);
        chars[4] = (char)(chars[5] ^ 24);
        return chars;
    }

    private static char[] decodeSeedDDA9(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(key ^ -8791);
        chars[0] = (char)(chars[2] ^ 21);
        chars[3] = (char)(chars[2] ^ 97);
        // XOR with 0: chars[5] always equals chars[2]. Likewise, chars[4] below always equals
        // chars[1].
        chars[5] = (char)(chars[2] ^ 0);
        chars[1] = (char)(chars[0] ^ 24);
        chars[7] = (char)(chars[0] ^ 105);
        chars[4] = (char)(chars[1] ^ 0);
        chars[6] = (char)(chars[1] ^ 112);
        return chars;
    }

    private static char[] decodeSeed44B0(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ 17584);
        chars[0] = (char)(chars[5] ^ 14);
        chars[1] = (char)(chars[0] ^ 24);
        chars[4] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[1] ^ 119);
        chars[6] = (char)(chars[0] ^ 114);
        chars[7] = (char)(chars[6] ^ 0);
        chars[2] = (char)(chars[3] ^ 122);
        return chars;
    }

    private static char[] decodeSeedBC80(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -17280);
        chars[7] = (char)(chars[5] ^ 126);
        chars[2] = (char)(chars[5] ^ 28);
        chars[4] = (char)(chars[7] ^ 100);
        chars[6] = (char)(chars[5] ^ 127);
        chars[1] = (char)(chars[5] ^ 11);
        chars[0] = (char)(chars[4] ^ 30);
        chars[3] = (char)(chars[6] ^ 28);
        return chars;
    }

    private static char[] decodeSeedB2BA(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(key ^ -19782);
        chars[2] = (char)(chars[7] ^ 119);
        chars[6] = (char)(chars[2] ^ 119);
        chars[0] = (char)(chars[7] ^ 102);
        chars[4] = (char)(chars[0] ^ 23);
        chars[5] = (char)(chars[0] ^ 26);
        chars[1] = (char)(chars[5] ^ 3);
        chars[3] = (char)(chars[4] ^ 108);
        return chars;
    }

    private static char[] decodeSeedDB0E(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(key ^ -9458);
        chars[0] = (char)(chars[4] ^ 28);
        chars[2] = (char)(chars[0] ^ 9);
        chars[3] = (char)(chars[2] ^ 108);
        chars[1] = (char)(chars[0] ^ 5);
        chars[6] = (char)(chars[4] ^ 100);
        chars[5] = (char)(chars[3] ^ 97);
        chars[7] = (char)(chars[1] ^ 125);
        return chars;
    }

    private static char[] decodeSeedF606(int key) {
        char[] chars = new char[8];
        chars[1] = (char)(key ^ -2554);
        chars[6] = (char)(chars[1] ^ 123);
        chars[2] = (char)(chars[1] ^ 12);
        chars[4] = (char)(chars[1] ^ 10);
        chars[7] = (char)(chars[2] ^ 119);
        chars[0] = (char)(chars[4] ^ 22);
        chars[5] = (char)(chars[1] ^ 5);
        chars[3] = (char)(chars[6] ^ 29);
        return chars;
    }

    private static char[] decodeSeed5480(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ 21632);
        chars[7] = (char)(chars[6] ^ 0);
        chars[0] = (char)(chars[6] ^ 96);
        chars[2] = (char)(chars[0] ^ 2);
        chars[4] = (char)(chars[2] ^ 6);
        chars[3] = (char)(chars[0] ^ 125);
        chars[1] = (char)(chars[0] ^ 17);
        chars[5] = (char)(chars[2] ^ 30);
        return chars;
    }

    private static char[] decodeSeedA9FE(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -22018);
        chars[1] = (char)(chars[5] ^ 31);
        chars[0] = (char)(chars[5] ^ 7);
        chars[6] = (char)(chars[1] ^ 99);
        chars[7] = (char)(chars[6] ^ 0);
        chars[2] = (char)(chars[1] ^ 18);
        chars[3] = (char)(chars[0] ^ 102);
        chars[4] = (char)(chars[5] ^ 13);
        return chars;
    }

    private static char[] decodeSeedEBCE(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ -5170);
        chars[0] = (char)(chars[6] ^ 120);
        chars[2] = (char)(chars[0] ^ 12);
        chars[1] = (char)(chars[2] ^ 3);
        chars[7] = (char)(chars[2] ^ 118);
        chars[4] = (char)(chars[1] ^ 4);
        chars[3] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[4] ^ 15);
        return chars;
    }

    private static char[] decodeSeedE6B1(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -6479);
        chars[3] = (char)(chars[5] ^ 117);
        chars[6] = (char)(chars[3] ^ 28);
        chars[7] = (char)(chars[3] ^ 120);
        chars[4] = (char)(chars[6] ^ 125);
        chars[1] = (char)(chars[6] ^ 125);
        chars[0] = (char)(chars[4] ^ 11);
        chars[2] = (char)(chars[6] ^ 122);
        return chars;
    }

    private static char[] decodeSeed8924(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -30428);
        chars[6] = (char)(chars[5] ^ 125);
        chars[4] = (char)(chars[6] ^ 112);
        chars[7] = (char)(chars[6] ^ 1);
        chars[2] = (char)(chars[4] ^ 14);
        chars[3] = (char)(chars[4] ^ 108);
        chars[0] = (char)(chars[3] ^ 99);
        chars[1] = (char)(chars[7] ^ 117);
        return chars;
    }

    private static char[] decodeSeed63DC(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ 25564);
        chars[1] = (char)(chars[6] ^ 116);
        chars[7] = (char)(chars[6] ^ 1);
        chars[4] = (char)(chars[6] ^ 112);
        chars[5] = (char)(chars[1] ^ 11);
        chars[3] = (char)(chars[5] ^ 99);
        chars[0] = (char)(chars[5] ^ 4);
        chars[2] = (char)(chars[0] ^ 24);
        return chars;
    }

    private static char[] decodeSeed6D0B(int key) {
        char[] chars = new char[8];
        // Positive constants such as 27915 fit in 16 bits and pass through the char cast
        // unchanged. The negative ones depend on the truncation noted in the first decoder.
        chars[6] = (char)(key ^ 27915);
        chars[3] = (char)(chars[6] ^ 29);
        chars[0] = (char)(chars[3] ^ 104);
        chars[1] = (char)(chars[0] ^ 9);
        chars[2] = (char)(chars[6] ^ 117);
        chars[4] = (char)(chars[6] ^ 113);
        chars[7] = (char)(chars[1] ^ 124);
        chars[5] = (char)(chars[6] ^ 124);
        return chars;
    }

    private static char[] decodeSeed89A2(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(key ^ -30302);
        chars[3] = (char)(chars[0] ^ 125);
        chars[7] = (char)(chars[3] ^ 29);
        chars[6] = (char)(chars[7] ^ 2);
        chars[1] = (char)(chars[0] ^ 0);
        chars[2] = (char)(chars[0] ^ 17);
        chars[4] = (char)(chars[6] ^ 115);
        chars[5] = (char)(chars[2] ^ 13);
        return chars;
    }

    private static char[] decodeSeed0EBE(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(key ^ 3774);
        chars[5] = (char)(chars[7] ^ 124);
        chars[3] = (char)(chars[5] ^ 97);
        chars[2] = (char)(chars[5] ^ 7);
        chars[6] = (char)(chars[3] ^ 29);
        chars[1] = (char)(chars[5] ^ 0);
        chars[4] = (char)(chars[2] ^ 10);
        chars[0] = (char)(chars[1] ^ 4);
        return chars;
    }

    private static char[] decodeSeed85FD(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(key ^ -31235);
        chars[6] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[6] ^ 127);
        chars[4] = (char)(chars[6] ^ 100);
        chars[5] = (char)(chars[6] ^ 124);
        chars[0] = (char)(chars[4] ^ 24);
        chars[1] = (char)(chars[4] ^ 29);
        chars[7] = (char)(chars[0] ^ 124);
        return chars;
    }

    private static char[] decodeSeedB51F(int key) {
        // Ten slots, the longest array in this class. chars[0] and chars[4] both come from
        // chars[7] ^ 120, so they are always equal.
        char[] chars = new char[10];
        chars[7] = (char)(key ^ -19169);
        chars[3] = (char)(chars[7] ^ 20);
        chars[9] = (char)(chars[7] ^ 119);
        chars[6] = (char)(chars[7] ^ 9);
        chars[1] = (char)(chars[7] ^ 126);
        chars[4] = (char)(chars[7] ^ 120);
        chars[5] = (char)(chars[6] ^ 124);
        chars[8] = (char)(chars[9] ^ 6);
        chars[0] = (char)(chars[7] ^ 120);
        chars[2] = (char)(chars[7] ^ 107);
        return chars;
    }

    private static char[] decodeSeedFFF8(int key) {
        char[] chars = new char[8];
        // -8 truncates to 0xFFF8, the low 16 bits shown in the name. Every negative seed constant
        // here follows the same rule: 65536 minus its magnitude.
        chars[5] = (char)(key ^ -8);
        chars[4] = (char)(chars[5] ^ 15);
        chars[2] = (char)(chars[4] ^ 6);
        chars[7] = (char)(chars[4] ^ 113);
        chars[0] = (char)(chars[7] ^ 117);
        chars[6] = (char)(chars[5] ^ 126);
        chars[3] = (char)(chars[7] ^ 29);
        chars[1] = (char)(chars[2] ^ 5);
        return chars;
    }

    private static char[] decodeSeedEE44(int key) {
        // Nine slots. chars[6] and chars[7] are both chars[3] ^ 29 and therefore always equal.
        // chars[8] is derived last, from chars[2], which must already be set.
        char[] chars = new char[9];
        chars[3] = (char)(key ^ -4540);
        chars[6] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[7] ^ 120);
        chars[5] = (char)(chars[0] ^ 4);
        chars[4] = (char)(chars[0] ^ 9);
        chars[1] = (char)(chars[3] ^ 127);
        chars[2] = (char)(chars[4] ^ 24);
        chars[8] = (char)(chars[2] ^ 56);
        return chars;
    }

    private static char[] decodeSeedCD47(int key) {
        char[] chars = new char[8];
        chars[1] = (char)(key ^ -12985);
        chars[3] = (char)(chars[1] ^ 97);
        chars[4] = (char)(chars[1] ^ 13);
        chars[6] = (char)(chars[1] ^ 124);
        // chars[6] is chars[1] ^ 124, so XORing 124 again makes chars[5] always equal to chars[1].
        chars[5] = (char)(chars[6] ^ 124);
        chars[7] = (char)(chars[3] ^ 28);
        chars[0] = (char)(chars[6] ^ 115);
        chars[2] = (char)(chars[7] ^ 101);
        return chars;
    }

    private static char[] decodeSeedA446(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ -23482);
        chars[5] = (char)(chars[6] ^ 126);
        chars[3] = (char)(chars[6] ^ 29);
        chars[0] = (char)(chars[6] ^ 103);
        chars[4] = (char)(chars[3] ^ 108);
        chars[1] = (char)(chars[3] ^ 102);
        chars[7] = (char)(chars[6] ^ 0);
        chars[2] = (char)(chars[3] ^ 106);
        return chars;
    }

    private static char[] decodeSeed6EB6(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ 28342);
        // XOR with 0: chars[7] always equals chars[6]. chars[4] and chars[0] both take chars[7] ^
        // 100 and are likewise always equal.
        chars[7] = (char)(chars[6] ^ 0);
        chars[4] = (char)(chars[7] ^ 100);
        chars[2] = (char)(chars[6] ^ 99);
        chars[1] = (char)(chars[4] ^ 21);
        chars[5] = (char)(chars[1] ^ 13);
        chars[0] = (char)(chars[7] ^ 100);
        chars[3] = (char)(chars[6] ^ 29);
        return chars;
    }

    private static char[] decodeSeed8468(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(key ^ -31640);
        chars[7] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[3] ^ 121);
        // chars[6] copies chars[7] and chars[4] copies chars[0], so this array always holds at
        // least two pairs of equal chars.
        chars[6] = (char)(chars[7] ^ 0);
        chars[4] = (char)(chars[0] ^ 0);
        chars[5] = (char)(chars[6] ^ 126);
        chars[1] = (char)(chars[0] ^ 17);
        chars[2] = (char)(chars[5] ^ 2);
        return chars;
    }

    private static char[] decodeSeed9440(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(key ^ -27584);
        chars[1] = (char)(chars[0] ^ 15);
        chars[2] = (char)(chars[0] ^ 10);
        chars[4] = (char)(chars[1] ^ 25);
        chars[6] = (char)(chars[4] ^ 101);
        chars[3] = (char)(chars[2] ^ 101);
        chars[5] = (char)(chars[6] ^ 127);
        chars[7] = (char)(chars[2] ^ 120);
        return chars;
    }

    private static char[] decodeSeedD90D(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -9971);
        chars[4] = (char)(chars[5] ^ 26);
        chars[1] = (char)(chars[5] ^ 12);
        chars[7] = (char)(chars[5] ^ 126);
        chars[2] = (char)(chars[5] ^ 9);
        chars[0] = (char)(chars[7] ^ 117);
        chars[3] = (char)(chars[5] ^ 99);
        chars[6] = (char)(chars[0] ^ 117);
        return chars;
    }

    /**
     * Static and final: one list is shared by every user of the class, and the reference cannot be
     * reassigned once the class is initialized.
     */

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk01(int seed) {
        // The length is fixed per method (8 here), and every slot is written exactly once below,
        // so no slot keeps the default zero char.
        char[] dst = new char[8];
        // The cast keeps only the low 16 bits, so the leading ffff of the constant has no effect,
        // and seed 0x10000 yields the same chars as seed 0.
        dst[5] = (char) (0xffffd4f0 ^ seed);
        // Every later slot XORs an earlier slot with a fixed mask, so each char equals (constant ^
        // seed) ^ k for its own k. Changing the low 16 bits of seed by x flips every char by that
        // same x.
        dst[4] = (char) (dst[5] ^ 0xf);
        dst[1] = (char) (dst[4] ^ 0x19);
        dst[3] = (char) (dst[1] ^ 0x75);
        dst[7] = (char) (dst[5] ^ 0x7e);
        dst[0] = (char) (dst[7] ^ 0x7f);
        // A zero mask copies dst[7], so slots 6 and 7 always hold the same char.
        dst[6] = (char) (dst[7] ^ 0);
        // Order matters here: dst[3] must already be written. If it is read earlier, it is still
        // the zero default, and the result is silently wrong with no exception.
        dst[2] = (char) (dst[3] ^ 0x7d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk02(int seed) {
        char[] dst = new char[8];
        // This constant already fits in 16 bits, so the cast only trims the high bits of seed.
        dst[7] = (char) (0x427 ^ seed);
        dst[3] = (char) (dst[7] ^ 0x1d);
        dst[2] = (char) (dst[7] ^ 0x74);
        dst[6] = (char) (dst[2] ^ 0x77);
        // This line and the next apply the same mask to dst[3], so slots 5 and 0 always match.
        dst[5] = (char) (dst[3] ^ 0x61);
        dst[0] = (char) (dst[3] ^ 0x61);
        dst[4] = (char) (dst[0] ^ 0xd);
        // A zero mask makes slot 1 a copy of slot 0.
        dst[1] = (char) (dst[0] ^ 0);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk03(int seed) {
        // Nine slots; the length differs between methods, so callers cannot assume a common size.
        char[] dst = new char[9];
        dst[2] = (char) (0xfffff4e1 ^ seed);
        dst[5] = (char) (dst[2] ^ 3);
        dst[6] = (char) (dst[2] ^ 0x7f);
        dst[7] = (char) (dst[5] ^ 0x7c);
        dst[8] = (char) (dst[6] ^ 0x5d);
        dst[1] = (char) (dst[8] ^ 0x24);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[0] = (char) (dst[3] ^ 0x61);
        // This reads only the seed-derived dst[2], so it could sit anywhere after the first
        // assignment.
        dst[4] = (char) (dst[2] ^ 0xe);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk04(int seed) {
        char[] dst = new char[8];
        dst[5] = (char) (0xffffc3d9 ^ seed);
        dst[2] = (char) (dst[5] ^ 4);
        dst[6] = (char) (dst[2] ^ 0x7a);
        dst[4] = (char) (dst[6] ^ 0x71);
        dst[0] = (char) (dst[6] ^ 0x7b);
        dst[3] = (char) (dst[0] ^ 0x66);
        dst[7] = (char) (dst[4] ^ 0x71);
        dst[1] = (char) (dst[5] ^ 0x1c);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk05(int seed) {
        char[] dst = new char[8];
        dst[1] = (char) (0x5d18 ^ seed);
        dst[3] = (char) (dst[1] ^ 0x68);
        dst[0] = (char) (dst[1] ^ 0x16);
        dst[2] = (char) (dst[1] ^ 4);
        dst[5] = (char) (dst[3] ^ 0x61);
        dst[6] = (char) (dst[1] ^ 0x74);
        dst[7] = (char) (dst[0] ^ 0x63);
        dst[4] = (char) (dst[0] ^ 0x12);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk06(int seed) {
        char[] dst = new char[8];
        dst[2] = (char) (0x2f26 ^ seed);
        dst[1] = (char) (dst[2] ^ 3);
        dst[7] = (char) (dst[2] ^ 0x76);
        dst[5] = (char) (dst[1] ^ 0xb);
        dst[4] = (char) (dst[2] ^ 0x12);
        dst[0] = (char) (dst[1] ^ 0xf);
        dst[6] = (char) (dst[4] ^ 0x66);
        dst[3] = (char) (dst[1] ^ 0x68);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk07(int seed) {
        char[] dst = new char[8];
        dst[7] = (char) (0x5ce9 ^ seed);
        dst[1] = (char) (dst[7] ^ 0x71);
        dst[0] = (char) (dst[7] ^ 0x64);
        dst[5] = (char) (dst[0] ^ 0x1a);
        dst[2] = (char) (dst[7] ^ 0x78);
        dst[6] = (char) (dst[5] ^ 0x7e);
        dst[4] = (char) (dst[5] ^ 0xf);
        dst[3] = (char) (dst[2] ^ 0x65);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk08(int seed) {
        char[] dst = new char[8];
        dst[3] = (char) (0xffffd16a ^ seed);
        dst[6] = (char) (dst[3] ^ 0x1c);
        dst[0] = (char) (dst[3] ^ 0x6f);
        dst[4] = (char) (dst[6] ^ 0x70);
        dst[1] = (char) (dst[3] ^ 0x60);
        dst[5] = (char) (dst[4] ^ 0xf);
        dst[2] = (char) (dst[3] ^ 0x65);
        dst[7] = (char) (dst[3] ^ 0x1d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk09(int seed) {
        char[] dst = new char[8];
        dst[4] = (char) (0xffffc500 ^ seed);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[6] = (char) (dst[3] ^ 0x1d);
        // A zero mask makes slot 1 a copy of slot 4.
        dst[1] = (char) (dst[4] ^ 0);
        dst[5] = (char) (dst[4] ^ 0xd);
        dst[2] = (char) (dst[4] ^ 0x15);
        // A zero mask makes slot 7 a copy of slot 6, which must be written before this line.
        dst[7] = (char) (dst[6] ^ 0);
        dst[0] = (char) (dst[1] ^ 0xb);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk10(int seed) {
        char[] dst = new char[9];
        dst[2] = (char) (0xffff9a3d ^ seed);
        dst[0] = (char) (dst[2] ^ 0xa);
        // Slot 5 below uses the same mask on dst[0], so slots 1 and 5 always match.
        dst[1] = (char) (dst[0] ^ 3);
        dst[4] = (char) (dst[0] ^ 0x6f);
        dst[7] = (char) (dst[2] ^ 0x79);
        dst[6] = (char) (dst[2] ^ 4);
        dst[3] = (char) (dst[4] ^ 0x1f);
        dst[5] = (char) (dst[0] ^ 3);
        dst[8] = (char) (dst[4] ^ 0x1d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk11(int seed) {
        char[] dst = new char[8];
        dst[4] = (char) (0xffffb10f ^ seed);
        dst[1] = (char) (dst[4] ^ 0xd);
        dst[0] = (char) (dst[4] ^ 0x18);
        dst[5] = (char) (dst[1] ^ 0x15);
        dst[2] = (char) (dst[4] ^ 0x15);
        dst[3] = (char) (dst[2] ^ 0x6c);
        dst[6] = (char) (dst[3] ^ 0x1d);
        dst[7] = (char) (dst[1] ^ 0x69);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk12(int seed) {
        char[] dst = new char[8];
        dst[5] = (char) (0xfffff18b ^ seed);
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[7] = (char) (dst[5] ^ 0x7c);
        dst[0] = (char) (dst[4] ^ 0xa);
        dst[2] = (char) (dst[0] ^ 0xa);
        // A zero mask makes slot 6 a copy of slot 7.
        dst[6] = (char) (dst[7] ^ 0);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[1] = (char) (dst[4] ^ 0x12);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk13(int seed) {
        char[] dst = new char[9];
        dst[5] = (char) (0xe0a ^ seed);
        dst[0] = (char) (dst[5] ^ 3);
        dst[8] = (char) (dst[0] ^ 0x72);
        dst[4] = (char) (dst[8] ^ 0x1d);
        dst[2] = (char) (dst[5] ^ 9);
        // A zero mask makes slot 1 a copy of slot 5.
        dst[1] = (char) (dst[5] ^ 0);
        dst[3] = (char) (dst[8] ^ 3);
        dst[6] = (char) (dst[2] ^ 6);
        dst[7] = (char) (dst[2] ^ 0x79);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk14(int seed) {
        char[] dst = new char[8];
        dst[1] = (char) (0xac5 ^ seed);
        dst[0] = (char) (dst[1] ^ 0x1f);
        dst[6] = (char) (dst[0] ^ 0x7d);
        dst[4] = (char) (dst[6] ^ 0x64);
        dst[3] = (char) (dst[0] ^ 0x60);
        dst[7] = (char) (dst[1] ^ 0x62);
        dst[2] = (char) (dst[6] ^ 0x74);
        dst[5] = (char) (dst[2] ^ 8);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk15(int seed) {
        char[] dst = new char[8];
        dst[2] = (char) (0x6cc ^ seed);
        dst[3] = (char) (dst[2] ^ 0x79);
        dst[5] = (char) (dst[3] ^ 0x63);
        dst[1] = (char) (dst[5] ^ 0xb);
        dst[0] = (char) (dst[1] ^ 0x11);
        dst[4] = (char) (dst[1] ^ 4);
        dst[6] = (char) (dst[1] ^ 0x75);
        dst[7] = (char) (dst[5] ^ 0x7e);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk16(int seed) {
        char[] dst = new char[8];
        dst[1] = (char) (0xffffa576 ^ seed);
        dst[5] = (char) (dst[1] ^ 0xc);
        dst[2] = (char) (dst[5] ^ 9);
        dst[3] = (char) (dst[1] ^ 0x6f);
        dst[6] = (char) (dst[3] ^ 0x1c);
        dst[4] = (char) (dst[6] ^ 0x70);
        dst[7] = (char) (dst[4] ^ 0x71);
        dst[0] = (char) (dst[6] ^ 0x74);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk17(int seed) {
        char[] dst = new char[9];
        dst[1] = (char) (0xffffacfd ^ seed);
        // A zero mask makes slot 5 a copy of slot 1.
        dst[5] = (char) (dst[1] ^ 0);
        dst[6] = (char) (dst[1] ^ 0x7c);
        dst[8] = (char) (dst[5] ^ 0x2d);
        dst[2] = (char) (dst[1] ^ 7);
        dst[3] = (char) (dst[8] ^ 0x4c);
        dst[0] = (char) (dst[6] ^ 0x78);
        dst[4] = (char) (dst[8] ^ 0x20);
        // dst[0] is dst[6] ^ 0x78, and 0x78 is applied again here, so slot 7 always equals slot 6.
        dst[7] = (char) (dst[0] ^ 0x78);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk18(int seed) {
        char[] dst = new char[8];
        dst[4] = (char) (0x4dc4 ^ seed);
        dst[6] = (char) (dst[4] ^ 0x71);
        dst[0] = (char) (dst[4] ^ 0xc);
        dst[5] = (char) (dst[0] ^ 1);
        dst[1] = (char) (dst[4] ^ 0x13);
        // A zero mask makes slot 7 a copy of slot 6.
        dst[7] = (char) (dst[6] ^ 0);
        dst[2] = (char) (dst[5] ^ 8);
        dst[3] = (char) (dst[5] ^ 0x61);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk19(int seed) {
        char[] dst = new char[8];
        dst[5] = (char) (0xffff81b2 ^ seed);
        dst[7] = (char) (dst[5] ^ 0x7c);
        // Slot 2 below uses the same 0xd mask on dst[5], so slots 4 and 2 always match.
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[1] = (char) (dst[5] ^ 2);
        dst[2] = (char) (dst[5] ^ 0xd);
        // A zero mask makes slot 6 a copy of slot 7.
        dst[6] = (char) (dst[7] ^ 0);
        dst[3] = (char) (dst[2] ^ 0x6c);
        dst[0] = (char) (dst[6] ^ 0x71);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk20(int seed) {
        char[] dst = new char[8];
        dst[2] = (char) (0xe4a ^ seed);
        dst[7] = (char) (dst[2] ^ 0x69);
        dst[1] = (char) (dst[7] ^ 0x7e);
        dst[5] = (char) (dst[2] ^ 0x15);
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[3] = (char) (dst[5] ^ 0x61);
        dst[6] = (char) (dst[3] ^ 0x1c);
        dst[0] = (char) (dst[5] ^ 6);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk21(int seed) {
        char[] dst = new char[8];
        dst[7] = (char) (0xffffec02 ^ seed);
        dst[0] = (char) (dst[7] ^ 0x7c);
        dst[2] = (char) (dst[7] ^ 0x7f);
        dst[3] = (char) (dst[7] ^ 0x1d);
        dst[1] = (char) (dst[3] ^ 0x64);
        dst[5] = (char) (dst[3] ^ 0x63);
        dst[4] = (char) (dst[7] ^ 0x64);
        dst[6] = (char) (dst[5] ^ 0x7e);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk22(int seed) {
        char[] dst = new char[9];
        dst[2] = (char) (0xfffff3e7 ^ seed);
        dst[4] = (char) (dst[2] ^ 0xd);
        dst[6] = (char) (dst[4] ^ 0x71);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[8] = (char) (dst[3] ^ 0x4c);
        dst[7] = (char) (dst[8] ^ 0x51);
        dst[5] = (char) (dst[2] ^ 2);
        dst[0] = (char) (dst[5] ^ 0x1a);
        dst[1] = (char) (dst[2] ^ 9);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk23(int seed) {
        char[] dst = new char[9];
        dst[6] = (char) (0xffffc9ac ^ seed);
        // Slot 0 below applies the same 0xd mask to dst[6], so slots 5 and 0 always match.
        dst[5] = (char) (dst[6] ^ 0xd);
        dst[4] = (char) (dst[5] ^ 0x6c);
        dst[8] = (char) (dst[6] ^ 0x7c);
        dst[3] = (char) (dst[4] ^ 0x1f);
        dst[0] = (char) (dst[6] ^ 0xd);
        dst[2] = (char) (dst[0] ^ 0x12);
        dst[1] = (char) (dst[0] ^ 6);
        dst[7] = (char) (dst[5] ^ 0x71);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk24(int seed) {
        char[] dst = new char[8];
        dst[0] = (char) (0xffffcd70 ^ seed);
        dst[4] = (char) (dst[0] ^ 2);
        dst[5] = (char) (dst[4] ^ 0xd);
        dst[3] = (char) (dst[5] ^ 0x61);
        dst[6] = (char) (dst[0] ^ 0x73);
        dst[1] = (char) (dst[0] ^ 0xc);
        dst[7] = (char) (dst[1] ^ 0x7f);
        dst[2] = (char) (dst[1] ^ 3);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk25(int seed) {
        char[] dst = new char[8];
        dst[5] = (char) (0x7744 ^ seed);
        dst[4] = (char) (dst[5] ^ 0xf);
        dst[2] = (char) (dst[5] ^ 8);
        dst[1] = (char) (dst[2] ^ 0x1e);
        dst[7] = (char) (dst[4] ^ 0x71);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[0] = (char) (dst[3] ^ 0x62);
        dst[6] = (char) (dst[4] ^ 0x70);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk26(int seed) {
        // Eleven slots; dst[8] is derived from the seed and the other ten chain from it.
        char[] dst = new char[11];
        dst[8] = (char) (0xffffa19f ^ seed);
        dst[6] = (char) (dst[8] ^ 0x7c);
        dst[5] = (char) (dst[6] ^ 0xd);
        dst[10] = (char) (dst[8] ^ 0x7e);
        dst[1] = (char) (dst[6] ^ 0xb);
        dst[3] = (char) (dst[6] ^ 0x7e);
        dst[9] = (char) (dst[8] ^ 0x78);
        dst[0] = (char) (dst[10] ^ 0xf);
        // dst[10] is dst[8] ^ 0x7e, and 0x7e is applied again here, so slot 7 always equals slot
        // 8.
        dst[7] = (char) (dst[10] ^ 0x7e);
        dst[2] = (char) (dst[10] ^ 0x1d);
        dst[4] = (char) (dst[10] ^ 0x63);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk27(int seed) {
        char[] dst = new char[8];
        dst[0] = (char) (0xfffff613 ^ seed);
        dst[5] = (char) (dst[0] ^ 4);
        dst[4] = (char) (dst[5] ^ 0xf);
        dst[1] = (char) (dst[4] ^ 4);
        dst[2] = (char) (dst[1] ^ 0x17);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[7] = (char) (dst[4] ^ 0x71);
        dst[6] = (char) (dst[3] ^ 0x1c);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk28(int seed) {
        char[] dst = new char[9];
        dst[5] = (char) (0xfffff5a4 ^ seed);
        dst[6] = (char) (dst[5] ^ 0x7e);
        dst[8] = (char) (dst[5] ^ 0x2f);
        dst[0] = (char) (dst[6] ^ 0x76);
        dst[1] = (char) (dst[8] ^ 0x33);
        dst[3] = (char) (dst[8] ^ 0x4c);
        dst[7] = (char) (dst[3] ^ 0x1d);
        dst[4] = (char) (dst[3] ^ 0x6c);
        dst[2] = (char) (dst[8] ^ 0x2d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk29(int seed) {
        char[] dst = new char[8];
        dst[2] = (char) (0xffffe969 ^ seed);
        dst[5] = (char) (dst[2] ^ 0x15);
        dst[1] = (char) (dst[2] ^ 0x17);
        dst[3] = (char) (dst[2] ^ 0x74);
        dst[7] = (char) (dst[3] ^ 0x1d);
        dst[6] = (char) (dst[2] ^ 0x69);
        dst[4] = (char) (dst[7] ^ 0x71);
        dst[0] = (char) (dst[7] ^ 0x64);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk30(int seed) {
        // Eleven slots; dst[1] is the root, and dst[9] depends on dst[10], which must come first.
        char[] dst = new char[11];
        dst[1] = (char) (0x5f5f ^ seed);
        dst[4] = (char) (dst[1] ^ 0x69);
        dst[5] = (char) (dst[4] ^ 0x6c);
        dst[2] = (char) (dst[1] ^ 0xa);
        dst[10] = (char) (dst[5] ^ 0xf);
        dst[3] = (char) (dst[5] ^ 0x73);
        dst[7] = (char) (dst[2] ^ 0x7e);
        dst[6] = (char) (dst[5] ^ 0xd);
        dst[0] = (char) (dst[1] ^ 0xe);
        dst[9] = (char) (dst[10] ^ 6);
        dst[8] = (char) (dst[5] ^ 0x71);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk31(int seed) {
        char[] dst = new char[8];
        dst[3] = (char) (0xffffbeb1 ^ seed);
        dst[0] = (char) (dst[3] ^ 0x79);
        // Slot 7 below uses the same 0x64 mask on dst[0], so slots 6 and 7 always match.
        dst[6] = (char) (dst[0] ^ 0x64);
        dst[2] = (char) (dst[6] ^ 0x7c);
        dst[7] = (char) (dst[0] ^ 0x64);
        dst[1] = (char) (dst[3] ^ 0x68);
        dst[5] = (char) (dst[0] ^ 0x1a);
        dst[4] = (char) (dst[7] ^ 0x71);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk32(int seed) {
        char[] dst = new char[8];
        dst[4] = (char) (0x1e4 ^ seed);
        dst[1] = (char) (dst[4] ^ 2);
        dst[0] = (char) (dst[4] ^ 0xe);
        dst[2] = (char) (dst[1] ^ 6);
        dst[6] = (char) (dst[2] ^ 0x74);
        dst[5] = (char) (dst[1] ^ 0xd);
        dst[3] = (char) (dst[6] ^ 0x1c);
        dst[7] = (char) (dst[3] ^ 0x1d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk33(int seed) {
        char[] dst = new char[8];
        dst[1] = (char) (0x4c51 ^ seed);
        dst[4] = (char) (dst[1] ^ 0x10);
        dst[0] = (char) (dst[1] ^ 7);
        dst[3] = (char) (dst[4] ^ 0x79);
        dst[6] = (char) (dst[0] ^ 0x71);
        dst[5] = (char) (dst[3] ^ 0x63);
        dst[2] = (char) (dst[0] ^ 0x1a);
        dst[7] = (char) (dst[3] ^ 0x1d);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk34(int seed) {
        // Eleven slots; dst[9] is the root of the chain.
        char[] dst = new char[11];
        dst[9] = (char) (0x33e6 ^ seed);
        dst[1] = (char) (dst[9] ^ 0xc);
        dst[6] = (char) (dst[9] ^ 4);
        dst[4] = (char) (dst[1] ^ 0x69);
        dst[2] = (char) (dst[4] ^ 0x63);
        dst[3] = (char) (dst[2] ^ 0x7c);
        dst[5] = (char) (dst[3] ^ 0x73);
        dst[8] = (char) (dst[2] ^ 0x7e);
        dst[7] = (char) (dst[4] ^ 0x18);
        // dst[8] is dst[2] ^ 0x7e, so XOR with 0x7e again makes slot 10 always equal slot 2.
        dst[10] = (char) (dst[8] ^ 0x7e);
        dst[0] = (char) (dst[3] ^ 0x78);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk35(int seed) {
        // Ten slots, the only ten-char chunk here; dst[0] is the root.
        char[] dst = new char[10];
        dst[0] = (char) (0xffffc049 ^ seed);
        // Slot 6 below uses the same 0x78 mask on dst[0], so slots 7 and 6 always match.
        dst[7] = (char) (dst[0] ^ 0x78);
        dst[5] = (char) (dst[7] ^ 0x7c);
        dst[3] = (char) (dst[0] ^ 0x65);
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[1] = (char) (dst[4] ^ 0x13);
        dst[9] = (char) (dst[4] ^ 0x20);
        dst[8] = (char) (dst[0] ^ 0x1c);
        dst[2] = (char) (dst[5] ^ 0x15);
        dst[6] = (char) (dst[0] ^ 0x78);
        return dst;
    }

    /** Rebuilds an encoded character sequence from {@code seed}. */
    private static char[] unmaskChunk36(int seed) {
        char[] dst = new char[8];
        // The constant fits in 16 bits; only seed's high bits are trimmed by the cast.
        dst[6] = (char) (0x42a ^ seed);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[2] = (char) (dst[6] ^ 0x67);
        dst[0] = (char) (dst[2] ^ 0x1a);
        dst[1] = (char) (dst[3] ^ 0x75);
        dst[5] = (char) (dst[6] ^ 0x7e);
        // dst[2] must already hold dst[6] ^ 0x67, so slot 7 ends up equal to slot 6.
        dst[7] = (char) (dst[2] ^ 0x67);
        dst[4] = (char) (dst[5] ^ 0xf);
        return dst;
    }

    /**
     * The cast to char keeps only the low 16 bits of key ^ -26207, so any int key is accepted and
     * its upper 16 bits never affect the result. For example, -26207 taken as a char is 39329
     * (65536 - 26207), so the sign of the constant does not carry through.
     */
    private static char[] decryptChars(int key) {
        // Each call allocates a new array. The caller owns it, and no two calls share an array.
        char[] c = new char[8];

        // This is the only slot that depends on key. Every other slot is this char XORed with one
        // or more constants below 128. Such constants only change bits 0 to 6, so all eight chars
        // share bits 7 to 15 with c[0].
        c[0] = (char) (key ^ -26207);
        // Each line reads only slots already written above it. Moving a line above its source
        // would read the default '\0' and change the result without any error.
        c[2] = (char) (c[0] ^ 4);
        c[4] = (char) (c[2] ^ 21);
        c[7] = (char) (c[0] ^ 96);
        // c[6] is derived from c[7], not from c[0]. That is why c[7] must be filled first even
        // though its index is higher.
        c[6] = (char) (c[7] ^ 1);
        c[3] = (char) (c[6] ^ 28);
        c[5] = (char) (c[6] ^ 125);
        c[1] = (char) (c[5] ^ 15);

        return c;
    }

    private static char[] decryptChars2(int key) {
        // The same scheme as decryptChars applies here. One slot is taken from key, and each later
        // slot XORs an earlier one with a constant below 128, so every char keeps the upper bits
        // of c[3].
        char[] c = new char[8];

        c[3] = (char) (key ^ -11936);
        c[5] = (char) (c[3] ^ 97);
        c[6] = (char) (c[3] ^ 29);
        c[0] = (char) (c[5] ^ 1);
        c[2] = (char) (c[5] ^ 30);
        c[7] = (char) (c[5] ^ 124);
        c[1] = (char) (c[6] ^ 113);
        c[4] = (char) (c[2] ^ 6);

        return c;
    }

    private static char[] decryptChars3(int key) {
        char[] c = new char[8];

        c[6] = (char) (key ^ -19794);
        c[0] = (char) (c[6] ^ 124);
        // XOR with 0 copies the value, so c[7] always equals c[6].
        c[7] = (char) (c[6] ^ 0);
        c[3] = (char) (c[0] ^ 97);
        c[5] = (char) (c[3] ^ 97);
        c[2] = (char) (c[7] ^ 113);
        // c[4] always equals c[2] because XOR with 0 leaves it unchanged.
        c[4] = (char) (c[2] ^ 0);
        c[1] = (char) (c[2] ^ 24);

        return c;
    }

    private static char[] decryptChars4(int key) {
        char[] c = new char[8];

        c[3] = (char) (key ^ 5652);
        c[1] = (char) (c[3] ^ 127);
        c[0] = (char) (c[3] ^ 96);
        c[6] = (char) (c[1] ^ 98);
        c[5] = (char) (c[6] ^ 124);
        // XOR with 0 makes c[7] a copy of c[6]. c[2] below reads c[7], so this line must stay
        // above it.
        c[7] = (char) (c[6] ^ 0);
        c[2] = (char) (c[7] ^ 116);
        c[4] = (char) (c[2] ^ 5);

        return c;
    }

    private static char[] decryptChars5(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 18283);
        c[3] = (char) (c[1] ^ 104);
        c[0] = (char) (c[3] ^ 103);
        c[4] = (char) (c[3] ^ 108);
        c[5] = (char) (c[4] ^ 15);
        c[6] = (char) (c[1] ^ 117);
        c[2] = (char) (c[6] ^ 118);
        c[7] = (char) (c[3] ^ 29);

        return c;
    }

    private static char[] decryptChars6(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 25953);
        c[7] = (char) (c[1] ^ 98);
        c[0] = (char) (c[1] ^ 26);
        c[3] = (char) (c[0] ^ 101);
        c[4] = (char) (c[7] ^ 113);
        c[2] = (char) (c[1] ^ 11);
        c[5] = (char) (c[2] ^ 21);
        c[6] = (char) (c[3] ^ 29);

        return c;
    }

    private static char[] decryptChars7(int key) {
        char[] c = new char[8];

        c[7] = (char) (key ^ 5983);
        c[5] = (char) (c[7] ^ 119);
        c[0] = (char) (c[7] ^ 116);
        c[3] = (char) (c[7] ^ 20);
        c[6] = (char) (c[7] ^ 8);
        c[4] = (char) (c[0] ^ 12);
        c[1] = (char) (c[3] ^ 127);
        c[2] = (char) (c[4] ^ 25);

        return c;
    }

    private static char[] decryptChars8(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 14718);
        c[6] = (char) (c[1] ^ 115);
        c[7] = (char) (c[6] ^ 1);
        c[0] = (char) (c[7] ^ 117);
        c[3] = (char) (c[1] ^ 111);
        c[4] = (char) (c[1] ^ 3);
        c[5] = (char) (c[0] ^ 11);
        c[2] = (char) (c[7] ^ 119);

        return c;
    }

    private static char[] decryptChars9(int key) {
        char[] c = new char[8];

        c[2] = (char) (key ^ -19151);
        c[3] = (char) (c[2] ^ 97);
        c[6] = (char) (c[3] ^ 28);
        c[0] = (char) (c[2] ^ 21);
        c[5] = (char) (c[3] ^ 97);
        c[1] = (char) (c[0] ^ 24);
        c[7] = (char) (c[2] ^ 124);
        // XOR with 0 means c[4] always equals c[1].
        c[4] = (char) (c[1] ^ 0);

        return c;
    }

    private static char[] decryptChars10(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 23509);
        c[5] = (char) (c[1] ^ 10);
        c[3] = (char) (c[1] ^ 105);
        c[6] = (char) (c[1] ^ 125);
        c[4] = (char) (c[3] ^ 121);
        c[2] = (char) (c[6] ^ 96);
        c[7] = (char) (c[4] ^ 100);
        c[0] = (char) (c[6] ^ 122);

        return c;
    }

    private static char[] decryptChars11(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ -1887);
        c[7] = (char) (c[4] ^ 100);
        c[2] = (char) (c[7] ^ 118);
        c[5] = (char) (c[4] ^ 26);
        c[3] = (char) (c[5] ^ 99);
        c[6] = (char) (c[3] ^ 29);
        c[1] = (char) (c[5] ^ 11);
        c[0] = (char) (c[5] ^ 4);

        return c;
    }

    private static char[] decryptChars12(int key) {
        char[] c = new char[8];

        c[2] = (char) (key ^ -13468);
        c[0] = (char) (c[2] ^ 26);
        c[4] = (char) (c[2] ^ 24);
        c[7] = (char) (c[2] ^ 105);
        c[6] = (char) (c[0] ^ 113);
        c[5] = (char) (c[7] ^ 126);
        c[1] = (char) (c[7] ^ 116);
        c[3] = (char) (c[1] ^ 105);

        return c;
    }

    private static char[] decryptChars13(int key) {
        char[] c = new char[8];

        c[7] = (char) (key ^ 32343);
        c[3] = (char) (c[7] ^ 29);
        c[2] = (char) (c[7] ^ 124);
        // c[6] is a plain copy of c[7] because the XOR is with 0.
        c[6] = (char) (c[7] ^ 0);
        c[4] = (char) (c[2] ^ 24);
        c[5] = (char) (c[4] ^ 26);
        c[0] = (char) (c[6] ^ 100);
        c[1] = (char) (c[3] ^ 104);

        return c;
    }

    private static char[] decryptChars14(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ 8465);
        c[7] = (char) (c[4] ^ 100);
        c[5] = (char) (c[7] ^ 126);
        c[2] = (char) (c[7] ^ 99);
        c[6] = (char) (c[2] ^ 99);
        c[3] = (char) (c[2] ^ 126);
        c[0] = (char) (c[7] ^ 100);
        c[1] = (char) (c[0] ^ 21);

        return c;
    }

    private static char[] decryptChars15(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 12451);
        c[4] = (char) (c[1] ^ 22);
        c[3] = (char) (c[1] ^ 111);
        c[5] = (char) (c[1] ^ 12);
        c[7] = (char) (c[1] ^ 114);
        c[0] = (char) (c[5] ^ 11);
        c[6] = (char) (c[4] ^ 100);
        c[2] = (char) (c[7] ^ 119);

        return c;
    }

    private static char[] decryptChars16(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ -12055);
        c[0] = (char) (c[1] ^ 12);
        c[5] = (char) (c[0] ^ 1);
        c[2] = (char) (c[1] ^ 6);
        c[3] = (char) (c[2] ^ 104);
        c[6] = (char) (c[5] ^ 126);
        // c[7] repeats c[6] because of the XOR with 0, so the two slots always match.
        c[7] = (char) (c[6] ^ 0);
        c[4] = (char) (c[5] ^ 15);

        return c;
    }

    private static char[] decryptChars17(int key) {
        char[] c = new char[8];

        c[3] = (char) (key ^ 2617);
        c[7] = (char) (c[3] ^ 29);
        c[4] = (char) (c[3] ^ 108);
        c[2] = (char) (c[3] ^ 110);
        c[6] = (char) (c[2] ^ 115);
        c[0] = (char) (c[3] ^ 101);
        c[1] = (char) (c[0] ^ 2);
        c[5] = (char) (c[0] ^ 6);

        return c;
    }

    private static char[] decryptChars18(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ 11126);
        c[3] = (char) (c[5] ^ 97);
        c[6] = (char) (c[3] ^ 29);
        // c[7] is a copy of c[6] because of the XOR with 0. It is filled before c[2] only by order
        // of listing, since c[2] reads c[6] directly.
        c[7] = (char) (c[6] ^ 0);
        c[2] = (char) (c[6] ^ 116);
        c[0] = (char) (c[5] ^ 1);
        c[4] = (char) (c[0] ^ 25);
        c[1] = (char) (c[5] ^ 30);

        return c;
    }

    private static char[] decryptChars19(int key) {
        // This array holds 9 chars, unlike the 8 used by most methods here, and each of its nine
        // slots is assigned exactly once below.
        char[] c = new char[9];

        c[0] = (char) (key ^ 13793);
        c[7] = (char) (c[0] ^ 116);
        c[3] = (char) (c[0] ^ 105);
        c[4] = (char) (c[3] ^ 108);
        // c[8] is the last index of this array. c[5] reads it later, so this line must stay above
        // the c[5] step.
        c[8] = (char) (c[0] ^ 37);
        c[6] = (char) (c[3] ^ 29);
        c[1] = (char) (c[0] ^ 17);
        c[5] = (char) (c[8] ^ 45);
        c[2] = (char) (c[1] ^ 23);

        return c;
    }

    private static char[] decryptChars20(int key) {
        char[] c = new char[8];

        c[6] = (char) (key ^ -9032);
        c[7] = (char) (c[6] ^ 1);
        c[5] = (char) (c[6] ^ 127);
        c[3] = (char) (c[6] ^ 28);
        c[2] = (char) (c[6] ^ 98);
        c[1] = (char) (c[6] ^ 125);
        c[4] = (char) (c[7] ^ 113);
        c[0] = (char) (c[2] ^ 22);

        return c;
    }

    private static char[] decryptChars21(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ 7595);
        c[6] = (char) (c[4] ^ 112);
        c[2] = (char) (c[6] ^ 98);
        c[7] = (char) (c[6] ^ 1);
        c[0] = (char) (c[4] ^ 4);
        c[5] = (char) (c[2] ^ 29);
        c[3] = (char) (c[2] ^ 126);
        c[1] = (char) (c[3] ^ 97);

        return c;
    }

    private static char[] decryptChars22(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ -18497);
        c[0] = (char) (c[5] ^ 14);
        c[4] = (char) (c[0] ^ 3);
        c[6] = (char) (c[0] ^ 114);
        c[3] = (char) (c[0] ^ 111);
        c[7] = (char) (c[4] ^ 113);
        c[2] = (char) (c[6] ^ 123);
        c[1] = (char) (c[4] ^ 10);

        return c;
    }

    private static char[] decryptChars23(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ 28641);
        c[5] = (char) (c[4] ^ 26);
        c[1] = (char) (c[4] ^ 14);
        c[2] = (char) (c[1] ^ 27);
        c[7] = (char) (c[4] ^ 100);
        c[6] = (char) (c[2] ^ 113);
        c[3] = (char) (c[6] ^ 29);
        c[0] = (char) (c[6] ^ 126);

        return c;
    }

    private static char[] decryptChars24(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ -8096);
        c[4] = (char) (c[5] ^ 13);
        c[3] = (char) (c[4] ^ 108);
        c[2] = (char) (c[5] ^ 20);
        c[6] = (char) (c[5] ^ 125);
        c[1] = (char) (c[3] ^ 97);
        c[7] = (char) (c[3] ^ 29);
        c[0] = (char) (c[5] ^ 13);

        return c;
    }

    private static char[] decryptChars25(int key) {
        char[] c = new char[8];

        c[0] = (char) (key ^ -12702);
        c[1] = (char) (c[0] ^ 28);
        c[3] = (char) (c[1] ^ 102);
        c[5] = (char) (c[0] ^ 25);
        c[7] = (char) (c[1] ^ 123);
        c[4] = (char) (c[0] ^ 3);
        c[2] = (char) (c[7] ^ 119);
        // XOR with 0 makes c[6] always equal c[7].
        c[6] = (char) (c[7] ^ 0);

        return c;
    }

    private static char[] decryptChars26(int key) {
        char[] c = new char[8];

        c[6] = (char) (key ^ 15815);
        c[0] = (char) (c[6] ^ 122);
        c[4] = (char) (c[6] ^ 116);
        c[3] = (char) (c[0] ^ 98);
        c[7] = (char) (c[0] ^ 127);
        c[2] = (char) (c[6] ^ 112);
        c[5] = (char) (c[7] ^ 126);
        c[1] = (char) (c[4] ^ 2);

        return c;
    }

    private static char[] decryptChars27(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ 22328);
        c[0] = (char) (c[5] ^ 1);
        c[7] = (char) (c[0] ^ 125);
        c[4] = (char) (c[5] ^ 13);
        c[2] = (char) (c[7] ^ 116);
        c[6] = (char) (c[5] ^ 124);
        c[1] = (char) (c[2] ^ 1);
        c[3] = (char) (c[1] ^ 104);

        return c;
    }

    private static char[] decryptChars28(int key) {
        // This array holds only 7 chars, so index 7 would throw ArrayIndexOutOfBoundsException.
        char[] c = new char[7];

        c[3] = (char) (key ^ -24575);
        c[2] = (char) (c[3] ^ 108);
        c[1] = (char) (c[2] ^ 27);
        c[6] = (char) (c[1] ^ 106);
        c[0] = (char) (c[6] ^ 114);
        c[5] = (char) (c[3] ^ 29);
        c[4] = (char) (c[3] ^ 97);

        return c;
    }

    private static char[] decryptChars29(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ -26974);
        c[1] = (char) (c[4] ^ 7);
        c[2] = (char) (c[4] ^ 23);
        c[0] = (char) (c[4] ^ 30);
        c[5] = (char) (c[0] ^ 4);
        c[3] = (char) (c[2] ^ 110);
        c[6] = (char) (c[2] ^ 115);
        c[7] = (char) (c[0] ^ 122);

        return c;
    }

    private static char[] decryptChars30(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ -2847);
        c[3] = (char) (c[5] ^ 99);
        c[7] = (char) (c[3] ^ 29);
        c[6] = (char) (c[5] ^ 126);
        c[2] = (char) (c[6] ^ 105);
        c[4] = (char) (c[7] ^ 113);
        c[1] = (char) (c[7] ^ 116);
        c[0] = (char) (c[4] ^ 2);

        return c;
    }

    private static char[] decryptChars31(int key) {
        char[] c = new char[8];

        c[2] = (char) (key ^ -18357);
        c[5] = (char) (c[2] ^ 6);
        c[7] = (char) (c[2] ^ 120);
        c[0] = (char) (c[2] ^ 28);
        c[4] = (char) (c[7] ^ 113);
        c[3] = (char) (c[0] ^ 121);
        c[6] = (char) (c[3] ^ 29);
        c[1] = (char) (c[6] ^ 113);

        return c;
    }

    private static char[] decryptChars32(int key) {
        char[] c = new char[8];

        c[7] = (char) (key ^ 17911);
        c[5] = (char) (c[7] ^ 124);
        c[1] = (char) (c[5] ^ 5);
        c[4] = (char) (c[1] ^ 8);
        c[2] = (char) (c[4] ^ 10);
        c[0] = (char) (c[2] ^ 5);
        c[6] = (char) (c[4] ^ 113);
        c[3] = (char) (c[1] ^ 100);

        return c;
    }

    private static char[] decryptChars33(int key) {
        char[] c = new char[8];

        c[7] = (char) (key ^ 23735);
        c[0] = (char) (c[7] ^ 126);
        c[2] = (char) (c[0] ^ 6);
        c[3] = (char) (c[7] ^ 29);
        c[1] = (char) (c[3] ^ 98);
        // XOR with 0 makes c[5] always equal c[0].
        c[5] = (char) (c[0] ^ 0);
        c[6] = (char) (c[0] ^ 126);
        c[4] = (char) (c[1] ^ 14);

        return c;
    }

    private static char[] decryptChars34(int key) {
        char[] c = new char[8];

        c[0] = (char) (key ^ -11269);
        c[7] = (char) (c[0] ^ 120);
        c[5] = (char) (c[7] ^ 124);
        c[6] = (char) (c[0] ^ 120);
        c[2] = (char) (c[5] ^ 7);
        c[1] = (char) (c[6] ^ 124);
        c[4] = (char) (c[6] ^ 100);
        c[3] = (char) (c[2] ^ 102);

        return c;
    }

    private static char[] decryptChars35(int key) {
        // This array holds 36 chars. Each index from 0 to 35 is assigned exactly once below, so no
        // slot is left as '\0'.
        char[] c = new char[36];

        c[3] = (char) (key ^ 6391);
        // c[25] and c[17] come from the same source with the same constant, so they are always
        // equal. Later steps read both of them, so neither can be dropped without rewriting the
        // lines that depend on it.
        c[25] = (char) (c[3] ^ 92);
        c[17] = (char) (c[3] ^ 92);
        c[20] = (char) (c[25] ^ 20);
        c[31] = (char) (c[17] ^ 28);
        c[28] = (char) (c[25] ^ 92);
        c[22] = (char) (c[3] ^ 79);
        c[5] = (char) (c[20] ^ 19);
        c[13] = (char) (c[31] ^ 8);
        // c[23], c[35] and c[14] are all c[25] ^ 6, so these three slots always hold the same
        // char.
        c[23] = (char) (c[25] ^ 6);
        c[19] = (char) (c[22] ^ 79);
        c[6] = (char) (c[23] ^ 21);
        c[35] = (char) (c[25] ^ 6);
        c[9] = (char) (c[22] ^ 8);
        c[2] = (char) (c[6] ^ 12);
        // c[8] and c[34] are both c[9] ^ 12 and are always equal. c[12] reads c[8] and c[7] reads
        // c[34], so both must be written before those lines.
        c[8] = (char) (c[9] ^ 12);
        c[27] = (char) (c[22] ^ 18);
        c[29] = (char) (c[27] ^ 27);
        c[24] = (char) (c[17] ^ 7);
        c[34] = (char) (c[9] ^ 12);
        c[33] = (char) (c[9] ^ 26);
        c[12] = (char) (c[8] ^ 10);
        c[15] = (char) (c[12] ^ 24);
        c[11] = (char) (c[6] ^ 18);
        c[7] = (char) (c[34] ^ 18);
        c[18] = (char) (c[28] ^ 75);
        c[16] = (char) (c[33] ^ 18);
        c[1] = (char) (c[28] ^ 65);
        // c[0] is derived late because it depends on c[15], which comes from c[12], which comes
        // from c[8]. That chain must run in this order.
        c[0] = (char) (c[15] ^ 20);
        c[4] = (char) (c[17] ^ 26);
        c[32] = (char) (c[9] ^ 13);
        c[10] = (char) (c[29] ^ 70);
        c[14] = (char) (c[25] ^ 6);
        c[21] = (char) (c[13] ^ 3);
        c[26] = (char) (c[3] ^ 75);
        c[30] = (char) (c[13] ^ 7);

        return c;
    }


    /*
     * Each of the following methods rebuilds a character array by XOR-ing the given key
     * with a fixed constant and a chain of per-character offsets.
     */
    private static char[] decodeXorCharsOne(int key) {
        // The (char) cast keeps only the low 16 bits. The leading 0xffff of the constant therefore
        // never reaches the result, and key ^ 0xffff8c85 gives the same chars as key ^ 0x8c85. The
        // same holds for the key: any int, negative or larger than 0xffff, is used only through
        // its low 16 bits. XOR cannot overflow, so no input makes this throw.
        return new char[]{
                (char) (key ^ 0xffff8c85 ^ 0x7e ^ 0x61 ^ 0x12),
                (char) (key ^ 0xffff8c85 ^ 0xb),
                (char) (key ^ 0xffff8c85 ^ 0x7e ^ 0x61),
                (char) (key ^ 0xffff8c85 ^ 0x7e),
                (char) (key ^ 0xffff8c85 ^ 0x7c ^ 0x1d),
                (char) (key ^ 0xffff8c85 ^ 0xd),
                (char) (key ^ 0xffff8c85),
                (char) (key ^ 0xffff8c85 ^ 0x7c),
                (char) (key ^ 0xffff8c85 ^ 0x7c ^ 0x1d ^ 0x1d),
                (char) (key ^ 0xffff8c85 ^ 0x7c ^ 0x1d ^ 0x1d ^ 0x78),
                (char) (key ^ 0xffff8c85 ^ 0xd ^ 0xf),
        };
    }

    private static char[] decodeXorCharsTwo(int key) {
        // Every element shares the same key and base constant, so XOR-ing two elements of the
        // array cancels both. For example, element 1 ^ element 0 is always 5 here, whatever key is
        // passed. Keep that in mind before editing a single offset: the change moves only that one
        // character.
        return new char[]{
                (char) (key ^ 0xffff9e25),
                (char) (key ^ 0xffff9e25 ^ 5),
                (char) (key ^ 0xffff9e25 ^ 9),
                (char) (key ^ 0xffff9e25 ^ 0x78 ^ 0x1d),
                (char) (key ^ 0xffff9e25 ^ 9),
                (char) (key ^ 0xffff9e25 ^ 9 ^ 0xd),
                (char) (key ^ 0xffff9e25 ^ 0x78 ^ 0),
                (char) (key ^ 0xffff9e25 ^ 0x78),
        };
    }

    private static char[] decodeXorCharsThree(int key) {
        // XOR is associative and commutative, so the terms inside one element can be reordered or
        // regrouped without changing its char. Swapping whole elements, however, reorders the
        // resulting text.
        return new char[]{
                (char) (key ^ 0xffff8c9e),
                (char) (key ^ 0xffff8c9e ^ 0x1c),
                (char) (key ^ 0xffff8c9e ^ 0x10),
                (char) (key ^ 0xffff8c9e ^ 0x10 ^ 0x6a),
                (char) (key ^ 0xffff8c9e ^ 0x10 ^ 6),
                (char) (key ^ 0xffff8c9e ^ 0x10 ^ 0x6a ^ 0x63),
                (char) (key ^ 0xffff8c9e ^ 0x67),
                (char) (key ^ 0xffff8c9e ^ 0x67 ^ 0),
        };
    }

    private static char[] decodeXorCharsFour(int key) {
        // Offsets here form a growing chain (6, then 6 ^ 0x64, then 6 ^ 0x64 ^ 0x7c, and so on).
        // Each element's value is therefore its chain's full XOR, not only its last term.
        return new char[]{
                (char) (key ^ 0xffffbe20 ^ 0x16),
                (char) (key ^ 0xffffbe20),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64 ^ 0x7c ^ 0x61 ^ 0x1d ^ 0x71),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64 ^ 0x7c ^ 0x61),
                (char) (key ^ 0xffffbe20 ^ 6),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64 ^ 0x7c),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64 ^ 0x7c ^ 0x61 ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsFive(int key) {
        // The base constant is already below 0x10000, so no bits of it are dropped by the cast.
        return new char[]{
                (char) (key ^ 0x2b06 ^ 0x79 ^ 0x18 ^ 6),
                (char) (key ^ 0x2b06 ^ 0x6c),
                (char) (key ^ 0x2b06 ^ 0x1d ^ 0x64),
                (char) (key ^ 0x2b06),
                (char) (key ^ 0x2b06 ^ 0x79),
                (char) (key ^ 0x2b06 ^ 0x79 ^ 0x18),
                (char) (key ^ 0x2b06 ^ 0x1d),
                (char) (key ^ 0x2b06 ^ 0x79 ^ 0x18 ^ 6 ^ 0x7a),
        };
    }

    private static char[] decodeXorCharsSix(int key) {
        return new char[]{
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x17),
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x64 ^ 0x7c),
                (char) (key ^ 0x7515 ^ 0x79),
                (char) (key ^ 0x7515),
                (char) (key ^ 0x7515 ^ 0x79),
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x18),
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x64),
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x64 ^ 0),
        };
    }

    private static char[] decodeXorCharsSeven(int key) {
        return new char[]{
                (char) (key ^ 0xffff95d4),
                (char) (key ^ 0xffff95d4 ^ 0xc ^ 3),
                (char) (key ^ 0xffff95d4 ^ 0xa),
                (char) (key ^ 0xffff95d4 ^ 0xc ^ 0x63),
                (char) (key ^ 0xffff95d4 ^ 0x72 ^ 0x71),
                (char) (key ^ 0xffff95d4 ^ 0xc),
                (char) (key ^ 0xffff95d4 ^ 0x73),
                (char) (key ^ 0xffff95d4 ^ 0x72),
        };
    }

    private static char[] decodeXorCharsEight(int key) {
        // A term repeated twice cancels out: x ^ 0x1d ^ 0x1d equals x. In the last element, 1 ^
        // 0x7c ^ 0x1d ^ 0x1d therefore reduces to 1 ^ 0x7c, the same offset as the element before
        // it.
        return new char[]{
                (char) (key ^ 0x3b29 ^ 0xc ^ 0xb),
                (char) (key ^ 0x3b29 ^ 0xc ^ 0xa),
                (char) (key ^ 0x3b29),
                (char) (key ^ 0x3b29 ^ 1 ^ 0x7c ^ 0x1d),
                (char) (key ^ 0x3b29 ^ 0xc),
                (char) (key ^ 0x3b29 ^ 1),
                (char) (key ^ 0x3b29 ^ 1 ^ 0x7c),
                (char) (key ^ 0x3b29 ^ 1 ^ 0x7c ^ 0x1d ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsNine(int key) {
        return new char[]{
                (char) (key ^ 0x568c),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c ^ 0x1a),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c ^ 0x1a ^ 0x66 ^ 0x64 ^ 6),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x1d),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c ^ 0x1a ^ 0x66 ^ 0x64),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c),
                (char) (key ^ 0x568c ^ 0x75),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c ^ 0x1a ^ 0x66),
        };
    }

    private static char[] decodeXorCharsTen(int key) {
        return new char[]{
                (char) (key ^ 0x736e ^ 0x1d ^ 0x1f ^ 0x7e ^ 1),
                (char) (key ^ 0x736e ^ 0x1d ^ 0x62),
                (char) (key ^ 0x736e ^ 0x1d ^ 0x1f ^ 0x7e ^ 0xd),
                (char) (key ^ 0x736e ^ 0x1d),
                (char) (key ^ 0x736e ^ 0x71),
                (char) (key ^ 0x736e ^ 0x1d ^ 0x1f ^ 0x7e),
                (char) (key ^ 0x736e ^ 0x1d ^ 0x1f),
                (char) (key ^ 0x736e),
        };
    }

    private static char[] decodeXorCharsEleven(int key) {
        return new char[]{
                (char) (key ^ 0x300d ^ 0x7d),
                (char) (key ^ 0x300d ^ 0x62),
                (char) (key ^ 0x300d ^ 0x71 ^ 5),
                (char) (key ^ 0x300d ^ 0x71 ^ 0x6c),
                (char) (key ^ 0x300d ^ 0x71),
                (char) (key ^ 0x300d ^ 0x7c),
                (char) (key ^ 0x300d),
                (char) (key ^ 0x300d ^ 0x71 ^ 0x6c ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsTwelve(int key) {
        return new char[]{
                (char) (key ^ 0x60ea ^ 0x11 ^ 7),
                (char) (key ^ 0x60ea),
                (char) (key ^ 0x60ea ^ 4),
                (char) (key ^ 0x60ea ^ 0x11 ^ 0x79),
                (char) (key ^ 0x60ea ^ 0x11),
                (char) (key ^ 0x60ea ^ 0x11 ^ 0x18),
                (char) (key ^ 0x60ea ^ 0x11 ^ 0x65),
                (char) (key ^ 0x60ea ^ 0x11 ^ 7 ^ 0x63),
        };
    }

    private static char[] decodeXorCharsThirteen(int key) {
        return new char[]{
                (char) (key ^ 0xffff985c ^ 0x6e),
                (char) (key ^ 0xffff985c ^ 0x6e ^ 7),
                (char) (key ^ 0xffff985c ^ 0x6c ^ 0x18),
                (char) (key ^ 0xffff985c),
                (char) (key ^ 0xffff985c ^ 0x6c),
                (char) (key ^ 0xffff985c ^ 0x63),
                (char) (key ^ 0xffff985c ^ 0x6e ^ 0x73),
                (char) (key ^ 0xffff985c ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsFourteen(int key) {
        return new char[]{
                (char) (key ^ 0x6629 ^ 9),
                (char) (key ^ 0x6629),
                (char) (key ^ 0x6629 ^ 0xd ^ 0x71 ^ 0x75),
                (char) (key ^ 0x6629 ^ 0x61),
                (char) (key ^ 0x6629 ^ 0xd),
                (char) (key ^ 0x6629 ^ 0xd ^ 0xd),
                (char) (key ^ 0x6629 ^ 0xd ^ 0x71),
                (char) (key ^ 0x6629 ^ 0x61 ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsFifteen(int key) {
        // XOR with 0 leaves a value unchanged. Element 4 (key ^ 0x6147 ^ 0) thus equals element 2,
        // and element 0 also equals element 2, because 0x6c ^ 0x6c cancels.
        return new char[]{
                (char) (key ^ 0x6147 ^ 0x6c ^ 0x6c),
                (char) (key ^ 0x6147 ^ 0xd ^ 7),
                (char) (key ^ 0x6147),
                (char) (key ^ 0x6147 ^ 0x6c),
                (char) (key ^ 0x6147 ^ 0),
                (char) (key ^ 0x6147 ^ 0xd),
                (char) (key ^ 0x6147 ^ 0x70),
                (char) (key ^ 0x6147 ^ 0x6c ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsSixteen(int key) {
        return new char[]{
                (char) (key ^ 0x6cbe ^ 0x75 ^ 0x63),
                (char) (key ^ 0x6cbe),
                (char) (key ^ 0x6cbe ^ 9 ^ 0xd ^ 0),
                (char) (key ^ 0x6cbe ^ 9 ^ 0x61),
                (char) (key ^ 0x6cbe ^ 9 ^ 0xd),
                (char) (key ^ 0x6cbe ^ 9),
                (char) (key ^ 0x6cbe ^ 0x75),
                (char) (key ^ 0x6cbe ^ 9 ^ 0xd ^ 0 ^ 0x71),
        };
    }

    private static char[] decodeXorCharsSeventeen(int key) {
        return new char[]{
                (char) (key ^ 0xfffffb7a ^ 0x11),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc),
                (char) (key ^ 0xfffffb7a),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc ^ 3 ^ 0x61),
                (char) (key ^ 0xfffffb7a ^ 0x13),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc ^ 3),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc ^ 3 ^ 0x7d),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc ^ 3 ^ 0x7c),
        };
    }

    private static char[] decodeXorCharsEighteen(int key) {
        return new char[]{
                (char) (key ^ 0x714d),
                (char) (key ^ 0x714d ^ 0x14),
                (char) (key ^ 0x714d ^ 0xa),
                (char) (key ^ 0x714d ^ 0xa ^ 0x61),
                (char) (key ^ 0x714d ^ 0xa ^ 0x18),
                (char) (key ^ 0x714d ^ 0xa ^ 0x61 ^ 0x63),
                (char) (key ^ 0x714d ^ 0x14 ^ 0x62),
                (char) (key ^ 0x714d ^ 0x76),
        };
    }

    private static char[] decodeXorCharsNineteen(int key) {
        return new char[]{
                (char) (key ^ 0x76a3 ^ 0x1d ^ 0xf ^ 0x15),
                (char) (key ^ 0x76a3 ^ 0x1d ^ 0xf),
                (char) (key ^ 0x76a3),
                (char) (key ^ 0x76a3 ^ 0x1d ^ 0x63),
                (char) (key ^ 0x76a3 ^ 7),
                (char) (key ^ 0x76a3 ^ 0x1d),
                (char) (key ^ 0x76a3 ^ 0x63),
                (char) (key ^ 0x76a3 ^ 0x1d ^ 0xf ^ 0x71),
        };
    }

    private static char[] decodeXorCharsTwenty(int key) {
        return new char[]{
                (char) (key ^ 0xffff8773 ^ 0x18 ^ 0x15 ^ 4),
                (char) (key ^ 0xffff8773 ^ 0x13),
                (char) (key ^ 0xffff8773 ^ 0x18),
                (char) (key ^ 0xffff8773 ^ 0x18 ^ 0x74),
                (char) (key ^ 0xffff8773),
                (char) (key ^ 0xffff8773 ^ 0x18 ^ 0x15),
                (char) (key ^ 0xffff8773 ^ 0x20 ^ 0x51),
                (char) (key ^ 0xffff8773 ^ 0x71),
                (char) (key ^ 0xffff8773 ^ 0x20 ^ 0x35),
                (char) (key ^ 0xffff8773 ^ 0x20),
        };
    }

    private static char[] decodeXorCharsTwentyOne(int key) {
        // This array holds 33 chars, and the offsets reuse several sub-chains (0x4f ^ 0x40, 0x11 ^
        // 0x11, 0x11 ^ 0x19). Because 0x11 ^ 0x11 is 0, entries built on it depend only on the
        // terms after it. For example, 0x11 ^ 0x11 ^ 5 reduces to 5.
        return new char[]{
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd ^ 0x11),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x41),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0x40),
                (char) (key ^ 0xffffe158 ^ 4 ^ 7),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd ^ 0x16),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x19),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x19 ^ 5),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 5),
                (char) (key ^ 0xffffe158 ^ 0x4f),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x42),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd ^ 1),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x42 ^ 0),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd),
                (char) (key ^ 0xffffe158 ^ 0x4f),
                (char) (key ^ 0xffffe158 ^ 0x11),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x5c),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x15),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x15 ^ 0x1c ^ 0xd),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x19 ^ 5 ^ 0x1e),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x15 ^ 0x5a),
                (char) (key ^ 0xffffe158 ^ 4 ^ 7 ^ 7),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd ^ 0x16 ^ 0xd),
                (char) (key ^ 0xffffe158 ^ 0x15),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x3e),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x15 ^ 0x1c),
                (char) (key ^ 0xffffe158),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40),
                (char) (key ^ 0xffffe158 ^ 0x15 ^ 0x1a),
                (char) (key ^ 0xffffe158 ^ 4),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 2),
        };
    }

    private static char[] decodeXorCharsTwentyTwo(int key) {
        return new char[]{
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 7),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0xd),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0xd ^ 0x61),
                (char) (key ^ 0xffffc7c6 ^ 0x70),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0xd ^ 0x61 ^ 0x61),
                (char) (key ^ 0xffffc7c6),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0 ^ 0x71),
        };
    }

    private static char[] decodeXorCharsTwentyThree(int key) {
        // With the constant 0xffffff95 only 0xff95 survives the cast. The high byte of every char
        // therefore comes from the key's bits 8 to 15 XOR-ed with 0xff, since no offset here
        // exceeds 0x7f.
        return new char[]{
                (char) (key ^ 0xffffff95 ^ 0x60),
                (char) (key ^ 0xffffff95 ^ 0x7f),
                (char) (key ^ 0xffffff95 ^ 0x60 ^ 4),
                (char) (key ^ 0xffffff95 ^ 0x1d),
                (char) (key ^ 0xffffff95 ^ 0x1d ^ 0x1d ^ 0x71),
                (char) (key ^ 0xffffff95 ^ 0x7c),
                (char) (key ^ 0xffffff95),
                (char) (key ^ 0xffffff95 ^ 0x1d ^ 0x1d),
                (char) (key ^ 0xffffff95 ^ 0x60 ^ 4 ^ 0x35),
        };
    }

    private static char[] decodeXorCharsTwentyFour(int key) {
        return new char[]{
                (char) (key ^ 0x62a1 ^ 0x76),
                (char) (key ^ 0x62a1 ^ 0x1d ^ 0x7f),
                (char) (key ^ 0x62a1 ^ 0x1d ^ 0x61),
                (char) (key ^ 0x62a1 ^ 0x1d),
                (char) (key ^ 0x62a1 ^ 0x1d ^ 0x61 ^ 0x18),
                (char) (key ^ 0x62a1 ^ 0x7e),
                (char) (key ^ 0x62a1),
                (char) (key ^ 0x62a1 ^ 0),
        };
    }

    private static char[] decodeXorCharsTwentyFive(int key) {
        // This is the longest array, at 37 chars. Pairs like 0x4a ^ 0x4a and 0x1b ^ 0x1b ^ 0x1b
        // collapse to 0 and 0x1b, so entries with long chains can still equal shorter ones.
        // Element 3 (0x4a ^ 0x4a) equals element 11 (^ 0) and element 29 (the bare constant).
        return new char[]{
                (char) (key ^ 0x464b ^ 0x5a ^ 0x17),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0x1d),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0x1d ^ 9 ^ 0xb),
                (char) (key ^ 0x464b ^ 0x4a ^ 0x4a),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x1a),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 6),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x1a ^ 0xd ^ 0xd),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x5c ^ 0x5d ^ 0x1c),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12 ^ 0x13 ^ 0x13 ^ 0xf),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 0x1b ^ 0x1b),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12 ^ 0x13),
                (char) (key ^ 0x464b ^ 0),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 0x1c),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 9),
                (char) (key ^ 0x464b ^ 0x5a),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 5),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12 ^ 0x13 ^ 0x13),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12 ^ 0x13 ^ 0x17),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x5c),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0x1d ^ 9),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x1a ^ 0xd),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x17 ^ 4),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 6),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 0x1b ^ 0x1b ^ 0x1a),
                (char) (key ^ 0x464b ^ 0x5a ^ 6),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 6 ^ 0x11),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x5c ^ 0x5d),
                (char) (key ^ 0x464b),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x1a ^ 0xd ^ 0xd ^ 0),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0x1c),
                (char) (key ^ 0x464b ^ 0x4a),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x17),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 0x1b),
        };
    }

    private static char[] decodeXorCharsTwentySix(int key) {
        // Elements 0, 2 and 4 carry the same offset (0x71, with ^ 0 adding nothing), so they
        // always produce the same char. Elements 6 and 7 match each other in the same way.
        return new char[]{
                (char) (key ^ 0xb9 ^ 0x71),
                (char) (key ^ 0xb9 ^ 0x7e),
                (char) (key ^ 0xb9 ^ 0x71),
                (char) (key ^ 0xb9 ^ 0 ^ 0x1d),
                (char) (key ^ 0xb9 ^ 0x71 ^ 0),
                (char) (key ^ 0xb9 ^ 0 ^ 0x1d ^ 0x63),
                (char) (key ^ 0xb9),
                (char) (key ^ 0xb9 ^ 0),
        };
    }

    private static char[] decodeXorCharsTwentySeven(int key) {
        return new char[]{
                (char) (key ^ 0x42b6 ^ 0x7b),
                (char) (key ^ 0x42b6 ^ 0x63),
                (char) (key ^ 0x42b6 ^ 0x7c ^ 0xd),
                (char) (key ^ 0x42b6 ^ 0x7c ^ 0xd ^ 0x6c),
                (char) (key ^ 0x42b6 ^ 0x7c ^ 0x18),
                (char) (key ^ 0x42b6 ^ 0x7c),
                (char) (key ^ 0x42b6 ^ 0),
                (char) (key ^ 0x42b6),
        };
    }

    private static char[] decodeXorCharsTwentyEight(int key) {
        return new char[]{
                (char) (key ^ 0x671e ^ 0x65 ^ 0x16),
                (char) (key ^ 0x671e ^ 0x65 ^ 0x16 ^ 0x18),
                (char) (key ^ 0x671e ^ 0x65),
                (char) (key ^ 0x671e ^ 0x1c),
                (char) (key ^ 0x671e ^ 0x65 ^ 0x15),
                (char) (key ^ 0x671e ^ 0x65 ^ 0x18),
                (char) (key ^ 0x671e),
                (char) (key ^ 0x671e ^ 0x1c ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsTwentyNine(int key) {
        return new char[]{
                (char) (key ^ 0x6460 ^ 0x61 ^ 0x15),
                (char) (key ^ 0x6460 ^ 0x61 ^ 0x15 ^ 0x18),
                (char) (key ^ 0x6460 ^ 0x61 ^ 0),
                (char) (key ^ 0x6460),
                (char) (key ^ 0x6460 ^ 0x79),
                (char) (key ^ 0x6460 ^ 0x61),
                (char) (key ^ 0x6460 ^ 0x1c),
                (char) (key ^ 0x6460 ^ 0x61 ^ 0x15 ^ 0x69),
        };
    }

    private static char[] decodeXorCharsThirty(int key) {
        return new char[]{
                (char) (key ^ 0xffffe67f ^ 3),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74 ^ 8 ^ 0x7e),
                (char) (key ^ 0xffffe67f),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74 ^ 0x14),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0xc),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74 ^ 0x75),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74 ^ 8),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0xc ^ 3),
        };
    }

    private static char[] decodeXorCharsThirtyOne(int key) {
        // Duplicates occur here too. Elements 2 and 4 share offset 0x13, and elements 6 and 7
        // share 0x62, so each pair yields equal chars for any key.
        return new char[]{
                (char) (key ^ 0x6ce ^ 0x62 ^ 0x74),
                (char) (key ^ 0x6ce),
                (char) (key ^ 0x6ce ^ 0x13),
                (char) (key ^ 0x6ce ^ 0x13 ^ 0x6c),
                (char) (key ^ 0x6ce ^ 0x13),
                (char) (key ^ 0x6ce ^ 0x13 ^ 0xd),
                (char) (key ^ 0x6ce ^ 0x62),
                (char) (key ^ 0x6ce ^ 0x62),
        };
    }

    private static char[] decodeXorCharsThirtyTwo(int key) {
        // Every ^ 0 term in this method is a no-op. The first element therefore reduces to
        // constant ^ 0x71 ^ 0x15, and the last two elements both equal the bare constant.
        return new char[]{
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x71 ^ 0 ^ 0x15),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x71),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x71 ^ 9),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x1d),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x71 ^ 0),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x7e),
                (char) (key ^ 0xffffc206),
                (char) (key ^ 0xffffc206 ^ 0),
        };
    }


    // Each helper rebuilds a short char array from one key value through a fixed chain of XORs.
    private static char[] xorBlockFZ(int firstValue) {
        char[] c = new char[8];
        // The (char) cast keeps only the low 16 bits, so the 0xffff prefix on the constant and any
        // bits of firstValue above bit 15 have no effect. For example, firstValue 0x1e21b gives
        // the same array as 0xe21b.
        c[1] = (char) (0xffffe21b ^ firstValue);
        c[2] = (char) (c[1] ^ 3);
        c[0] = (char) (c[2] ^ 0xc);
        c[6] = (char) (c[2] ^ 0x76);
        c[3] = (char) (c[6] ^ 0x1d);
        // This is the same chain as c[6], so c[6] and c[7] are always equal.
        c[7] = (char) (c[2] ^ 0x76);
        c[4] = (char) (c[2] ^ 0x12);
        c[5] = (char) (c[7] ^ 0x7e);
        return c;
    }

    private static char[] xorBlockFa(int firstValue) {
        char[] c = new char[8];
        // Here a positive constant is masked the same way. Negative or large inputs never throw;
        // they just wrap into the char range.
        c[4] = (char) (0x62ff ^ firstValue);
        c[3] = (char) (c[4] ^ 0x6c);
        c[2] = (char) (c[4] ^ 5);
        c[7] = (char) (c[4] ^ 0x71);
        c[5] = (char) (c[3] ^ 0x63);
        c[0] = (char) (c[5] ^ 0xd);
        c[6] = (char) (c[5] ^ 0x7e);
        // XOR with 0 copies the value, so c[1] always equals c[5].
        c[1] = (char) (c[5] ^ 0);
        return c;
    }

    private static char[] xorBlockFb(int firstValue) {
        char[] c = new char[8];
        c[0] = (char) (0xfffff71d ^ firstValue);
        c[6] = (char) (c[0] ^ 0x7a);
        c[5] = (char) (c[6] ^ 0x7c);
        c[2] = (char) (c[0] ^ 0x1e);
        c[1] = (char) (c[6] ^ 0x71);
        // c[7] repeats c[6]'s step, so the two are always equal.
        c[7] = (char) (c[0] ^ 0x7a);
        c[3] = (char) (c[7] ^ 0x1d);
        c[4] = (char) (c[7] ^ 0x71);
        return c;
    }

    private static char[] xorBlockFc(int firstValue) {
        char[] c = new char[8];
        c[4] = (char) (0x1e3d ^ firstValue);
        c[2] = (char) (c[4] ^ 0x1f);
        c[3] = (char) (c[2] ^ 0x66);
        c[5] = (char) (c[4] ^ 0x18);
        // This repeats c[5]'s step, so c[1] always equals c[5].
        c[1] = (char) (c[4] ^ 0x18);
        c[6] = (char) (c[2] ^ 0x7b);
        c[0] = (char) (c[5] ^ 0xb);
        c[7] = (char) (c[4] ^ 0x64);
        return c;
    }

    private static char[] xorBlockFd(int firstValue) {
        char[] c = new char[8];
        c[0] = (char) (0x4412 ^ firstValue);
        c[4] = (char) (c[0] ^ 0x10);
        c[3] = (char) (c[4] ^ 0x79);
        c[2] = (char) (c[4] ^ 0x15);
        c[7] = (char) (c[0] ^ 0x74);
        c[5] = (char) (c[4] ^ 0x18);
        c[1] = (char) (c[3] ^ 0x78);
        c[6] = (char) (c[5] ^ 0x7c);
        return c;
    }

    private static char[] xorBlockFe(int firstValue) {
        char[] c = new char[8];
        c[7] = (char) (0x2397 ^ firstValue);
        c[0] = (char) (c[7] ^ 0x69);
        c[4] = (char) (c[7] ^ 0x71);
        // XOR with 0 makes c[6] always equal to c[7].
        c[6] = (char) (c[7] ^ 0);
        c[5] = (char) (c[7] ^ 0x7c);
        c[3] = (char) (c[7] ^ 0x1d);
        c[2] = (char) (c[3] ^ 0x61);
        c[1] = (char) (c[5] ^ 0xd);
        return c;
    }

    private static char[] xorBlockFf(int firstValue) {
        // This block returns nine chars, not eight. Callers that depend on length must not assume
        // eight.
        char[] c = new char[9];
        c[6] = (char) (0x59c9 ^ firstValue);
        c[2] = (char) (c[6] ^ 0x64);
        c[8] = (char) (c[6] ^ 0x51);
        c[4] = (char) (c[8] ^ 0x35);
        c[0] = (char) (c[2] ^ 4);
        c[3] = (char) (c[0] ^ 0x7d);
        c[1] = (char) (c[3] ^ 0x62);
        // XOR with 0 makes c[7] always equal to c[6].
        c[7] = (char) (c[6] ^ 0);
        c[5] = (char) (c[3] ^ 0x61);
        return c;
    }

    private static char[] xorBlockFg(int firstValue) {
        char[] c = new char[8];
        c[4] = (char) (0xffff9f27 ^ firstValue);
        c[5] = (char) (c[4] ^ 0xf);
        c[2] = (char) (c[4] ^ 9);
        c[7] = (char) (c[5] ^ 0x7f);
        c[6] = (char) (c[7] ^ 1);
        c[3] = (char) (c[2] ^ 0x65);
        c[0] = (char) (c[4] ^ 0xf);
        c[1] = (char) (c[5] ^ 1);
        return c;
    }

    private static char[] xorBlockFh(int firstValue) {
        char[] c = new char[8];
        c[0] = (char) (0x632 ^ firstValue);
        c[1] = (char) (c[0] ^ 0x11);
        c[2] = (char) (c[0] ^ 6);
        c[6] = (char) (c[0] ^ 0x74);
        c[4] = (char) (c[6] ^ 0x71);
        c[3] = (char) (c[4] ^ 0x6c);
        // This repeats c[6]'s step, so c[7] always equals c[6].
        c[7] = (char) (c[0] ^ 0x74);
        c[5] = (char) (c[4] ^ 0xd);
        return c;
    }

    private static char[] xorBlockFi(int firstValue) {
        char[] c = new char[8];
        c[3] = (char) (0x32b1 ^ firstValue);
        c[6] = (char) (c[3] ^ 0x1f);
        c[5] = (char) (c[3] ^ 0x63);
        c[0] = (char) (c[6] ^ 0x76);
        c[4] = (char) (c[5] ^ 0xf);
        c[1] = (char) (c[6] ^ 0x64);
        c[7] = (char) (c[6] ^ 2);
        c[2] = (char) (c[5] ^ 0xd);
        return c;
    }

    private static char[] xorBlockFj(int firstValue) {
        char[] c = new char[8];
        c[4] = (char) (0xffff9ffd ^ firstValue);
        c[6] = (char) (c[4] ^ 0x73);
        c[0] = (char) (c[6] ^ 0x71);
        c[3] = (char) (c[0] ^ 0x6e);
        c[2] = (char) (c[4] ^ 0x18);
        c[1] = (char) (c[3] ^ 0x69);
        c[7] = (char) (c[0] ^ 0x73);
        c[5] = (char) (c[7] ^ 0x7e);
        return c;
    }

    private static char[] xorBlockFk(int firstValue) {
        char[] c = new char[8];
        c[4] = (char) (0xffffdf35 ^ firstValue);
        c[6] = (char) (c[4] ^ 0x64);
        c[2] = (char) (c[6] ^ 0x63);
        c[5] = (char) (c[6] ^ 0x7c);
        c[1] = (char) (c[5] ^ 0x1e);
        c[0] = (char) (c[6] ^ 0x71);
        // c[6] is c[4] ^ 0x64, so this makes c[7] always equal to c[6].
        c[7] = (char) (c[4] ^ 0x64);
        c[3] = (char) (c[6] ^ 0x1d);
        return c;
    }

    private static char[] xorBlockFl(int firstValue) {
        char[] c = new char[8];
        c[0] = (char) (0xffff8191 ^ firstValue);
        c[7] = (char) (c[0] ^ 0x69);
        c[5] = (char) (c[0] ^ 0x15);
        c[4] = (char) (c[7] ^ 0x71);
        c[1] = (char) (c[5] ^ 0xd);
        // This repeats c[5]'s step, so c[2] always equals c[5].
        c[2] = (char) (c[0] ^ 0x15);
        c[3] = (char) (c[1] ^ 0x6c);
        c[6] = (char) (c[5] ^ 0x7d);
        return c;
    }

    private static char[] xorBlockFm(int firstValue) {
        char[] c = new char[8];
        c[2] = (char) (0xffffd4e0 ^ firstValue);
        c[4] = (char) (c[2] ^ 9);
        c[6] = (char) (c[4] ^ 0x73);
        c[1] = (char) (c[4] ^ 0xc);
        c[0] = (char) (c[2] ^ 0xa);
        c[7] = (char) (c[6] ^ 2);
        c[3] = (char) (c[1] ^ 0x60);
        c[5] = (char) (c[6] ^ 0x7c);
        return c;
    }

    private static char[] xorBlockFn(int firstValue) {
        char[] c = new char[8];
        c[5] = (char) (0x6346 ^ firstValue);
        c[7] = (char) (c[5] ^ 0x7c);
        c[0] = (char) (c[5] ^ 0xd);
        c[2] = (char) (c[7] ^ 0x7e);
        c[1] = (char) (c[5] ^ 1);
        c[4] = (char) (c[7] ^ 0x71);
        c[3] = (char) (c[4] ^ 0x6c);
        c[6] = (char) (c[3] ^ 0x1c);
        return c;
    }

    private static char[] xorBlockFo(int firstValue) {
        char[] c = new char[8];
        c[4] = (char) (0xffff93c8 ^ firstValue);
        c[7] = (char) (c[4] ^ 0x71);
        c[2] = (char) (c[4] ^ 0xd);
        c[5] = (char) (c[2] ^ 2);
        c[3] = (char) (c[5] ^ 0x63);
        c[6] = (char) (c[3] ^ 0x1d);
        c[0] = (char) (c[6] ^ 0x64);
        c[1] = (char) (c[0] ^ 0x11);
        return c;
    }

    private static char[] xorBlockFp(int firstValue) {
        char[] c = new char[8];
        c[0] = (char) (0x447d ^ firstValue);
        c[1] = (char) (c[0] ^ 0x13);
        c[6] = (char) (c[1] ^ 0x62);
        c[2] = (char) (c[0] ^ 4);
        c[4] = (char) (c[0] ^ 0x15);
        c[5] = (char) (c[6] ^ 0x7c);
        // This repeats c[6]'s step, so c[7] always equals c[6].
        c[7] = (char) (c[1] ^ 0x62);
        c[3] = (char) (c[1] ^ 0x7f);
        return c;
    }

    private static char[] xorBlockFq(int firstValue) {
        char[] c = new char[8];
        c[3] = (char) (0xffffed4e ^ firstValue);
        c[1] = (char) (c[3] ^ 0x7b);
        c[0] = (char) (c[1] ^ 0x12);
        c[2] = (char) (c[3] ^ 0x6e);
        c[4] = (char) (c[2] ^ 0x17);
        c[5] = (char) (c[0] ^ 0xa);
        c[6] = (char) (c[5] ^ 0x7c);
        c[7] = (char) (c[5] ^ 0x7e);
        return c;
    }

    private static char[] xorBlockFr(int firstValue) {
        char[] c = new char[8];
        c[0] = (char) (0xffffb37d ^ firstValue);
        c[6] = (char) (c[0] ^ 0x67);
        c[3] = (char) (c[0] ^ 0x7a);
        c[1] = (char) (c[0] ^ 0x1c);
        c[7] = (char) (c[3] ^ 0x1d);
        c[4] = (char) (c[3] ^ 0x79);
        c[5] = (char) (c[1] ^ 5);
        c[2] = (char) (c[5] ^ 9);
        return c;
    }

    private static char[] xorBlockFs(int firstValue) {
        char[] c = new char[8];
        c[6] = (char) (0xffff8025 ^ firstValue);
        c[0] = (char) (c[6] ^ 0x67);
        c[1] = (char) (c[6] ^ 0x7b);
        c[2] = (char) (c[1] ^ 0xc);
        c[3] = (char) (c[2] ^ 0x6a);
        c[4] = (char) (c[6] ^ 0x64);
        // c[0] is c[6] ^ 0x67, so XOR with 0x67 again undoes it and c[7] always equals c[6].
        c[7] = (char) (c[0] ^ 0x67);
        c[5] = (char) (c[0] ^ 0x19);
        return c;
    }

    private static char[] xorBlockFt(int firstValue) {
        char[] c = new char[8];
        c[1] = (char) (0xffffda85 ^ firstValue);
        c[7] = (char) (c[1] ^ 0x62);
        c[3] = (char) (c[7] ^ 0x1d);
        c[0] = (char) (c[1] ^ 4);
        c[6] = (char) (c[0] ^ 0x67);
        c[2] = (char) (c[6] ^ 0x75);
        c[5] = (char) (c[6] ^ 0x7d);
        c[4] = (char) (c[3] ^ 0x6c);
        return c;
    }

    private static char[] xorBlockFu(int firstValue) {
        char[] c = new char[9];
        c[4] = (char) (0x7394 ^ firstValue);
        c[0] = (char) (c[4] ^ 8);
        c[2] = (char) (c[0] ^ 3);
        c[3] = (char) (c[2] ^ 0x62);
        // Through c[0] this is c[4] ^ 8 ^ 9, i.e. c[4] ^ 1. Since c[5] below is c[4] ^ 8, c[5]
        // always equals c[0].
        c[8] = (char) (c[0] ^ 9);
        c[7] = (char) (c[2] ^ 0x7f);
        c[5] = (char) (c[4] ^ 8);
        c[1] = (char) (c[2] ^ 0xa);
        c[6] = (char) (c[2] ^ 0x7f);
        return c;
    }

    private static char[] xorBlockFv(int firstValue) {
        char[] c = new char[8];
        c[3] = (char) (0x53cb ^ firstValue);
        c[5] = (char) (c[3] ^ 0x63);
        c[0] = (char) (c[3] ^ 0x68);
        c[2] = (char) (c[0] ^ 2);
        c[7] = (char) (c[0] ^ 0x75);
        // This repeats c[7]'s step, so c[6] always equals c[7].
        c[6] = (char) (c[0] ^ 0x75);
        c[1] = (char) (c[2] ^ 5);
        c[4] = (char) (c[0] ^ 4);
        return c;
    }

    private static char[] xorBlockFw(int firstValue) {
        char[] c = new char[8];
        c[1] = (char) (0x54cf ^ firstValue);
        c[6] = (char) (c[1] ^ 0x7e);
        c[4] = (char) (c[1] ^ 0xf);
        // XOR with 0 makes c[7] always equal to c[6].
        c[7] = (char) (c[6] ^ 0);
        c[0] = (char) (c[7] ^ 0x71);
        c[5] = (char) (c[6] ^ 0x7c);
        c[3] = (char) (c[5] ^ 0x61);
        c[2] = (char) (c[7] ^ 0x75);
        return c;
    }

    private static char[] xorBlockFx(int firstValue) {
        char[] c = new char[8];
        c[4] = (char) (0x34ce ^ firstValue);
        c[7] = (char) (c[4] ^ 0x64);
        c[3] = (char) (c[4] ^ 0x79);
        c[5] = (char) (c[4] ^ 0x18);
        c[0] = (char) (c[4] ^ 0x11);
        // This repeats c[7]'s step, so c[6] always equals c[7].
        c[6] = (char) (c[4] ^ 0x64);
        c[1] = (char) (c[0] ^ 9);
        c[2] = (char) (c[6] ^ 0x75);
        return c;
    }

    private static char[] xorBlockFy(int firstValue) {
        char[] c = new char[9];
        c[0] = (char) (0xffffbde2 ^ firstValue);
        c[8] = (char) (c[0] ^ 0x39);
        c[2] = (char) (c[0] ^ 0x15);
        // This repeats c[2]'s step, so c[4] always equals c[2].
        c[4] = (char) (c[0] ^ 0x15);
        c[7] = (char) (c[2] ^ 0x64);
        c[3] = (char) (c[8] ^ 0x55);
        c[6] = (char) (c[8] ^ 0x48);
        c[5] = (char) (c[4] ^ 0x18);
        c[1] = (char) (c[7] ^ 0x62);
        return c;
    }

    /**
     * This differs from xorBlockFZ only by letter case. Java treats them as separate methods, so a
     * rename must keep the case exact. It returns eleven chars.
     */
    private static char[] xorBlockFz(int firstValue) {
        char[] c = new char[11];
        c[4] = (char) (0xffff9143 ^ firstValue);
        c[1] = (char) (c[4] ^ 0x6a);
        c[5] = (char) (c[4] ^ 0x6c);
        // This repeats c[5]'s step, so c[0] always equals c[5].
        c[0] = (char) (c[4] ^ 0x6c);
        c[7] = (char) (c[5] ^ 0x71);
        c[8] = (char) (c[7] ^ 9);
        c[10] = (char) (c[5] ^ 0xf);
        c[3] = (char) (c[4] ^ 0x1e);
        c[2] = (char) (c[10] ^ 0x1d);
        c[6] = (char) (c[2] ^ 0x1f);
        c[9] = (char) (c[6] ^ 4);
        return c;
    }

    private static char[] xorBlockG(int firstValue) {
        char[] c = new char[8];
        c[1] = (char) (0x3761 ^ firstValue);
        c[0] = (char) (c[1] ^ 0x13);
        c[5] = (char) (c[1] ^ 0x18);
        c[7] = (char) (c[0] ^ 0x75);
        c[4] = (char) (c[1] ^ 0x17);
        c[3] = (char) (c[1] ^ 0x7b);
        c[6] = (char) (c[7] ^ 0);
        c[2] = (char) (c[1] ^ 4);
        return c;
    }

    private static char[] xorBlockGA(int firstValue) {
        char[] c = new char[8];
        c[3] = (char) (0x1adb ^ firstValue);
        c[7] = (char) (c[3] ^ 0x1d);
        c[4] = (char) (c[7] ^ 0x64);
        // XOR with 0 makes c[6] always equal to c[7].
        c[6] = (char) (c[7] ^ 0);
        c[2] = (char) (c[4] ^ 0x15);
        c[1] = (char) (c[2] ^ 0x1b);
        c[0] = (char) (c[7] ^ 0x7e);
        // XOR with 0 makes c[5] always equal to c[0].
        c[5] = (char) (c[0] ^ 0);
        return c;
    }

    private static char[] xorBlockGB(int firstValue) {
        char[] c = new char[8];
        c[4] = (char) (0x6f79 ^ firstValue);
        c[0] = (char) (c[4] ^ 0xd);
        c[7] = (char) (c[0] ^ 0x7c);
        // XOR with 0 makes c[5] always equal to c[0].
        c[5] = (char) (c[0] ^ 0);
        c[6] = (char) (c[5] ^ 0x7d);
        c[3] = (char) (c[0] ^ 0x61);
        c[2] = (char) (c[5] ^ 0xd);
        c[1] = (char) (c[4] ^ 0x18);
        return c;
    }

    private static char[] xorBlockGC(int firstValue) {
        char[] c = new char[8];
        c[3] = (char) (0x6dfb ^ firstValue);
        c[7] = (char) (c[3] ^ 0x1d);
        c[2] = (char) (c[7] ^ 0x63);
        // c[2] is c[7] ^ 0x63, so this XOR undoes it and c[6] always equals c[7].
        c[6] = (char) (c[2] ^ 0x63);
        c[4] = (char) (c[7] ^ 0x64);
        c[5] = (char) (c[4] ^ 0x1a);
        c[1] = (char) (c[7] ^ 0x71);
        c[0] = (char) (c[1] ^ 0x15);
        return c;
    }

    private static char[] xorBlockGD(int firstValue) {
        char[] c = new char[8];
        c[4] = (char) (0xffff9ac7 ^ firstValue);
        c[2] = (char) (c[4] ^ 0x1f);
        c[1] = (char) (c[4] ^ 0x18);
        c[3] = (char) (c[1] ^ 0x61);
        c[6] = (char) (c[3] ^ 0x1d);
        c[5] = (char) (c[6] ^ 0x7c);
        // This repeats c[6]'s step, so c[7] always equals c[6].
        c[7] = (char) (c[3] ^ 0x1d);
        c[0] = (char) (c[5] ^ 0xb);
        return c;
    }

    private static char[] xorBlockGE(int firstValue) {
        char[] c = new char[8];
        c[2] = (char) (0xffff9b31 ^ firstValue);
        c[4] = (char) (c[2] ^ 7);
        c[6] = (char) (c[2] ^ 0x76);
        c[5] = (char) (c[2] ^ 8);
        c[1] = (char) (c[5] ^ 0xb);
        c[0] = (char) (c[2] ^ 0xc);
        c[7] = (char) (c[0] ^ 0x7a);
        c[3] = (char) (c[0] ^ 0x67);
        return c;
    }

    private static char[] xorBlockGF(int firstValue) {
        // Nine chars are returned here.
        char[] c = new char[9];
        c[6] = (char) (0xffffaee5 ^ firstValue);
        c[0] = (char) (c[6] ^ 0x78);
        c[1] = (char) (c[0] ^ 0x1a);
        c[7] = (char) (c[1] ^ 0x62);
        c[8] = (char) (c[0] ^ 0x1c);
        c[2] = (char) (c[7] ^ 0x69);
        c[4] = (char) (c[7] ^ 0x71);
        c[5] = (char) (c[8] ^ 0x18);
        c[3] = (char) (c[8] ^ 0x79);
        return c;
    }

    private static char[] xorBlockGG(int firstValue) {
        char[] c = new char[8];
        c[2] = (char) (0xaeb ^ firstValue);
        c[1] = (char) (c[2] ^ 0x12);
        c[7] = (char) (c[1] ^ 0x63);
        c[3] = (char) (c[1] ^ 0x7e);
        c[5] = (char) (c[2] ^ 0xd);
        c[4] = (char) (c[1] ^ 0x12);
        c[0] = (char) (c[1] ^ 0x18);
        c[6] = (char) (c[4] ^ 0x70);
        return c;
    }

    private static char[] xorBlockGH(int firstValue) {
        char[] c = new char[8];
        c[6] = (char) (0xffffe6e2 ^ firstValue);
        c[5] = (char) (c[6] ^ 0x7e);
        c[3] = (char) (c[5] ^ 0x63);
        c[1] = (char) (c[3] ^ 0x66);
        c[7] = (char) (c[3] ^ 0x1d);
        c[4] = (char) (c[6] ^ 0x71);
        // XOR with 0 makes c[0] always equal to c[1].
        c[0] = (char) (c[1] ^ 0);
        c[2] = (char) (c[7] ^ 0x77);
        return c;
    }

    private static char[] xorBlockGI(int firstValue) {
        char[] c = new char[8];
        c[5] = (char) (0xffffd23a ^ firstValue);
        c[3] = (char) (c[5] ^ 0x63);
        c[1] = (char) (c[5] ^ 0xb);
        c[2] = (char) (c[1] ^ 3);
        c[6] = (char) (c[1] ^ 0x75);
        c[4] = (char) (c[6] ^ 0x64);
        c[0] = (char) (c[4] ^ 0x1e);
        c[7] = (char) (c[3] ^ 0x1d);
        return c;
    }

    /**
     * Zero means "not read yet". A real version of 0 is never cached, so every call reads again
     * and writes to the log again.
     */


    /**
     * Nothing in this class assigns dynamicModule, so this returns whatever another class stored
     * there.
     */
    public static DynamicModule getDynamicModule() {
        return DynamicUtil.dynamicModule;
    }

    /**
     * Returns the version from the first lookup, or from getMagicVersionCode() when that lookup
     * gives 0. The result is kept in cachedEmuiVersion and reused while it is nonzero.
     */
    public static int getEmuiVersionCode() {
        // A cache hit skips both the lookup and the log line, so the log only appears on reads.
        if (DynamicUtil.cachedEmuiVersion != 0) return DynamicUtil.cachedEmuiVersion;
        // The argument is a constant expression folded at compile time. Int overflow in (44 -
        // 933681355) wraps silently and does not throw.
        DynamicUtil.cachedEmuiVersion = readStaticInt(new String(decodeCharsN2(0xc2666a07 ^ (44 - 933681355))).intern());
        char[] messageChars = new char[22];
        // The (char) cast keeps only the low 16 bits. The matching 0xffff high halves of the two
        // operands cancel, so only their low halves matter.
        messageChars[17] = (char) (0xffffa8e3 ^ 0xffffa88f);
        messageChars[4] = (char) (messageChars[17] ^ 0x3a);
        messageChars[9] = (char) (messageChars[17] ^ 3);
        messageChars[10] = (char) (messageChars[9] ^ 1);
        messageChars[12] = (char) (messageChars[4] ^ 0x39);
        messageChars[3] = (char) (messageChars[17] ^ 5);
        messageChars[19] = (char) (messageChars[3] ^ 0xc);
        messageChars[15] = (char) (messageChars[9] ^ 0x39);
        messageChars[11] = (char) (messageChars[19] ^ 0x26);
        messageChars[16] = (char) (messageChars[17] ^ 0xd);
        messageChars[2] = (char) (messageChars[9] ^ 0x1a);
        messageChars[8] = (char) (messageChars[2] ^ 0x1c);
        messageChars[7] = (char) (messageChars[19] ^ 0x16);
        messageChars[0] = (char) (messageChars[17] ^ 9);
        messageChars[1] = (char) (messageChars[4] ^ 0x3b);
        messageChars[18] = (char) (messageChars[10] ^ 0x1b);
        messageChars[13] = (char) (messageChars[19] ^ 1);
        messageChars[20] = (char) (messageChars[10] ^ 0x54);
        messageChars[6] = (char) (messageChars[7] ^ 1);
        messageChars[21] = (char) (messageChars[16] ^ 0x41);
        messageChars[5] = (char) (messageChars[16] ^ 4);
        // XOR with 0 makes slot 14 equal to slot 19.
        messageChars[14] = (char) (messageChars[19] ^ 0);
        // The cached value is appended after the text, so a failed read is logged with 0 at the
        // end.
        String message = new String(messageChars).intern() + DynamicUtil.cachedEmuiVersion;
        // The tag is built the same way: one seed slot, then the other slots from slots already
        // set.
        char[] tagChars = new char[11];
        tagChars[3] = (char) (0xffffe109 ^ 0xffffe168);
        tagChars[2] = (char) (tagChars[3] ^ 0xf);
        tagChars[8] = (char) (tagChars[3] ^ 0x15);
        tagChars[1] = (char) (tagChars[8] ^ 0xd);
        tagChars[4] = (char) (tagChars[8] ^ 0x19);
        tagChars[7] = (char) (tagChars[8] ^ 0x21);
        tagChars[9] = (char) (tagChars[8] ^ 0x1d);
        tagChars[5] = (char) (tagChars[2] ^ 7);
        tagChars[6] = (char) (tagChars[7] ^ 0x36);
        tagChars[10] = (char) (tagChars[3] ^ 0xd);
        tagChars[0] = (char) (tagChars[4] ^ 0x29);
        LogM.i(new String(tagChars).intern(), message);
        // This check runs after the log call, so a 0 result is still logged before the fallback is
        // tried.
        if (DynamicUtil.cachedEmuiVersion != 0) return DynamicUtil.cachedEmuiVersion;

        // getMagicVersionCode() writes cachedEmuiVersion itself. This assignment stores the same
        // value again, so a 0 from it leaves the cache at "not read yet".
        DynamicUtil.cachedEmuiVersion = getMagicVersionCode();
        return DynamicUtil.cachedEmuiVersion;
    }

    /**
     * Has no cache check. It always reads again and overwrites cachedEmuiVersion, so calling it
     * directly replaces any value that getEmuiVersionCode() cached before.
     */
    public static int getMagicVersionCode() {
        // Worked number: 1242571352 - -354313934 - 62 = 1596885224. This fits in an int, so no
        // wraparound happens here.
        DynamicUtil.cachedEmuiVersion = readStaticInt(new String(decodeCharsY0(1242571352 - -354313934 - 62)).intern());
        // Same ordering rule as the first method: slot 5 is the seed, and every later statement
        // reads only slots that are already filled.
        char[] messageChars = new char[23];
        messageChars[5] = (char) (0x306c ^ 0x303a);
        messageChars[0] = (char) (messageChars[5] ^ 0x1b);
        messageChars[17] = (char) (messageChars[0] ^ 0x2c);
        messageChars[14] = (char) (messageChars[17] ^ 5);
        messageChars[7] = (char) (messageChars[5] ^ 0x24);
        messageChars[20] = (char) (messageChars[14] ^ 1);
        messageChars[10] = (char) (messageChars[7] ^ 0x1d);
        messageChars[8] = (char) (messageChars[10] ^ 0x1c);
        messageChars[21] = (char) (messageChars[7] ^ 0x48);
        messageChars[9] = (char) (messageChars[20] ^ 0xc);
        messageChars[11] = (char) (messageChars[21] ^ 0x54);
        messageChars[4] = (char) (messageChars[20] ^ 6);
        messageChars[1] = (char) (messageChars[4] ^ 2);
        messageChars[18] = (char) (messageChars[4] ^ 0xf);
        messageChars[12] = (char) (messageChars[1] ^ 0x22);
        messageChars[13] = (char) (messageChars[9] ^ 6);
        messageChars[2] = (char) (messageChars[4] ^ 4);
        messageChars[15] = (char) (messageChars[18] ^ 9);
        messageChars[16] = (char) (messageChars[18] ^ 0x3a);
        messageChars[3] = (char) (messageChars[18] ^ 5);
        messageChars[19] = (char) (messageChars[17] ^ 0x14);
        messageChars[22] = (char) (messageChars[15] ^ 0x45);
        messageChars[6] = (char) (messageChars[16] ^ 0x33);
        // The version is appended whether or not the read succeeded, so 0 is logged too.
        String message = new String(messageChars).intern() + DynamicUtil.cachedEmuiVersion;
        char[] tagChars = new char[11];
        tagChars[1] = (char) (0x4a7 ^ 0x4de);
        tagChars[3] = (char) (tagChars[1] ^ 0x18);
        tagChars[2] = (char) (tagChars[3] ^ 0xf);
        tagChars[10] = (char) (tagChars[1] ^ 0x15);
        tagChars[4] = (char) (tagChars[10] ^ 1);
        tagChars[6] = (char) (tagChars[3] ^ 2);
        tagChars[7] = (char) (tagChars[1] ^ 0x2c);
        tagChars[0] = (char) (tagChars[1] ^ 0x3d);
        tagChars[8] = (char) (tagChars[7] ^ 0x21);
        tagChars[9] = (char) (tagChars[1] ^ 0x10);
        // XOR with 0 makes slot 5 equal to slot 9.
        tagChars[5] = (char) (tagChars[9] ^ 0);
        LogM.i(new String(tagChars).intern(), message);
        return DynamicUtil.cachedEmuiVersion;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsJ2(int i) {
        // Slot 3 is the only one that depends on i. Every other char is a fixed XOR away from it,
        // so changing i shifts all nine chars together.
        char[] dst = new char[9];
        dst[3] = (char) (0x6393 ^ i);
        dst[7] = (char) (dst[3] ^ 0x1d);
        dst[0] = (char) (dst[7] ^ 0x7a);
        dst[8] = (char) (dst[7] ^ 0x52);
        dst[6] = (char) (dst[0] ^ 0x7a);
        dst[4] = (char) (dst[7] ^ 0x71);
        dst[1] = (char) (dst[4] ^ 0xa);
        dst[5] = (char) (dst[7] ^ 0x7c);
        dst[2] = (char) (dst[3] ^ 0x60);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsK2(int i) {
        char[] dst = new char[8];
        // Only the low 16 bits of 0xffff9a99 ^ i survive the cast, so callers can pass any int
        // with the wanted low half.
        dst[0] = (char) (0xffff9a99 ^ i);
        dst[4] = (char) (dst[0] ^ 0x16);
        dst[1] = (char) (dst[0] ^ 9);
        dst[5] = (char) (dst[1] ^ 7);
        dst[6] = (char) (dst[1] ^ 0x7b);
        dst[3] = (char) (dst[1] ^ 0x66);
        dst[2] = (char) (dst[4] ^ 0x1f);
        dst[7] = (char) (dst[3] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsL2(int i) {
        char[] dst = new char[8];
        // Slots 2, 7 and 4 form a chain where each step XORs with 0x71. Reordering them breaks the
        // chain.
        dst[1] = (char) (0x1d64 ^ i);
        dst[6] = (char) (dst[1] ^ 0x62);
        dst[2] = (char) (dst[6] ^ 0x71);
        dst[7] = (char) (dst[2] ^ 0x71);
        dst[5] = (char) (dst[1] ^ 0x1e);
        dst[4] = (char) (dst[7] ^ 0x71);
        dst[0] = (char) (dst[6] ^ 0x7c);
        dst[3] = (char) (dst[6] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsM2(int i) {
        char[] dst = new char[8];
        dst[5] = (char) (0xffff8b90 ^ i);
        // Slots 6 and 7 are both slot 5 ^ 0x7c, so the result always has two equal chars there.
        dst[6] = (char) (dst[5] ^ 0x7c);
        dst[0] = (char) (dst[5] ^ 0xe);
        dst[2] = (char) (dst[6] ^ 0x74);
        dst[1] = (char) (dst[2] ^ 0x1e);
        dst[7] = (char) (dst[5] ^ 0x7c);
        dst[4] = (char) (dst[6] ^ 0x71);
        dst[3] = (char) (dst[7] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsN2(int i) {
        char[] dst = new char[37];
        // Slot 33 is the seed. The statements below must stay in this order because each reads a
        // slot already written.
        dst[33] = (char) (0x4d35 ^ i);
        dst[34] = (char) (dst[33] ^ 0x1a);
        dst[24] = (char) (dst[34] ^ 0x20);
        // XOR with 0 copies slot 24, so slots 9 and 24 are always equal.
        dst[9] = (char) (dst[24] ^ 0);
        dst[29] = (char) (dst[34] ^ 0x6d);
        dst[14] = (char) (dst[29] ^ 0x56);
        dst[17] = (char) (dst[33] ^ 0x37);
        dst[23] = (char) (dst[9] ^ 0x1c);
        dst[27] = (char) (dst[33] ^ 0x16);
        dst[35] = (char) (dst[23] ^ 0x3a);
        dst[12] = (char) (dst[9] ^ 7);
        dst[28] = (char) (dst[33] ^ 0x2b);
        dst[6] = (char) (dst[29] ^ 0x45);
        dst[7] = (char) (dst[23] ^ 2);
        dst[18] = (char) (dst[9] ^ 0x47);
        dst[2] = (char) (dst[33] ^ 0x3e);
        dst[11] = (char) (dst[14] ^ 0x13);
        dst[20] = (char) (dst[33] ^ 0x20);
        dst[1] = (char) (dst[9] ^ 6);
        dst[21] = (char) (dst[24] ^ 0x47);
        // XOR with 0 copies slot 1, so slots 19 and 1 are always equal.
        dst[19] = (char) (dst[1] ^ 0);
        dst[13] = (char) (dst[21] ^ 0x4a);
        dst[4] = (char) (dst[2] ^ 5);
        dst[22] = (char) (dst[13] ^ 0x26);
        dst[26] = (char) (dst[18] ^ 0x4a);
        dst[25] = (char) (dst[6] ^ 0xd);
        dst[32] = (char) (dst[33] ^ 1);
        dst[30] = (char) (dst[27] ^ 0x13);
        dst[31] = (char) (dst[22] ^ 7);
        dst[10] = (char) (dst[29] ^ 0xa);
        dst[15] = (char) (dst[7] ^ 0x18);
        dst[16] = (char) (dst[20] ^ 0x1a);
        dst[5] = (char) (dst[19] ^ 0x1a);
        dst[0] = (char) (dst[23] ^ 0x16);
        dst[3] = (char) (dst[17] ^ 0x4a);
        dst[8] = (char) (dst[28] ^ 0x1d);
        dst[36] = (char) (dst[21] ^ 0x60);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsO2(int i) {
        char[] dst = new char[8];
        // Slot 2 is the seed, and the other seven chars follow from it through slots 6 and 3.
        dst[2] = (char) (0x2ce3 ^ i);
        dst[7] = (char) (dst[2] ^ 0x75);
        dst[6] = (char) (dst[2] ^ 0x7c);
        dst[4] = (char) (dst[6] ^ 0x71);
        dst[5] = (char) (dst[4] ^ 0xd);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[1] = (char) (dst[3] ^ 0x69);
        dst[0] = (char) (dst[6] ^ 0x78);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsP2(int i) {
        char[] dst = new char[8];
        // Slot 2 is the seed. Slots 0 and 4 must be set before 6, 3, 5, 1 and 7, which read them.
        dst[2] = (char) (0xffffb34e ^ i);
        dst[0] = (char) (dst[2] ^ 9);
        dst[4] = (char) (dst[2] ^ 7);
        dst[6] = (char) (dst[0] ^ 0x7f);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[5] = (char) (dst[4] ^ 0xf);
        dst[1] = (char) (dst[0] ^ 0x17);
        dst[7] = (char) (dst[5] ^ 0x7e);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsQ(int i) {
        char[] dst = new char[8];
        // Slot 4 is the seed, and slot 7 must precede 5, 0, 1 and 6.
        dst[4] = (char) (0x3a39 ^ i);
        dst[2] = (char) (dst[4] ^ 0x13);
        dst[7] = (char) (dst[4] ^ 0x64);
        dst[5] = (char) (dst[7] ^ 0x7e);
        dst[0] = (char) (dst[5] ^ 0xb);
        dst[3] = (char) (dst[2] ^ 0x6a);
        dst[1] = (char) (dst[5] ^ 0xc);
        dst[6] = (char) (dst[0] ^ 0x75);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsR(int i) {
        char[] dst = new char[8];
        // Slot 0 is the seed, and slots 1 and 2 must precede 3, 7 and 5.
        dst[0] = (char) (0xffffef65 ^ i);
        dst[4] = (char) (dst[0] ^ 0x11);
        dst[6] = (char) (dst[4] ^ 0x65);
        dst[1] = (char) (dst[0] ^ 9);
        dst[2] = (char) (dst[0] ^ 0x16);
        dst[3] = (char) (dst[1] ^ 0x61);
        dst[7] = (char) (dst[1] ^ 0x7c);
        dst[5] = (char) (dst[2] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsS(int i) {
        char[] dst = new char[8];
        // Slot 5 is the seed, and slot 4 must precede 6, 7 and 1. Slot 7 must precede 0 and 2.
        dst[5] = (char) (0xffffe9c5 ^ i);
        dst[4] = (char) (dst[5] ^ 0x1a);
        dst[3] = (char) (dst[5] ^ 0x63);
        dst[6] = (char) (dst[4] ^ 0x66);
        dst[7] = (char) (dst[4] ^ 0x64);
        dst[1] = (char) (dst[4] ^ 0x19);
        dst[0] = (char) (dst[7] ^ 0x72);
        dst[2] = (char) (dst[7] ^ 0x78);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsT(int i) {
        char[] dst = new char[8];
        // Slot 3 is the seed, and the other slots chain through 5, 7 and 6.
        dst[3] = (char) (0xffffe725 ^ i);
        dst[5] = (char) (dst[3] ^ 0x61);
        dst[7] = (char) (dst[5] ^ 0x7c);
        dst[2] = (char) (dst[7] ^ 0x62);
        dst[6] = (char) (dst[3] ^ 0x1d);
        dst[4] = (char) (dst[5] ^ 0xd);
        dst[1] = (char) (dst[6] ^ 0x7f);
        dst[0] = (char) (dst[6] ^ 0x73);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsU(int i) {
        char[] dst = new char[8];
        // Slot 7 is the seed, and the other slots chain through 3, 0, 2 and 1.
        dst[7] = (char) (0xffffbb4d ^ i);
        dst[3] = (char) (dst[7] ^ 0x1d);
        dst[0] = (char) (dst[3] ^ 0x67);
        dst[6] = (char) (dst[0] ^ 0x7a);
        dst[2] = (char) (dst[0] ^ 0xc);
        dst[1] = (char) (dst[2] ^ 3);
        dst[4] = (char) (dst[1] ^ 4);
        dst[5] = (char) (dst[1] ^ 0xb);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsV(int i) {
        char[] dst = new char[8];
        // Slot 2 is the seed, and slot 5 must precede 3, 7 and 1.
        dst[2] = (char) (0x7f36 ^ i);
        dst[5] = (char) (dst[2] ^ 0x17);
        dst[3] = (char) (dst[5] ^ 0x63);
        dst[6] = (char) (dst[2] ^ 0x60);
        dst[7] = (char) (dst[5] ^ 0x7e);
        dst[4] = (char) (dst[3] ^ 0x6c);
        dst[1] = (char) (dst[5] ^ 0xa);
        dst[0] = (char) (dst[7] ^ 0x73);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsW(int i) {
        char[] dst = new char[8];
        // Slot 3 is the seed, and slot 2 must precede 1, 0 and the slots derived from 1.
        dst[3] = (char) (0x3ad5 ^ i);
        dst[2] = (char) (dst[3] ^ 0x6e);
        dst[1] = (char) (dst[2] ^ 9);
        dst[4] = (char) (dst[1] ^ 0x1e);
        dst[5] = (char) (dst[4] ^ 0x1a);
        dst[6] = (char) (dst[4] ^ 0x64);
        dst[0] = (char) (dst[2] ^ 0xb);
        dst[7] = (char) (dst[1] ^ 0x7a);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsX(int i) {
        char[] dst = new char[8];
        // Slot 6 is the seed, and the other slots chain through 5, 0, 2 and 7.
        dst[6] = (char) (0x223b ^ i);
        dst[5] = (char) (dst[6] ^ 0x7e);
        dst[3] = (char) (dst[6] ^ 0x1d);
        dst[0] = (char) (dst[5] ^ 0xd);
        dst[4] = (char) (dst[6] ^ 0x64);
        dst[2] = (char) (dst[0] ^ 0x1a);
        dst[7] = (char) (dst[2] ^ 0x69);
        dst[1] = (char) (dst[7] ^ 0x74);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsY(int i) {
        char[] dst = new char[8];
        // Slot 7 is the seed, and slots 4 and 1 must precede the slots derived from them.
        dst[7] = (char) (0x3d5d ^ i);
        dst[4] = (char) (dst[7] ^ 0x71);
        dst[1] = (char) (dst[7] ^ 0x7d);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[0] = (char) (dst[1] ^ 0xf);
        dst[5] = (char) (dst[7] ^ 0x7e);
        dst[6] = (char) (dst[1] ^ 0x7c);
        dst[2] = (char) (dst[6] ^ 0x79);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsZ(int i) {
        // This gives 7 chars, one fewer than most of these decoders. Slot 2 is the seed.
        char[] dst = new char[7];
        dst[2] = (char) (0xffffa2b6 ^ i);
        dst[3] = (char) (dst[2] ^ 0x7e);
        dst[6] = (char) (dst[2] ^ 0x6a);
        dst[1] = (char) (dst[3] ^ 0x6a);
        dst[0] = (char) (dst[2] ^ 0x12);
        dst[5] = (char) (dst[0] ^ 0x71);
        dst[4] = (char) (dst[0] ^ 0xd);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsA2(int i) {
        char[] dst = new char[8];
        // Slot 6 is the seed, and slot 7 must precede 5, 1 and 4.
        dst[6] = (char) (0x7aee ^ i);
        dst[7] = (char) (dst[6] ^ 1);
        dst[5] = (char) (dst[7] ^ 0x7c);
        dst[2] = (char) (dst[5] ^ 3);
        dst[3] = (char) (dst[2] ^ 0x62);
        dst[0] = (char) (dst[2] ^ 1);
        dst[1] = (char) (dst[7] ^ 0x75);
        dst[4] = (char) (dst[7] ^ 0x71);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsB2(int i) {
        char[] dst = new char[8];
        // Slot 4 is the seed, and every slot except 2 derives from it directly.
        dst[4] = (char) (0x7ab9 ^ i);
        dst[1] = (char) (dst[4] ^ 2);
        dst[6] = (char) (dst[4] ^ 0x71);
        dst[5] = (char) (dst[4] ^ 0xd);
        dst[2] = (char) (dst[6] ^ 0x7d);
        dst[0] = (char) (dst[4] ^ 0x12);
        dst[3] = (char) (dst[4] ^ 0x6c);
        dst[7] = (char) (dst[4] ^ 0x78);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsC2(int i) {
        char[] dst = new char[8];
        // Slot 2 is the seed, and slot 3 must precede 5, 6 and 4.
        dst[2] = (char) (0x4d6f ^ i);
        dst[3] = (char) (dst[2] ^ 0x68);
        dst[5] = (char) (dst[3] ^ 0x61);
        dst[6] = (char) (dst[3] ^ 0x1d);
        dst[0] = (char) (dst[2] ^ 4);
        dst[4] = (char) (dst[3] ^ 0x6c);
        dst[1] = (char) (dst[4] ^ 0x13);
        dst[7] = (char) (dst[2] ^ 0x75);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsD2(int i) {
        char[] dst = new char[8];
        // Slot 4 is the seed, and slot 6 must precede 2, 0 and 3.
        dst[4] = (char) (0x54c0 ^ i);
        dst[6] = (char) (dst[4] ^ 0x6d);
        dst[5] = (char) (dst[4] ^ 0x1a);
        dst[2] = (char) (dst[6] ^ 0x60);
        dst[0] = (char) (dst[6] ^ 0x7a);
        dst[7] = (char) (dst[2] ^ 0x6c);
        dst[1] = (char) (dst[4] ^ 0x10);
        dst[3] = (char) (dst[6] ^ 0x14);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsE2(int i) {
        char[] dst = new char[8];
        // Slots 5 and 1 are both slot 4 ^ 0x18, so those two chars are always equal.
        dst[4] = (char) (0x3100 ^ i);
        dst[7] = (char) (dst[4] ^ 0x64);
        dst[5] = (char) (dst[4] ^ 0x18);
        dst[1] = (char) (dst[4] ^ 0x18);
        dst[3] = (char) (dst[7] ^ 0x1d);
        dst[0] = (char) (dst[1] ^ 4);
        dst[2] = (char) (dst[3] ^ 0x66);
        dst[6] = (char) (dst[5] ^ 0x7c);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsF2(int i) {
        char[] dst = new char[8];
        // Slot 1 is the seed, and slot 3 must precede 4, which slot 0 reads.
        dst[1] = (char) (0xffffe2d1 ^ i);
        dst[5] = (char) (dst[1] ^ 3);
        dst[6] = (char) (dst[5] ^ 0x7d);
        dst[2] = (char) (dst[6] ^ 0x76);
        dst[3] = (char) (dst[1] ^ 0x62);
        dst[4] = (char) (dst[3] ^ 0x6c);
        dst[0] = (char) (dst[4] ^ 0x17);
        dst[7] = (char) (dst[1] ^ 0x7f);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsG2(int i) {
        char[] dst = new char[9];
        // Slot 6 is the seed. Slot 4 must precede 0, 8 and 2, and slot 1 must precede 7.
        dst[6] = (char) (0x64e ^ i);
        dst[4] = (char) (dst[6] ^ 0x71);
        dst[0] = (char) (dst[4] ^ 0x15);
        dst[8] = (char) (dst[4] ^ 0x20);
        dst[2] = (char) (dst[4] ^ 0xd);
        dst[1] = (char) (dst[6] ^ 0x75);
        dst[5] = (char) (dst[0] ^ 0x1a);
        dst[7] = (char) (dst[1] ^ 0x75);
        dst[3] = (char) (dst[6] ^ 0x1d);
        return dst;
    }

    /**
     * obfuscated string constants, decode chars from int
     */
    private static char[] decodeCharsH2(int i) {
        char[] dst = new char[7];
        // Slot 2 is the seed. XOR with 0 in the slot 6 line makes slots 5 and 6 equal.
        dst[2] = (char) (0xffff9c17 ^ i);
        dst[1] = (char) (dst[2] ^ 0xa);
        dst[3] = (char) (dst[1] ^ 0x41);
        dst[5] = (char) (dst[1] ^ 0x5c);
        dst[6] = (char) (dst[5] ^ 0);
        dst[0] = (char) (dst[1] ^ 0x29);
        dst[4] = (char) (dst[2] ^ 0x21);
        return dst;
    }


    /**
     * Returns false unconditionally; no device or OS check is made here.
     */
    public static boolean isAndroidN() {
        return false;
    }

    /**
     * Runs two independent checks, so a single call can set both the third-party-phone flag and
     * the low-EMUI flag for the same module. The context is only passed to isHuaweiPhone.
     */
    public static void handlerDynamicLoadAfterLogic(String module, Context context) {
        boolean isNormalModel = isHuaweiPhone(context);
        // Third-party enabling happens only when isHuaweiPhone reports false. On a Huawei phone
        // this step is skipped and the module is left unchanged by it.
        if (!isNormalModel) {
            DynamicModule.enable3rdPhone(module, true);
        }
        // This check runs whatever the phone result above was, and it takes no context. When both
        // conditions hold, enable3rdPhone is called before enableLowEMUI.
        if (isLowEmuiVersion()) {
            DynamicModule.enableLowEMUI(module, true);
        }
    }

    // The helpers below each derive a fixed char sequence from an integer key through chained XORs.
    private static char[] setEnvChars0(int i){
        // Only the first assignment reads the key; every later element is XORed from an element
        // already set, so a statement cannot move above the one that fills its source. Which index
        // takes the seed differs per helper. Any int key is accepted and nothing can fail.
        char[] e = new char[8];
        // Each fixed mask ties two elements together for every key. For example, e[1] ^ e[3] is
        // always 0x78, whatever i is.
        e[3] = (char) (i ^ 0x4f93);
        e[1] = (char) (e[3] ^ 0x78);
        e[4] = (char) (e[1] ^ 0x14);
        e[5] = (char) (e[3] ^ 0x61);
        e[6] = (char) (e[1] ^ 0x67);
        e[2] = (char) (e[6] ^ 0x70);
        e[0] = (char) (e[5] ^ 0x08);
        e[7] = (char) (e[2] ^ 0x72);
        return e;
    }

    private static char[] setEnvChars1(int i){
        char[] d = new char[8];
        d[7] = (char) (i ^ 0x460d);
        d[3] = (char) (d[7] ^ 0x1d);
        d[6] = (char) (d[7] ^ 0x02);
        d[1] = (char) (d[3] ^ 0x68);
        d[2] = (char) (d[3] ^ 0x7f);
        d[4] = (char) (d[2] ^ 0x06);
        d[0] = (char) (d[1] ^ 0x0f);
        d[5] = (char) (d[2] ^ 0x1c);
        return d;
    }

    private static char[] setEnvChars2(int i){
        char[] c = new char[8];
        // The char cast keeps only the low 16 bits, so the 0xffff prefix has no effect. (char)(i ^
        // 0xffffbd88) equals (char)(i ^ 0xbd88) for every i.
        c[1] = (char) (i ^ 0xffffbd88);
        c[6] = (char) (c[1] ^ 0x68);
        c[2] = (char) (c[6] ^ 0x60);
        c[5] = (char) (c[1] ^ 0x16);
        // XOR with 0x00 copies the value, so c[7] always equals c[6].
        c[7] = (char) (c[6] ^ 0x00);
        c[4] = (char) (c[2] ^ 0x11);
        c[0] = (char) (c[1] ^ 0x17);
        c[3] = (char) (c[6] ^ 0x1d);
        return c;
    }

    private static char[] setEnvChars3(int i){
        char[] c = new char[8];
        c[0] = (char) (i ^ 0xffffa29b);
        c[3] = (char) (c[0] ^ 0x67);
        c[6] = (char) (c[3] ^ 0x1d);
        c[1] = (char) (c[3] ^ 0x6c);
        c[7] = (char) (c[0] ^ 0x7a);
        c[5] = (char) (c[3] ^ 0x61);
        c[4] = (char) (c[7] ^ 0x64);
        c[2] = (char) (c[3] ^ 0x79);
        return c;
    }

    private static char[] setEnvChars4(int i){
        char[] b = new char[8];
        b[3] = (char) (i ^ 0x0f18);
        b[2] = (char) (b[3] ^ 0x61);
        // This uses the same source and mask as b[2], so b[2] and b[5] are always equal.
        b[5] = (char) (b[3] ^ 0x61);
        b[0] = (char) (b[2] ^ 0x04);
        b[4] = (char) (b[0] ^ 0x09);
        b[6] = (char) (b[3] ^ 0x1d);
        b[1] = (char) (b[4] ^ 0x05);
        b[7] = (char) (b[1] ^ 0x7d);
        return b;
    }

    private static char[] setEnvChars5(int i){
        char[] b = new char[8];
        b[4] = (char) (i ^ 0x4136);
        b[1] = (char) (b[4] ^ 0x18);
        // This uses the same source and mask as b[1], so b[1] and b[5] are always equal.
        b[5] = (char) (b[4] ^ 0x18);
        b[0] = (char) (b[5] ^ 0x0f);
        b[7] = (char) (b[4] ^ 0x65);
        b[3] = (char) (b[7] ^ 0x1c);
        b[6] = (char) (b[1] ^ 0x7c);
        b[2] = (char) (b[1] ^ 0x18);
        return b;
    }

    private static char[] setEnvChars6(int i){
        char[] a = new char[8];
        a[7] = (char) (i ^ 0xffff9f8f);
        a[2] = (char) (a[7] ^ 0x77);
        a[4] = (char) (a[2] ^ 0x06);
        a[3] = (char) (a[7] ^ 0x1d);
        a[1] = (char) (a[4] ^ 0x0e);
        a[6] = (char) (a[2] ^ 0x76);
        a[0] = (char) (a[6] ^ 0x67);
        a[5] = (char) (a[1] ^ 0x03);
        return a;
    }

    private static char[] setEnvChars7(int i){
        char e[] = new char[8];
        e[1] = (char) (i ^ 0x3bf0);
        e[3] = (char) (e[1] ^ 0x7b);
        e[4] = (char) (e[1] ^ 0x17);
        e[0] = (char) (e[4] ^ 0x13);
        e[7] = (char) (e[4] ^ 0x78);
        e[6] = (char) (e[4] ^ 0x71);
        e[2] = (char) (e[0] ^ 0x1e);
        // This uses the same source and mask as e[2], so e[2] and e[5] are always equal.
        e[5] = (char) (e[0] ^ 0x1e);
        return e;
    }

    private static char[] setEnvChars8(int i){
        char d[] = new char[8];
        d[0] = (char) (i ^ 0x4335);
        d[2] = (char) (d[0] ^ 0x1a);
        d[7] = (char) (d[0] ^ 0x73);
        d[1] = (char) (d[0] ^ 0x07);
        d[5] = (char) (d[0] ^ 0x0d);
        d[6] = (char) (d[5] ^ 0x77);
        d[4] = (char) (d[2] ^ 0x18);
        d[3] = (char) (d[4] ^ 0x6c);
        return d;
    }

    private static char[] setEnvChars9(int i){
        char c[] = new char[8];
        c[7] = (char) (i ^ 0x15f2);
        c[1] = (char) (c[7] ^ 0x7e);
        c[2] = (char) (c[1] ^ 0x0b);
        c[4] = (char) (c[2] ^ 0x11);
        c[5] = (char) (c[2] ^ 0x09);
        c[6] = (char) (c[4] ^ 0x64);
        c[0] = (char) (c[5] ^ 0x0d);
        c[3] = (char) (c[6] ^ 0x1d);
        return c;
    }

    private static char[] setEnvChars10(int i){
        // This helper and setEnvChars12, 18, 28 and 29 return nine chars; every other helper
        // returns eight. A caller indexing the result must allow for the extra element.
        char b[] = new char[9];
        b[2] = (char) (i ^ 0xffffeb06);
        b[3] = (char) (b[2] ^ 0x1f);
        b[4] = (char) (b[2] ^ 0x60);
        b[1] = (char) (b[2] ^ 0x0e);
        b[0] = (char) (b[1] ^ 0x10);
        b[7] = (char) (b[2] ^ 0x7d);
        // This reads b[0], which is only valid because the line above fills it first.
        b[6] = (char) (b[0] ^ 0x1f);
        b[5] = (char) (b[7] ^ 0x71);
        b[8] = (char) (b[2] ^ 0x74);
        return b;
    }



    private static char[] setEnvChars11(int i){
        char a[] = new char[8];
        a[3] = (char) (i ^ 0xffff80b2);
        a[5] = (char) (a[3] ^ 0x61);
        a[4] = (char) (a[5] ^ 0x0d);
        a[7] = (char) (a[4] ^ 0x71);
        a[2] = (char) (a[7] ^ 0x64);
        a[0] = (char) (a[7] ^ 0x72);
        a[6] = (char) (a[4] ^ 0x70);
        a[1] = (char) (a[2] ^ 0x0e);
        return a;
    }

    private static char[] setEnvChars12(int i){
        char f[] = new char[9];
        f[6] = (char) (i ^ 0xffff8cca);
        f[2] = (char) (f[6] ^ 0x72);
        // A 0x00 mask, so f[7] always equals f[6].
        f[7] = (char) (f[6] ^ 0x00);
        f[3] = (char) (f[7] ^ 0x1d);
        f[0] = (char) (f[7] ^ 0x74);
        f[1] = (char) (f[6] ^ 0x65);
        f[8] = (char) (f[3] ^ 0x4c);
        f[4] = (char) (f[0] ^ 0x10);
        f[5] = (char) (f[3] ^ 0x61);
        return f;
    }

    private static char[] setEnvChars13(int i){
        char e[] = new char[8];
        e[0] = (char) (i ^ 0x59a9);
        e[7] = (char) (e[0] ^ 0x76);
        e[6] = (char) (e[7] ^ 0x0c);
        e[1] = (char) (e[7] ^ 0x71);
        e[5] = (char) (e[1] ^ 0x0a);
        e[2] = (char) (e[1] ^ 0x1d);
        e[4] = (char) (e[0] ^ 0x02);
        e[3] = (char) (e[1] ^ 0x69);
        return e;
    }

    private static char[] setEnvChars14(int i){
        char d[] = new char[8];
        d[4] = (char) (i ^ 0xffff8829);
        d[5] = (char) (d[4] ^ 0x0d);
        d[2] = (char) (d[5] ^ 0x00);
        d[3] = (char) (d[4] ^ 0x6c);
        d[1] = (char) (d[5] ^ 0x1a);
        d[6] = (char) (d[4] ^ 0x71);
        d[0] = (char) (d[6] ^ 0x62);
        d[7] = (char) (d[6] ^ 0x09);
        return d;
    }

    private static char[] setEnvChars15(int i){
        char c[] = new char[8];
        c[6] = (char) (i ^ 0x7b11);
        c[4] = (char) (c[6] ^ 0x65);
        c[2] = (char) (c[6] ^ 0x70);
        c[5] = (char) (c[2] ^ 0x0d);
        c[3] = (char) (c[5] ^ 0x61);
        c[0] = (char) (c[3] ^ 0x7e);
        c[1] = (char) (c[3] ^ 0x68);
        c[7] = (char) (c[1] ^ 0x75);
        return c;
    }

    private static char[] setEnvChars16(int i){
        char b[] = new char[8];
        b[5] = (char) (i ^ 0xffffa1e0);
        b[7] = (char) (b[5] ^ 0x7c);
        b[1] = (char) (b[5] ^ 0x09);
        b[4] = (char) (b[1] ^ 0x04);
        b[3] = (char) (b[4] ^ 0x6c);
        b[6] = (char) (b[4] ^ 0x70);
        b[0] = (char) (b[6] ^ 0x7f);
        b[2] = (char) (b[4] ^ 0x0e);
        return b;
    }

    private static char[] setEnvChars17(int i){
        char a[] = new char[8];
        a[4] = (char) (i ^ 0xffffd5be);
        a[6] = (char) (a[4] ^ 0x64);
        a[2] = (char) (a[4] ^ 0x16);
        a[0] = (char) (a[6] ^ 0x74);
        a[3] = (char) (a[4] ^ 0x79);
        // This uses the same source and mask as a[6], so a[6] and a[7] are always equal.
        a[7] = (char) (a[4] ^ 0x64);
        a[1] = (char) (a[0] ^ 0x11);
        a[5] = (char) (a[7] ^ 0x7c);
        return a;
    }

    private static char[] setEnvChars18(int i){
        char f[] = new char[9];
        f[0] = (char) (i ^ 0xfffff65b);
        f[1] = (char) (f[0] ^ 0x11);
        f[7] = (char) (f[0] ^ 0x74);
        f[2] = (char) (f[0] ^ 0x06);
        f[8] = (char) (f[1] ^ 0x34);
        f[4] = (char) (f[2] ^ 0x03);
        f[3] = (char) (f[1] ^ 0x78);
        f[6] = (char) (f[2] ^ 0x72);
        f[5] = (char) (f[7] ^ 0x7c);
        return f;
    }

    private static char[] setEnvChars19(int i){
        char b[] = new char[8];
        b[3] = (char) (i ^ 0x70da);
        b[0] = (char) (b[3] ^ 0x67);
        b[7] = (char) (b[0] ^ 0x7a);
        b[1] = (char) (b[3] ^ 0x68);
        b[2] = (char) (b[1] ^ 0x03);
        b[6] = (char) (b[1] ^ 0x77);
        b[5] = (char) (b[7] ^ 0x7e);
        b[4] = (char) (b[0] ^ 0x0b);
        return b;
    }

    private static char[] setEnvChars20(int i){
        char e[] = new char[8];
        e[1] = (char) (i ^ 0x0b7a);
        e[2] = (char) (e[1] ^ 0x1b);
        e[6] = (char) (e[1] ^ 0x6a);
        e[4] = (char) (e[2] ^ 0x00);
        e[5] = (char) (e[6] ^ 0x7e);
        e[3] = (char) (e[4] ^ 0x6c);
        e[7] = (char) (e[4] ^ 0x71);
        e[0] = (char) (e[1] ^ 0x14);
        return e;
    }

    private static char[] setEnvChars21(int i){
        char d[] = new char[8];
        d[2] = (char) (i ^ 0xffffb34b);
        d[5] = (char) (d[2] ^ 0x0f);
        d[6] = (char) (d[2] ^ 0x71);
        d[1] = (char) (d[6] ^ 0x6a);
        d[3] = (char) (d[2] ^ 0x6c);
        // This uses the same source and mask as d[5], so d[0] and d[5] are always equal.
        d[0] = (char) (d[2] ^ 0x0f);
        d[7] = (char) (d[3] ^ 0x1d);
        d[4] = (char) (d[7] ^ 0x71);
        return d;
    }

    private static char[] setEnvChars22(int i){
        char c[] = new char[8];
        c[7] = (char) (i ^ 0xffffc379);
        c[1] = (char) (c[7] ^ 0x68);
        c[4] = (char) (c[1] ^ 0x0c);
        c[3] = (char) (c[1] ^ 0x75);
        c[5] = (char) (c[7] ^ 0x7e);
        c[2] = (char) (c[1] ^ 0x0f);
        // c[1] is c[7] ^ 0x68, and this XORs 0x68 back, so c[6] always equals c[7].
        c[6] = (char) (c[1] ^ 0x68);
        c[0] = (char) (c[1] ^ 0x15);
        return c;
    }

    private static char[] setEnvChars23(int i){
        char b[] = new char[8];
        b[3] = (char) (i ^ 0x3508);
        b[1] = (char) (b[3] ^ 0x7f);
        b[0] = (char) (b[3] ^ 0x6c);
        b[6] = (char) (b[0] ^ 0x70);
        b[4] = (char) (b[1] ^ 0x13);
        b[7] = (char) (b[6] ^ 0x01);
        b[5] = (char) (b[7] ^ 0x7c);
        b[2] = (char) (b[1] ^ 0x17);
        return b;
    }

    private static char[] setEnvChars24(int i){
        char a[] = new char[8];
        a[4] = (char) (i ^ 0x2dc3);
        a[7] = (char) (a[4] ^ 0x64);
        a[5] = (char) (a[7] ^ 0x7e);
        a[1] = (char) (a[4] ^ 0x11);
        a[6] = (char) (a[5] ^ 0x7f);
        a[2] = (char) (a[4] ^ 0x18);
        a[3] = (char) (a[6] ^ 0x1c);
        a[0] = (char) (a[3] ^ 0x79);
        return a;
    }

    private static char[] setEnvChars25(int i){
        char f[] = new char[8];
        f[3] = (char) (i ^ 0xffffce64);
        f[0] = (char) (f[3] ^ 0x63);
        f[4] = (char) (f[0] ^ 0x0f);
        f[1] = (char) (f[0] ^ 0x0b);
        f[6] = (char) (f[3] ^ 0x1d);
        f[5] = (char) (f[1] ^ 0x09);
        f[7] = (char) (f[5] ^ 0x7c);
        f[2] = (char) (f[3] ^ 0x62);
        return f;
    }

    private static char[] setEnvChars26(int i){
        char e[] = new char[8];
        e[5] = (char) (i ^ 0xffffd9ae);
        e[3] = (char) (e[5] ^ 0x61);
        e[2] = (char) (e[3] ^ 0x79);
        e[7] = (char) (e[2] ^ 0x64);
        e[0] = (char) (e[7] ^ 0x60);
        e[4] = (char) (e[5] ^ 0x0d);
        e[1] = (char) (e[3] ^ 0x62);
        e[6] = (char) (e[2] ^ 0x65);
        return e;
    }

    private static char[] setEnvChars27(int i){
        char d[] = new char[8];
        d[2] = (char) (i ^ 0xfffff370);
        d[6] = (char) (d[2] ^ 0x63);
        d[3] = (char) (d[2] ^ 0x7e);
        d[1] = (char) (d[6] ^ 0x7c);
        d[5] = (char) (d[3] ^ 0x63);
        d[4] = (char) (d[5] ^ 0x1a);
        d[7] = (char) (d[6] ^ 0x00);
        d[0] = (char) (d[3] ^ 0x68);
        return d;
    }

    private static char[] setEnvChars28(int i){
        char c[] = new char[9];
        c[2] = (char) (i ^ 0x6e4f);
        c[4] = (char) (c[2] ^ 0x63);
        c[3] = (char) (c[2] ^ 0x06);
        // A 0x00 mask, so c[6] always equals c[2].
        c[6] = (char) (c[2] ^ 0x00);
        c[8] = (char) (c[4] ^ 0x1d);
        c[7] = (char) (c[3] ^ 0x78);
        c[0] = (char) (c[6] ^ 0x1a);
        c[5] = (char) (c[0] ^ 0x15);
        c[1] = (char) (c[3] ^ 0x06);
        return c;
    }

    private static char[] setEnvChars29(int i){
        char b[] = new char[9];
        b[7] = (char) (i ^ 0x127a);
        b[0] = (char) (b[7] ^ 0x72);
        b[4] = (char) (b[0] ^ 0x6f);
        b[2] = (char) (b[4] ^ 0x65);
        b[5] = (char) (b[0] ^ 0x03);
        b[3] = (char) (b[7] ^ 0x02);
        b[8] = (char) (b[2] ^ 0x78);
        b[1] = (char) (b[8] ^ 0x71);
        b[6] = (char) (b[0] ^ 0x0e);
        return b;
    }

    private static char[] setEnvChars30(int i){
        char a[] = new char[8];
        a[7] = (char) (i ^ 0x18d9);
        // A 0x00 mask, so a[6] always equals a[7].
        a[6] = (char) (a[7] ^ 0x00);
        a[0] = (char) (a[7] ^ 0x7a);
        a[4] = (char) (a[7] ^ 0x71);
        a[2] = (char) (a[7] ^ 0x73);
        a[3] = (char) (a[2] ^ 0x6e);
        a[5] = (char) (a[6] ^ 0x7e);
        a[1] = (char) (a[7] ^ 0x63);
        return a;
    }

    private static char[] setEnvChars31(int i){
        char f[] = new char[8];
        f[5] = (char) (i ^ 0x7fab);
        f[2] = (char) (f[5] ^ 0x07);
        f[3] = (char) (f[2] ^ 0x66);
        f[1] = (char) (f[3] ^ 0x61);
        f[4] = (char) (f[1] ^ 0x0d);
        f[6] = (char) (f[2] ^ 0x7a);
        f[7] = (char) (f[4] ^ 0x71);
        f[0] = (char) (f[5] ^ 0x04);
        return f;
    }

    private static char[] setEnvChars32(int i){
        char e[] = new char[8];
        e[1] = (char) (i ^ 0x8ad);
        e[7] = (char) (e[1] ^ 0x61);
        // A 0x00 mask, so e[6] always equals e[7].
        e[6] = (char) (e[7] ^ 0x00);
        e[4] = (char) (e[7] ^ 0x64);
        e[0] = (char) (e[1] ^ 0x10);
        e[3] = (char) (e[6] ^ 0x1d);
        e[2] = (char) (e[6] ^ 0x7d);
        e[5] = (char) (e[7] ^ 0x7c);
        return e;
    }

    private static char[] setEnvChars33(int i){
        char d[] = new char[8];
        d[6] = (char) (i ^ 0x3e3a);
        d[7] = (char) (d[6] ^ 0x01);
        d[3] = (char) (d[6] ^ 0x1c);
        d[5] = (char) (d[6] ^ 0x7d);
        d[1] = (char) (d[3] ^ 0x77);
        d[4] = (char) (d[3] ^ 0x6c);
        d[2] = (char) (d[6] ^ 0x75);
        d[0] = (char) (d[3] ^ 0x6f);
        return d;
    }

    private static char[] setEnvChars34(int i){
        char c[] = new char[8];
        c[0] = (char) (i ^ 0xffffb866);
        c[4] = (char) (c[0] ^ 0x15);
        c[3] = (char) (c[4] ^ 0x79);
        c[5] = (char) (c[0] ^ 0x0f);
        c[2] = (char) (c[0] ^ 0x00);
        c[7] = (char) (c[2] ^ 0x71);
        c[6] = (char) (c[5] ^ 0x7e);
        c[1] = (char) (c[3] ^ 0x63);
        return c;
    }

    private static int emuiVersionCode;
    /**
     * Set to true only once a detection pass in isHuaweiPhone finishes without an exception. A
     * failed pass leaves it false, so the next call tries again.
     */
    private static boolean huaweiChecked;
    /**
     * The cached answer that isHuaweiPhone returns. It stays false until a detection pass assigns
     * it.
     */

    /**
     * Returns true when the system feature check or the brand check matches and
     * getEmuiVersionCode() is below 31. Any exception is logged and the result is false. Nothing
     * is cached, so every call queries PackageManager again.
     */
    public static boolean isHonorPhone(Context context) {
        // Each entry is derived from an entry assigned on an earlier line, so these statements
        // must keep their order. Moving one reads a slot that is still zero.
        char[] tagChars = new char[11];
        tagChars[10] = (char) (0x1060 ^ 0x100c);
        tagChars[5] = (char) (tagChars[10] ^ 5);
        tagChars[9] = (char) (tagChars[10] ^ 5);
        tagChars[3] = (char) (tagChars[5] ^ 8);
        tagChars[8] = (char) (tagChars[10] ^ 0x18);
        tagChars[4] = (char) (tagChars[8] ^ 0x19);
        tagChars[0] = (char) (tagChars[10] ^ 0x28);
        tagChars[1] = (char) (tagChars[0] ^ 0x3d);
        tagChars[7] = (char) (tagChars[10] ^ 0x39);
        tagChars[6] = (char) (tagChars[4] ^ 0xe);
        tagChars[2] = (char) (tagChars[4] ^ 3);
        // The interned tag is shared by every log call in this method.
        String tag = new String(tagChars).intern();
        boolean isHonor = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // The seed folds to 2019137933 + 53259561 - 81 = 2072397413. This is below
            // Integer.MAX_VALUE (2147483647), so the expression does not overflow.
            char[] featureChars = honorFeatureChars(2019137933 - -53259561 - 81);
            boolean matched;
            if (!packageManager.hasSystemFeature(new String(featureChars).intern())) {
                char[] brandChars = new char[5];
                brandChars[0] = (char) (0xffff959c ^ 0xffff95d4);
                brandChars[3] = (char) (brandChars[0] ^ 7);
                brandChars[4] = (char) (brandChars[3] ^ 0x1d);
                brandChars[2] = (char) (brandChars[4] ^ 0x1c);
                brandChars[1] = (char) (brandChars[2] ^ 1);
                // TextUtils.equals is exact and case-sensitive. It returns false when Build.BRAND
                // is null, so a missing brand counts as no match.
                matched = TextUtils.equals(new String(brandChars).intern(), Build.BRAND);
            } else {
                // A matching system feature is enough, so the brand is not consulted.
                matched = true;
            }
            isHonor = matched;
            // newer EMUI versions are not treated as Honor; if the version lookup fails, the match stands
            if (matched && getEmuiVersionCode() >= 31) {
                isHonor = false;
            }
        } catch (Exception e) {
            // This is reached for any exception from PackageManager or the version lookup. isHonor
            // keeps whatever was assigned before the throw.
            char[] errorChars = new char[22];
            errorChars[19] = (char) (0xffffb73c ^ 0xffffb752);
            errorChars[14] = (char) (errorChars[19] ^ 0xb);
            errorChars[7] = (char) (errorChars[14] ^ 0x11);
            errorChars[2] = (char) (errorChars[14] ^ 0xc);
            errorChars[17] = (char) (errorChars[2] ^ 1);
            errorChars[18] = (char) (errorChars[14] ^ 0xa);
            errorChars[5] = (char) (errorChars[18] ^ 0xb);
            errorChars[1] = (char) (errorChars[17] ^ 9);
            errorChars[3] = (char) (errorChars[7] ^ 0x18);
            errorChars[9] = (char) (errorChars[14] ^ 0x45);
            errorChars[6] = (char) (errorChars[17] ^ 0x48);
            errorChars[4] = (char) (errorChars[9] ^ 0x45);
            errorChars[13] = (char) (errorChars[18] ^ 8);
            errorChars[0] = (char) (errorChars[1] ^ 0x27);
            errorChars[21] = (char) (errorChars[14] ^ 0x4b);
            errorChars[8] = (char) (errorChars[19] ^ 1);
            errorChars[12] = (char) (errorChars[19] ^ 0xa);
            errorChars[16] = (char) (errorChars[17] ^ 0x18);
            errorChars[15] = (char) (errorChars[7] ^ 0x54);
            errorChars[11] = (char) (errorChars[5] ^ 0x11);
            errorChars[10] = (char) (errorChars[16] ^ 0x1a);
            errorChars[20] = (char) (errorChars[21] ^ 0x4b);
            LogM.e(tag, new String(errorChars).intern());
        }
        char[] resultChars = new char[15];
        resultChars[4] = (char) (0x2886 ^ 0x28e8);
        resultChars[6] = (char) (resultChars[4] ^ 0x1c);
        resultChars[8] = (char) (resultChars[6] ^ 0x1a);
        resultChars[1] = (char) (resultChars[4] ^ 0x1d);
        resultChars[5] = (char) (resultChars[1] ^ 0x1c);
        resultChars[11] = (char) (resultChars[5] ^ 0xa);
        resultChars[14] = (char) (resultChars[11] ^ 0x45);
        resultChars[0] = (char) (resultChars[8] ^ 1);
        resultChars[7] = (char) (resultChars[11] ^ 0x35);
        resultChars[9] = (char) (resultChars[4] ^ 1);
        resultChars[12] = (char) (resultChars[14] ^ 0);
        resultChars[13] = (char) (resultChars[8] ^ 0x52);
        resultChars[2] = (char) (resultChars[9] ^ 0x27);
        resultChars[3] = (char) (resultChars[5] ^ 0);
        resultChars[10] = (char) (resultChars[9] ^ 1);
        String resultPrefix = new String(resultChars).intern();
        // The result is always logged at debug level, including after a failure, where it logs
        // false.
        LogM.d(tag, new StringBuilder(resultPrefix).append(isHonor).toString());
        return isHonor;
    }

    /**
     * Answers from the cache when a previous pass completed. Otherwise it runs detection once and
     * caches the result. After an exception the cache flag stays unset and the current huaweiPhone
     * value is returned.
     */
    public static boolean isHuaweiPhone(Context context) {
        char[] tagChars = new char[11];
        tagChars[9] = (char) (0xffffe639 ^ 0xffffe650);
        tagChars[2] = (char) (tagChars[9] ^ 7);
        tagChars[5] = (char) (tagChars[2] ^ 7);
        tagChars[1] = (char) (tagChars[9] ^ 0x10);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[0] = (char) (tagChars[2] ^ 0x2a);
        tagChars[8] = (char) (tagChars[1] ^ 0xd);
        tagChars[6] = (char) (tagChars[1] ^ 0x1a);
        tagChars[10] = (char) (tagChars[8] ^ 0x18);
        tagChars[3] = (char) (tagChars[2] ^ 0xf);
        tagChars[7] = (char) (tagChars[10] ^ 0x39);
        String tag = new String(tagChars).intern();
        // These strings are rebuilt on every call, even when the cached answer is returned right
        // after.
        char[] checkChars = new char[19];
        checkChars[0] = (char) (0x5135 ^ 0x515c);
        checkChars[11] = (char) (checkChars[0] ^ 0x39);
        checkChars[7] = (char) (checkChars[0] ^ 0xe);
        checkChars[16] = (char) (checkChars[7] ^ 0x47);
        checkChars[3] = (char) (checkChars[16] ^ 0x4c);
        checkChars[12] = (char) (checkChars[11] ^ 0x38);
        checkChars[8] = (char) (checkChars[0] ^ 0x3a);
        checkChars[5] = (char) (checkChars[7] ^ 0xe);
        checkChars[17] = (char) (checkChars[3] ^ 0x56);
        checkChars[1] = (char) (checkChars[16] ^ 0x53);
        checkChars[2] = (char) (checkChars[8] ^ 0x15);
        checkChars[13] = (char) (checkChars[16] ^ 0x4f);
        checkChars[6] = (char) (checkChars[0] ^ 7);
        checkChars[4] = (char) (checkChars[1] ^ 0xa);
        checkChars[18] = (char) (checkChars[13] ^ 0x4f);
        checkChars[10] = (char) (checkChars[4] ^ 0);
        checkChars[9] = (char) (checkChars[12] ^ 3);
        checkChars[14] = (char) (checkChars[8] ^ 0x3d);
        checkChars[15] = (char) (checkChars[7] ^ 2);
        String checkPrefix = new String(checkChars).intern();
        // A completed earlier pass short-circuits everything below, including the result log.
        if (huaweiChecked) {
            return huaweiPhone;
        }
        try {
            // When isBlockedModel() reports true, the block below is skipped and huaweiPhone keeps
            // its current value. huaweiChecked is still set, so later calls return that value.
            boolean detected = isBlockedModel();
            LogM.d(tag, new StringBuilder(checkPrefix).append(detected).toString());
            if (!detected) {
                PackageManager packageManager = context.getPackageManager();
                // The seed folds to 2138262333 - 779170461 + 57 = 1359091929. This stays inside
                // int range.
                char[] featureChars = huaweiFeatureChars(2138262333 - 779170461 + 57);
                boolean hasSystemFeature = packageManager.hasSystemFeature(new String(featureChars).intern());
                if (!hasSystemFeature) {
                    char[] brandChars = new char[6];
                    brandChars[0] = (char) (0xffff9932 ^ 0xffff997a);
                    brandChars[2] = (char) (brandChars[0] ^ 9);
                    brandChars[4] = (char) (brandChars[2] ^ 4);
                    brandChars[3] = (char) (brandChars[2] ^ 0x16);
                    brandChars[1] = (char) (brandChars[2] ^ 0x14);
                    brandChars[5] = (char) (brandChars[1] ^ 0x1c);
                    // The checks run left to right and stop at the first hit. isHonorPhone, with
                    // its own PackageManager query and logging, runs only when the brand differs.
                    // isSystemPropertyMatched runs only when both earlier checks fail. Any single
                    // hit marks the device.
                    if (!TextUtils.equals(new String(brandChars).intern(), Build.BRAND) && !isHonorPhone(context) && !isSystemPropertyMatched()) {
                        hasSystemFeature = false;
                    } else {
                        hasSystemFeature = true;
                    }
                }
                // Assigned before huaweiChecked is set, so a cached true flag always has a result
                // from a finished pass behind it.
                huaweiPhone = hasSystemFeature;
            }
            huaweiChecked = true;
        } catch (Exception e) {
            // Any exception from PackageManager, isBlockedModel, isHonorPhone or
            // isSystemPropertyMatched ends up here. huaweiChecked stays false.
            char[] errorChars = new char[22];
            errorChars[2] = (char) (0xffffc36b ^ 0xffffc302);
            errorChars[1] = (char) (errorChars[2] ^ 8);
            errorChars[4] = (char) (errorChars[1] ^ 4);
            errorChars[11] = (char) (errorChars[2] ^ 0x1c);
            errorChars[19] = (char) (errorChars[4] ^ 0xb);
            errorChars[0] = (char) (errorChars[2] ^ 0x2f);
            errorChars[14] = (char) (errorChars[0] ^ 0x23);
            errorChars[6] = (char) (errorChars[2] ^ 0x49);
            errorChars[12] = (char) (errorChars[4] ^ 1);
            errorChars[16] = (char) (errorChars[11] ^ 5);
            errorChars[18] = (char) (errorChars[14] ^ 0xa);
            errorChars[5] = (char) (errorChars[11] ^ 0x11);
            errorChars[15] = (char) (errorChars[19] ^ 0x4e);
            errorChars[13] = (char) (errorChars[2] ^ 0xe);
            errorChars[20] = (char) (errorChars[4] ^ 0);
            errorChars[8] = (char) (errorChars[18] ^ 0);
            errorChars[17] = (char) (errorChars[1] ^ 9);
            errorChars[9] = (char) (errorChars[0] ^ 0x66);
            errorChars[21] = (char) (errorChars[6] ^ 0xe);
            errorChars[10] = (char) (errorChars[4] ^ 0xf);
            errorChars[7] = (char) (errorChars[13] ^ 0x13);
            errorChars[3] = (char) (errorChars[10] ^ 6);
            LogM.e(tag, new String(errorChars).intern());
        }
        char[] resultChars = new char[16];
        resultChars[6] = (char) (0x71cd ^ 0x71a8);
        resultChars[5] = (char) (resultChars[6] ^ 0x12);
        resultChars[10] = (char) (resultChars[6] ^ 0xa);
        resultChars[15] = (char) (resultChars[6] ^ 0x45);
        resultChars[7] = (char) (resultChars[6] ^ 0xc);
        resultChars[14] = (char) (resultChars[5] ^ 0x4d);
        resultChars[1] = (char) (resultChars[6] ^ 0x16);
        resultChars[3] = (char) (resultChars[6] ^ 0x10);
        resultChars[12] = (char) (resultChars[6] ^ 0);
        resultChars[11] = (char) (resultChars[3] ^ 0x1b);
        resultChars[4] = (char) (resultChars[15] ^ 0x41);
        resultChars[2] = (char) (resultChars[15] ^ 0x68);
        resultChars[8] = (char) (resultChars[1] ^ 0x23);
        resultChars[9] = (char) (resultChars[1] ^ 0x1b);
        resultChars[0] = (char) (resultChars[8] ^ 0x39);
        resultChars[13] = (char) (resultChars[4] ^ 0x41);
        String resultPrefix = new String(resultChars).intern();
        // This is logged at info level, but only on passes that did not return from the cache.
        LogM.i(tag, new StringBuilder(resultPrefix).append(huaweiPhone).toString());
        return huaweiPhone;
    }

    /**
     * True only for codes 1 through 11. Zero and negative codes count as not low. For example, 0
     * gives false and 11 gives true. getEmuiVersionCode() is called twice, once per bound.
     */
    public static boolean isLowEmuiVersion() {
        return getEmuiVersionCode() > 0 && getEmuiVersionCode() <= 11;
    }

    /**
     * Like the other single-seed helpers below, this fills a fixed-length array. One entry is a
     * constant XOR the seed, and every other entry is chained from entries already set. Any change
     * to the seed therefore changes every character. The (char) cast keeps only the low 16 bits,
     * so the high bits of the negative constants drop out.
     */
    private static char[] tagChars(int seed) {
        char[] cArr = new char[8];
        cArr[6] = (char) (0xffffc948 ^ seed);
        cArr[7] = (char) (cArr[6] ^ 0);
        cArr[3] = (char) (cArr[6] ^ 0x1d);
        cArr[2] = (char) (cArr[3] ^ 0x68);
        cArr[5] = (char) (cArr[7] ^ 0x7c);
        cArr[4] = (char) (cArr[5] ^ 0xd);
        cArr[0] = (char) (cArr[7] ^ 0x66);
        cArr[1] = (char) (cArr[5] ^ 0xf);
        return cArr;
    }

    private static char[] labelChars(int seed) {
        char[] cArr = new char[9];
        cArr[1] = (char) (0xffff8939 ^ seed);
        cArr[2] = (char) (cArr[1] ^ 6);
        cArr[0] = (char) (cArr[1] ^ 0x13);
        cArr[4] = (char) (cArr[2] ^ 0x15);
        cArr[7] = (char) (cArr[4] ^ 0x71);
        cArr[3] = (char) (cArr[0] ^ 0x6c);
        cArr[8] = (char) (cArr[2] ^ 0x2c);
        cArr[5] = (char) (cArr[0] ^ 0xd);
        cArr[6] = (char) (cArr[4] ^ 0x71);
        return cArr;
    }

    private static char[] nameChars(int seed) {
        char[] cArr = new char[9];
        cArr[8] = (char) (0xffffaaab ^ seed);
        cArr[0] = (char) (cArr[8] ^ 0x7a);
        cArr[2] = (char) (cArr[0] ^ 4);
        cArr[1] = (char) (cArr[2] ^ 0xa);
        cArr[4] = (char) (cArr[0] ^ 0x67);
        cArr[5] = (char) (cArr[2] ^ 0xf);
        cArr[6] = (char) (cArr[1] ^ 8);
        cArr[3] = (char) (cArr[2] ^ 0x7c);
        cArr[7] = (char) (cArr[0] ^ 0x7f);
        return cArr;
    }

    private static char[] keyChars(int seed) {
        char[] cArr = new char[8];
        cArr[3] = (char) (0xffff8b9f ^ seed);
        cArr[5] = (char) (cArr[3] ^ 0x63);
        cArr[7] = (char) (cArr[5] ^ 0x7e);
        cArr[1] = (char) (cArr[3] ^ 0x69);
        cArr[6] = (char) (cArr[1] ^ 0x74);
        cArr[0] = (char) (cArr[1] ^ 7);
        cArr[4] = (char) (cArr[1] ^ 5);
        cArr[2] = (char) (cArr[6] ^ 0x69);
        return cArr;
    }

    private static char[] valueChars(int seed) {
        char[] cArr = new char[8];
        cArr[7] = (char) (0xffffc3bb ^ seed);
        cArr[4] = (char) (cArr[7] ^ 0x61);
        cArr[5] = (char) (cArr[4] ^ 0x1a);
        cArr[3] = (char) (cArr[4] ^ 0x79);
        cArr[6] = (char) (cArr[3] ^ 0x14);
        cArr[0] = (char) (cArr[4] ^ 0x17);
        cArr[2] = (char) (cArr[0] ^ 0x1a);
        cArr[1] = (char) (cArr[3] ^ 0x69);
        return cArr;
    }

    private static char[] fieldChars(int seed) {
        char[] cArr = new char[8];
        cArr[6] = (char) (0xffffb54a ^ seed);
        cArr[5] = (char) (cArr[6] ^ 0x7c);
        cArr[4] = (char) (cArr[5] ^ 0x18);
        cArr[0] = (char) (cArr[6] ^ 0x63);
        cArr[3] = (char) (cArr[4] ^ 0x79);
        cArr[7] = (char) (cArr[4] ^ 0x64);
        cArr[2] = (char) (cArr[3] ^ 0x6c);
        cArr[1] = (char) (cArr[6] ^ 0x75);
        return cArr;
    }

    private static char[] markerChars(int seed) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0x5a6d ^ seed);
        cArr[6] = (char) (cArr[1] ^ 0x7e);
        cArr[4] = (char) (cArr[1] ^ 0x1a);
        cArr[5] = (char) (cArr[4] ^ 0x18);
        cArr[3] = (char) (cArr[5] ^ 0x61);
        cArr[7] = (char) (cArr[1] ^ 0x7e);
        cArr[0] = (char) (cArr[6] ^ 0x79);
        cArr[2] = (char) (cArr[0] ^ 0xc);
        return cArr;
    }

    private static char[] tokenChars(int seed) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0xffff8f46 ^ seed);
        cArr[2] = (char) (cArr[1] ^ 4);
        cArr[7] = (char) (cArr[2] ^ 0x62);
        cArr[6] = (char) (cArr[2] ^ 0x62);
        cArr[4] = (char) (cArr[6] ^ 0x71);
        cArr[3] = (char) (cArr[1] ^ 0x7b);
        cArr[0] = (char) (cArr[7] ^ 0x75);
        cArr[5] = (char) (cArr[4] ^ 0xd);
        return cArr;
    }

    private static char[] entryChars(int seed) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0xffff9c83 ^ seed);
        cArr[3] = (char) (cArr[1] ^ 3);
        cArr[7] = (char) (cArr[3] ^ 0);
        cArr[2] = (char) (cArr[3] ^ 3);
        cArr[0] = (char) (cArr[3] ^ 0x7a);
        cArr[4] = (char) (cArr[0] ^ 0x65);
        cArr[6] = (char) (cArr[1] ^ 6);
        cArr[5] = (char) (cArr[0] ^ 0x7b);
        return cArr;
    }

    private static char[] propertyChars(int seed) {
        char[] cArr = new char[8];
        cArr[5] = (char) (0xffffb86c ^ seed);
        cArr[6] = (char) (cArr[5] ^ 0x7f);
        cArr[2] = (char) (cArr[5] ^ 0x1d);
        cArr[0] = (char) (cArr[2] ^ 0x16);
        cArr[4] = (char) (cArr[5] ^ 0xf);
        cArr[7] = (char) (cArr[6] ^ 1);
        cArr[1] = (char) (cArr[2] ^ 0x1f);
        cArr[3] = (char) (cArr[0] ^ 0x68);
        return cArr;
    }

    /**
     * Replaces any module set earlier, with no null check. The value is shared by all users of
     * this class.
     */
    public static void setDynamicModule(DynamicModule dynamicModule) {
        DynamicUtil.dynamicModule = dynamicModule;
    }

    private static char[] attributeChars(int seed) {
        char[] cArr = new char[9];
        cArr[2] = (char) (0x3c7e ^ seed);
        cArr[3] = (char) (cArr[2] ^ 0x61);
        cArr[5] = (char) (cArr[3] ^ 0x73);
        cArr[1] = (char) (cArr[3] ^ 0x75);
        cArr[6] = (char) (cArr[2] ^ 0x1f);
        cArr[4] = (char) (cArr[3] ^ 0x1f);
        cArr[8] = (char) (cArr[5] ^ 0x71);
        cArr[7] = (char) (cArr[6] ^ 0x7c);
        cArr[0] = (char) (cArr[7] ^ 0x71);
        return cArr;
    }

    private static char[] codeChars(int seed) {
        char[] cArr = new char[9];
        cArr[3] = (char) (0x6bfa ^ seed);
        cArr[8] = (char) (cArr[3] ^ 0x40);
        cArr[7] = (char) (cArr[8] ^ 0x5d);
        cArr[6] = (char) (cArr[3] ^ 0x1d);
        cArr[5] = (char) (cArr[7] ^ 0x7c);
        cArr[4] = (char) (cArr[3] ^ 0x6c);
        cArr[0] = (char) (cArr[5] ^ 0xd);
        cArr[1] = (char) (cArr[3] ^ 0x7f);
        cArr[2] = (char) (cArr[1] ^ 6);
        return cArr;
    }

    private static char[] idChars(int seed) {
        char[] cArr = new char[8];
        cArr[0] = (char) (0x45e1 ^ seed);
        cArr[4] = (char) (cArr[0] ^ 0xf);
        cArr[2] = (char) (cArr[0] ^ 6);
        cArr[1] = (char) (cArr[0] ^ 1);
        cArr[5] = (char) (cArr[1] ^ 1);
        cArr[3] = (char) (cArr[5] ^ 0x63);
        cArr[6] = (char) (cArr[4] ^ 0x71);
        cArr[7] = (char) (cArr[6] ^ 0);
        return cArr;
    }

    private static char[] typeChars(int seed) {
        char[] cArr = new char[8];
        cArr[0] = (char) (0xffffac93 ^ seed);
        cArr[4] = (char) (cArr[0] ^ 0x16);
        cArr[7] = (char) (cArr[0] ^ 0x67);
        cArr[5] = (char) (cArr[7] ^ 0x7e);
        cArr[2] = (char) (cArr[7] ^ 0x6a);
        cArr[6] = (char) (cArr[0] ^ 0x67);
        cArr[3] = (char) (cArr[2] ^ 0x77);
        cArr[1] = (char) (cArr[7] ^ 0x7c);
        return cArr;
    }

    private static char[] flagChars(int seed) {
        char[] cArr = new char[8];
        cArr[2] = (char) (0xffffdfbb ^ seed);
        cArr[0] = (char) (cArr[2] ^ 0x18);
        cArr[5] = (char) (cArr[2] ^ 2);
        cArr[6] = (char) (cArr[0] ^ 0x65);
        cArr[4] = (char) (cArr[2] ^ 0xd);
        cArr[7] = (char) (cArr[0] ^ 0x64);
        cArr[3] = (char) (cArr[0] ^ 0x79);
        cArr[1] = (char) (cArr[4] ^ 4);
        return cArr;
    }

    private static char[] textChars(int seed) {
        char[] cArr = new char[8];
        cArr[6] = (char) (0xffffd285 ^ seed);
        cArr[0] = (char) (cArr[6] ^ 0x64);
        cArr[4] = (char) (cArr[0] ^ 0x15);
        cArr[3] = (char) (cArr[4] ^ 0x6c);
        cArr[5] = (char) (cArr[0] ^ 0x1a);
        cArr[7] = (char) (cArr[0] ^ 0x64);
        cArr[1] = (char) (cArr[0] ^ 0x1a);
        cArr[2] = (char) (cArr[4] ^ 0xf);
        return cArr;
    }

    private static char[] wordChars(int seed) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0xffff92c1 ^ seed);
        cArr[0] = (char) (cArr[1] ^ 0xa);
        cArr[4] = (char) (cArr[1] ^ 0xa);
        cArr[5] = (char) (cArr[1] ^ 7);
        cArr[7] = (char) (cArr[1] ^ 0x7b);
        cArr[6] = (char) (cArr[5] ^ 0x7d);
        cArr[2] = (char) (cArr[1] ^ 0xa);
        cArr[3] = (char) (cArr[7] ^ 0x1d);
        return cArr;
    }
}
