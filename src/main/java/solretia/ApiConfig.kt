package solretia

/**
 * Image URLs of the in-app notifications come in a dark-mode and a light-mode variant of one base
 * name (InAppNotificationsResponse.designUrlDark / designUrlLight).
 */
object ApiConfig {
    fun withDarkSuffix(baseUrl: String): String = baseUrl + "_dark"

    fun withLightSuffix(baseUrl: String): String = baseUrl + "_light"
}
