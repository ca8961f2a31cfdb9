package solretia

/**
 * ULP_ONE is 2^-52, so SQRT_ULP is 2^-26 and FOURTH_ROOT_ULP is 2^-13, exact powers of two.
 */
object MathConstants {

    /** log(2).  */
    @JvmField
    public val LN_TWO: Double = Math.log(2.0)

    /** 1.0 ulp for 1.0d.  */
    @JvmField
    public val ULP_ONE: Double = Math.ulp(1.0)

    /** The square root of the one ulp.  */
    @JvmField
    public val SQRT_ULP: Double = Math.sqrt(ULP_ONE)

    /** The fourth root of the one ulp.  */
    @JvmField
    public val FOURTH_ROOT_ULP: Double = Math.sqrt(SQRT_ULP)

    /** inverse of the square root of the one ulp.  */
    @JvmField
    public val INV_SQRT_ULP: Double = 1.0 / SQRT_ULP

    /** inverse of the fourth root of the one ulp.  */
    @JvmField
    public val INV_FOURTH_ROOT_ULP: Double = 1.0 / FOURTH_ROOT_ULP
}
