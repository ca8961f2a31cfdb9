/*
 * Suspends collecting the view model's flow, handing each emission to an adapter bound to host.
 */
package solretia

private suspend fun CollectFlowAction(host: MainActivity) {
	host.viewModelOf().viewModel.collect(FlowCollectorAdapter2(host))
}
