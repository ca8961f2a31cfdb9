/*
 * Singleton StateColors built from three shared color lambdas, plus a zero constant.
 */
package solretia

object DefaultConfig3 : StateColors(
    BaseColorLambda.instance,
    ContentColorLambda2,
    ThemeColorLambda11
) {
    const val DEFAULT_VALUE = 0
}
