package solretia

import android.text.Editable
import android.text.TextWatcher

/**
 * The search field of the saved recipients screen: each change of the text filters the list by it.
 */
class TemplateSearchWatcher(private val fragment: P2PTemplateFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        (fragment.requireBinding().recyclerView.adapter as? P2PTemplateAdapter)?.setQuery(s?.toString().orEmpty())
    }
}
