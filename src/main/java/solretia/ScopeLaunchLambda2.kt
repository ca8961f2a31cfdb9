/*
 * Starts six collector coroutines for an AddTemplateFragment in the lifecycle scope of its
 * scopeOwner(). Each collector gets the fragment, LifecycleStage.ACTIVE and null, and the first
 * four also get the view binding.
 */
package solretia

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun AddTemplateFragment.launchScopes() {
    // With a null binding the safe call skips the whole block, so none of the six coroutines is
    // launched, including the two that do not use the binding.
    getBinding()?.apply {
        this@launchScopes.scopeOwner().lifecycleScope.launch(block = FirstBindingCollector(this@launchScopes,
            LifecycleStage.ACTIVE, null, this@launchScopes, this@apply))
        this@launchScopes.scopeOwner().lifecycleScope.launch(block = SecondBindingCollector(this@launchScopes,
            LifecycleStage.ACTIVE, null, this@launchScopes, this@apply))
        this@launchScopes.scopeOwner().lifecycleScope.launch(block = ThirdBindingCollector(this@launchScopes,
            LifecycleStage.ACTIVE, null, this@launchScopes, this@apply))
        this@launchScopes.scopeOwner().lifecycleScope.launch(block = FourthBindingCollector(this@launchScopes,
            LifecycleStage.ACTIVE, null, this@launchScopes, this@apply))
        this@launchScopes.scopeOwner().lifecycleScope.launch(block = FirstFragmentCollector(this@launchScopes,
            LifecycleStage.ACTIVE, null, this@launchScopes))
        this@launchScopes.scopeOwner().lifecycleScope.launch(block = SecondFragmentCollector(this@launchScopes,
            LifecycleStage.ACTIVE, null, this@launchScopes))
    }
}
