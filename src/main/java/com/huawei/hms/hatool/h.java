package com.huawei.hms.hatool;

import java.util.Arrays;

/**
 * Growable byte buffer of the analytics SDK (k1 collects a file's bytes in it): a(bytes, count)
 * appends the first count bytes, b() is the number held, a() a copy of them.
 */
public class h {
    private byte[] data;
    private int size;

    public h(int capacity) {
        data = new byte[capacity];
    }

    public void a(byte[] bytes, int count) {
        if (size + count > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + count));
        }
        System.arraycopy(bytes, 0, data, size, count);
        size += count;
    }

    public int b() {
        return size;
    }

    public byte[] a() {
        return Arrays.copyOf(data, size);
    }
}
