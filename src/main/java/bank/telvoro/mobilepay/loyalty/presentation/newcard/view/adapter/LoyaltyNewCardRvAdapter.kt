/*
 * Shows loyalty merchants as an alphabetic list. setData sorts them, flattens them into letter
 * headers followed by merchants, and marks the last merchant of each group so that its hairline is
 * hidden. Headers and merchants share one layout, and the holder switches views, background and
 * clicks for each entry. Clicking a merchant passes it to the listener.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bank.raiffeisen.mobilepay.loyalty.domain.addcard.LoyaltyMerchant
import bank.telvoro.mobilepay.loyalty.presentation.loadRoundedImage
import solretia.LocalizedStrings
import solretia.WalletCardBinding
import solretia.gone
import solretia.setVisibleIf
import solretia.visible

class LoyaltyNewCardRvAdapter(private val onItemClickListener: (Any) -> Unit) :
    RecyclerView.Adapter<LoyaltyNewCardRvAdapter.MerchantHolder>() {

    /**
     * Kept sorted by setData; data and disabledHairlineMap are rebuilt from it.
     */
    private var merchants: List<LoyaltyMerchant> = ArrayList()
    private val disabledHairlineMap = mutableMapOf<Long, Boolean>()
    /**
     * Flat display list of Char headers and LoyaltyMerchant items; adapter positions index
     * straight into it.
     */
    private var data = mutableListOf<Any>()

    fun setData(merchants: List<LoyaltyMerchant>) {
        this.merchants = merchants.sorted()
        processData()
        notifyDataSetChanged()
    }

    private fun processData() {
        // Both are cleared first because categorize only appends, and stale ids would hide
        // hairlines wrongly.
        data.clear()
        disabledHairlineMap.clear()
        categorize()
    }

    // Builds the list as a letter header followed by the merchants grouped under it
    private fun categorize() {
        // Groups by the upper-cased first letter and keeps first-seen order; an empty name makes
        // first() throw. For example, Apple, avon and Bolt give A: [Apple, avon] and B: [Bolt].
        val map = merchants
            .groupBy { it.name.uppercase().first() }

        map.forEach { (char, group) ->
            data.add(char)
            data.addAll(group)

            // Groups from groupBy always hold at least one merchant, so last() cannot throw.
            val lastItem = group.last()
            disabledHairlineMap[lastItem.id] = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantHolder {
        val binding = WalletCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchantHolder(binding)
    }

    override fun onBindViewHolder(holder: MerchantHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Empties only the displayed list; merchants and the hairline map stay until the next setData.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    inner class MerchantHolder(val binding: WalletCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at creation, before any header bind sets the background to null, so that
         * merchant binds can restore it.
         */
        private val defaultBackground = binding.root.background

        /**
         * Holders are reused for both headers and merchants, so each branch resets every view the
         * other branch changes.
         */
        fun bind(model: Any) {
            when (model) {
                is LoyaltyMerchant -> {
                    loadRoundedImage(
                        binding.root.context,
                        model.logoUrl,
                        LocalizedStrings.formatNameParts(model.name),
                        binding.logo,
                        binding.cardInitials
                    )

                    binding.cardName.text = model.name
                    binding.label.apply {
                        text = null
                        gone()
                    }
                    binding.content.visible()
                    binding.root.background = defaultBackground
                    // The hairline hides for merchants marked in the map, meaning the last
                    // one in each group.
                    binding.hairline.setVisibleIf(disabledHairlineMap[model.id] != true)

                    binding.root.setOnClickListener {
                        onItemClickListener.invoke(model)
                    }
                }

                is Char -> {
                    binding.label.apply {
                        text = model.toString()
                        visible()
                    }
                    binding.content.gone()
                    binding.hairline.gone()
                    binding.root.background = null
                    // A later merchant bind makes the view clickable again through
                    // setOnClickListener.
                    binding.root.isClickable = false
                    binding.root.setOnClickListener(null)
                }
            }
        }
    }
}
