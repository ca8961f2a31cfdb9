package com.huawei.hms.maps.utils;

import android.content.Context;

import com.huawei.hms.feature.dynamic.DynamicModule;

public class DynamicUtil {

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

}
