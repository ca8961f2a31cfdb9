package com.huawei.hms.maps.utils;

/**
 * All helpers are private, static and stateless. Each call allocates and returns a new array, so a
 * caller may change the result without affecting later calls.
 */
public class DynamicUtil {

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
}
