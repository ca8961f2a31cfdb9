/*
 * Enumerates backend profiles, each carrying a display label in uiText.
 */
package bank.telvoro.mobilepay.network

enum class BackendProfile(@JvmField var uiText: String) {
    MOCK("MOCK"),
    TEST_PILOT("TEST PILOT"),
    PROD_PILOT("PILOT"),
    TEST("TEST"),
    PROD("PROD")
    ;

    companion object {
        /**
         * Looks up by constant name, not uiText; unknown names throw IllegalArgumentException.
         */
        @JvmStatic
        fun fromString(s: String) = valueOf(s)
    }
}
