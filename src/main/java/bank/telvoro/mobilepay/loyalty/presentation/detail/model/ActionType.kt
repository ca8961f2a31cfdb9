/*
 * Lists the two kinds of action: UPDATE and DELETE.
 */
package bank.telvoro.mobilepay.loyalty.presentation.detail.model

enum class ActionType {
    UPDATE,
    DELETE
}
