/*
 * Displays bank helpline contacts in one of three layouts, chosen by how many entries are
 * supplied: a fallback button that opens a settings page, a single contact with tappable number
 * and e-mail rows, or a list of item rows that each open a choice dialog. Initial data comes from
 * XML attributes read during construction. Callers can replace it later through either loadValues
 * overload, and both end in the list overload. Taps go through the companion helpers, which report
 * an analytics event and then launch a dialer or e-mail intent. The view is itself the dialog's
 * ChooseListener, so a picked option comes back to onOptionSelected.
 */
package bank.telvoro.mobilepay.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

import solretia.CardMaskInfo
import solretia.DrawableResources
import solretia.HelplineBinding
import solretia.HelplineItemBinding
import solretia.HelplineStyleable
import solretia.InnerSettingsActivity
import solretia.IntentLauncher
import solretia.ServiceLocator
import solretia.StringResources
import solretia.gone
import solretia.setVisibleIf
import solretia.visible

/**
 * Compound LinearLayout that inflates its own HelplineBinding as children; the overloaded
 * constructors let it be built from code or inflated from XML.
 */
class HelplineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), RpcChooseActionDialog.ChooseListener<CardMaskInfo> {

    /**
     * Assigned once in init; each show method makes exactly one of helplineFallback,
     * helplineSingle and helplineList visible and hides the other two.
     */
    private var binding: HelplineBinding

    init {
        // Inflation must come before fetchInitialValues, because that call ends in loadValues,
        // which reads binding fields.
        binding = HelplineBinding.inflate(LayoutInflater.from(context), this, true)
        fetchInitialValues(context, attrs)
    }

    /**
     * A null entry, or one failing isValid(), becomes an empty list and so shows the fallback
     * button; a valid entry is wrapped as a one-element list.
     */
    fun loadValues(helpline: CardMaskInfo?) {
        if (helpline == null || !helpline.isValid()) {
            loadValues(emptyList<CardMaskInfo>())
        } else {
            loadValues(listOf(helpline))
        }
    }

    /**
     * Dispatches on size: null or empty shows the fallback, one entry shows the single layout, and
     * two or more build the item list, so a list of three entries goes to showMultipleHelplines.
     * Entries passed in a list are not checked with isValid().
     */
    fun loadValues(helplines: List<CardMaskInfo>?) {
        if (helplines.isNullOrEmpty()) {
            showFallbackButton()
        } else if (helplines.size == 1) {
            showSingleHelpline(helplines[0])
        } else {
            showMultipleHelplines(helplines)
        }
    }

    private fun showMultipleHelplines(helplines: List<CardMaskInfo>) {
        with(binding) {
            helplineFallback.gone()
            helplineSingle.gone()
            helplineList.visible()
            // Clears rows from an earlier call so that repeated loadValues calls don't append
            // duplicate rows.
            helplineList.removeAllViews()

            // Each row is inflated with attachToRoot false and then added to helplineList
            // explicitly at the end of the loop.
            helplines.forEachIndexed { index, helpline ->
                val helplineItemBinding = HelplineItemBinding.inflate(
                    LayoutInflater.from(context),
                    this@HelplineView, false
                )
                applyHelplineValues(helpline, helplineItemBinding)
                // The hairline shows only on the final row: with three entries, index 2 equals
                // size - 1 and keeps it, while indices 0 and 1 hide it.
                helplineItemBinding.helplineSupportHairline.setVisibleIf(index == helplines.size - 1)
                // Tapping a row opens the choice dialog for that entry with this view as listener,
                // so the user's pick returns to onOptionSelected.
                helplineItemBinding.root.setOnClickListener {
                    showActionDialog(context, helpline, this@HelplineView)
                }
                helplineList.addView(helplineItemBinding.root)
            }
        }
        // The list layout always takes the generic string title and never an entry's name.
        setTitle(context.getString(StringResources.bank_ofm_services_helpline_bank_number))
    }

    /**
     * Copies the four text fields into one freshly inflated row; any empty value hides its
     * TextView.
     */
    private fun applyHelplineValues(helpline: CardMaskInfo, itemViewBinding: HelplineItemBinding) {
        applyValue(itemViewBinding.helplineItemEmail, helpline.getEmail())
        applyValue(itemViewBinding.helplineItemName, helpline.getName())
        applyValue(itemViewBinding.helplineItemNumber, helpline.getHotlineNumber())
        applyValue(itemViewBinding.helplineItemSupportLabel, helpline.getSupportLabel())

        // hide delimiter support label
        if (TextUtils.isEmpty(helpline.getHotlineNumber()) || TextUtils.isEmpty(helpline.getSupportLabel())) {
            // The delimiter is only ever hidden here, so when both number and label are present it
            // keeps the visibility it was inflated with.
            itemViewBinding.helplineItemSupportLabelDelimiter.gone()
        }
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike; either one hides the target and
     * leaves its earlier text in place.
     */
    private fun applyValue(target: TextView, value: String?) {
        if (TextUtils.isEmpty(value)) {
            target.gone()
        } else {
            target.visible()
            target.text = value
        }
    }

    /**
     * Also shows or hides the enclosing row layout, so the whole row disappears together with its
     * text.
     */
    private fun applyValue(root: View, target: TextView, value: String?) {
        applyValue(target, value)
        root.visibility = if (!TextUtils.isEmpty(value)) View.VISIBLE else View.GONE
    }

    private fun showSingleHelpline(helplineInfo: CardMaskInfo) {
        with(binding) {
            helplineFallback.gone()
            helplineSingle.visible()
            helplineList.gone()

            applyValue(helplineSingleNumberLayout, helplineSingleNumber, helplineInfo.getHotlineNumber())
            // The hairline between the number and e-mail rows depends on the e-mail alone;
            // isNullOrEmpty gives the same answer as TextUtils.isEmpty here.
            helplineSingleSupportHairline.isVisible = !helplineInfo.getEmail().isNullOrEmpty()
            applyValue(helplineSingleEmailLayout, helplineSingleEmail, helplineInfo.getEmail())
            applyValue(helplineSingleSupportLabel, helplineInfo.getSupportLabel())

            // A null or empty name falls back to the generic string. Otherwise the trimmed name is
            // used, so a name of only spaces trims to an empty title, which setTitle then hides.
            if (TextUtils.isEmpty(helplineInfo.getName())) {
                setTitle(context.getString(StringResources.bank_ofm_services_helpline_bank_number))
            } else {
                setTitle(helplineInfo.getName().trim())
            }

            // Listeners are set even on hidden rows; the companion helpers return early on an
            // empty value anyway.
            helplineSingleNumberLayout.setOnClickListener {
                onHotlineNumberClick(context, helplineInfo.getHotlineNumber())
            }
            helplineSingleEmailLayout.setOnClickListener {
                onMailClick(context, helplineInfo.getEmail())
            }
        }
    }

    private fun showFallbackButton() {
        with(binding) {
            helplineFallback.visible()
            helplineSingle.gone()
            helplineList.gone()
            // Only the fallback gets a listener here; listeners set on the other sections by
            // earlier calls remain, but those sections are gone.
            helplineFallback.setOnClickListener { onShowContactsClick() }
        }
    }

    /**
     * Reads the four declared attributes through the theme; an attribute absent from the XML comes
     * back from getString as null.
     */
    private fun fetchInitialValues(context: Context, attrs: AttributeSet?) {
        val helpline = CardMaskInfo()
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, HelplineStyleable.attributes, 0, 0)
        try {
            helpline.setName(typedArray.getString(HelplineStyleable.attrFirst))
            helpline.setHotlineNumber(typedArray.getString(HelplineStyleable.attrSecond))
            helpline.setEmail(typedArray.getString(HelplineStyleable.attrThird))
            helpline.setSupportLabel(typedArray.getString(HelplineStyleable.attrFourth))
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws; it must not be
            // read after this point.
            typedArray.recycle()
        }

        // The single-helpline overload applies the isValid() check. A view with no XML
        // attributes gets a CardMaskInfo with all-null fields and shows the fallback button.
        loadValues(helpline)
    }

    /**
     * Reports an analytics event, then opens InnerSettingsActivity on PAGE_TYPE_7 for the current
     * context.
     */
    private fun onShowContactsClick() {
        // Each slot is set from a constant or from an already filled slot by XOR, so the order of
        // assignments matters: a slot must be written before any later line reads it.
        val eventChars = CharArray(23)
        eventChars[15] = (0x66a4 xor 0x66c7).toChar()
        eventChars[14] = (eventChars[15].code xor 0x3c).toChar()
        eventChars[4] = (eventChars[14].code xor 0x34).toChar()
        eventChars[3] = (eventChars[4].code xor 8).toChar()
        eventChars[13] = (eventChars[3].code xor 6).toChar()
        eventChars[5] = (eventChars[13].code xor 0x3a).toChar()
        eventChars[22] = (eventChars[14].code xor 0x2c).toChar()
        eventChars[10] = (eventChars[5].code xor 0x33).toChar()
        eventChars[1] = (eventChars[5].code xor 0x33).toChar()
        eventChars[11] = (eventChars[22].code xor 0x1a).toChar()
        eventChars[7] = (eventChars[1].code xor 9).toChar()
        eventChars[18] = (eventChars[22].code xor 7).toChar()
        eventChars[16] = (eventChars[15].code xor 0xc).toChar()
        eventChars[0] = (eventChars[14].code xor 0x3c).toChar()
        eventChars[6] = (eventChars[22].code xor 0x1b).toChar()
        eventChars[12] = (eventChars[7].code xor 0xb).toChar()
        eventChars[20] = (eventChars[3].code xor 0).toChar()
        eventChars[8] = (eventChars[11].code xor 5).toChar()
        eventChars[2] = (eventChars[6].code xor 1).toChar()
        eventChars[21] = (eventChars[22].code xor 7).toChar()
        eventChars[19] = (eventChars[8].code xor 0xd).toChar()
        eventChars[17] = (eventChars[0].code xor 0xd).toChar()
        eventChars[9] = (eventChars[7].code xor 0x15).toChar()
        // intern() hands the pooled instance of the built string to trackViewItem.
        ServiceLocator.get(RpcHceAnalyticsService::class.java).trackViewItem(String(eventChars).intern())
        InnerSettingsActivity.start(
            context,
            InnerSettingsActivity.PAGE_TYPE_7,
        )
    }

    /**
     * Public so that callers can override the title; a null or empty title hides the view while
     * the text is still assigned.
     */
    fun setTitle(title: String?) {
        binding.helplineTitle.apply {
            isVisible = !title.isNullOrEmpty()
            text = title
        }
    }

    /**
     * Index 0 is treated as the phone action and 1 as the e-mail action, matching the order in
     * which showActionDialog adds them. Without a hotline number, the e-mail option sits at
     * index 0. Any other index reaches error(), which throws IllegalStateException.
     */
    override fun onOptionSelected(value: CardMaskInfo, optionIndex: Int) {
        when (optionIndex) {
            0 -> if (TextUtils.isEmpty(value.getHotlineNumber())) {
                onMailClick(context, value.getEmail())
            } else {
                onHotlineNumberClick(context, value.getHotlineNumber())
            }
            1 -> onMailClick(context, value.getEmail())
            else -> {
                // The exception message is assembled the same way as the event names, with each
                // slot derived from an earlier one, and is then passed to error().
                val messageChars = CharArray(32)
                messageChars[5] = (0xd2d xor 0xd59).toChar()
                messageChars[19] = (messageChars[5].code xor 0x18).toChar()
                messageChars[30] = (messageChars[19].code xor 3).toChar()
                messageChars[10] = (messageChars[5].code xor 0x11).toChar()
                messageChars[12] = (messageChars[19].code xor 1).toChar()
                messageChars[13] = (messageChars[19].code xor 5).toChar()
                messageChars[1] = (messageChars[19].code xor 0xd).toChar()
                messageChars[11] = (messageChars[30].code xor 0x1d).toChar()
                messageChars[3] = (messageChars[30].code xor 1).toChar()
                messageChars[26] = (messageChars[12].code xor 2).toChar()
                messageChars[28] = (messageChars[11].code xor 6).toChar()
                messageChars[2] = (messageChars[28].code xor 0x1a).toChar()
                messageChars[22] = (messageChars[28].code xor 0).toChar()
                messageChars[21] = (messageChars[5].code xor 0x17).toChar()
                messageChars[25] = (messageChars[21].code xor 0x43).toChar()
                messageChars[8] = (messageChars[13].code xor 0xc).toChar()
                messageChars[14] = (messageChars[3].code xor 0).toChar()
                messageChars[7] = (messageChars[12].code xor 9).toChar()
                messageChars[20] = (messageChars[1].code xor 4).toChar()
                messageChars[17] = (messageChars[1].code xor 0x12).toChar()
                messageChars[23] = (messageChars[3].code xor 0xb).toChar()
                messageChars[16] = (messageChars[21].code xor 0x43).toChar()
                messageChars[31] = (messageChars[16].code xor 0x4e).toChar()
                messageChars[15] = (messageChars[25].code xor 0x45).toChar()
                messageChars[24] = (messageChars[11].code xor 0x16).toChar()
                messageChars[18] = (messageChars[1].code xor 4).toChar()
                messageChars[29] = (messageChars[18].code xor 0xc).toChar()
                messageChars[4] = (messageChars[25].code xor 0x4f).toChar()
                messageChars[27] = (messageChars[5].code xor 4).toChar()
                messageChars[6] = (messageChars[21].code xor 0x43).toChar()
                messageChars[0] = (messageChars[19].code xor 0x2f).toChar()
                messageChars[9] = (messageChars[2].code xor 0x1a).toChar()
                error(String(messageChars).intern())
            }
        }
    }

    /**
     * JvmStatic makes these helpers plain static methods for Java callers, and none of them needs
     * a HelplineView instance.
     */
    companion object {

        @JvmStatic
        fun onHotlineNumberClick(context: Context, phoneNumber: String?) {
            // A null or empty number returns before the analytics call, so no event is reported
            // and no dialer opens.
            if (phoneNumber.isNullOrEmpty()) {
                return
            }
            // Same slot-by-slot XOR assembly as in onShowContactsClick; every read slot is written
            // on an earlier line.
            val eventChars = CharArray(21)
            eventChars[0] = (0xffff9530.toInt() xor 0xffff9553.toInt()).toChar()
            eventChars[11] = (eventChars[0].code xor 0xa).toChar()
            eventChars[8] = (eventChars[11].code xor 5).toChar()
            eventChars[12] = (eventChars[11].code xor 7).toChar()
            eventChars[13] = (eventChars[12].code xor 0xb).toChar()
            eventChars[9] = (eventChars[11].code xor 0x19).toChar()
            eventChars[7] = (eventChars[12].code xor 0xb).toChar()
            eventChars[4] = (eventChars[0].code xor 8).toChar()
            eventChars[18] = (eventChars[11].code xor 0xb).toChar()
            eventChars[5] = (eventChars[12].code xor 0x31).toChar()
            eventChars[6] = (eventChars[5].code xor 0x37).toChar()
            eventChars[20] = (eventChars[5].code xor 0x2d).toChar()
            eventChars[19] = (eventChars[13].code xor 0).toChar()
            eventChars[14] = (eventChars[4].code xor 0x34).toChar()
            eventChars[17] = (eventChars[9].code xor 0x1d).toChar()
            eventChars[1] = (eventChars[17].code xor 1).toChar()
            eventChars[3] = (eventChars[19].code xor 6).toChar()
            eventChars[2] = (eventChars[20].code xor 0x1b).toChar()
            eventChars[10] = (eventChars[6].code xor 4).toChar()
            eventChars[16] = (eventChars[5].code xor 0x2a).toChar()
            eventChars[15] = (eventChars[16].code xor 0x1b).toChar()
            ServiceLocator.get(RpcHceAnalyticsService::class.java).trackViewItem(String(eventChars).intern())
            // The dialer is launched only after the event has been reported.
            IntentLauncher.dialPhone(context, phoneNumber)
        }

        @JvmStatic
        fun onMailClick(context: Context, emailValue: String?) {
            // Same guard as for the hotline: a null or empty address means nothing is tracked and
            // no e-mail is launched.
            if (!TextUtils.isEmpty(emailValue)) {
                val eventChars = CharArray(20)
                eventChars[8] = (0xffffbf48.toInt() xor 0xffffbf24.toInt()).toChar()
                eventChars[6] = (eventChars[8].code xor 4).toChar()
                eventChars[15] = (eventChars[8].code xor 9).toChar()
                eventChars[17] = (eventChars[8].code xor 0xd).toChar()
                eventChars[0] = (eventChars[8].code xor 0xf).toChar()
                eventChars[3] = (eventChars[6].code xor 0xb).toChar()
                eventChars[4] = (eventChars[8].code xor 7).toChar()
                eventChars[2] = (eventChars[17].code xor 8).toChar()
                eventChars[10] = (eventChars[15].code xor 9).toChar()
                eventChars[14] = (eventChars[17].code xor 0x3e).toChar()
                eventChars[12] = (eventChars[15].code xor 0xb).toChar()
                eventChars[9] = (eventChars[2].code xor 0x19).toChar()
                eventChars[16] = (eventChars[6].code xor 5).toChar()
                eventChars[5] = (eventChars[14].code xor 0).toChar()
                eventChars[1] = (eventChars[15].code xor 9).toChar()
                eventChars[11] = (eventChars[5].code xor 0x36).toChar()
                eventChars[19] = (eventChars[10].code xor 0).toChar()
                eventChars[7] = (eventChars[0].code xor 6).toChar()
                eventChars[18] = (eventChars[0].code xor 0xa).toChar()
                eventChars[13] = (eventChars[5].code xor 0x3a).toChar()
                ServiceLocator.get(RpcHceAnalyticsService::class.java).trackViewItem(String(eventChars).intern())
                // The address becomes the only recipient, the third argument is a string resource,
                // and the last two arguments are passed as null.
                IntentLauncher.sendEmailWithDetails(
                    context, arrayOf(emailValue), context.getString(StringResources.bank_ofm_email_recipient), null, null
                )
            }
        }

        @JvmStatic
        fun showActionDialog(
            context: Context,
            helpline: CardMaskInfo,
            listener: RpcChooseActionDialog.ChooseListener<CardMaskInfo>
        ) {
            // Phone is added before e-mail, which is the index order onOptionSelected relies on.
            // An entry with neither a number nor an e-mail still gets a dialog, but with no
            // options.
            val dialog = RpcChooseActionDialog(context, listener)
            dialog.setTitle(StringResources.bank_ofm_dialog_helpline_title)
            val hotlineBankNum = helpline.getHotlineNumber()
            val bankEmail = helpline.getEmail()
            if (!TextUtils.isEmpty(hotlineBankNum)) {
                dialog.addOption(
                    RpcChooseActionDialog.OptionDef(
                        DrawableResources.utils_ic_phone, context.getString(StringResources.bank_ofm_phone), hotlineBankNum, helpline
                    )
                )
            }
            if (!TextUtils.isEmpty(bankEmail)) {
                dialog.addOption(
                    RpcChooseActionDialog.OptionDef(
                        DrawableResources.utils_ic_email, context.getString(StringResources.bank_ofm_email), bankEmail, helpline
                    )
                )
            }
            // The dialog reports the chosen option to the listener given at construction, not to
            // this companion.
            dialog.show()
        }
    }
}
