/*
 * Lists the three states an action can be in: loading, success and failure.
 */
package bank.telvoro.mobilepay.loyalty.presentation.detail.model

enum class ActionState {
    LOADING,
    SUCCESS,
    FAILURE
}
