/*
 * Bundles ten localized texts, each defaulting to a StringResource built from the same-named
 * TextResources entry, so callers override only the entries they need.
 */
package solretia

/**
 * As a data class, two instances are equal when all ten texts are equal, and copy(beta = other)
 * swaps one text while keeping the rest.
 */
data class KeySet(
    val alpha: LocalizedText = StringResource(TextResources.alpha),
    val beta: LocalizedText = StringResource(TextResources.beta),
    val gamma: LocalizedText = StringResource(TextResources.gamma),
    val delta: LocalizedText = StringResource(TextResources.delta),
    val epsilon: LocalizedText = StringResource(TextResources.epsilon),
    val zeta: LocalizedText = StringResource(TextResources.zeta),
    val eta: LocalizedText = StringResource(TextResources.eta),
    val theta: LocalizedText = StringResource(TextResources.theta),
    val iota: LocalizedText = StringResource(TextResources.iota),
    val kappa: LocalizedText = StringResource(TextResources.kappa)
)
