/*
 * Pairs a list of AppFeature values with a featuresOnboardingDisabled flag, holding no logic.
 */
package bank.telvoro.mobilepay.service.sarom.config

import bank.telvoro.mobilepay.service.features.AppFeature

data class FeaturesOnboardingConfig(
    val features: List<AppFeature>,
    val featuresOnboardingDisabled: Boolean,
)
