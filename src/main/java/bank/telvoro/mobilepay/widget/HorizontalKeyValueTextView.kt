/*
 * Lays out one key/value row. The key and the hairline are read from XML attributes at
 * construction, and later calls replace the value, optionally with a leading icon. The typed array
 * is recycled in a finally block, so it is released even if reading fails.
 */
package bank.telvoro.mobilepay.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import solretia.ComponentProvider
import solretia.KeyValueRowBinding
import solretia.KeyValueStyleable
import solretia.ResourceIds46
class HorizontalKeyValueTextView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs
) {

    private val binding = ComponentProvider.inflate(
        LayoutInflater.from(context),
        ResourceIds46.view_key_value,
        this,
        true
    ) as KeyValueRowBinding

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            KeyValueStyleable.styleables,
            0,
            0
        ).run {
            try {
                binding.keyView.text = getString(
                    KeyValueStyleable.keyTextAttr
                )
                // The hairline stays hidden when the attribute is absent, and GONE also frees the
                // space it would take.
                binding.hairline.visibility = if (getBoolean(
                        KeyValueStyleable.hairlineVisibleAttr,
                        false
                    )
                ) {
                    VISIBLE
                } else {
                    GONE
                }
            } finally {
                recycle()
            }
        }
    }

    fun setHairline(visible: Boolean) {
        binding.hairline.visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
        // Visibility and text changes can alter the row's size, so it is redrawn and measured
        // again.
        invalidate()
        requestLayout()
    }

    fun setKeyValuePair(
        key: String,
        value: String
    ) {
        binding.keyView.text = key
        setValue(value)
    }

    fun setValue(value: String) {
        binding.valueView.text = value
        invalidate()
        requestLayout()
    }

    fun setValueWithIcon(
        value: String,
        icon: Int
    ) {
        // The icon goes on the left side, and ID_NULL leaves the other three sides without a
        // drawable.
        binding.valueView.setCompoundDrawablesWithIntrinsicBounds(
            icon,
            Resources.ID_NULL,
            Resources.ID_NULL,
            Resources.ID_NULL
        )
        setValue(value)
    }
}
