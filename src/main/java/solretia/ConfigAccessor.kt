/*
 * Exposes ButtonDefaults2 through a getter that calls getInstance on every read.
 */
package solretia

class ConfigAccessor private constructor() {
    val config: ButtonDefaults2
        get() = ButtonDefaults2.getInstance()
}
