package solretia

/** Additional utilities for {@link Math}. */
open class MathUtil : EmptyHooks() {

    companion object {
// Trigonometric functions.
        /** See {@link Math#sin(double)}. */
        private fun sin(a: Double): Double = kotlin.math.sin(a)

        /** See {@link Math#cos(double)}. */
        private fun cos(a: Double): Double = kotlin.math.cos(a)

        /** See {@link Math#tan(double)}. */
        private fun tan(a: Double): Double = kotlin.math.tan(a)

        /** See {@link Math#asin(double)}. */
        private fun asin(a: Double): Double = kotlin.math.asin(a)

        /** See {@link Math#acos(double)}. */
        private fun acos(a: Double): Double = kotlin.math.acos(a)

        /** See {@link Math#atan(double)}. */
        private fun atan(a: Double): Double = kotlin.math.atan(a)

        /** See {@link Math#atan2(double, double)}. */
        private fun atan2(y: Double, x: Double): Double = kotlin.math.atan2(y, x)

// Hyperbolic functions.
        /** See {@link Math#sinh(double)}. */
        private fun sinh(a: Double): Double = kotlin.math.sinh(a)

        /** See {@link Math#cosh(double)}. */
        private fun cosh(a: Double): Double = kotlin.math.cosh(a)

        /** See {@link Math#tanh(double)}. */
        private fun tanh(a: Double): Double = kotlin.math.tanh(a)

        /**
         * Computes inverse hyperbolic sine.
         *
         * @param a a double value
         * @return inverse hyperbolic sine
         */
        @JvmStatic
        fun asinh(a: Double): Double {
            // absAsinh holds the signed result. For negative inputs it is filled by negating a
            // call on -a.
            val asinh: Double
            val absAsinh: Double

            // There are four ranges. Large positive values use logarithm forms that avoid squaring
            // a, moderate ones use the direct formula, and negative ones use odd symmetry. Values
            // near zero use a truncated series. NaN fails every comparison and reaches the last
            // branch, which returns it unchanged.
            if (a >= MathConstants.FOURTH_ROOT_ULP) {
                if (a > MathConstants.INV_FOURTH_ROOT_ULP) {
                    // Above INV_SQRT_ULP, sqrt(a*a + 1) is treated as a, giving asinh(a) = ln(2a)
                    // = ln(a) + ln 2. This also avoids a*a, which overflows for a = 1e200.
                    absAsinh = if (a > MathConstants.INV_SQRT_ULP) {
                        Math.log(a) + MathConstants.LN_TWO
                    } else {
                        // Uses sqrt(a*a + 1) ≈ a + 1/(2a), so a + sqrt(a*a + 1) ≈ 2a + 1/(2a). tmp
                        // is 2a, and no square is formed.
                        val tmp = 2.0 * a
                        Math.log(tmp + 1.0 / tmp)
                    }
                } else {
                    // Direct formula ln(a + sqrt(a*a + 1)). For example, a = 1 gives ln(1 + √2) ≈
                    // 0.8814.
                    absAsinh = Math.log(a + Math.sqrt(a * a + 1.0))
                }
            } else if (a <= -MathConstants.FOURTH_ROOT_ULP) {
                // asinh is odd, so asinh(a) = -asinh(-a). Since -a lands in the positive branch,
                // the recursion is only one level deep.
                absAsinh = -asinh(-a)
            } else {
                // Between the FOURTH_ROOT_ULP bounds, the Taylor series a - a³/6 is used. Below
                // SQRT_ULP in magnitude the cubic term is dropped and a is returned unchanged,
                // which also keeps the sign of -0.0.
                if (Math.abs(a) >= MathConstants.SQRT_ULP) {
                    absAsinh = a - a * a * a / 6.0
                } else {
                    absAsinh = a
                }
            }
            asinh = absAsinh

            return asinh
        }

        /**
         * Computes inverse hyperbolic cosine.
         *
         * @param a a double value
         * @return inverse hyperbolic cosine
         */
        @JvmStatic
        fun acosh(a: Double): Double {
            val acosh: Double

            // Inputs below 1 are outside the domain and give NaN. A NaN input also ends as NaN,
            // because every comparison fails and sqrt(NaN) propagates through the series branch.
            if (a < 1.0) {
                acosh = Double.NaN
            } else if (a > MathConstants.INV_SQRT_ULP) {
                // For large a, sqrt(a*a - 1) is treated as a, giving acosh(a) = ln(2a) = ln(a) +
                // ln 2. This avoids forming a*a, which would overflow near a = 1e200.
                acosh = Math.log(a) + MathConstants.LN_TWO
            } else {
                val tmp = a - 1.0
                // tmp = a - 1 measures the distance from 1. Close to 1, a*a - 1 would lose most of
                // its significant digits to cancellation, so the series below is used instead.
                if (tmp >= MathConstants.FOURTH_ROOT_ULP) {
                    acosh = Math.log(a + Math.sqrt(a * a - 1.0))
                } else {
                    // Close to 1: series approximation based on sqrt(a - 1).
                    val smallTmpSqrt = Math.sqrt(tmp)

                    // Series acosh(1 + t) ≈ sqrt(2t)·(1 - t/12). With s = sqrt(t), s - s³/12
                    // equals s·(1 - t/12), and multiplying by sqrt(2) completes it. a = 1 gives t
                    // = 0 and a result of 0.
                    val accuSmallTmpSqrt =
                        if (smallTmpSqrt >= MathConstants.SQRT_ULP) {
                            smallTmpSqrt - smallTmpSqrt * smallTmpSqrt * smallTmpSqrt / 12.0
                        } else {
                            smallTmpSqrt
                        }
                    acosh = accuSmallTmpSqrt * Math.sqrt(2.0)
                }
            }
            return acosh
        }

        /**
         * Computes inverse hyperbolic tangent.
         *
         * @param a a double value
         * @return inverse hyperbolic tangent
         */
        @JvmStatic
        fun atanh(a: Double): Double {
            val atanh: Double
            // absA only selects the branch. The formulas use the signed a, so the result keeps the
            // sign of a.
            val absA = Math.abs(a)
            val absAtanh: Double

            // Near zero the series a + a³/3 is used. At or below SQRT_ULP, just a is returned.
            if (absA < MathConstants.FOURTH_ROOT_ULP) {
                if (absA > MathConstants.SQRT_ULP) {
                    absAtanh = a + a * a * a / 3.0
                } else {
                    // Just return argument when approaching zero.
                    absAtanh = a
                }
            } else {
                // Closed form 0.5·ln((1 + a)/(1 - a)). a = 0.5 gives about 0.5493, a = 1 gives
                // +Infinity, a = -1 gives -Infinity, and |a| > 1 gives NaN from the log of a
                // negative ratio.
                absAtanh = .5 * Math.log((1.0 + a) / (1.0 - a))
            }
            atanh = absAtanh

            return atanh
        }

// Exponential functions.
        /** See {@link Math#hypot(double, double)}. */
        private fun hypot(x: Double, y: Double): Double = kotlin.math.hypot(x, y)

        /** See {@link Math#sqrt(double)}. */
        private fun sqrt(a: Double): Double = kotlin.math.sqrt(a)

        /** See {@link Math#exp(double)}. */
        private fun exp(a: Double): Double = kotlin.math.exp(a)

        /** See {@link Math#expm1(double)}. */
        private fun expm1(a: Double): Double = kotlin.math.expm1(a)

        /**
         * Computes the log to the specified base of the specified value.
         *
         * @param value a double value
         * @param base   base of a logarithmic function
         * @return the log to the specified base of value, or {@code NaN} if base is {@code <= 0} or if base is {@code 1.0}
         */
        @JvmStatic
        fun logBase(value: Double, base: Double): Double {
            // Change of base: ln(value)/ln(base), so value 8 with base 2 gives about 3. Base 1
            // would divide by ln 1 = 0, and non-positive bases have no real log. A NaN base passes
            // this check and still yields NaN through Math.log.
            return if (base <= 0.0 || base == 1.0) {
                Double.NaN
            } else {
                Math.log(value) / Math.log(base)
            }
        }

// Logarithms.
        /** See {@link Math#log(double)}. */
        private fun log(a: Double): Double = kotlin.math.ln(a)

        /** See {@link Math#log10(double)}. */
        private fun log10(a: Double): Double = kotlin.math.log10(a)

        /** Computes log in base 2.
         * @param a a double value
         * @return the log in base 2 from a.
         */
        @JvmStatic
        fun log2(a: Double): Double {
            // Change of base with ln 2. a = 8 gives about 3, a = 0 gives -Infinity, and a negative
            // a gives NaN.
            return Math.log(a) / MathConstants.LN_TWO
        }

        /** See {@link Math#log1p(double)}. */
        private fun log1p(a: Double): Double = kotlin.math.ln1p(a)

// Rounding functions.
        /** See {@link Math#ceil(double)}. */
        private fun ceil(a: Double): Double = kotlin.math.ceil(a)

        /** See {@link Math#floor(double)}. */
        private fun floor(a: Double): Double = kotlin.math.floor(a)

        /**
         * Rounds the given double value towards zero.
         *
         * @param a   a double value
         * @return a with its fractional part removed, or a itself if it is NaN or infinite
         */
        @JvmStatic
        fun truncate(a: Double): Double {
            var a = a
            // NaN and infinities are returned as they are. Positive values round down and others
            // round up, so 2.7 becomes 2.0 and -2.7 becomes -2.0. -0.0 goes through ceil and stays
            // -0.0.
            if (!a.isNaN() && !a.isInfinite()) {
                a = if (a > 0.0) Math.floor(a) else Math.ceil(a)
            }
            return a
        }

        /** See {@link Math#rint(double)}. */
        private fun rint(a: Double): Double = kotlin.math.round(a)

// Miscellaneous functions.
        /** See {@link Math#abs(double)}. */
        private fun abs(a: Double): Double = kotlin.math.abs(a)

        /** See {@link Math#signum(double)}. */
        private fun signum(a: Double): Double = kotlin.math.sign(a)

        /** See {@link Math#min(double, double)}. */
        private fun min(a: Double, b: Double): Double = kotlin.math.min(a, b)

        /** See {@link Math#max(double, double)}. */
        private fun max(a: Double, b: Double): Double = kotlin.math.max(a, b)

        /** See {@link Math#cbrt(double)}. */
        private fun cbrt(a: Double): Double = kotlin.math.cbrt(a)

        /** See {@link Math#pow(double, double)}. */
        private fun pow(a: Double, b: Double): Double = Math.pow(a, b)

        /**
         * Calculates a to the power of b (i.e. {@code a^b}).
         *
         * @param a a double, the base.
         * @param b an int, the exponent.
         * @return a to the power of b.
         */
        private fun pow(a: Double, b: Int): Double {
            // The Int exponent is widened to double and Math.pow rules apply, so pow(2.0, -1) is
            // 0.5.
            return Math.pow(a, b.toDouble())
        }

        /** See {@link Math#IEEEremainder(double, double)}. */
        private fun remainder(dividend: Double, divisor: Double): Double = Math.IEEEremainder(dividend, divisor)

// Miscellaneous functions.
        /** See {@link Math#abs(double)}. */
        private fun abs2(a: Double): Double {
            return Math.abs(a)
        }

        /** See {@link Math#signum(double)}. */
        private fun signum2(a: Double): Double {
            return Math.signum(a)
        }

        /**
         * Copies the sign from b to a.
         *
         * @param value a double to copy the value
         * @param b a double to copy the sign
         * @return a double whose value is the given in a and the sign of b.
         */
        private fun copySign(value: Double, b: Double): Double {
            return Math.copySign(value, b)
        }

        /**
         * Copies the sign from b to a.
         *
         * @param value a double to copy the value
         * @param b an int to copy the sign
         * @return a double whose value is the given in a and the sign of b.
         */
        private fun copySign(value: Double, b: Int): Double {
            return Math.copySign(value, b.toDouble())
        }

        /**
         * Returns the size of an ulp of the argument. An ulp, unit in the last place, of a double value is the positive distance
         * between this floating-point value and the double value next larger in magnitude. Note that for non-NaN x, ulp(-x) ==
         * ulp(x).
         *
         * <p>Special Cases:
         *
         * <ul>
         *   <li>If the argument is NaN, then the result is NaN.
         *   <li>If the argument is positive or negative infinity, then the result is positive infinity.
         *   <li>If the argument is positive or negative zero, then the result is Double.MIN_VALUE.
         *   <li>If the argument is ±Double.MAX_VALUE, then the result is equal to 2^971.
         * </ul>.
         *
         * @param d the floating-point value whose ulp is to be returned
         * @return the size of an ulp of the argument.
         */
        private fun ulp(d: Double): Double {
            return Math.ulp(d)
        }

        /**
         * Returns the floating-point value adjacent to d in the direction of negative infinity, computed as
         * nextAfter(d, Double.NEGATIVE_INFINITY).
         *
         * <p>Special Cases:
         *
         * <ul>
         *   <li>If the argument is NaN, the result is NaN.
         *   <li>If the argument is negative infinity, the result is negative infinity.
         *   <li>If the argument is zero, the result is -Double.MIN_VALUE.
         * </ul>
         *
         * @param d starting floating-point value
         * @return The adjacent floating-point value closer to negative infinity.
         */
        private fun nextDown(d: Double): Double {
            return Math.nextAfter(d, Double.NEGATIVE_INFINITY)
        }

        /**
         * Returns the floating-point value adjacent to d in the direction of positive infinity.
         *
         * <p>Special Cases:
         *
         * <ul>
         *   <li>If the argument is NaN, the result is NaN.
         *   <li>If the argument is positive infinity, the result is positive infinity.
         *   <li>If the argument is zero, the result is Double.MIN_VALUE
         * </ul>
         *
         * @param d starting floating-point value
         * @return The adjacent floating-point value closer to positive infinity.
         */
        private fun nextUp(d: Double): Double {
            return Math.nextUp(d)
        }

        /**
         * Returns the floating-point number adjacent to the first argument in the direction of the second argument. If both
         * arguments compare as equal the second argument is returned.
         *
         * <p>Special cases:
         *
         * <ul>
         *   <li>If either argument is a NaN, then NaN is returned.
         *   <li>If both arguments are signed zeros, direction is returned unchanged (as implied by the requirement of returning
         *       the second argument if the arguments compare as equal).
         *   <li>If start is ±Double.MIN_VALUE and direction has a value such that the result should have a smaller magnitude, then
         *       a zero with the same sign as start is returned.
         *   <li>If start is infinite and direction has a value such that the result should have a smaller magnitude, Double.MAX_VALUE
         *       with the same sign as start is returned.
         *   <li>If start is equal to ± Double.MAX_VALUE and direction has a value such that the result should have a larger magnitude,
         *       an infinity with same sign as start is returned.
         * </ul>
         *
         * @param start starting floating-point value
         * @param direction value indicating which of start's neighbors or start should be returned
         * @return The floating-point number adjacent to start in the direction of direction.
         */
        private fun nextAfter(start: Double, direction: Double): Double {
            return Math.nextAfter(start, direction)
        }

        /**
         * Returns the result of rounding the double value to the nearest integer using {@link Math#round(double)} but constrains
         * the value to be within {@code [Integer.MIN_VALUE, Integer.MAX_VALUE]} to always return a valid int. If the value is NaN
         * throws an exception instead.
         *
         * @param value a double value to round to nearest integer
         * @return the int that closest to value, inclusively bound by int's minimum and maximum
         * @throws IllegalArgumentException if value is NaN
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            // NaN has no integer counterpart, and Math.round would map it to 0, so it is rejected
            // first.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The clamp must come before conversion. Math.round returns a Long and toInt keeps
            // only the low 32 bits, so 3e9 would become -1294967296. Both infinities are caught
            // here too.
            if (value > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE
            } else if (value < Integer.MIN_VALUE) {
                return Integer.MIN_VALUE
            } else {
                // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives
                // -2.
                return Math.round(value).toInt()
            }
        }

        /**
         * Returns the result of rounding the double value to the nearest integer using {@link Math#round(double)}. If the value is
         * NaN throws an exception instead.
         *
         * @param value a double value to round to nearest integer
         * @return the long that closest to value.
         * @throws IllegalArgumentException if value is NaN
         */
        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round already saturates at Long.MIN_VALUE and Long.MAX_VALUE, so ±Infinity need
            // no special case.
            return Math.round(value)
        }

        /** See {@link Math#sin(double)}. */
        private fun sin(a: Float): Float {
            // The Float overloads compute in double and narrow once at the end, so each result is
            // the double result rounded to float.
            return Math.sin(a.toDouble()).toFloat()
        }

        /** See {@link Math#cos(double)}. */
        private fun cos(a: Float): Float {
            return Math.cos(a.toDouble()).toFloat()
        }

        /** See {@link Math#tan(double)}. */
        private fun tan(a: Float): Float {
            return Math.tan(a.toDouble()).toFloat()
        }

        /** See {@link Math#asin(double)}. */
        private fun asin(a: Float): Float {
            return Math.asin(a.toDouble()).toFloat()
        }

        /** See {@link Math#acos(double)}. */
        private fun acos(a: Float): Float {
            return Math.acos(a.toDouble()).toFloat()
        }

        /** See {@link Math#atan(double)}. */
        private fun atan(a: Float): Float {
            return Math.atan(a.toDouble()).toFloat()
        }

        /** See {@link Math#atan2(double, double)}. */
        private fun atan2(y: Float, x: Float): Float {
            return Math.atan2(y.toDouble(), x.toDouble()).toFloat()
        }

// Hyperbolic functions.
        /** See {@link Math#sinh(double)}. */
        private fun sinh(a: Float): Float {
            return Math.sinh(a.toDouble()).toFloat()
        }

        /** See {@link Math#cosh(double)}. */
        private fun cosh(a: Float): Float {
            return Math.cosh(a.toDouble()).toFloat()
        }

        /** See {@link Math#tanh(double)}. */
        private fun tanh(a: Float): Float {
            return Math.tanh(a.toDouble()).toFloat()
        }

        /**
         * Computes inverse hyperbolic sine.
         *
         * @param a a float value
         * @return inverse hyperbolic sine
         */
        private fun asinh(a: Float): Float {
            return asinh(a.toDouble()).toFloat()
        }

        /**
         * Computes inverse hyperbolic cosine.
         *
         * @param a a float value
         * @return inverse hyperbolic cosine
         */
        private fun acosh(a: Float): Float {
            return acosh(a.toDouble()).toFloat()
        }

        /**
         * Computes inverse hyperbolic tangent.
         *
         * @param a a float value
         * @return inverse hyperbolic tangent
         */
        private fun atanh(a: Float): Float {
            return atanh(a.toDouble()).toFloat()
        }

// Exponential functions.
        /** See {@link Math#hypot(double, double)}. */
        private fun hypot2(a: Float, b: Float): Float {
            return Math.hypot(a.toDouble(), b.toDouble()).toFloat()
        }

        /** See {@link Math#sqrt(double)}. */
        private fun sqrt(a: Float): Float {
            return Math.sqrt(a.toDouble()).toFloat()
        }

        /** See {@link Math#exp(double)}. */
        private fun exp(a: Float): Float {
            return Math.exp(a.toDouble()).toFloat()
        }

        /** See {@link Math#expm1(double)}. */
        private fun expm1(a: Float): Float {
            return Math.expm1(a.toDouble()).toFloat()
        }

        /**
         * Computes the log to the specified base of the specified value.
         *
         * @param value a float value
         * @param base   base of a logarithmic function
         * @return the log to the specified base of value, or {@code NaN} if base is {@code <= 0} or if base is {@code 1.0}
         */
        @JvmStatic
        fun logBase(value: Float, base: Float): Float {
            return if (base <= 0.0f || base == 1.0f) {
                Float.NaN
            } else {
                (Math.log(value.toDouble()) / Math.log(base.toDouble())).toFloat()
            }
        }

// Logarithms.
        /** See {@link Math#log(double)}. */
        private fun log(a: Float): Float {
            return Math.log(a.toDouble()).toFloat()
        }

        /** See {@link Math#log10(double)}. */
        private fun log10(a: Float): Float {
            return Math.log10(a.toDouble()).toFloat()
        }

        /**
         * Computes log in base 2.
         *
         * @param a a float value
         * @return the log in base 2 from a.
         */
        @JvmStatic
        fun log2(a: Float): Float {
            return (Math.log(a.toDouble()) / MathConstants.LN_TWO).toFloat()
        }

        /** See {@link Math#log1p(double)}. */
        private fun log1p(a: Float): Float {
            return Math.log1p(a.toDouble()).toFloat()
        }

// Rounding functions.
        /** See {@link Math#ceil(double)}. */
        private fun ceil(a: Float): Float {
            return Math.ceil(a.toDouble()).toFloat()
        }

        /** See {@link Math#floor(double)}. */
        private fun floor(a: Float): Float {
            return Math.floor(a.toDouble()).toFloat()
        }

        /**
         * Rounds the given float value towards zero.
         *
         * @param a a float value
         * @return a with its fractional part removed, or a itself if it is NaN or infinite
         */
        @JvmStatic
        fun truncate(a: Float): Float {
            var a = a
            if (!a.isNaN() && !a.isInfinite()) {
                // Same rule as the Double version. A float with a fractional part is below 2^23 in
                // magnitude, so narrowing the whole-number result back to float is exact.
                a = (if (a > 0f) Math.floor(a.toDouble()) else Math.ceil(a.toDouble())).toFloat()
            }
            return a
        }

        /** See {@link Math#rint(double)}. */
        private fun rint(a: Float): Float {
            return Math.rint(a.toDouble()).toFloat()
        }

// Miscellaneous functions.
        /** See {@link Math#abs(float)}. */
        private fun abs(a: Float): Float {
            return Math.abs(a)
        }

        /** See {@link Math#signum(float)}. */
        private fun signum(a: Float): Float {
            return Math.signum(a)
        }

        /** See {@link Math#min(float, float)}. */
        private fun min(a: Float, b: Float): Float {
            return Math.min(a, b)
        }

        /** See {@link Math#max(float, float)}. */
        private fun max(a: Float, b: Float): Float {
            return Math.max(a, b)
        }

        /** See {@link Math#cbrt(double)}. */
        private fun cbrt(a: Float): Float {
            return Math.cbrt(a.toDouble()).toFloat()
        }

        /** See {@link Math#pow(double, double)}. */
        private fun pow(a: Float, b: Float): Float {
            return Math.pow(a.toDouble(), b.toDouble()).toFloat()
        }

        /**
         * Calculates a to the power of b (i.e. {@code a^b}).
         *
         * @param a a float, the base.
         * @param b an int, the exponent.
         * @return a to the power of b.
         */
        private fun pow(a: Float, b: Int): Float {
            return Math.pow(a.toDouble(), b.toDouble()).toFloat()
        }

        /** See {@link Math#IEEEremainder(double, double)}. */
        private fun remainder(dividend: Float, divisor: Float): Float {
            return Math.IEEEremainder(dividend.toDouble(), divisor.toDouble()).toFloat()
        }

// Miscellaneous functions.
        /** See {@link Math#abs(float)}. */
        private fun abs2(a: Float): Float {
            return Math.abs(a)
        }

        /** See {@link Math#signum(float)}. */
        private fun signum2(a: Float): Float {
            return Math.signum(a)
        }

        /**
         * Copies the sign from b to a.
         *
         * @param value a float to copy the value
         * @param b a float to copy the sign
         * @return a float whose value is the given in a and the sign of b.
         */
        private fun copySign(value: Float, b: Float): Float {
            return Math.copySign(value, b)
        }

        /**
         * Copies the sign from b to a.
         *
         * @param value a float to copy the value
         * @param b an int to copy the sign
         * @return a float whose value is the given in a and the sign of b.
         */
        private fun copySign(value: Float, b: Int): Float {
            return Math.copySign(value, b.toFloat())
        }

        /**
         * Returns the size of an ulp of the argument. An ulp, unit in the last place, of a float value is the positive distance
         * between this floating-point value and the float value next larger in magnitude. Note that for non-NaN x, ulp(-x) ==
         * ulp(x).
         *
         * <p>Special Cases:
         *
         * <ul>
         *   <li>If the argument is NaN, then the result is NaN.
         *   <li>If the argument is positive or negative infinity, then the result is positive infinity.
         *   <li>If the argument is positive or negative zero, then the result is Float.MIN_VALUE.
         *   <li>If the argument is ±Float.MAX_VALUE, then the result is equal to 2^104.
         * </ul>
         *
         * @param f the floating-point value whose ulp is to be returned
         * @return the size of an ulp of the argument.
         */
        private fun ulp(f: Float): Float {
            return Math.ulp(f)
        }

        /**
         * Returns the floating-point value adjacent to f in the direction of negative infinity, computed as
         * nextAfter(f, Double.NEGATIVE_INFINITY).
         *
         * <p>Special Cases:
         *
         * <ul>
         *   <li>If the argument is NaN, the result is NaN.
         *   <li>If the argument is negative infinity, the result is negative infinity.
         *   <li>If the argument is zero, the result is -Float.MIN_VALUE.
         * </ul>
         *
         * @param f starting floating-point value
         * @return The adjacent floating-point value closer to negative infinity.
         */
        private fun nextDown(f: Float): Float {
            // Math.nextAfter(float, double) takes a double direction, so negative infinity is
            // passed as a double and the step is still one float ulp.
            return Math.nextAfter(f, Double.NEGATIVE_INFINITY)
        }

        /**
         * Returns the floating-point value adjacent to f in the direction of positive infinity.
         *
         * <p>Special Cases:
         *
         * <ul>
         *   <li>If the argument is NaN, the result is NaN.
         *   <li>If the argument is positive infinity, the result is positive infinity.
         *   <li>If the argument is zero, the result is Float.MIN_VALUE
         * </ul>
         *
         * @param f starting floating-point value
         * @return The adjacent floating-point value closer to positive infinity.
         */
        private fun nextUp(f: Float): Float {
            return Math.nextUp(f)
        }

        /**
         * Returns the floating-point number adjacent to the first argument in the direction of the second argument. If both
         * arguments compare as equal the second argument is returned.
         *
         * <p>Special cases:
         *
         * <ul>
         *   <li>If either argument is a NaN, then NaN is returned.
         *   <li>If both arguments are signed zeros, direction is returned unchanged (as implied by the requirement of returning
         *       the second argument if the arguments compare as equal).
         *   <li>If start is ±Float.MIN_VALUE and direction has a value such that the result should have a smaller magnitude, then a
         *       zero with the same sign as start is returned.
         *   <li>If start is infinite and direction has a value such that the result should have a smaller magnitude, Float.MAX_VALUE
         *       with the same sign as start is returned.
         *   <li>If start is equal to ± Float.MAX_VALUE and direction has a value such that the result should have a larger
         *       magnitude, an infinity with same sign as start is returned.
         * </ul>
         *
         * @param start starting floating-point value
         * @param direction value indicating which of start's neighbors or start should be returned
         * @return The floating-point number adjacent to start in the direction of direction.
         */
        private fun nextAfter(start: Float, direction: Float): Float {
            // direction is widened for the same float-start overload. Widening a float is exact,
            // so the direction is unchanged.
            return Math.nextAfter(start, direction.toDouble())
        }

        /**
         * Returns the result of rounding the float value to the nearest integer using {@link Math#round(float)}. If the value is
         * NaN throws an exception instead.
         *
         * @param value a float value to round to nearest integer
         * @return the int that closest to value
         * @throws IllegalArgumentException if value is NaN
         */
        @JvmStatic
        fun roundToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(Float) returns an Int and saturates at Int.MIN_VALUE and Int.MAX_VALUE,
            // so no clamp is needed here.
            return Math.round(value)
        }

        /**
         * Returns the result of rounding the float value to the nearest integer using {@link Math#round(double)}. If the value is
         * NaN throws an exception instead.
         *
         * @param value a float value to round to nearest integer
         * @return the long that closest to value.
         * @throws IllegalArgumentException if value is NaN
         */
        @JvmStatic
        fun roundToLong(value: Float): Long {
            // Widening to double is exact and NaN stays NaN, so the Double overload does the NaN
            // check and throws the same exception.
            return roundToLong(value.toDouble())
        }

// Integer math can follow the Math specification verbatim.
        /** See {@link Math#abs(int)}. */
        private fun abs(a: Int): Int {
            return Math.abs(a)
        }

        /** See {@link Math#min(int, int)}. */
        private fun min(a: Int, b: Int): Int {
            return Math.min(a, b)
        }

        /** See {@link Math#max(int, int)}. */
        private fun max(a: Int, b: Int): Int {
            return Math.max(a, b)
        }

        /** See {@link Math#abs(int)}. */
        private fun abs2(a: Int): Int {
            return Math.abs(a)
        }

        /** Returns -1, 0 or 1 depending on the sign of a. */
        @JvmStatic
        fun signum(a: Int): Int {
            // Zero returns early. For other values, sign() on the double is exactly -1.0 or 1.0,
            // so toInt yields -1 or 1.
            if (a == 0) {
                return 0
            }
            return kotlin.math.sign(a.toDouble()).toInt()
        }

// Long math can follow the Math specification verbatim.
        /** See {@link Math#abs(long)}. */
        private fun abs(a: Long): Long {
            return Math.abs(a)
        }

        /** See {@link Math#min(long, long)}. */
        private fun min(a: Long, b: Long): Long {
            return Math.min(a, b)
        }

        /** See {@link Math#max(long, long)}. */
        private fun max(a: Long, b: Long): Long {
            return Math.max(a, b)
        }

        /** See {@link Math#abs(long)}. */
        private fun abs2(a: Long): Long {
            return Math.abs(a)
        }

        /** Returns -1, 0 or 1 depending on the sign of a. */
        @JvmStatic
        fun signum(a: Long): Int {
            if (a == 0L) {
                return 0
            }
            // Converting a Long to double may round its magnitude, but it never flips the sign or
            // turns a nonzero value into zero.
            return kotlin.math.sign(a.toDouble()).toInt()
        }

        /** No-op functions taking a single value. */
        @JvmStatic
        fun ignoreFloat(a: Float) {}

        /**
         * These bodies are empty. The argument is evaluated by the caller and then dropped.
         */
        @JvmStatic
        fun ignoreFloatValue(a: Float) {}

        @JvmStatic
        fun ignoreDouble(a: Double) {}

        @JvmStatic
        fun ignoreDoubleValue(a: Double) {}

        @JvmStatic
        fun ignoreInt(a: Int) {}

        @JvmStatic
        fun ignoreIntValue(a: Int) {}

        @JvmStatic
        fun ignoreLong(a: Long) {}

        @JvmStatic
        fun ignoreLongValue(a: Long) {}

        @JvmStatic
        fun ignoreFloatAlt(a: Float) {}

        @JvmStatic
        fun ignoreDoubleAlt(a: Double) {}
    }
}
