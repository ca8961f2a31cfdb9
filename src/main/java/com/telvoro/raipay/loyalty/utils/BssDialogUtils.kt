/*
 * Shows alert, date and time picker dialogs, a card details dialog fragment and a top banner from
 * one shared object. The most recent dialog is kept in a static field so callers can check or
 * cancel it later. Every text dialog overload funnels into the themed variant, which builds an
 * AlertDialog, stores it, shows it and returns it. The date picker also replaces the stored
 * dialog, but the time picker and card fragment do not. Most failures are logged through
 * BssBase.bssLogger instead of thrown, so callers of the nullable-returning variants must handle
 * null.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssRetailer
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.card.detail.dialogs.BssDetailsDialogFragment
import com.telvoro.raipay.loyalty.gui.card.detail.dialogs.BssDetailsDialogFragmentHorizontal
import com.telvoro.raipay.loyalty.gui.errorviews.topmessage.TopMessage
import androidx.appcompat.app.AlertDialog
import java.text.DateFormat
import java.util.Calendar
import java.util.GregorianCalendar

object BssDialogUtils {
    /**
     * Holds only the newest dialog from showTextDialog or showDatePickerDialog; each new one
     * replaces the reference, and an earlier dialog stays open unless it is closed by other means.
     */
    @JvmField
    var mDialog: Dialog? = null
    @JvmField
    var statusBarHeight = 0

    @JvmStatic
    fun closeDialog() {
        // The reference is cleared only on this path; a dialog dismissed elsewhere stays
        // referenced until the next show replaces it.
        if (mDialog != null && mDialog!!.isShowing) {
            try {
                // cancel() also fires any OnCancelListener given to showTextDialog, even when the
                // dialog was made non-cancelable; an exception here is logged and the field is
                // still cleared.
                mDialog!!.cancel()
            } catch (e: Exception) {
                BssBase.bssLogger.logException(e, true)
            }
            mDialog = null
        }
    }

    /**
     * True only while a stored dialog exists and Android reports it visible.
     */
    @JvmStatic
    val isShowing: Boolean
        get() = mDialog != null && mDialog!!.isShowing

    @JvmStatic
    fun showTextDialog(
        context: Context?, title: String?, message: String?,
        posBtnText: String?, posBtnClick: DialogInterface.OnClickListener?,
    ) {
        // Defaults to no negative button, a cancelable dialog and no cancel listener.
        showTextDialog(context, title, message, posBtnText, posBtnClick, null, null, true, null)
    }

    @JvmStatic
    fun showTextDialog(
        context: Context?, title: String?, message: String?,
        posBtnText: String?, posBtnClick: DialogInterface.OnClickListener?,
        cancelable: Boolean,
    ) {
        showTextDialog(context, title, message, posBtnText, posBtnClick,
            null, null, cancelable, null
        )
    }

    @JvmStatic
    fun showTextDialog(
        context: Context?, title: String?, message: String?,
        posBtnText: String?, posBtnClick: DialogInterface.OnClickListener?,
        negBtnText: String?, negBtnClick: DialogInterface.OnClickListener?,
    ) {
        // Same defaults as the single-button form, but with a negative button.
        showTextDialog(context, title, message, posBtnText, posBtnClick,
            negBtnText, negBtnClick, true, null
        )
    }

    @JvmStatic
    fun showTextDialog(
        context: Context?, title: String?, message: String?,
        posBtnText: String?, posBtnClick: DialogInterface.OnClickListener?,
        negBtnText: String?, negBtnClick: DialogInterface.OnClickListener?,
        cancelable: Boolean, cancel: DialogInterface.OnCancelListener?
    ): Dialog? {
        // Applies the app's default alert theme before delegating.
        return showTextDialog(context, title, message, posBtnText, posBtnClick,
            negBtnText, negBtnClick, cancelable, cancel, R.style.Tpmw_AlertDialogTheme
        )
    }

    @JvmStatic
    fun showTextDialog(
        context: Context?, title: String?, message: String?,
        posBtnText: String?, posBtnClick: DialogInterface.OnClickListener?,
        negBtnText: String?, negBtnClick: DialogInterface.OnClickListener?,
        cancelable: Boolean, cancel: DialogInterface.OnCancelListener?, theme: Int
    ): Dialog? {
        try {
            // A null context makes the !! throw; the exception is caught below, logged, and null
            // is returned instead of crashing.
            val mBuilder = AlertDialog.Builder(context!!, theme)
            mBuilder.setTitle(title)
            mBuilder.setMessage(message)
            // A button is added only when its text is non-null, so a listener with null text is
            // dropped; text with a null listener still gives a button that just dismisses.
            if (posBtnText != null) {
                mBuilder.setPositiveButton(posBtnText, posBtnClick)
            }
            if (negBtnText != null) {
                mBuilder.setNegativeButton(negBtnText, negBtnClick)
            }
            mBuilder.setOnCancelListener(cancel)
            mDialog = mBuilder.create()
            // False blocks Back and outside-touch cancellation, so the cancel listener then fires
            // only through closeDialog.
            mDialog!!.setCancelable(cancelable)
            mDialog!!.show()
            return mDialog
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e, true)
            return null
        }
    }

    @JvmStatic
    fun showDatePickerDialog(
        context: Context,
        dateFormat: DateFormat,
        editText: EditText,
        minimumAge: Int,
        deleteButton: Button?
    ) {
        try {
            // Starts from today when the field's text cannot be parsed; the parse exception, or a
            // null result hitting !!, is swallowed.
            var date = GregorianCalendar()
            try {
                date.time = dateFormat.parse(editText.text.toString())!!
            } catch (ignored: Exception) {
            }
            // minNow is the current moment moved back minimumAge years, e.g. 18 gives the same day
            // and time of day 18 years earlier.
            val minNow = GregorianCalendar()
            val beforeAge = minNow.get(Calendar.YEAR) - minimumAge
            minNow[Calendar.YEAR] = beforeAge
            val dialog = DatePickerDialog(
                context, { view, year, month, day ->
                    val set = GregorianCalendar(year, month, day)
                    // set is midnight while minNow keeps the current time of day, so picking
                    // exactly the boundary day counts as old enough. A rejected pick leaves the
                    // field unchanged without any message.
                    if (minimumAge <= 0 || minimumAge > 0 && minNow.after(set)) {
                        editText.setText(dateFormat.format(set.time))
                        deleteButton?.setVisibility(View.VISIBLE)
                    }
                },
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)
            )
            // minimumAge 0 caps the picker at today, while a negative value leaves it unbounded,
            // and the check above then accepts any date.
            if (minimumAge >= 0) {
                dialog.getDatePicker()
                    .setMaxDate(minNow.timeInMillis)
            }
            // Stored so closeDialog and isShowing can reach the date picker.
            mDialog = dialog
            mDialog!!.show()
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e, true)
        }
    }

    @JvmStatic
    fun showTimePickerDialog(context: Context, editText: EditText) {
        // Opens at the current hour and minute; the last constructor argument selects 24-hour
        // mode.
        val c = Calendar.getInstance()
        val mCurrentHour = c.get(Calendar.HOUR_OF_DAY)
        val mCurrentMinute = c.get(Calendar.MINUTE)
        // Not stored in mDialog, so closeDialog and isShowing do not see this picker.
        val mTimePicker = TimePickerDialog(
            context, { timePicker, selectedHour, selectedMinute ->
                val formatChars = CharArray(4)
                formatChars[1] = (0xffffd8ff xor 0xffffd8cf).toInt().toChar()
                formatChars[2] = (formatChars[1].code xor 2).toChar()
                formatChars[0] = (formatChars[1].code xor 0x15).toChar()
                formatChars[3] = (formatChars[0].code xor 0x41).toChar()
                val format = String(formatChars).intern()
                editText.setText(
                    String.format(format, *arrayOf(selectedHour)) + String(
                        charArrayOf((0xfffffb03 xor 0xfffffb39).toInt().toChar())
                    )
                        .intern() + String.format(format, *arrayOf(selectedMinute))
                )
            },
            mCurrentHour,
            mCurrentMinute,
            true
        )
        //TimePicker dialog
        mTimePicker.show()
    }

    @JvmStatic
    fun showCardDetailsDialog(card: BssCard, host: AppCompatActivity) {
        showCardDetailsDialog(card, null, host)
    }

    @JvmStatic
    fun showCardDetailsDialog(card: BssCard, retailer: BssRetailer?, host: AppCompatActivity) {
        // Picks the horizontal fragment when BssUtils.isBarcodeImageToBig returns true for this
        // card and host.
        val frag = if (BssUtils.isBarcodeImageToBig(card, host)) {
            BssDetailsDialogFragmentHorizontal()
        } else {
            BssDetailsDialogFragment()
        }
        val ft = host.supportFragmentManager
            .beginTransaction()
        // The tag is built at runtime. Because lookup and show use the same tag, an earlier
        // details dialog is removed in this same transaction before the new one appears.
        val tagChars = CharArray(6)
        tagChars[1] = (0xffffd6e7 xor 0xffffd68e).toInt().toChar()
        tagChars[0] = (tagChars[1].code xor 0xd).toChar()
        tagChars[4] = (tagChars[0].code xor 0xb).toChar()
        tagChars[3] = (tagChars[1].code xor 5).toChar()
        tagChars[5] = (tagChars[1].code xor 0xe).toChar()
        tagChars[2] = (tagChars[3].code xor 0xd).toChar()
        val tag = String(tagChars).intern()
        val prev = host.supportFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        // Adding to the back stack lets Back reverse this transaction and close the dialog.
        ft.addToBackStack(null)
        val b = Bundle()
        // Argument keys are built at runtime, and the fragment must read the card and retailer
        // under exactly these keys. A null retailer is stored as a null value.
        val cardKey = CharArray(4)
        cardKey[3] = (0x19d6 xor 0x1992).toChar()
        cardKey[2] = (cardKey[3].code xor 0x16).toChar()
        cardKey[0] = (cardKey[2].code xor 0x11).toChar()
        cardKey[1] = (cardKey[0].code xor 2).toChar()
        b.putSerializable(String(cardKey).intern(), card)
        val retailerKey = CharArray(8)
        retailerKey[5] = (0xffff8016 xor 0xffff805a).toInt().toChar()
        retailerKey[2] = (retailerKey[5].code xor 0x18).toChar()
        retailerKey[0] = (retailerKey[2].code xor 6).toChar()
        retailerKey[6] = (retailerKey[5].code xor 9).toChar()
        retailerKey[1] = (retailerKey[6].code xor 0).toChar()
        retailerKey[4] = (retailerKey[2].code xor 0x1d).toChar()
        retailerKey[3] = (retailerKey[2].code xor 0x15).toChar()
        retailerKey[7] = (retailerKey[5].code xor 0x1e).toChar()
        b.putSerializable(String(retailerKey).intern(), retailer)
        frag.setArguments(b)
        // show() adds the fragment under the tag and commits the transaction; the fragment is not
        // kept in mDialog.
        frag.show(ft, tag)
    }

    /**
     * Shows a top message with given [text].
     *
     * @param activity Current activity
     * @param text Message to show
     */
    @JvmStatic
    @JvmOverloads
    fun showTopMessage(
        activity: Activity?, text: String, title: String = run {
            // The default title is assembled from character arithmetic. JvmOverloads gives Java
            // callers forms without the title and duration.
            val chars = CharArray(4)
            chars[2] = (0xffffe198 xor 0xffffe1fe).toInt().toChar()
            chars[3] = (chars[2].code xor 9).toChar()
            chars[1] = (chars[2].code xor 8).toChar()
            chars[0] = (chars[1].code xor 0x27).toChar()
            String(chars).intern()
        }, duration: Int = 4
    ) {
        // A null activity shows nothing. Posting to the UI thread lets background threads call
        // this.
        activity?.runOnUiThread {
            try {
                TopMessage.info(activity.window.decorView)
                    .title(title)
                    .message(text)
                    .duration(duration)
                    .build()
                    .show()
            } catch (e: Exception) {
                BssBase.bssLogger.logException(e)
            }
        }
    }
}
