/*
 * Activity-result contract for picking a document tree: the intent carries an optional starting
 * URI, and the chosen URI is read back from the result intent.
 */
package solretia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract

open class OpenDocumentTreeContract : ResultContract<Uri?, Uri?>() {
    override fun createIntent(context: Context, input: Uri?): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        if (input != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, input)
        }
        return intent
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Returns null when the result is not RESULT_OK or no intent came back.
        return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }

    final override fun getImmediateResult(context: Context, input: Uri?): ValueHolder11<Uri?>? {
        return null
    }
}
