/*
 * Lists six states a step can be in, from idle to empty.
 */
package solretia

enum class StepState {
    IDLE, LOADING, SUCCESS, ERROR, CANCELLED, EMPTY
}
