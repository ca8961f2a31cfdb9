package solretia

suspend fun runRetryingCoroutine(
    activity: eEN,
    lifecycleState: LifecycleState,
    cb: AddTemplateFragment,
) {
    // lifecycleState goes to activity.a as is, and cb reaches the collector unchanged.
    activity.a(lifecycleState, FlakeFlowCollector(null, cb))
}
