/*
 * Gives activities lazy view-model accessors that hand the activity's store, a factory and
 * creation extras to ViewModelLazy. If no producer is given, the factory falls back to the
 * activity's default.
 */
package solretia

import androidx.activity.ComponentActivity

@Deprecated(
    message = "Superseded by viewModels that takes a CreationExtras",
    level = DeprecationLevel.HIDDEN
)
public inline fun <reified VM : CloseableTagHolder> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelFactory)? = null
): ValueHolder5<VM> {
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory11 }

    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise, { this.defaultViewModelCreationExtras })
}

public inline fun <reified VM : CloseableTagHolder> ComponentActivity.viewModels(
    noinline extrasProducer: (() -> InitializerScope)? = null,
    noinline factoryProducer: (() -> ViewModelFactory)? = null
): ValueHolder5<VM> {
    val factoryPromise = factoryProducer ?: { this.defaultViewModelProviderFactory11 }

    // The extras lambda runs lazily. A null producer falls back to the activity's default extras,
    // and so does a producer that returns null.
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise, { extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras })
}
