package at.calnoren.bssbase.data.entities

/**
 * Server types of the loyalty backend. Each carries its current base URL and the URLs it was
 * reached by before; a stored URL found among those is migrated to the current one.
 */
enum class BssServerTypeEnum(val url: String, vararg val deprecatedUrls: String) {
    LOCAL("http://127.0.0.1:8089/", "http://127.0.0.1:8089");

    companion object {
        @JvmStatic
        fun getNewServerType(url: String): BssServerTypeEnum? = values().firstOrNull { url in it.deprecatedUrls }
    }
}
