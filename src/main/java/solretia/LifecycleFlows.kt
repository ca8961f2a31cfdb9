package solretia

/**
 * Returns the scope for this host's lifecycle, using getOrCreateScope for the lookup.
 */
fun LifecycleHost.lifecycleStateOf(): Dispatchers2 {
    return getOrCreateScope(lifecycle)
}
