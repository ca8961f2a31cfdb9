/*
 * Shows a single-choice list in CheckedOptionView rows. Binding fills each row by the element's
 * runtime type. A row is checked when its element is the very object in selectedItem, and that row
 * is recorded in selectedHolder. A click stores the new selection, checks the clicked row and
 * unchecks the recorded row. Rows that are not bound pick up the state when they bind again.
 */
package solretia

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bank.telvoro.mobilepay.core.model.DayNightModeSetting
import bank.telvoro.mobilepay.util.mapper.PayExperience
import bank.telvoro.mobilepay.widget.CheckedOptionView

class SelectableOptionAdapter<T>(dataSet: List<T>, selectedDateItem: T?) : RecyclerView.Adapter<CheckedOptionHolder>() {

    /**
     * The list is kept as passed in; positions index it directly, and its size is the item count.
     */
    private val items = dataSet

    /**
     * Bound rows are compared with it by identity, and assigning it from outside changes no row
     * until that row binds again.
     */
    var selectedItem: T? = selectedDateItem

    /**
     * This is the row that shows the checked item, or null once that row has been rebound to
     * another element.
     */
    private var selectedHolder: CheckedOptionHolder? = null

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): CheckedOptionHolder {
        val item = CheckedOptionView(group.context)
        // Views built in code have no layout params, so each row gets full width and content
        // height.
        item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CheckedOptionHolder(item)
    }

    override fun onBindViewHolder(holder: CheckedOptionHolder, position: Int) {
        val option = holder.option
        // A null element matches none of the types and ends in the else branch.
        val item = items[position] as? Any

        when (item) {
            is DayNightModeSetting -> {
                option.setText(option.context.getString(item.textResource))
            }

            is LocaleResource -> {
                option.setText(item.textResource)
                option.setIconByName(item.buildTag(), true)
            }

            is PayExperience -> {
                option.setText(item.messageRes)
                option.setDisclaimer(item.disclaimerMessageRes)
                option.setIcon(item.iconRes)
            }

            else -> {
                // The error message is assembled at runtime
                val chars = CharArray(50)
                chars[1] = (0xffffd0e0 xor 0xffffd0b3).toInt().toChar()
                chars[5] = (chars[1].code xor 0x3f).toChar()
                chars[41] = (chars[1].code xor 0x39).toChar()
                chars[26] = (chars[5].code xor 3).toChar()
                chars[29] = (chars[1].code xor 0x26).toChar()
                chars[8] = (chars[5].code xor 9).toChar()
                chars[40] = (chars[5].code xor 0xe).toChar()
                chars[44] = (chars[29].code xor 1).toChar()
                chars[48] = (chars[1].code xor 0x23).toChar()
                chars[24] = (chars[29].code xor 0x55).toChar()
                chars[30] = (chars[44].code xor 0x1a).toChar()
                chars[22] = (chars[1].code xor 0x21).toChar()
                chars[23] = (chars[22].code xor 0x2f).toChar()
                chars[32] = (chars[5].code xor 0xd).toChar()
                chars[42] = (chars[40].code xor 7).toChar()
                chars[35] = (chars[30].code xor 2).toChar()
                chars[37] = (chars[23].code xor 0x39).toChar()
                chars[34] = (chars[41].code xor 0xe).toChar()
                chars[45] = (chars[42].code xor 0x45).toChar()
                chars[28] = (chars[32].code xor 0x41).toChar()
                chars[46] = (chars[1].code xor 0x27).toChar()
                chars[2] = (chars[22].code xor 0x1b).toChar()
                chars[14] = (chars[29].code xor 0x1a).toChar()
                chars[9] = (chars[1].code xor 0x3f).toChar()
                chars[15] = (chars[35].code xor 2).toChar()
                chars[39] = (chars[8].code xor 0xa).toChar()
                chars[36] = (chars[48].code xor 0x15).toChar()
                chars[6] = (chars[45].code xor 0x45).toChar()
                chars[27] = (chars[44].code xor 6).toChar()
                chars[3] = (chars[8].code xor 8).toChar()
                chars[38] = (chars[3].code xor 0x4d).toChar()
                chars[7] = (chars[37].code xor 0x37).toChar()
                chars[12] = (chars[2].code xor 0x1d).toChar()
                chars[11] = (chars[24].code xor 0x43).toChar()
                chars[43] = (chars[30].code xor 0xd).toChar()
                chars[25] = (chars[27].code xor 0x14).toChar()
                chars[19] = (chars[15].code xor 0x1e).toChar()
                chars[31] = (chars[2].code xor 1).toChar()
                chars[13] = (chars[7].code xor 0x3a).toChar()
                chars[49] = (chars[22].code xor 0x17).toChar()
                chars[18] = (chars[31].code xor 9).toChar()
                chars[33] = (chars[30].code xor 0).toChar()
                chars[4] = (chars[24].code xor 0x50).toChar()
                chars[0] = (chars[31].code xor 0x33).toChar()
                chars[21] = (chars[13].code xor 0xc).toChar()
                chars[47] = (chars[14].code xor 0x16).toChar()
                chars[20] = (chars[13].code xor 0x1d).toChar()
                chars[10] = (chars[9].code xor 9).toChar()
                chars[16] = (chars[38].code xor 0x61).toChar()
                chars[17] = (chars[46].code xor 0x10).toChar()
                // Any element outside the three handled types stops binding with
                // IllegalArgumentException, so the list may hold only those types.
                throw IllegalArgumentException(String(chars).intern())
            }
        }

        // Identity, not equals, decides the check mark, so an equal but distinct instance shows as
        // unchecked.
        option.setChecked(item === selectedItem)

        // A recycled holder that now shows another element stops being the tracked row; otherwise
        // a later click would uncheck the wrong item.
        if (item === selectedItem) {
            selectedHolder = holder
        } else if (selectedHolder === holder) {
            selectedHolder = null
        }

        // The listener is replaced on every bind, so it refers to the element this holder now
        // shows.
        option.setOnClickListener {
            onOptionClicked(
                item = item,
                holder = holder,
                it = it
            )
        }
    }

    override fun getItemCount() = items.size

    private fun <T> SelectableOptionAdapter<T>.onOptionClicked(
        item: Any?,
        holder: CheckedOptionHolder,
        it: View
    ) {
        // The selection is stored before the early return, and the cast is unchecked under
        // erasure, so it rejects nothing.
        selectedItem = item as? T

        if (holder === this.selectedHolder) {
            return
        }

        // Example: B is checked in h1 and C is tapped in h2. selectedItem becomes C, h2 is
        // checked, h1 is unchecked and h2 is tracked.
        holder.option.setChecked(true)

        val previousItem = selectedHolder?.option

        // If the old selection's holder was cleared on rebind, nothing is unchecked here; that row
        // shows its new state when it binds again.
        if (previousItem != null) {
            previousItem.setChecked(false)
        }

        this.selectedHolder = holder
    }
}
