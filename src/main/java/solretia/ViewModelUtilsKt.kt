package solretia

/**
 * Owners that are not a NavigationProvider get EmptyExtras rather than a default scope.
 */
fun getStore(owner: ViewModelStoreProvider2): ExtraHolder {
    return if (owner is NavigationProvider) {
        owner.getDefaultScope()
    } else {
        EmptyExtras.INSTANCE
    }
}

inline fun <reified VM : CloseableTagHolder> StoreProvider.viewModel(): VM {
    return get(VM::class.java)
}
