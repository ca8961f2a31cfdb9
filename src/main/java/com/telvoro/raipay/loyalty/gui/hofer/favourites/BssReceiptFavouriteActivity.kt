/*
 * Shows one card's favourite receipts in a date-separated, pull-to-refresh list and sends row and
 * favourite-button taps to a view model built for that card's id. The card comes in as a
 * serializable intent extra, and onCreate needs it before the view model can be made. LiveData
 * fields on the view model carry list data, errors, the loading popup, deletions, the refresh
 * spinner and requests to open a receipt's details. Each one-shot event is set back to null once
 * handled. The detail screen is started with request code 1; when it returns with a
 * favourite-state flag, the returned detail goes back to the view model.
 */
package com.telvoro.raipay.loyalty.gui.hofer.favourites

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.databinding.BssActivityReceiptListFavouritesBinding
import com.telvoro.raipay.loyalty.di.InjectorUtils
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssBaseDateSeparatedRecyclerViewAdapter
import com.telvoro.raipay.loyalty.gui.base.basedateseparatedrecyclerview.BssItemContainer
import com.telvoro.raipay.loyalty.gui.hofer.receiptdetails.BssReceiptDetailActivity
import com.telvoro.raipay.loyalty.gui.hofer.receiptlist.BssReceiptsListLayoutManager
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssHoferUtils
import java.io.Serializable

class BssReceiptFavouriteActivity : BssBaseActivity() {
    private lateinit var binding: BssActivityReceiptListFavouritesBinding
    private lateinit var viewModel: BssReceiptFavouriteViewModel
    private lateinit var receiptAdapter: BssReceiptFavouriteAdapter
    /**
     * Read from the launch intent in onCreate, then used for the view model factory and passed on
     * to the detail screen.
     */
    private lateinit var card: BssCard

    companion object {
        fun createIntent(context: Context, card: BssCard): Intent {
            // The extra key is built at runtime, char by char, each from the previous one by xor.
            // onCreate builds its own key, and the two must give the same string, or the lookup
            // there finds nothing and the card cast fails.
            val extraName = CharArray(4).let { cs ->
                cs[0] = (0x2546 xor 0x2505).toChar()
                cs[1] = (cs[0].code xor 2).toChar()
                cs[2] = (cs[1].code xor 0x13).toChar()
                cs[3] = (cs[2].code xor 0x16).toChar()
                String(cs).intern()
            }
            return Intent(context, BssReceiptFavouriteActivity::class.java).apply {
                // Stored as Serializable, so the receiver has to read it back with
                // getSerializableExtra.
                putExtra(extraName, card as Serializable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //set GUI
        binding = BssActivityReceiptListFavouritesBinding.inflate(layoutInflater)
        initializeActivity(binding.root, getString(R.string.bss_card_details_favourite_receipts), true)

        val extraName = CharArray(4).let { cs ->
            cs[1] = (0x4248 xor 0x4209).toChar()
            cs[0] = (cs[1].code xor 2).toChar()
            cs[2] = (cs[0].code xor 0x11).toChar()
            cs[3] = (cs[0].code xor 7).toChar()
            String(cs).intern()
        }
        // typed lookup on API 33+, checked cast on older versions
        val cardExtra: Serializable? = if (extraName.isEmpty()) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(extraName, BssCard::class.java)
        } else {
            intent.getSerializableExtra(extraName) as? BssCard
        }
        // Throws when the extra is missing or of another type, so the activity cannot start
        // without a card.
        card = cardExtra as BssCard

        //create view model
        val factory = InjectorUtils.provideReceiptFavouriteViewModelFactory(card.id!!)
        // The provider keeps one view model per activity across configuration changes, so the
        // observers below rebind to the same LiveData after rotation.
        viewModel = ViewModelProvider(this, factory)[BssReceiptFavouriteViewModel::class.java]

        //create adapter
        val layoutManager = BssReceiptsListLayoutManager(this)
        receiptAdapter = BssReceiptFavouriteAdapter(this, object : BssBaseDateSeparatedRecyclerViewAdapter.OnClickListener {
            override fun onClick(viewType: Int, item: BssItemContainer, favouriteButtonClicked: Boolean) {
                // Only view type 0 reacts, and its objectToDisplay is cast to BssReceipt, so those
                // rows must hold receipts; the flag decides between toggling the favourite and
                // opening details.
                if (viewType == 0) {
                    if (favouriteButtonClicked) {
                        viewModel.onFavouriteButtonClicked(item.objectToDisplay as BssReceipt)
                    } else {
                        viewModel.onReceiptClicked(item.objectToDisplay as BssReceipt)
                    }
                }
            }
        }, layoutManager)

        //setup recycler view
        binding.bssActivityReceiptListFavouritesRecyclerView.apply {
            // The adapter was given this same layout manager instance, so the recycler view has to
            // use it too.
            this.layoutManager = layoutManager
            adapter = receiptAdapter
        }

        //setup pull to refresh
        binding.bssActivityReceiptListFavouritesRefreshLayout.setOnRefreshListener { viewModel.reloadData() }

        viewModel.receipts.observe(this) { list ->
            receiptAdapter.setData(list)
        }

        // LiveData hands its last value to each new observer, so clearing the error after handling
        // stops it being shown again, for example after rotation.
        viewModel.webserviceError.observe(this) { ohe ->
            if (ohe != null) {
                BssHoferUtils.handleHoferException(ohe, this)
                viewModel.webserviceError.value = null
            }
        }

        viewModel.openReceiptDetails.observe(this) { bssReceiptDetail ->
            if (bssReceiptDetail != null) {
                // Request code 1 is the one onActivityResult checks before reading the favourite
                // flag.
                startActivityForResult(BssReceiptDetailActivity.createIntent(this, bssReceiptDetail as BssReceiptDetail, card), 1)
                viewModel.openReceiptDetails.value = null
            }
        }

        viewModel.showLoadingPopup.observe(this) { show ->
            if (show!!) {
                BssAlertDialogUtils.showLoadingPopup(this)
            } else {
                BssAlertDialogUtils.dismissLoadingPopup(this)
            }
        }

        viewModel.deleteReceipt.observe(this) { bssReceipt ->
            if (bssReceipt != null) {
                // The receipt is wrapped the same way the adapter's items are, so it can be found
                // and removed.
                receiptAdapter.deleteReceipt(BssItemContainer(bssReceipt as BssReceipt))
                viewModel.deleteReceipt.value = null
            }
        }

        viewModel.refreshing.observe(this) { refreshing ->
            if (refreshing != null) {
                // Null is skipped, so clearing the value after applying it does not touch the
                // spinner.
                binding.bssActivityReceiptListFavouritesRefreshLayout.isRefreshing = refreshing
                viewModel.refreshing.value = null
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches on the result code first: RESULT_OK needs request 1 and extras, while code 4 is
        // handled for any request code.
        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == 1 && data != null && data.extras != null) {
                // The flag key is built the same way; a missing flag reads as false, so nothing is
                // updated.
                val flagName = CharArray(17).let { cs ->
                    cs[3] = (0xffffef2c xor 0xffffef73).toInt().toChar()
                    cs[2] = (cs[3].code xor 9).toChar()
                    cs[12] = (cs[3].code xor 0x1e).toChar()
                    cs[1] = (cs[12].code xor 0).toChar()
                    cs[5] = (cs[2].code xor 2).toChar()
                    cs[0] = (cs[2].code xor 0x10).toChar()
                    cs[9] = (cs[3].code xor 0).toChar()
                    cs[15] = (cs[0].code xor 3).toChar()
                    cs[7] = (cs[2].code xor 2).toChar()
                    cs[4] = (cs[9].code xor 0xc).toChar()
                    cs[13] = (cs[2].code xor 0x18).toChar()
                    cs[11] = (cs[5].code xor 0x1c).toChar()
                    cs[6] = (cs[11].code xor 9).toChar()
                    cs[8] = (cs[13].code xor 0xb).toChar()
                    cs[16] = (cs[3].code xor 0x1b).toChar()
                    cs[10] = (cs[12].code xor 2).toChar()
                    cs[14] = (cs[1].code xor 6).toChar()
                    String(cs).intern()
                }
                if (data.getBooleanExtra(flagName, false)) {
                    // This 14-char key names the returned receipt detail.
                    val extraName = CharArray(14).let { cs ->
                        cs[11] = (0xffff8fee xor 0xffff8faf).toInt().toChar()
                        cs[8] = (cs[11].code xor 5).toChar()
                        cs[10] = (cs[11].code xor 0x15).toChar()
                        cs[5] = (cs[8].code xor 0x14).toChar()
                        cs[2] = (cs[11].code xor 2).toChar()
                        cs[13] = (cs[5].code xor 0x1c).toChar()
                        cs[12] = (cs[8].code xor 0xd).toChar()
                        cs[9] = (cs[8].code xor 1).toChar()
                        cs[7] = (cs[5].code xor 0xf).toChar()
                        cs[6] = (cs[8].code xor 0x10).toChar()
                        cs[1] = (cs[12].code xor 0xc).toChar()
                        cs[4] = (cs[9].code xor 0xc).toChar()
                        cs[0] = (cs[7].code xor 0xd).toChar()
                        cs[3] = (cs[1].code xor 0).toChar()
                        String(cs).intern()
                    }
                    // typed lookup on API 33+, checked cast on older versions
                    val receiptDetail: BssReceiptDetail? = if (extraName.isEmpty()) {
                        null
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra(extraName, BssReceiptDetail::class.java)
                    } else {
                        data.getSerializableExtra(extraName) as? BssReceiptDetail
                    }
                    // May pass null when the extra is missing or of another type; the view model
                    // gets it either way once the flag is true.
                    viewModel.onFavStateChanged(receiptDetail)
                }
            }
            // Hands the returned data to the helper, which passes the login result on to this
            // activity's parent.
            4 -> BssHoferUtils.provideHoferLogInResultToParentActivity(this, data)
        }
    }
}
