/*
 * Private top-level wrappers, visible only inside this file, each delegating to a single Kotlin or
 * java.lang call that classifies a floating value, converts between floating values and their
 * bits, or counts, isolates or rotates integer bits.
 */
package solretia

/**
 * Top-level helpers that forward to [Double] / [Float] / [Int] / [Long] bitcast and bit-twiddling methods.
 */

private fun longBitsToDoubleExt(receiver: Double.Companion, l: Long) = Double.fromBits(l)

private fun isNaNDouble(d: Double) = d.isNaN()

private fun isNaNFloat(f: Float) = f.isNaN()

private fun isInfiniteDouble(d: Double) = d.isInfinite()

private fun isInfiniteFloat(f: Float) = f.isInfinite()

/**
 * Finite means neither infinite nor NaN, so zero and subnormals count as finite.
 */
private fun isFiniteDouble(d: Double) = !d.isInfinite() && !d.isNaN()

private fun isFiniteFloat(f: Float) = !f.isInfinite() && !f.isNaN()

/**
 * toBits folds every NaN into one canonical pattern, while the raw variant below keeps the NaN
 * payload bits.
 */
private fun doubleToLongBits(d: Double): Long = d.toBits()

private fun doubleToRawLongBits(d: Double): Long = d.toRawBits()

private fun floatToIntBits(f: Float): Int = f.toBits()

private fun floatToRawIntBits(f: Float): Int = f.toRawBits()

private fun intBitsToFloatExt(r: Float.Companion, i: Int) = Float.fromBits(i)

private fun bitCountInt(i: Int): Int = i.countOneBits()

private fun leadingZerosInt(i: Int): Int = i.countLeadingZeroBits()

private fun trailingZerosInt(i: Int): Int = i.countTrailingZeroBits()

private fun highestOneBitInt(i: Int): Int = Integer.highestOneBit(i)

private fun lowestOneBitInt(i: Int): Int = Integer.lowestOneBit(i)

/**
 * Only the low five bits of the distance are used, so rotating by 33 equals rotating by 1.
 */
private fun rotateLeftInt(i: Int, i1: Int): Int = i.rotateLeft(i1)

private fun rotateRightInt(i: Int, i1: Int): Int = i.rotateRight(i1)

private fun bitCountLong(l: Long): Int = l.countOneBits()

private fun leadingZerosLong(l: Long): Int = l.countLeadingZeroBits()

private fun trailingZerosLong(l: Long): Int = l.countTrailingZeroBits()

private fun highestOneBitLong(l: Long): Long = java.lang.Long.highestOneBit(l)

private fun lowestOneBitLong(l: Long): Long = java.lang.Long.lowestOneBit(l)

private fun rotateLeftLong(l: Long, i: Int): Long = l.rotateLeft(i)

private fun rotateRightLong(l: Long, i: Int): Long = l.rotateRight(i)
