/*
 * Lets the user pick one barcode preview and hands it back to the launching screen. onCreate sets
 * up a vertical list, reads a barcode string from the launching intent and starts a
 * lifecycle-bound task. That task asks the web service for previews sized to the screen, loads one
 * bitmap per preview and then attaches an adapter over both lists. A row tap and the back button
 * both end in setResultAndFinish, which returns the chosen preview or null.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.barcodescanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBarcodePreview

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.card.createedit.adapters.BssChooseBarcodeAdapter
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssLifecycleAsyncWrapper

import java.io.Serializable

/**
 * Activity to select certain type of Barcode
 */
class BssChooseBarcodeActivity : BssBaseActivity() {
    /**
     * Filled by the background load and read only once the adapter is built.
     */
    private var barcodePreviews: List<BssBarcodePreview>? = null
    private var bitmaps: MutableList<Bitmap?>? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BssChooseBarcodeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bss_activity_choose_barcode)
        initializeActivity(R.layout.bss_activity_choose_barcode, this.getString(R.string.bss_card_creation_choose_barcode_type), true)
        title = this.getString(R.string.bss_card_creation_barcode_type)

        initRecyclerView()

        // The intent extra key is built one character at a time, and each character is derived
        // from one assigned earlier. The assignment order therefore matters, not the array index
        // order.
        val extraKeyChars = CharArray(7)
        extraKeyChars[5] = (0x257c xor 0x2518).toChar()
        extraKeyChars[2] = (extraKeyChars[5].code xor 0x16).toChar()
        extraKeyChars[1] = (extraKeyChars[5].code xor 5).toChar()
        extraKeyChars[6] = (extraKeyChars[2].code xor 0x17).toChar()
        extraKeyChars[3] = (extraKeyChars[6].code xor 6).toChar()
        extraKeyChars[4] = (extraKeyChars[3].code xor 0xc).toChar()
        extraKeyChars[0] = (extraKeyChars[1].code xor 3).toChar()
        // If the extra is missing, an empty string is used, so the load task still starts.
        val extra =
            intent.getStringExtra(String(extraKeyChars).intern()) ?: ""
        startSelectBarcodeTypeTask(extra)
    }

    private fun initRecyclerView() {
        recyclerView =
            findViewById(R.id.bss_activity_choose_barcode_recycler_view)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView!!.layoutManager = linearLayoutManager
        // Adds a divider line between rows.
        recyclerView!!.addItemDecoration(BssDividerLine(this))
    }

    private fun startSelectBarcodeTypeTask(barcode: String) {
        // In order, the lambdas show a loading popup, run the load, attach the adapter, log a
        // thrown exception and dismiss the popup. The wrapper gets this activity's lifecycle.
        BssLifecycleAsyncWrapper(
            lifecycle,
            { BssAlertDialogUtils.showLoadingPopup(this) },
            { loadBarcodeSelectionBackground(barcode) },
            { setAdapterToRecyclerView() },
            { BssBase.bssLogger.logException(it) },
            { BssAlertDialogUtils.dismissLoadingPopup(this) }
        ).execute()
    }

    /**
     * Method to load the barcode previews
     * As return, set
     *  this.barcodePreviews with the barcode previews
     *  this.bitmaps with the Bitmaps loaded from the preview uris
     */
    private fun loadBarcodeSelectionBackground(barcode: String) {
        // The width is the display width minus 20 dp in pixels, and the height is 105 dp in
        // pixels. For example, on a 1080-px screen where DPI2PX(20) returns 60, the requested
        // width is 1020.
        barcodePreviews = BssBase.bssWebservice.getBarcodePreviewSync(
            barcode,
            BssBase.bssDisplayUtil.getDisplayWidthinPx() - BssBase.bssDisplayUtil.DPI2PX(20),
            BssBase.bssDisplayUtil.DPI2PX(105)
        ).body()

        // One entry per preview, at the preview's index; null where its bitmap did not load.
        bitmaps = ArrayList(barcodePreviews!!.size)

        for (preview in barcodePreviews!!) {
            // Stays null when the preview has no uri or when loading throws.
            var bitmap: Bitmap? = null
            try {
                var uri = preview.uri
                if (uri != null) {
                    // Built like the extra key, where each character depends on one set earlier.
                    // Index 1 copies index 2 unchanged because it is XORed with 0.
                    val prefixChars = CharArray(4)
                    prefixChars[0] = (0xffffe328 xor 0xffffe340).toInt().toChar()
                    prefixChars[3] = (prefixChars[0].code xor 0x18).toChar()
                    prefixChars[2] = (prefixChars[0].code xor 0x1c).toChar()
                    prefixChars[1] = (prefixChars[2].code xor 0).toChar()
                    // relative uris are resolved against the base url
                    if (!uri.startsWith(String(prefixChars).intern())) {
                        // A one-character separator goes between baseurl and the relative path.
                        val separatorChars = charArrayOf((0xffffa04a xor 0xffffa065).toInt().toChar())
                        uri = BssBase.baseurl + String(separatorChars).intern() + uri
                    }

                    // Reached only for a non-null uri, after any rewriting.
                    bitmap = BssBase.bssImageLoadingHelper.getBitmap(uri)
                }
            } catch (e: Exception) {
                // A failure on one preview is logged and does not stop the loop, so the remaining
                // previews still get their entries.
                BssBase.bssLogger.logException(e)
            }
            bitmaps!!.add(bitmap)
        }
    }

    override fun onBackPressed() {
        //Back pressed and no barcode chosen
        setResultAndFinish(null)
    }

    /**
     * A null preview gives RESULT_CANCELED and anything else gives RESULT_OK. The extra is put in
     * both cases and holds null on cancel.
     */
    private fun setResultAndFinish(preview: BssBarcodePreview?) {
        val returnIntent = Intent()
        // The result key is built one character at a time, every character chaining back to
        // resultKeyChars[3]. The key is not the same as the one read in onCreate.
        val resultKeyChars = CharArray(7)
        resultKeyChars[3] = (0x34d5 xor 0x34b6).toChar()
        resultKeyChars[0] = (resultKeyChars[3].code xor 1).toChar()
        resultKeyChars[6] = (resultKeyChars[3].code xor 6).toChar()
        resultKeyChars[4] = (resultKeyChars[6].code xor 0xa).toChar()
        resultKeyChars[2] = (resultKeyChars[3].code xor 0x11).toChar()
        resultKeyChars[1] = (resultKeyChars[4].code xor 0xe).toChar()
        resultKeyChars[5] = (resultKeyChars[4].code xor 0xb).toChar()
        returnIntent.putExtra(String(resultKeyChars).intern(), preview as Serializable?)
        if (null != preview) setResult(Activity.RESULT_OK, returnIntent)
        else setResult(Activity.RESULT_CANCELED, returnIntent)
        finish()
    }

    /**
     * Runs only after the load has filled both lists, because it reads them with !!.
     */
    private fun setAdapterToRecyclerView() {
        adapter =
            BssChooseBarcodeAdapter(this, barcodePreviews!!, bitmaps!!)
        adapter!!.setOnItemClickListener(itemClickListener)
        recyclerView!!.adapter = adapter
        recyclerView!!.adapter!!.notifyDataSetChanged()
    }

    /**
     * The property is initialised when the activity is constructed, so it already exists when
     * setAdapterToRecyclerView passes it to the adapter.
     */
    private val itemClickListener = object : BssChooseBarcodeAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            // The adapter maps the clicked position back to its preview, which becomes the OK
            // result.
            val preview = adapter!!.getItemAtPosition(position)
            setResultAndFinish(preview)
        }
    }
}
