/*
 * Login methods as a plain enum with no attached data; callers tell them apart only by constant
 * name or ordinal.
 */
package at.calnoren.bssbase.data.entities

enum class BssLoginType {
    MP_ANONYMOUS,
    FACEBOOK,
    GOOGLE,
    MP_USERNAME_PASSWORD,
    VODAFONE_MVA,
    PSA,
    JWT,
    APPLE,
    S_LOYALTY,
    CP_GOODIO,
    CP_GOODIO_ANONYMOUS,
    CP_GEMMA_M4,
    CP_GEMMA_M4_ANONYMOUS,
    HD_HAPPYDO,
    HD_PREMIQAMED,
    AIRCASH
}
