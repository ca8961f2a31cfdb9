/*
 * Shows loyalty cards in a RecyclerView, laid out for either a popover dashboard or the loyalty
 * fragment. Assigning cards rebuilds the private data list, which mixes an AddNewCard entry
 * (fragment only), the cards themselves and Placeholder padding (dashboard only), then refreshes
 * every row. getItemViewType maps each entry to a CardType ordinal, onCreateViewHolder inflates
 * the matching binding and sizes its CardView for the screen type, and onBindViewHolder wires the
 * clicks. onClicked receives either the AddNewCard instance or a card's id.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.main.view.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.telvoro.mobilepay.loyalty.presentation.loadRoundedImage
import bank.telvoro.mobilepay.loyalty.presentation.setRoundedImage
import solretia.CustomerCardBinding
import solretia.LoyaltyNewCardBinding
import solretia.PlaceholderCardBinding
import bank.telvoro.mobilepay.R

class LoyaltyCardRvAdapter(
    private val screenType: ScreenType,
    private val onClicked: (item: Any) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ScreenType {
        POPOVER_DASH,
        LOYALTY_FRAGMENT
    }

    enum class CardType {
        ADD_NEW_CARD,
        CUSTOMER_CARD,
        PLACEHOLDER,
    }

    class Placeholder

    class AddNewCard

    // Only assigning a new list runs processData, so callers must replace the whole list to
    // refresh the rows.
    var cards: List<LoyaltyCard> = mutableListOf()
        set(value) {
            field = value
            processData()
        }

    private var data: MutableList<Any> = mutableListOf()

    inner class AddNewCardHolder(val binding: LoyaltyNewCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: AddNewCard) {
            binding.loyaltyNewCard.setOnClickListener {
                onClicked(model)
            }
        }
    }

    inner class CustomerCardHolder(val binding: CustomerCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, card: LoyaltyCard) {
            // With a merchant, the name text is cleared first, so this recycled holder drops any
            // name from an earlier bind before loadRoundedImage gets the logo and name views.
            if (card.merchant != null) {
                binding.nameText.text = ""
                loadRoundedImage(context, card.merchant.logoUrl, card.name, binding.logo, binding.nameText)
            } else {
                binding.nameText.text = card.name
                setRoundedImage(context, null, binding.logo)
            }
            // The click handler is set again on each bind, so the callback always carries the id
            // of the card bound now.
            binding.root.setOnClickListener {
                onClicked(card.id)
            }
        }
    }

    inner class PlaceholderHolder(view:View) : RecyclerView.ViewHolder(view)

    private fun processData() {
        data.clear()
        if(screenType == ScreenType.LOYALTY_FRAGMENT)
            /**
             * Index 0 keeps the add-new tile ahead of every card.
             */
            data.add(0, AddNewCard())
        data.addAll(cards)

        if(screenType == ScreenType.POPOVER_DASH && data.size < 6) {
            addPlaceholders()
        }
        /**
         * The whole list can change in size and order, so every row is rebound rather than diffed.
         */
        notifyDataSetChanged()
    }

    // Pads the dashboard list with placeholders up to 3 or 6 items.
    private fun addPlaceholders() {
        val limit = 6
        val min = if(data.size < 3) 3 else 6
        // Examples: 1 card gives min 3, so 2 placeholders; 4 cards give min 6, so 2 placeholders;
        // 0 cards give 3. When the count is 0, 1..0 is an empty range and nothing is added.
        val placeholdersCount = if(data.size >= limit) 0 else (min - data.size)
        for(i in 1..placeholdersCount)
            data.add(Placeholder())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // View types are CardType ordinals, so getItemViewType and this when must use the same
            // enum order.
            CardType.ADD_NEW_CARD.ordinal -> {
                AddNewCardHolder(LoyaltyNewCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            }
            CardType.PLACEHOLDER.ordinal -> {
                val binding = PlaceholderCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Placeholders only get their size set, since they have no name text.
                binding.root.adjustCardParams(parent.context)
                PlaceholderHolder(binding.root)
            }
            else -> {
                val binding = CustomerCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.root.adjustCardParams(parent.context, binding.nameText)
                CustomerCardHolder(binding)
            }
        }
    }

    // Changes the inflated layoutParams in place. getDimension returns pixels, which is why the
    // text size is set with COMPLEX_UNIT_PX.
    private fun CardView.adjustCardParams(context: Context, nameTv: TextView? = null) {
        val lp = layoutParams
        context.resources.apply {
            if(screenType == ScreenType.LOYALTY_FRAGMENT) {
                lp.height = getDimension(R.dimen.card_height).toInt()
                if (nameTv != null)
                    nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.loyalty_card_title_text_size))
                radius = getDimensionPixelSize(R.dimen.card_radius).toFloat()
            } else {
                lp.height = getDimension(R.dimen.card_height_dashboard).toInt()
                if (nameTv != null)
                    nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.loyalty_card_tt_name_size))
                radius = getDimensionPixelSize(R.dimen.card_radius_dashboard).toFloat()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder entries need no binding and get no click listener.
        val item = data[position]
        if(item is LoyaltyCard) {
            (holder as CustomerCardHolder).bind(holder.itemView.context, item)
        } else if(item is AddNewCard) {
            (holder as AddNewCardHolder).bind(item)
        }
    }

    override fun getItemCount(): Int =
        data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return if(item is AddNewCard)
            CardType.ADD_NEW_CARD.ordinal
        else if(item is LoyaltyCard)
            CardType.CUSTOMER_CARD.ordinal
        else if(item is Placeholder)
            CardType.PLACEHOLDER.ordinal
        else
            CardType.CUSTOMER_CARD.ordinal
    }
}
