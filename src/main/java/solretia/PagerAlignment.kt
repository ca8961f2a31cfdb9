/*
 * Eight alignment choices, handed to CodeInputField through PagerTextFieldLambda.
 */
package solretia

enum class PagerAlignment {
    Slot1, Slot2, Slot3, Slot4, Slot5, Slot6, Slot7, Slot8
}
