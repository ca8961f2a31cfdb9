/*
 * Binding callback that finds the toolbar in the binding's root view, hands it to viewModel, then
 * binds viewModel to binding variable id 1.
 */
package solretia

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar

internal class ToolbarBinder2(
    private val viewModel: BaseFragment4,
) : (ViewDataBinding3) -> Unit {
    override fun invoke(binding: ViewDataBinding3) {
        bind(binding)
    }

    fun bind(binding: ViewDataBinding3) {
        val toolbar = binding.root.findViewById<RpcDefaultToolbar>(ResourceIds117.toolbar)
        viewModel.setToolbar(toolbar)
        binding.setVariable(1, viewModel)
    }
}
