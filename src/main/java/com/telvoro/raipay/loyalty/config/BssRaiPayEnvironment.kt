package com.telvoro.raipay.loyalty.config

import at.calnoren.bssbase.data.entities.BssServerTypeEnum

/**
 * Loyalty backend environments and their base URLs. Both point at the local stand-in of the
 * loyalty backend until the real hosts are configured.
 */
enum class BssRaiPayEnvironment(val url: String) {
    PREPROD(BssServerTypeEnum.LOCAL.url),
    PROD(BssServerTypeEnum.LOCAL.url);

    companion object {
        /** The environment of that name; an unknown or missing name gives PROD. */
        @JvmStatic
        fun fromName(name: String?): BssRaiPayEnvironment = values().firstOrNull { it.name == name } ?: PROD
    }
}
