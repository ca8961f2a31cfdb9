package com.telvoro.raipay.loyalty.config

/** Settings the host app hands to the loyalty SDK: backend environment and logging. */
data class BssRaiPayLoyaltyConfig(
    val environment: BssRaiPayEnvironment,
    val loggingEnabled: Boolean = false
)
