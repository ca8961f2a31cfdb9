/*
 * Shows P2P payment templates in a RecyclerView and narrows them by a case-insensitive substring
 * match on the receiver name. setTemplates and setQuery both rebuild the visible list through
 * applyFilter, which then refreshes the whole list. A single view mode decides the row layout for
 * every position. onCreateViewHolder and onBindViewHolder both branch on that mode, so the holder
 * class made for a view type must be the one the bind step casts to.
 */
package solretia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider

class P2PTemplateAdapter(
    private val itemClickListener: TemplateCallback?,
    private val amountFormatter: TemplateListener2?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flipping this only triggers notifyDataSetChanged; it never changes which templates are
     * visible.
     */
    private var expanded = false

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * allTemplates keeps every template from setTemplates. visibleTemplates is the filtered
     * subset, and row positions index into it.
     */
    private val allTemplates = mutableListOf<P2PPaymentTemplate>()
    private val visibleTemplates = mutableListOf<P2PPaymentTemplate>()

    /**
     * An empty query means no filter, and applyFilter then shows every template.
     */
    private var query = ""

    /**
     * getItemViewType returns this mode's viewType for every position, so all rows share one
     * layout.
     */
    private var viewMode: ViewType = ViewType.ONE

    /**
     * The templates are copied into the adapter's own list, so later changes to the caller's list
     * have no effect until setTemplates is called again.
     */
    fun setTemplates(templates: List<P2PPaymentTemplate>) {
        allTemplates.clear()
        allTemplates.addAll(templates)
        applyFilter()
    }

    /**
     * A full data-set change makes the recycler ask getItemViewType again, so rows are rebuilt
     * with the holder type of the new mode.
     */
    fun setViewMode(newMode: ViewType) {
        viewMode = newMode
        notifyDataSetChanged()
    }

    fun toggleExpanded() {
        expanded = !expanded
        notifyDataSetChanged()
    }

    /**
     * The list is filtered again straight away, so isListEmpty reflects the new query as soon as
     * this returns.
     */
    fun setQuery(query: String) {
        this.query = query
        applyFilter()
    }

    fun hasQuery(): Boolean {
        return query.isNotEmpty()
    }

    /**
     * This checks the filtered list, so it is true when templates are loaded but no receiver name
     * matches the query.
     */
    fun isListEmpty(): Boolean {
        return visibleTemplates.isEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // ONE rows get a TemplateViewHolder, which also receives this adapter.
            ViewType.ONE.viewType -> TemplateViewHolder(
                this,
                ComponentProvider.inflate(LayoutInflater.from(parent.context), ResourceIds46.templateItem, parent, false) as TemplateItemBinding
            )
            ViewType.TWO.viewType -> PaymentTemplateViewHolder(
                ComponentProvider.inflate(LayoutInflater.from(parent.context), ResourceIds46.paymentTemplateItem, parent, false) as PaymentTemplateItemBinding
            )

            else -> {
                // Any view type other than ONE's or TWO's fails here. A fixed message is assembled
                // in this character array, and the unknown viewType is appended to it.
                val chars = CharArray(28)
                chars[5] = (0x16a6 xor 0x16d1).toChar()
                chars[12] = (chars[5].code xor 0x23).toChar()
                chars[7] = (chars[12].code xor 0x74).toChar()
                chars[18] = (chars[5].code xor 0x12).toChar()
                chars[21] = (chars[5].code xor 0x12).toChar()
                chars[14] = (chars[18].code xor 0x15).toChar()
                chars[16] = (chars[12].code xor 0x74).toChar()
                chars[20] = (chars[21].code xor 0x10).toChar()
                chars[25] = (chars[7].code xor 0x44).toChar()
                chars[2] = (chars[21].code xor 0xe).toChar()
                chars[9] = (chars[2].code xor 2).toChar()
                chars[19] = (chars[2].code xor 0x1a).toChar()
                chars[3] = (chars[5].code xor 0x19).toChar()
                chars[23] = (chars[2].code xor 0x1f).toChar()
                chars[4] = (chars[2].code xor 4).toChar()
                chars[0] = (chars[12].code xor 1).toChar()
                chars[11] = (chars[7].code xor 0x57).toChar()
                chars[13] = (chars[0].code xor 0x2c).toChar()
                chars[22] = (chars[23].code xor 7).toChar()
                chars[10] = (chars[9].code xor 0xc).toChar()
                chars[15] = (chars[13].code xor 0x1c).toChar()
                chars[1] = (chars[5].code xor 0x19).toChar()
                chars[6] = (chars[2].code xor 5).toChar()
                chars[17] = (chars[6].code xor 0x1c).toChar()
                chars[26] = (chars[19].code xor 0x4b).toChar()
                chars[27] = (chars[16].code xor 0).toChar()
                chars[8] = (chars[15].code xor 0x13).toChar()
                chars[24] = (chars[6].code xor 0xb).toChar()
                throw IllegalStateException("${String(chars).intern()}${viewType}")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewMode) {
            // The cast relies on onCreateViewHolder having made the holder class that matches the
            // current mode. ONE binds both callbacks, and TWO binds only the click listener.
            ViewType.ONE -> (holder as TemplateViewHolder).bind(
                visibleTemplates[position],
                itemClickListener,
                amountFormatter
            )

            ViewType.TWO -> (holder as PaymentTemplateViewHolder).bind(
                visibleTemplates[position],
                itemClickListener
            )

            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int = viewMode.viewType

    override fun getItemCount(): Int = visibleTemplates.size

    private fun applyFilter() {
        visibleTemplates.clear()

        // For example, the query "an" keeps a receiver named "Anna" because both sides are
        // lower-cased. A null receiver name becomes "" and is dropped by any non-empty query.
        when (query.isEmpty()) {
            true -> visibleTemplates.addAll(allTemplates)
            false -> {
                // Lower-casing uses the locale of the English localisation from ServiceLocator,
                // not the device's default locale.
                with(ServiceLocator.get(LanguageLocalisationProvider::class.java).getEnglishLocalisation().locale) {
                    visibleTemplates.addAll(allTemplates.filter {
                        it.receiverName.orEmpty().lowercase(this)
                            .contains(query.lowercase(this))
                    })
                }
            }
        }

        // The whole list is refreshed even when the filter leaves the visible templates unchanged.
        notifyDataSetChanged()
    }

}
