/*
 * viewModelFactory runs the builder block on a fresh ViewModelFactoryBuilder and then builds it.
 * viewModel registers an initializer under VM's class, which reified makes available at run time.
 */
package solretia

inline fun viewModelFactory(
    builder: (ViewModelFactoryBuilder) -> Unit
): ViewModelFactory {

    val factoryBuilder = ViewModelFactoryBuilder()
    builder.invoke(factoryBuilder)
    return factoryBuilder.build()
}

inline fun <reified VM : CloseableTagHolder> ViewModelFactoryBuilder.viewModel(
    initializer: (ExtraHolder) -> VM
) {
    this.addInitializer(VM::class, initializer)
}
