/*
 * Shows the P2P payment templates in a searchable vertical list, with a progress indicator and an
 * empty-state layout taking turns in the same screen area. The presenter pushes data in through
 * setTemplates, which hides the spinner, gives the items to the adapter and then picks between the
 * list and the empty view. Choosing a template or tapping the add button first sends an analytics
 * event with a string assembled at run time, then opens the template editor. An OK result for
 * request codes 102 or 104 makes the presenter refresh, and a back press closes the host activity
 * with RESULT_OK.
 */
package solretia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import androidx.recyclerview.widget.LinearLayoutManager

class P2PTemplateFragment : BaseMvpFragment<P2PTemplateView, P2PTemplatesPresenter, FragmentP2pTemplatesBinding>(), P2PTemplateView,
    TemplateListener2 {

    /**
     * Starts with no items, so the list stays empty until setTemplates runs; this fragment is
     * passed in as the adapter's second argument.
     */
    private val adapter = P2PTemplateAdapter(null, this)

    /**
     * Used only by launchAddTemplate; results from that launch go to a PaymentEventHandler built
     * around this fragment rather than to onActivityResult.
     */
    private val resultLauncher = ResultLauncherHelper.registerForResult(
        this,
        PaymentEventHandler(this)
    )
    override fun getLayoutResId(): Int {
        return R.layout.fragment_p2p_templates
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.toggleExpanded()

        // Set up the template list
        val binding = requireBinding()
        val recyclerView = binding.recyclerView

        recyclerView.adapter = adapter
        val context = requireContext()
        // Vertical and not reversed, so the first template is drawn at the top.
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val context1 = requireContext()
        recyclerView.addItemDecoration(ItemDividerDecoration(context1))

        // Toggle the start icon when the search field gains or loses focus
        binding.editText.setOnFocusChangeListener { v, hasFocus ->
            updateStartIcon(binding, v, hasFocus)
        }

        // Each edit of the search text goes to a TemplateSearchWatcher holding a reference to this
        // fragment.
        binding.editText.addTextChangedListener(TemplateSearchWatcher(this))
        binding.addTemplateButton.setOnClickListener { launchAddTemplate() }
    }

    /**
     * Called by the presenter with a complete list; the adapter's items are replaced, not merged.
     */
    override fun setTemplates(templateItems: List<P2PPaymentTemplate>) {
        this.navigateBack()
        this.setLoading(false)
        adapter.setTemplates(templateItems)
        // Must run after setLoading(false): that call makes the recycler visible, and this one
        // hides it again when the adapter reports an empty list, so swapping the two would show an
        // empty list instead of the empty-state layout.
        this.updateEmptyView()
    }
    /**
     * Switches between the progress indicator and the list; the binding is returned for chaining,
     * though callers here ignore it.
     */
    private fun setLoading(isLoading: Boolean): FragmentP2pTemplatesBinding {
        val binding = requireBinding()

        binding.progressIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE

        return binding
    }

    companion object {
        // Shows the search icon only while the field is unfocused and empty
        private fun updateStartIcon(
            binding: FragmentP2pTemplatesBinding,
            v: View?,
            hasFocus: Boolean
        ) {
            // Passing 0 clears the icon. For example, unfocused with an empty field shows
            // ic_search; unfocused with "ab" typed, or focused with any text, shows no icon.
            binding.inputLayout.setStartIconDrawable(
                if (!hasFocus && binding.editText.text.isNullOrEmpty()) {
                    R.drawable.ic_search
                } else 0
            )
        }
    }

    /**
     * Request codes 102 and 104 are handled here and never reach super; any result other than
     * RESULT_OK for them is dropped without a refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 102 && requestCode != 104)
            super.onActivityResult(requestCode, resultCode, data)
        else if (resultCode == Activity.RESULT_OK)
            presenter.refresh()
    }

    /**
     * Sends the analytics event before the editor opens, so the event is recorded even if the
     * editor is cancelled.
     */
    override fun onTemplateSelected(template: P2PPaymentTemplate) {
        val chars = CharArray(47)
        chars[28] = (0xffffdc10 xor 0xffffdc71).toInt().toChar()
        chars[0] = (chars[28].code xor 0x2).toChar()
        chars[7] = (chars[0].code xor 0x6).toChar()
        chars[34] = (chars[0].code xor 0x7).toChar()
        chars[11] = (chars[7].code xor 0xb).toChar()
        chars[33] = (chars[7].code xor 0).toChar()
        chars[19] = (chars[34].code xor 0x1).toChar()
        chars[41] = (chars[34].code xor 0xd).toChar()
        chars[36] = (chars[34].code xor 0x10).toChar()
        chars[12] = (chars[36].code xor 0x13).toChar()
        chars[21] = (chars[36].code xor 0).toChar()
        chars[13] = (chars[12].code xor 0x14).toChar()
        chars[31] = (chars[34].code xor 0x17).toChar()
        chars[39] = (chars[13].code xor 0x16).toChar()
        chars[23] = (chars[11].code xor 0x1a).toChar()
        chars[35] = (chars[36].code xor 0x1d).toChar()
        chars[32] = (chars[12].code xor 0x38).toChar()
        chars[44] = (chars[41].code xor 0xc).toChar()
        chars[10] = (chars[41].code xor 0).toChar()
        chars[27] = (chars[28].code xor 0xd).toChar()
        chars[3] = (chars[39].code xor 0x6).toChar()
        chars[38] = (chars[12].code xor 0x15).toChar()
        chars[42] = (chars[35].code xor 0x19).toChar()
        chars[2] = (chars[21].code xor 0x1d).toChar()
        chars[20] = (chars[34].code xor 0xa).toChar()
        chars[29] = (chars[19].code xor 0x11).toChar()
        chars[37] = (chars[0].code xor 0x3c).toChar()
        chars[1] = (chars[12].code xor 0xb).toChar()
        chars[46] = (chars[12].code xor 0x13).toChar()
        chars[26] = (chars[23].code xor 0x4).toChar()
        chars[43] = (chars[33].code xor 0xc).toChar()
        chars[22] = (chars[23].code xor 0x2b).toChar()
        chars[15] = (chars[22].code xor 0x2f).toChar()
        chars[45] = (chars[42].code xor 0x1e).toChar()
        chars[4] = (chars[2].code xor 0x2).toChar()
        chars[17] = (chars[26].code xor 0x9).toChar()
        chars[24] = (chars[13].code xor 0x16).toChar()
        chars[9] = (chars[41].code xor 0x1d).toChar()
        chars[8] = (chars[0].code xor 0x17).toChar()
        chars[16] = (chars[37].code xor 0x3e).toChar()
        chars[40] = (chars[34].code xor 0x7).toChar()
        chars[18] = (chars[19].code xor 0x8).toChar()
        chars[30] = (chars[17].code xor 0x1c).toChar()
        chars[25] = (chars[15].code xor 0x1d).toChar()
        chars[14] = (chars[42].code xor 0x2f).toChar()
        chars[5] = (chars[29].code xor 0x2b).toChar()
        chars[6] = (chars[2].code xor 0x1a).toChar()
        // The assembled 47-character string is interned and passed to trackViewItem, then the
        // selected template goes to the editor with this fragment as the result target.
        ServiceLocator.get3(RpcHceAnalyticsService::class.java).trackViewItem(String(chars).intern())
        EditPaymentTemplateActivity.startForTemplateResult(this, template)
    }

    fun launchAddTemplate() {
        // Same scheme as in onTemplateSelected, 46 characters long and seeded at index 8.
        val chars = CharArray(46)
        chars[8] = (0x1206 xor 0x1272).toChar()
        chars[16] = (chars[8].code xor 0x15).toChar()
        chars[4] = (chars[16].code xor 0xa).toChar()
        chars[40] = (chars[4].code xor 0x2).toChar()
        chars[32] = (chars[40].code xor 0x36).toChar()
        chars[12] = (chars[4].code xor 0xc).toChar()
        chars[27] = (chars[8].code xor 0x18).toChar()
        chars[28] = (chars[27].code xor 0xd).toChar()
        chars[13] = (chars[16].code xor 0x12).toChar()
        chars[10] = (chars[4].code xor 0x2).toChar()
        chars[20] = (chars[12].code xor 0x9).toChar()
        chars[30] = (chars[12].code xor 0x2).toChar()
        chars[7] = (chars[8].code xor 0x11).toChar()
        chars[2] = (chars[4].code xor 0x2).toChar()
        chars[15] = (chars[28].code xor 0x11).toChar()
        chars[33] = (chars[13].code xor 0x12).toChar()
        chars[22] = (chars[15].code xor 0x2f).toChar()
        chars[36] = (chars[40].code xor 0x36).toChar()
        chars[42] = (chars[30].code xor 0xc).toChar()
        chars[44] = (chars[13].code xor 0x1d).toChar()
        chars[25] = (chars[2].code xor 0x4).toChar()
        chars[5] = (chars[27].code xor 0x33).toChar()
        chars[6] = (chars[40].code xor 0x1a).toChar()
        chars[14] = (chars[5].code xor 0).toChar()
        chars[38] = (chars[44].code xor 0xb).toChar()
        chars[11] = (chars[13].code xor 0x1d).toChar()
        chars[9] = (chars[8].code xor 0).toChar()
        chars[0] = (chars[9].code xor 0x17).toChar()
        chars[24] = (chars[11].code xor 0xb).toChar()
        chars[41] = (chars[33].code xor 0x11).toChar()
        chars[19] = (chars[10].code xor 0xc).toChar()
        chars[17] = (chars[27].code xor 0x15).toChar()
        chars[37] = (chars[8].code xor 0x6).toChar()
        chars[43] = (chars[22].code xor 0x3a).toChar()
        chars[34] = (chars[13].code xor 0x17).toChar()
        chars[31] = (chars[0].code xor 0x10).toChar()
        chars[21] = (chars[9].code xor 0).toChar()
        chars[45] = (chars[43].code xor 0x11).toChar()
        chars[39] = (chars[25].code xor 0xe).toChar()
        chars[1] = (chars[30].code xor 0x9).toChar()
        chars[23] = (chars[16].code xor 0x15).toChar()
        chars[18] = (chars[39].code xor 0xe).toChar()
        chars[3] = (chars[33].code xor 0x2).toChar()
        chars[26] = (chars[21].code xor 0x4).toChar()
        chars[35] = (chars[10].code xor 0xd).toChar()
        chars[29] = (chars[13].code xor 0x7).toChar()
        ServiceLocator.get3(RpcHceAnalyticsService::class.java).trackViewItem(String(chars).intern())
        val context = requireContext()
        // The intent comes from IntentFactory, and it is launched through resultLauncher, not
        // startActivityForResult.
        resultLauncher.launch(IntentFactory.createIntent(context))
    }

    /**
     * Instead of setting a title, this passes the given string to
     * EditPaymentTemplateActivity.startForCardResult with this fragment as the caller.
     */
    override fun setTitle(title: String) {
        EditPaymentTemplateActivity.startForCardResult(this, title)
    }

    /**
     * Shows the fixed template_status_message text in a ResultActivity, whatever item is passed.
     */
    override fun setSelectedItem(item: StatusWrapper) {
        ResultActivity.launchWithMessage(requireContext(), getString(R.string.template_status_message))
    }

    /**
     * Always consumes the back event by returning true, whether it came from the action bar or the
     * system button.
     */
    override fun onBackPressed(fromActionBar: Boolean): Boolean {
        finishWithResult()

        return true
    }
    /**
     * Mirrors setLoading for the empty state, and is the last step to set the recycler's
     * visibility in setTemplates.
     */
    private fun updateEmptyView(): FragmentP2pTemplatesBinding {
        val isEmpty = adapter.isListEmpty()
        val binding = requireBinding()
        binding.emptyState.emptyLayout.visibility = if (isEmpty) android.view.View.VISIBLE else android.view.View.GONE
        binding.recyclerView.visibility = if (isEmpty) android.view.View.GONE else android.view.View.VISIBLE
        return binding
    }

    /**
     * Reports RESULT_OK to whatever started the host activity, then closes it.
     */
    private fun finishWithResult() {
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The argument is used as a string resource id for getString, so a value that is not a valid
     * id throws Resources.NotFoundException before the host activity is finished.
     */
    override fun setPosition(selectedItemPosition: Int) {
        ResultActivity.launchWithMessage(requireContext(), getString(selectedItemPosition))

        requireActivity().finish()
    }


}
