/*
 * Span whose click resets the NFC helper taken from the owning AddTemplateFragment, and does
 * nothing else.
 */
package solretia

import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan internal constructor(private val controller: AddTemplateFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        AddTemplateFragment.getNfcHelper(this.controller).reset()
    }
}
