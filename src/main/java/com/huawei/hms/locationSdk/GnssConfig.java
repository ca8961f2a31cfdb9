/*
 * Holds GNSS tuning values and a list of report package names that Gson fills from JSON keys named
 * by the @SerializedName annotations; the rest of the program reads them through the getters. No
 * field has an initializer, so a new or deserialized instance keeps 0 or null for any key the JSON
 * leaves out until resetDefaults() is called. resetDefaults() overwrites every field with fixed
 * numbers and rebuilds the package list from three private char-array builders, each turning an
 * int seed into one name. toString() assembles seven fixed labels in the same way and interleaves
 * them with the field values.
 */
package com.huawei.hms.locationSdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder with no synchronization, so a reader and a concurrent call to
 * resetDefaults() can see a mix of old and new values.
 */
public class GnssConfig {
    /**
     * Gson matches the JSON key exactly as written, case included, so renaming the Java field is
     * harmless but changing the annotation string changes which JSON key is read.
     */
    @SerializedName("TopCnOSvCount")
    private int topCnOSvCount;

    @SerializedName("StatusCacheTime")
    private int statusCacheTime;

    @SerializedName("GnssExceptionInterval")
    private int gnssExceptionInterval;

    @SerializedName("MaxGnssExceptionCount")
    private int maxGnssExceptionCount;

    @SerializedName("GnssExceptionTimeOut")
    private int gnssExceptionTimeOut;

    @SerializedName("GnssExceptionReportType")
    private int gnssExceptionReportType;

    /**
     * The only reference-typed field, so it is null rather than an empty list when neither JSON
     * nor resetDefaults() has set it; callers of the getter must allow for that.
     */
    @SerializedName("GnssExceptionReportPkg")
    private List<String> gnssExceptionReportPkgs;

    // Decodes the third default report package name.
    private char[] thirdDefaultPkgChars(int seed) {
        // The array length is the length of the resulting name, and each slot is assigned once
        // below, so the name never has trailing '\0' characters.
        char[] cArr = new char[26];
        // Only this slot comes straight from the seed; the cast keeps the low 16 bits of the int
        // XOR, so the seed fixes the whole string. Each later slot is the XOR of an already-filled
        // slot with a constant, so the statements must keep this order: moving one above the slot
        // it reads would read '\0' instead.
        cArr[23] = (char) (0x1c49 ^ seed);
        cArr[3] = (char) (cArr[23] ^ 0x42);
        cArr[18] = (char) (cArr[3] ^ 0x40);
        cArr[19] = (char) (cArr[23] ^ 0x1f);
        cArr[6] = (char) (cArr[23] ^ 0xd);
        cArr[14] = (char) (cArr[23] ^ 0xd);
        cArr[21] = (char) (cArr[6] ^ 0xc);
        cArr[2] = (char) (cArr[14] ^ 0xc);
        cArr[4] = (char) (cArr[18] ^ 6);
        cArr[9] = (char) (cArr[2] ^ 4);
        cArr[0] = (char) (cArr[14] ^ 2);
        cArr[8] = (char) (cArr[6] ^ 4);
        cArr[10] = (char) (cArr[14] ^ 0x4f);
        cArr[11] = (char) (cArr[10] ^ 0x62);
        cArr[17] = (char) (cArr[3] ^ 0x41);
        cArr[24] = (char) (cArr[19] ^ 0x16);
        cArr[5] = (char) (cArr[3] ^ 0x5b);
        cArr[22] = (char) (cArr[0] ^ 0x13);
        cArr[16] = (char) (cArr[4] ^ 1);
        cArr[13] = (char) (cArr[3] ^ 0x4d);
        cArr[12] = (char) (cArr[21] ^ 2);
        cArr[15] = (char) (cArr[12] ^ 0x1b);
        // XOR with 0 makes this slot a copy of slot 6.
        cArr[20] = (char) (cArr[6] ^ 0);
        cArr[25] = (char) (cArr[13] ^ 0x55);
        cArr[7] = (char) (cArr[12] ^ 0x18);
        cArr[1] = (char) (cArr[20] ^ 0xe);
        return cArr;
    }

    // Decodes the first default report package name.
    private char[] firstDefaultPkgChars(int seed) {
        // The constant has its high bits set, but the char cast discards everything above the low
        // 16 bits, so only the lower half of the seed matters here.
        char[] cArr = new char[19];
        cArr[1] = (char) (0xffff9927 ^ seed);
        cArr[5] = (char) (cArr[1] ^ 0x1a);
        cArr[12] = (char) (cArr[1] ^ 0xe);
        cArr[8] = (char) (cArr[1] ^ 0xa);
        cArr[9] = (char) (cArr[5] ^ 0x1c);
        cArr[18] = (char) (cArr[8] ^ 0x15);
        cArr[10] = (char) (cArr[8] ^ 0x4b);
        cArr[13] = (char) (cArr[1] ^ 0x1f);
        cArr[15] = (char) (cArr[18] ^ 0x5e);
        cArr[6] = (char) (cArr[1] ^ 0xe);
        cArr[4] = (char) (cArr[18] ^ 0x18);
        cArr[7] = (char) (cArr[8] ^ 0x12);
        cArr[0] = (char) (cArr[5] ^ 0x16);
        cArr[2] = (char) (cArr[18] ^ 0x1d);
        cArr[14] = (char) (cArr[4] ^ 0x1b);
        cArr[16] = (char) (cArr[15] ^ 0x4f);
        cArr[3] = (char) (cArr[16] ^ 0x4f);
        // XOR with 0 copies slot 2, so positions 2 and 11 always hold the same character.
        cArr[11] = (char) (cArr[2] ^ 0);
        cArr[17] = (char) (cArr[5] ^ 5);
        return cArr;
    }

    // Decodes the second default report package name.
    private char[] secondDefaultPkgChars(int seed) {
        char[] cArr = new char[23];
        // Same scheme as the other two builders: one seed-derived slot, then a chain of XORs in
        // which each right-hand slot is already set.
        cArr[5] = (char) (0x4abe ^ seed);
        cArr[1] = (char) (cArr[5] ^ 0x1a);
        cArr[8] = (char) (cArr[1] ^ 0xa);
        cArr[21] = (char) (cArr[8] ^ 0x15);
        cArr[13] = (char) (cArr[8] ^ 0x15);
        cArr[17] = (char) (cArr[8] ^ 4);
        // Slots 17, 6, 20 and 12 form a chain of XOR-with-0 copies, so all four end up equal.
        cArr[6] = (char) (cArr[17] ^ 0);
        cArr[20] = (char) (cArr[6] ^ 0);
        cArr[9] = (char) (cArr[8] ^ 0xc);
        cArr[11] = (char) (cArr[9] ^ 4);
        cArr[2] = (char) (cArr[5] ^ 0x18);
        cArr[18] = (char) (cArr[2] ^ 0x1f);
        cArr[19] = (char) (cArr[13] ^ 0x5e);
        cArr[16] = (char) (cArr[2] ^ 0xe);
        cArr[0] = (char) (cArr[9] ^ 0xa);
        cArr[12] = (char) (cArr[20] ^ 0);
        cArr[14] = (char) (cArr[16] ^ 0x10);
        cArr[10] = (char) (cArr[13] ^ 0x5e);
        cArr[22] = (char) (cArr[17] ^ 0x11);
        cArr[15] = (char) (cArr[16] ^ 0x4d);
        cArr[7] = (char) (cArr[8] ^ 0x12);
        cArr[4] = (char) (cArr[0] ^ 0xb);
        cArr[3] = (char) (cArr[16] ^ 0x4d);
        return cArr;
    }

    public int getGnssExceptionInterval() {
        return this.gnssExceptionInterval;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's list, and a later resetDefaults() replaces it with a new one that the caller's
     * reference will not see.
     */
    public List<String> getGnssExceptionReportPkgs() {
        return this.gnssExceptionReportPkgs;
    }

    public int getGnssExceptionReportType() {
        return this.gnssExceptionReportType;
    }

    public int getGnssExceptionTimeOut() {
        return this.gnssExceptionTimeOut;
    }

    public int getMaxGnssExceptionCount() {
        return this.maxGnssExceptionCount;
    }

    public int getStatusCacheTime() {
        return this.statusCacheTime;
    }

    public int getTopCnOSvCount() {
        return this.topCnOSvCount;
    }

    /**
     * Restores the built-in values in place without creating a new object, so it can be called
     * after Gson deserialization to overwrite whatever the JSON supplied. It assigns every field,
     * including the ones the JSON did provide. After it returns, the list holds exactly three
     * names in a fixed order.
     */
    public void resetDefaults() {
        this.topCnOSvCount = 10;
        this.statusCacheTime = 30;
        this.gnssExceptionInterval = 60;
        this.maxGnssExceptionCount = 5;
        this.gnssExceptionTimeOut = 5;
        this.gnssExceptionReportType = 1;
        // A fresh list is created rather than clearing the old one, so a list obtained earlier
        // from the getter keeps its old contents.
        this.gnssExceptionReportPkgs = new ArrayList<>();
        // Java evaluates subtraction before XOR, so the seed is (-97 - 2081101983) ^ 0xae1f7e48,
        // computed in 32-bit int arithmetic with wraparound.
        char[] cArr = firstDefaultPkgChars(-97 - 2081101983 ^ 0xae1f7e48);
        // intern() returns the pooled instance of the name, so equal names from repeated resets
        // share one String object.
        this.gnssExceptionReportPkgs.add(new String(cArr).intern());
        List<String> list = this.gnssExceptionReportPkgs;
        // Same precedence as the first seed: the subtraction runs first and the XOR is applied to
        // its result.
        char[] cArr2 = secondDefaultPkgChars(-119 - 1650745947 ^ 0xd446d7e5);
        list.add(new String(cArr2).intern());
        List<String> list2 = this.gnssExceptionReportPkgs;
        // Here the parentheses make the XOR run first and 39 is added afterwards, unlike the two
        // seeds above.
        char[] cArr3 = thirdDefaultPkgChars((0x47b9fdc ^ 0x4ae88422) + 39);
        list2.add(new String(cArr3).intern());
    }

    /**
     * Produces a single line of label and value pairs; field values are appended as they are, so
     * an unset instance shows zeros and null.
     */
    @Override
    public String toString() {
        // The first label is built with the same chained-XOR pattern as the package names, with a
        // fixed constant pair in place of a seed.
        char[] cArr = new char[38];
        cArr[20] = (char) (0xffffaa1f ^ 0xffffaa7a);
        cArr[10] = (char) (cArr[20] ^ 0xc);
        cArr[7] = (char) (cArr[20] ^ 0);
        cArr[37] = (char) (cArr[7] ^ 0x58);
        cArr[17] = (char) (cArr[37] ^ 0x54);
        cArr[19] = (char) (cArr[37] ^ 0x7f);
        cArr[8] = (char) (cArr[17] ^ 0x19);
        cArr[4] = (char) (cArr[10] ^ 0x2c);
        cArr[18] = (char) (cArr[4] ^ 0x22);
        cArr[24] = (char) (cArr[18] ^ 0x13);
        cArr[13] = (char) (cArr[37] ^ 0x7e);
        cArr[35] = (char) (cArr[20] ^ 0xb);
        cArr[32] = (char) (cArr[13] ^ 0);
        cArr[15] = (char) (cArr[20] ^ 0xb);
        cArr[26] = (char) (cArr[8] ^ 0);
        cArr[16] = (char) (cArr[37] ^ 0x5b);
        cArr[9] = (char) (cArr[37] ^ 0x49);
        cArr[11] = (char) (cArr[17] ^ 6);
        cArr[34] = (char) (cArr[20] ^ 0x10);
        cArr[5] = (char) (cArr[24] ^ 0xc);
        cArr[0] = (char) (cArr[5] ^ 0x3f);
        cArr[22] = (char) (cArr[18] ^ 9);
        cArr[27] = (char) (cArr[20] ^ 0x26);
        cArr[28] = (char) (cArr[5] ^ 0x16);
        cArr[31] = (char) (cArr[4] ^ 0x33);
        cArr[23] = (char) (cArr[4] ^ 0x3e);
        cArr[1] = (char) (cArr[5] ^ 0x16);
        cArr[3] = (char) (cArr[31] ^ 5);
        cArr[6] = (char) (cArr[1] ^ 0xd);
        cArr[30] = (char) (cArr[4] ^ 0x16);
        cArr[21] = (char) (cArr[5] ^ 0x19);
        cArr[29] = (char) (cArr[5] ^ 0x37);
        cArr[14] = (char) (cArr[15] ^ 1);
        cArr[2] = (char) (cArr[35] ^ 0x1d);
        cArr[33] = (char) (cArr[11] ^ 0);
        cArr[25] = (char) (cArr[10] ^ 6);
        cArr[36] = (char) (cArr[6] ^ 0x17);
        cArr[12] = (char) (cArr[36] ^ 0x1a);
        // The variable named cArr2 is a String that is reused below to hold each label in turn
        // before it is appended.
        String cArr2 = new String(cArr).intern();
        // Appending an int writes its decimal form, so after resetDefaults() this part reads as
        // the label followed by 10.
        StringBuilder append = new StringBuilder(cArr2).append(this.topCnOSvCount);
        char[] cArr3 = new char[18];
        // XOR of two constants; only the low 16 bits survive the char cast, which gives the first
        // character of the chain for the second label.
        cArr3[14] = (char) (0x5bb8 ^ 0x5bd1);
        cArr3[0] = (char) (cArr3[14] ^ 0x45);
        cArr3[10] = (char) (cArr3[0] ^ 0x4f);
        cArr3[12] = (char) (cArr3[14] ^ 0xc);
        cArr3[9] = (char) (cArr3[14] ^ 8);
        cArr3[16] = (char) (cArr3[0] ^ 0x49);
        cArr3[11] = (char) (cArr3[14] ^ 1);
        cArr3[1] = (char) (cArr3[12] ^ 0x45);
        cArr3[8] = (char) (cArr3[16] ^ 0x26);
        cArr3[5] = (char) (cArr3[1] ^ 0x54);
        cArr3[3] = (char) (cArr3[10] ^ 0x17);
        cArr3[13] = (char) (cArr3[14] ^ 0x3d);
        cArr3[7] = (char) (cArr3[10] ^ 0x10);
        cArr3[4] = (char) (cArr3[10] ^ 2);
        cArr3[6] = (char) (cArr3[7] ^ 6);
        cArr3[15] = (char) (cArr3[10] ^ 0xe);
        cArr3[2] = (char) (cArr3[10] ^ 0x10);
        cArr3[17] = (char) (cArr3[12] ^ 0x58);
        cArr2 = new String(cArr3).intern();
        // The calls chain on one StringBuilder, so append2 and append are the same builder object
        // and the order of the appends fixes the order of the output.
        StringBuilder append2 = append.append(cArr2).append(this.statusCacheTime);
        char[] cArr4 = new char[24];
        cArr4[21] = (char) (0x30dd ^ 0x30bc);
        cArr4[8] = (char) (cArr4[21] ^ 2);
        cArr4[7] = (char) (cArr4[21] ^ 0x19);
        cArr4[16] = (char) (cArr4[21] ^ 0xf);
        cArr4[3] = (char) (cArr4[8] ^ 0xd);
        cArr4[20] = (char) (cArr4[16] ^ 0x18);
        cArr4[4] = (char) (cArr4[16] ^ 0x1d);
        cArr4[18] = (char) (cArr4[4] ^ 0x16);
        cArr4[11] = (char) (cArr4[7] ^ 0xc);
        cArr4[22] = (char) (cArr4[4] ^ 0x1f);
        cArr4[2] = (char) (cArr4[21] ^ 6);
        cArr4[10] = (char) (cArr4[8] ^ 0x13);
        cArr4[13] = (char) (cArr4[20] ^ 0x19);
        cArr4[19] = (char) (cArr4[13] ^ 0x1d);
        cArr4[17] = (char) (cArr4[20] ^ 2);
        cArr4[1] = (char) (cArr4[18] ^ 0x45);
        cArr4[12] = (char) (cArr4[7] ^ 0x11);
        cArr4[23] = (char) (cArr4[17] ^ 0x49);
        cArr4[0] = (char) (cArr4[20] ^ 0x5a);
        cArr4[5] = (char) (cArr4[17] ^ 7);
        cArr4[6] = (char) (cArr4[7] ^ 0x3d);
        cArr4[15] = (char) (cArr4[16] ^ 0x27);
        cArr4[14] = (char) (cArr4[13] ^ 1);
        cArr4[9] = (char) (cArr4[1] ^ 0x45);
        cArr2 = new String(cArr4).intern();
        // Adds the third label and gnssExceptionInterval, which prints 60 after resetDefaults().
        StringBuilder append3 = append2.append(cArr2).append(this.gnssExceptionInterval);
        char[] cArr5 = new char[24];
        cArr5[21] = (char) (0x7a90 ^ 0x7afe);
        cArr5[14] = (char) (cArr5[21] ^ 0x1a);
        cArr5[11] = (char) (cArr5[21] ^ 0xd);
        cArr5[17] = (char) (cArr5[14] ^ 0x1a);
        cArr5[16] = (char) (cArr5[11] ^ 0xc);
        cArr5[3] = (char) (cArr5[21] ^ 0xf);
        cArr5[6] = (char) (cArr5[21] ^ 0);
        cArr5[0] = (char) (cArr5[14] ^ 0x58);
        cArr5[23] = (char) (cArr5[6] ^ 0x53);
        cArr5[1] = (char) (cArr5[16] ^ 0x4f);
        cArr5[9] = (char) (cArr5[14] ^ 0x31);
        cArr5[18] = (char) (cArr5[21] ^ 0x2d);
        cArr5[5] = (char) (cArr5[3] ^ 0x26);
        cArr5[10] = (char) (cArr5[17] ^ 0x16);
        cArr5[12] = (char) (cArr5[18] ^ 0x26);
        cArr5[19] = (char) (cArr5[11] ^ 0xc);
        cArr5[2] = (char) (cArr5[6] ^ 3);
        cArr5[8] = (char) (cArr5[9] ^ 0x36);
        cArr5[20] = (char) (cArr5[16] ^ 0x1a);
        cArr5[7] = (char) (cArr5[14] ^ 7);
        cArr5[4] = (char) (cArr5[20] ^ 0xd);
        cArr5[22] = (char) (cArr5[4] ^ 0xc);
        cArr5[13] = (char) (cArr5[12] ^ 0x15);
        cArr5[15] = (char) (cArr5[14] ^ 0x1d);
        cArr2 = new String(cArr5).intern();
        // Adds the fourth label and maxGnssExceptionCount, which prints 5 after resetDefaults().
        StringBuilder append4 = append3.append(cArr2).append(this.maxGnssExceptionCount);
        char[] cArr6 = new char[23];
        cArr6[1] = (char) (0x286b ^ 0x284b);
        cArr6[12] = (char) (cArr6[1] ^ 0x49);
        cArr6[3] = (char) (cArr6[12] ^ 7);
        cArr6[8] = (char) (cArr6[12] ^ 0xa);
        cArr6[16] = (char) (cArr6[3] ^ 7);
        cArr6[10] = (char) (cArr6[8] ^ 0x13);
        cArr6[17] = (char) (cArr6[12] ^ 4);
        cArr6[4] = (char) (cArr6[3] ^ 0x1d);
        cArr6[6] = (char) (cArr6[17] ^ 0x28);
        cArr6[2] = (char) (cArr6[4] ^ 0x14);
        cArr6[22] = (char) (cArr6[2] ^ 0x5a);
        cArr6[9] = (char) (cArr6[16] ^ 0xc);
        cArr6[5] = (char) (cArr6[6] ^ 0x36);
        cArr6[7] = (char) (cArr6[8] ^ 0x1b);
        cArr6[20] = (char) (cArr6[12] ^ 0x1c);
        cArr6[18] = (char) (cArr6[7] ^ 0x1d);
        cArr6[15] = (char) (cArr6[5] ^ 0x27);
        cArr6[14] = (char) (cArr6[5] ^ 0x1d);
        cArr6[11] = (char) (cArr6[10] ^ 4);
        cArr6[13] = (char) (cArr6[8] ^ 0xc);
        cArr6[19] = (char) (cArr6[9] ^ 0x2a);
        cArr6[21] = (char) (cArr6[19] ^ 0x3b);
        cArr6[0] = (char) (cArr6[12] ^ 0x45);
        cArr2 = new String(cArr6).intern();
        // Adds the fifth label and gnssExceptionTimeOut, which also prints 5 after
        // resetDefaults().
        StringBuilder append5 = append4.append(cArr2).append(this.gnssExceptionTimeOut);
        char[] cArr7 = new char[26];
        cArr7[17] = (char) (0x5860 ^ 0x5810);
        cArr7[15] = (char) (cArr7[17] ^ 0x22);
        cArr7[14] = (char) (cArr7[15] ^ 0x3c);
        cArr7[19] = (char) (cArr7[15] ^ 0x20);
        cArr7[0] = (char) (cArr7[14] ^ 0x42);
        cArr7[22] = (char) (cArr7[15] ^ 0x2b);
        cArr7[5] = (char) (cArr7[14] ^ 0x1d);
        cArr7[24] = (char) (cArr7[15] ^ 0x37);
        cArr7[3] = (char) (cArr7[14] ^ 0);
        cArr7[7] = (char) (cArr7[22] ^ 1);
        cArr7[8] = (char) (cArr7[17] ^ 0x13);
        cArr7[9] = (char) (cArr7[19] ^ 0x17);
        cArr7[11] = (char) (cArr7[8] ^ 0x17);
        cArr7[18] = (char) (cArr7[3] ^ 1);
        cArr7[4] = (char) (cArr7[0] ^ 0x5f);
        cArr7[6] = (char) (cArr7[14] ^ 0x2b);
        cArr7[16] = (char) (cArr7[5] ^ 0x16);
        cArr7[23] = (char) (cArr7[5] ^ 3);
        cArr7[12] = (char) (cArr7[11] ^ 0x1d);
        cArr7[13] = (char) (cArr7[3] ^ 1);
        cArr7[25] = (char) (cArr7[22] ^ 0x44);
        cArr7[20] = (char) (cArr7[4] ^ 7);
        cArr7[10] = (char) (cArr7[6] ^ 0x35);
        cArr7[1] = (char) (cArr7[16] ^ 0x45);
        cArr7[2] = (char) (cArr7[16] ^ 2);
        cArr7[21] = (char) (cArr7[4] ^ 0x27);
        cArr2 = new String(cArr7).intern();
        // Adds the sixth label and gnssExceptionReportType, which prints 1 after resetDefaults().
        StringBuilder append6 = append5.append(cArr2).append(this.gnssExceptionReportType);
        char[] cArr8 = new char[25];
        cArr8[9] = (char) (0x4f2a ^ 0x4f4f);
        cArr8[22] = (char) (cArr8[9] ^ 0xe);
        cArr8[7] = (char) (cArr8[22] ^ 0x13);
        cArr8[13] = (char) (cArr8[22] ^ 4);
        cArr8[21] = (char) (cArr8[13] ^ 0x3f);
        cArr8[14] = (char) (cArr8[9] ^ 0xb);
        cArr8[19] = (char) (cArr8[7] ^ 0xa);
        cArr8[8] = (char) (cArr8[9] ^ 6);
        cArr8[16] = (char) (cArr8[19] ^ 0x17);
        cArr8[11] = (char) (cArr8[16] ^ 0x11);
        cArr8[1] = (char) (cArr8[13] ^ 0x4f);
        cArr8[18] = (char) (cArr8[21] ^ 0x3f);
        cArr8[5] = (char) (cArr8[19] ^ 1);
        cArr8[20] = (char) (cArr8[13] ^ 0x1b);
        cArr8[2] = (char) (cArr8[19] ^ 0x15);
        cArr8[12] = (char) (cArr8[2] ^ 0xe);
        cArr8[17] = (char) (cArr8[14] ^ 0x1e);
        cArr8[0] = (char) (cArr8[7] ^ 0x54);
        cArr8[23] = (char) (cArr8[18] ^ 8);
        cArr8[6] = (char) (cArr8[0] ^ 0x69);
        cArr8[10] = (char) (cArr8[2] ^ 0x17);
        cArr8[3] = (char) (cArr8[16] ^ 0xb);
        cArr8[15] = (char) (cArr8[16] ^ 0x37);
        cArr8[4] = (char) (cArr8[15] ^ 0x21);
        cArr8[24] = (char) (cArr8[18] ^ 0x52);
        cArr2 = new String(cArr8).intern();
        // The list is appended through its own toString, which for an ArrayList gives the names in
        // square brackets separated by ", ". A null list is written as the text null instead of
        // throwing. The closing '}' is always added last.
        StringBuilder append7 = append6.append(cArr2).append(this.gnssExceptionReportPkgs).append('}');
        return append7.toString();
    }
}
