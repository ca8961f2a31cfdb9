package solretia

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar

/**
 * Runs when a screen's binding is created: hands the layout's toolbar (if any) to the fragment
 * and binds the fragment as the layout's variable 1.
 */
internal class ToolbarBinder(
    private val fragment: BaseMvpFragment<*, *, *>,
) : (ViewDataBinding3) -> Unit {
    override fun invoke(binding: ViewDataBinding3) {
        val toolbar = binding.root.findViewById<RpcDefaultToolbar>(ViewIds.toolbarId)
        if (toolbar != null) {
            BaseMvpFragment.setToolbar(fragment, toolbar)
        }
        binding.setVariable(1, fragment)
    }
}
