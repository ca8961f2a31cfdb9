/*
 * Singleton BaseTokenState built with a null argument, with zero as DEFAULT_CODE.
 */
package solretia

public object EmptyDefaultState : BaseTokenState(null) {
    const val DEFAULT_CODE: Int = 0
}
