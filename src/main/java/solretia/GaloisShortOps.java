/*
 * Abstract field arithmetic on short values: conversion, reduction, add, multiply, inverse,
 * compare and two array accumulations are left to subclasses. Only the zero mask is implemented
 * here.
 */
package solretia;

public abstract class GaloisShortOps {
    // -1 (all bits set) when x is zero, 0 for positive x
    final short isZeroMask(short x) {
        // The int result is shifted arithmetically: for x = 0, -1 >> 31 stays -1; for x = 5, 4 >>
        // 31 is 0. Negative x also yields -1, so pass non-negative values.
        return (short) (x - 1 >> 31);
    }

    public abstract int toInt(short x);

    public abstract short fromInt(int x);

    public abstract short reduce(short larger);

    public abstract short add(short a, short b);

    public abstract short multiply(short a, short b);

    public abstract short inverse(short x);

    public abstract void accumulate(int p, int x[], short y[],
                                    short z[], int result[]);

    public abstract void accumulateWide(int p, int x[], short y[],
                                        short lv[], short z[], int result[]);

    public abstract int compare(short a, short b);
}
