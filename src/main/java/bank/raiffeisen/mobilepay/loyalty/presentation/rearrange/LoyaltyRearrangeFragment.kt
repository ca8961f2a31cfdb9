/*
 * Shows the loyalty cards in a list the user can reorder by dragging, and saves the new order when
 * the user goes back. On view creation the fragment sets up the adapter and an ItemTouchHelper,
 * asks the view model for the rearrange-screen cards, and observes loyaltyCardsData, passing each
 * event's cards to the adapter. The adapter asks for drags through requestDrag, which hands the
 * row to the touch helper. The back press sends the adapter's current card list to the view model.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.rearrange

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel
import bank.raiffeisen.mobilepay.loyalty.presentation.rearrange.adapter.ItemTouchHelperCallback
import bank.raiffeisen.mobilepay.loyalty.presentation.rearrange.adapter.LoyaltyRearrangeRvAdapter
import solretia.BaseMvpFragment
import androidx.recyclerview.widget.LinearLayoutManager
import solretia.Consumable
import solretia.BadgeDefaults
import solretia.ItemDividerDecoration
import solretia.RecyclerViewBinding
import solretia.Releasable
import bank.telvoro.mobilepay.R

class LoyaltyRearrangeFragment : BaseMvpFragment<Releasable, BadgeDefaults, RecyclerViewBinding>(),
    LoyaltyRearrangeRvAdapter.StartDragListener {
    private val viewModel: LoyaltyViewModel by viewModels { LoyaltyViewModel.factory }
    /**
     * Assigned in setAdapter, so requestDrag works only after onViewCreated has run.
     */
    private lateinit var touchHelper: ItemTouchHelper
    private lateinit var adapter: LoyaltyRearrangeRvAdapter

    override fun getLayoutResId() = R.layout.fragment_bto_book_access_rights

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        with(viewModel) {
            getLoyaltyCards(LoyaltyViewModel.ScreenType.REARRANGE_FRAGMENT)
            loyaltyCardsData.observe(viewLifecycleOwner) { event ->
                setAdapterData(event)
            }
        }
    }

    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(context)
        build().recyclerView.layoutManager = layoutManager
        adapter = LoyaltyRearrangeRvAdapter(this)
        build().recyclerView.adapter = adapter
        build().recyclerView.addItemDecoration(ItemDividerDecoration(requireContext()))
        // The adapter acts as both the list adapter and the drag contract, so moves made by the
        // callback change the same list that onBackPressed later saves.
        val callback = ItemTouchHelperCallback(adapter as ItemTouchHelperCallback.ItemTouchHelperContract)
        touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(build().recyclerView)
    }

    private fun setAdapterData(cardsEvent: Consumable<List<LoyaltyCard>>) {
        // When consume() returns null, the adapter keeps its current data.
        cardsEvent.consume()?.also { cards ->
            create2()?.recyclerView?.adapter?.also { adapter ->
                (adapter as LoyaltyRearrangeRvAdapter).setData(cards)
            }
        }
    }

    /**
     * Called by the adapter through StartDragListener, for example from a drag handle on a row.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    override fun onBackPressed(fromActionBar: Boolean): Boolean {
        viewModel.insertLoyaltyCardsOrdering(adapter.cards)
        return false
    }

    override fun isMediumSessionRequired(): Boolean = false
}
