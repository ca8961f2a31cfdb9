/*
 * Supplies a ViewModel factory: the default factory of the owner taken from ownerProducer when
 * that owner offers one, otherwise the fragment's own default factory.
 */
package solretia

import kotlin.jvm.internal.Lambda

public class DefaultFactoryProvider(
    @JvmField internal val owner: Fragment,
    @JvmField internal val ownerProducer: Lazy<ViewModelStoreOwner>,
  ) : Lambda<Factory>(0), Function0<Factory> {
  public override operator fun invoke(): Factory {
    val owner = ownerOf(ownerProducer)
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: this.owner.defaultViewModelProviderFactory
  }
}
