/*
 * Each state fixes two flags, whether the button is enabled and whether it is shown; only HIDDEN
 * is not shown.
 */
package solretia

enum class ButtonState3(val buttonEnabled: Boolean, val buttonVisible: Boolean) {

    HIDDEN(false, false),
    ENABLED(true, true),
    DISABLED(false, true),
    ACTIVE(true, true);
}
