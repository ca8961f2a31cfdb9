/*
 * Extensions that forward fragment-result calls to the parent fragment manager, so a result
 * reaches listeners registered on that same manager under the same request key.
 */
package solretia

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.setFragmentResult(requestKey: String, result: Bundle) =
	parentFragmentManager.setFragmentResult(requestKey, result)

internal fun Fragment.clearFragmentResult(requestKey: String) =
	parentFragmentManager.clearFragmentResult(requestKey)

fun Fragment.setFragmentResultListener(requestKey: String, listener: (key: String, result: Bundle) -> Unit) =
	parentFragmentManager.setFragmentResultListener(requestKey, this) { key, result -> listener(key, result) }

internal fun Fragment.clearFragmentResultListener(requestKey: String) =
	parentFragmentManager.clearFragmentResultListener(requestKey)
