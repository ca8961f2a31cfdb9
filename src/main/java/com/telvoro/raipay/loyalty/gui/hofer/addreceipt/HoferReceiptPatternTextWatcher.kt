/*
 * Keeps an EditText in a fixed receipt pattern while the user types: after each edit the text is
 * cleared of single characters and dividers are put back at fixed steps, first '*', then ' ', then
 * '/' three times. beforeTextChanged records the cursor and any divider about to be removed.
 * onTextChanged puts back a deleted divider and moves the cursor count. afterTextChanged rebuilds
 * the text and places the cursor. The three callbacks share offset, dividerDeleted and cursorPos,
 * so they depend on the platform calling them in that order for each edit.
 */
package com.telvoro.raipay.loyalty.gui.hofer.addreceipt

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class HoferReceiptPatternTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Shift added to every index in setCharAtIndexInString; each successful insert raises it by
     * one, so later fixed indices land after the dividers already placed, and it is reset to 0
     * before each rebuild.
     */
    var offset = 0
    /**
     * '?' means the pending single-character edit did not hit a divider; otherwise this holds the
     * '/', ' ' or '*' that stood there.
     */
    var dividerDeleted = '?'
    var cursorPos = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        cursorPos = editText.selectionEnd
        if (count > 1 && after == 0) {//сheck if the selection for 'Select All'
            offset = 0
            cursorPos = 0
        } else if (start < s?.length ?: 0 && count == 1) {
            //check if the deleting character is a special character
            dividerDeleted = if (s?.get(start) == '/' || s?.get(start) == ' ' || s?.get(start) == '*') {
                s?.get(start)!!
            } else {
                '?'
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (count == 0 && before > 0) {//check delete
            cursorPos-- //cursor pos reduced by 1
            val currentString = if (dividerDeleted != '?') {
                // A deleted divider is inserted back at the deletion point, so backspacing over a
                // divider leaves the text as it was while the cursor still moves back one.
                offset = 0
                setCharAtIndexInString(s.toString(), start, dividerDeleted)
            } else {
                s.toString()
            }
            val searchChars = CharArray(2)
            searchChars[1] = (0x77be xor 0x7791).toChar()
            searchChars[0] = (searchChars[1].code xor 0).toChar()
            val replacementChars = charArrayOf((0xffffc8de.toInt() xor 0xffffc8f1.toInt()).toChar())
            setTextToEditTextWithoutUpdateCalls(currentString.replace(String(searchChars).intern(), String(replacementChars).intern()))
        } else {
            // Any edit that is not a deletion, including a multi-character paste, moves the cursor
            // by exactly one.
            cursorPos++
        }
    }


    override fun afterTextChanged(s: Editable?) {
        if (cursorPos <= s?.length ?: 0) {//check if the cursor position is between the string
            val oldCursorPos = cursorPos
            val text = s.toString()

            cursorPos = cursorPos - getOffsetForPosition(cursorPos) //set cursor at the right location after getting position with all special characters
            offset = 0
            // Three single-character removals clear the raw text before the dividers are rebuilt
            // from scratch.
            var formatted = text.replace(String(charArrayOf((0xffffd993.toInt() xor ((0x4d52b721 xor 0x468f6eef) - 21)).toChar())).intern(), "")
            formatted = formatted.replace(String(charArrayOf((0x1ef4 xor (434426625 + 923487297 - 103)).toChar())).intern(), "")
            formatted = formatted.replace(String(charArrayOf((0xffffc06e.toInt() xor ((0x22fcab45 xor 0x8ec6b01) + 10)).toChar())).intern(), "")

            // counts the dividers inserted at or before the cursor
            var dividersBeforeCursor = 0
            // Loops over the length of the text before formatting, so an index is only tried when
            // the old text reached it; with offset growing, the inserts land at 0, 5, 9, 13 and
            // 17, e.g. stripped 'ABCDEFGHIJKLMN' from a long enough old text becomes '*ABCD
            // EFG/HIJ/KLM/N'. The count rises even when an insert is skipped.
            for (i in s!!.indices) {
                when (i) {
                    0 -> {
                        formatted = setCharAtIndexInString(formatted, 0, '*')
                        if (i <= cursorPos) dividersBeforeCursor++
                    }
                    4 -> {
                        formatted = setCharAtIndexInString(formatted, 4, ' ')
                        if (i <= cursorPos) dividersBeforeCursor++
                    }
                    7 -> {
                        formatted = setCharAtIndexInString(formatted, 7, '/')
                        if (i <= cursorPos) dividersBeforeCursor++
                    }
                    10 -> {
                        formatted = setCharAtIndexInString(formatted, 10, '/')
                        if (i <= cursorPos) dividersBeforeCursor++
                    }
                    13 -> {
                        formatted = setCharAtIndexInString(formatted, 13, '/')
                        if (i <= cursorPos) dividersBeforeCursor++
                    }
                }
            }
            cursorPos += dividersBeforeCursor //handles cursor position with special characters

            setTextToEditTextWithoutUpdateCalls(formatted)

            // After a divider was deleted the cursor goes back to where onTextChanged left it,
            // ignoring the recount, and the marker is cleared for the next edit.
            if(dividerDeleted != '/' && dividerDeleted != ' ' && dividerDeleted != '*')
                setCursorToEnd()
            else {
                cursorPos = oldCursorPos
                setCursorToEnd()
                dividerDeleted = '?'
            }
        }
    }

    private fun setCharAtIndexInString(str: String, idx: Int, c: Char): String {
        var s: String
        // An index past the end returns the string unchanged and leaves offset as it is, so every
        // later, larger index is skipped as well.
        if (idx + offset > str.length) {

            return str
        }
        s = str.substring(0, idx + offset)
        s += c
        s += str.substring(idx + offset, str.length)
        offset++
        return s
    }

    private fun setCursorToEnd() {
        // Moves the cursor to cursorPos, not to the end, and only when it lies in 1..length;
        // otherwise the selection is not touched.
        if (cursorPos in 1..editText.text!!.length)
            editText.setSelection(cursorPos)
    }

    private fun getOffsetForPosition(pos: Int): Int {
        var correctedPos = pos
        // Counts dividers in the current EditText text before pos, with pos clamped to the text
        // length; for '*AB' and pos 3 it returns 1.
        if (correctedPos >= editText.text?.length ?: 0) correctedPos = editText.text?.length ?: 0
        var count = 0
        for (i in 0 until correctedPos) {
            if (editText.text?.get(i) == ' ' || editText.text?.get(i) == '/' || editText.text?.get(i) == '*') {
                count++
            }
        }
        return count
    }

    private fun setTextToEditTextWithoutUpdateCalls(text: String) {
        val pTextwatcher = this@HoferReceiptPatternTextWatcher
        // Detaching this watcher before setText keeps the write from calling back into these
        // callbacks and recursing.
        editText.removeTextChangedListener(pTextwatcher)
        editText.setText(text)
        editText.addTextChangedListener(pTextwatcher)
    }
}
