/*
 * A fragment that lists payment cards and serves as the presenter's host callbacks, turning
 * presenter calls into list updates, dialogs, snackbars and result screens. The presenter pushes
 * cards through setItems, which feeds the adapter and toggles the header and list together.
 * Tapping a card runs handle, which logs an analytics event and opens a dialog whose positive
 * button passes the card to the presenter. The empty view's action button follows the same pattern
 * and ends in a balance refresh. Every path that opens ResultActivity then calls reset, which
 * reloads through the base class's launchMainLoad.
 */
package solretia

import android.os.Bundle
import android.view.View
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.widget.RpcSimpleDialog
import com.google.android.material.snackbar.Snackbar
import okhttp3.internal.toImmutableList
import androidx.recyclerview.widget.LinearLayoutManager

class PaymentCardsFragment : NfcWalletFragment<HostCallbacks, CardListPresenter, PaymentCardsBinding>(),
    HostCallbacks, ItemFilter {

    override val layoutResId: Int
        get() = R.layout.fragment_payment_cards

    /**
     * The adapter is created when the fragment is built, before any view exists, so it outlives
     * view recreation and is attached to each new list in onViewCreated.
     */
    private val adapter = CardAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getStringRes(R.string.payment_cards_title)
        binding.cardList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ItemDividerDecoration(requireContext()))
            adapter = this@PaymentCardsFragment.adapter
            // With nested scrolling off, the list moves with any enclosing scrolling parent
            // instead of scrolling by itself.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * The header and the list share one flag, so a header never shows over an empty list.
     */
    private fun updateVisibility() {
        val hasCards = adapter.hasCards()
        binding.header.visibility = if (hasCards) View.VISIBLE else View.GONE
        binding.cardList.visibility = if (hasCards) View.VISIBLE else View.GONE
    }

    override fun setListener(wallet: WalletFacade) {
        presenter.bind(wallet)
    }

    override fun setItems(items: List<Card>?) {
        // A null list is passed through as null, and visibility is recomputed after every update.
        adapter.setItems(items?.toImmutableList())
        updateVisibility()
    }

    /**
     * Each call sets a new click listener, which replaces any earlier one on the action button.
     */
    override fun show() {
        binding.emptyView.visible()
        binding.actionButton.setOnClickListener {
            showConfirmation()
        }
    }

    override fun dismiss() {
        binding.emptyView.gone()
    }

    override fun setProgress(progress: Int) {
        showSnackbar(progress)
    }

    override fun reset() {
        launchMainLoad()
    }

    /**
     * The format string receives the given title, which may be null, together with
     * LocalizedStrings.getTitle().
     */
    override fun setTitle(title: String?) {
        openLink(LocalizedStrings.withTitle(getString(R.string.card_message_format),
            title, LocalizedStrings.getTitle()))
    }

    override fun setTags(tags: List<String>) {
        openLink(LocalizedStrings.withTitle(getString(R.string.card_list_message_format),
            tags.joinToString(), LocalizedStrings.getTitle()))
    }

    override fun finish() {
        openLink(getStringRes(R.string.card_finish_message))
    }

    /**
     * Every result screen opened here is followed by reset, so the list reloads when the user
     * comes back.
     */
    private fun openLink(message: String?) {
        ResultActivity.launchWithMessage(requireContext(), message)
        reset()
    }

    override fun refresh() {
        // If the fragment has no view at this moment, no snackbar is shown.
        view?.let { Snackbar.make(it, R.string.card_snackbar_message, Snackbar.LENGTH_LONG).show() }
    }

    override fun hide() {
        ResultActivity.launchSuccess(requireContext())
        reset()
    }

    /**
     * Empties the adapter and hides the empty view. The header and list visibility are left as
     * they are.
     */
    override fun clearCards() {
        adapter.setItems(null)
        dismiss()
    }

    /**
     * Matches only when both a wallet and a card id exist and the id's string form equals the
     * wallet's userId. For example, id 42 and userId "42" match, while a null wallet or a null id
     * returns false.
     */
    override fun canHandle(item: Card): Boolean {
        val wallet = currentWallet()
        return if (wallet != null && item.cardId() != null) item.cardId().toString() == wallet.userId else false
    }

    override fun handle(item: Card) {
        val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        val chars = CharArray(30)
        // chars[5] seeds a chain in which every later entry is an already set entry XORed with a
        // constant. The order of these statements therefore fixes the result, and all 30 slots are
        // filled before the string is built.
        chars[5] = (0xffffb12a.toInt() xor 0xffffb175.toInt()).toChar()
        chars[0] = (chars[5].code xor 0x3c).toChar()
        chars[19] = (chars[5].code xor 0x3b).toChar()
        chars[29] = (chars[0].code xor 7).toChar()
        chars[21] = (chars[0].code xor 0xf).toChar()
        chars[23] = (chars[0].code xor 0x17).toChar()
        chars[7] = (chars[23].code xor 0x11).toChar()
        chars[25] = (chars[5].code xor 0).toChar()
        chars[10] = (chars[21].code xor 0x1a).toChar()
        chars[14] = (chars[23].code xor 0x15).toChar()
        chars[2] = (chars[25].code xor 0x36).toChar()
        chars[18] = (chars[19].code xor 0x3b).toChar()
        chars[6] = (chars[10].code xor 4).toChar()
        chars[17] = (chars[5].code xor 0x2c).toChar()
        chars[12] = (chars[6].code xor 0x2d).toChar()
        chars[24] = (chars[10].code xor 0x13).toChar()
        chars[8] = (chars[25].code xor 0x32).toChar()
        chars[22] = (chars[5].code xor 0x3a).toChar()
        chars[9] = (chars[17].code xor 0x1c).toChar()
        chars[27] = (chars[0].code xor 2).toChar()
        chars[16] = (chars[10].code xor 0x12).toChar()
        chars[26] = (chars[18].code xor 0x3c).toChar()
        chars[28] = (chars[10].code xor 4).toChar()
        chars[13] = (chars[22].code xor 6).toChar()
        chars[15] = (chars[24].code xor 0x17).toChar()
        chars[20] = (chars[13].code xor 6).toChar()
        chars[3] = (chars[9].code xor 0xc).toChar()
        chars[4] = (chars[9].code xor 4).toChar()
        chars[1] = (chars[28].code xor 0x1e).toChar()
        chars[11] = (chars[27].code xor 4).toChar()
        // intern() returns the pooled instance of the built string.
        service.logEvent(String(chars).intern())
        // The dialog text differs depending on whether the card matches the current wallet user,
        // but confirming opens the card either way.
        val message: Int = if (canHandle(item)) R.string.card_selected_dialog_message else R.string.card_dialog_message
        showDialog(message) { selectItem(item) }
    }

    /**
     * Only the positive button runs the listener. The negative button and a cancel just close the
     * dialog.
     */
    private fun showDialog(message: Int, listener: RpcSimpleDialog.SimpleListener) {
        RpcSimpleDialog(requireContext()).apply {
            setTitle(R.string.card_dialog_title)
            setMessage(getStringRes(message))
            setPositiveButton(R.string.dialog_positive_button, listener)
            setNegativeButton(R.string.dialog_negative_button, null)
            setCancelable(true)
            show()
        }
    }

    private fun showConfirmation() {
        val service = ServiceLocator.get(RpcHceAnalyticsService::class.java)
        val chars = CharArray(35)
        // This uses the same chained XOR build as handle, seeded from chars[33], and all 35 slots
        // are filled before use.
        chars[33] = (0x37c7 xor 0x37a3).toChar()
        chars[7] = (chars[33].code xor 1).toChar()
        chars[8] = (chars[7].code xor 8).toChar()
        chars[13] = (chars[7].code xor 6).toChar()
        chars[3] = (chars[13].code xor 0).toChar()
        chars[5] = (chars[13].code xor 0x3c).toChar()
        chars[9] = (chars[33].code xor 0xb).toChar()
        chars[21] = (chars[13].code xor 0xf).toChar()
        chars[18] = (chars[21].code xor 0x33).toChar()
        chars[31] = (chars[33].code xor 5).toChar()
        chars[0] = (chars[5].code xor 0x3c).toChar()
        chars[28] = (chars[0].code xor 0xf).toChar()
        chars[15] = (chars[21].code xor 0x1e).toChar()
        chars[14] = (chars[31].code xor 0).toChar()
        chars[24] = (chars[21].code xor 9).toChar()
        chars[19] = (chars[0].code xor 7).toChar()
        chars[22] = (chars[7].code xor 0).toChar()
        chars[17] = (chars[21].code xor 0x1f).toChar()
        chars[26] = (chars[21].code xor 0xd).toChar()
        chars[32] = (chars[31].code xor 0x13).toChar()
        chars[2] = (chars[33].code xor 0xd).toChar()
        chars[30] = (chars[7].code xor 6).toChar()
        chars[23] = (chars[8].code xor 0x19).toChar()
        chars[16] = (chars[8].code xor 9).toChar()
        chars[1] = (chars[0].code xor 0xf).toChar()
        chars[27] = (chars[24].code xor 9).toChar()
        chars[20] = (chars[18].code xor 0x3a).toChar()
        chars[11] = (chars[33].code xor 1).toChar()
        chars[12] = (chars[33].code xor 0x3b).toChar()
        chars[10] = (chars[15].code xor 4).toChar()
        chars[6] = (chars[1].code xor 0x1e).toChar()
        chars[4] = (chars[17].code xor 0x18).toChar()
        chars[29] = (chars[22].code xor 0x3a).toChar()
        chars[25] = (chars[3].code xor 0x3c).toChar()
        chars[34] = (chars[22].code xor 0x16).toChar()
        service.logEvent(String(chars).intern())
        // Confirming asks the presenter to refresh balances. Declining does nothing.
        showDialog(R.string.confirmation_dialog_message) { proceed() }
    }

    private fun selectItem(item: Card) {
        presenter.onCardClicked(requireContext(), item)
    }

    private fun proceed() {
        presenter.refreshBalances(requireContext())
    }

    companion object
}
