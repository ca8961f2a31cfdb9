/*
 * Fills a card-details screen with up to four tappable rows (bonus program, offers, store finder,
 * contact), each shown or hidden according to what the current card and its card type allow.
 * initWithCardAndRetailer stores the card and retailer and then builds every row, while onResume
 * rebuilds only the offers row so its unseen-item badge can change after the user returns. Each
 * visible row gets a label and a tinted icon through fillWithData and opens another screen when
 * tapped. The bonus program row is the exception: it loads data through a lifecycle-bound wrapper
 * and shows the result as a dialog. While no card is set, every row builder does nothing.
 */
package com.telvoro.raipay.loyalty.gui.card.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardBonusProgram
import at.calnoren.bssbase.data.entities.BssRetailer
import at.calnoren.bssbase.data.extensions.hoferCardStoreFinderUrl
import at.calnoren.bssbase.data.extensions.isHoferCard
import at.calnoren.bssbase.data.extensions.onlyContactAvailable
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPayDatabase
import com.telvoro.raipay.loyalty.databinding.BssLayoutCardDetailsBinding
import com.telvoro.raipay.loyalty.gui.article.BssArticleActivity
import com.telvoro.raipay.loyalty.gui.article.BssHTMLActivity
import com.telvoro.raipay.loyalty.gui.card.detail.retailercontact.BssRetailerContactActivity
import com.telvoro.raipay.loyalty.gui.card.detail.storefinder.BssStoreFinderActivity
import com.telvoro.raipay.loyalty.gui.common.OnSingleClickListener
import com.telvoro.raipay.loyalty.utils.BssAlertDialogUtils
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import com.telvoro.raipay.loyalty.utils.BssLifecycleAsyncWrapper
import com.telvoro.raipay.loyalty.utils.WebserviceHandler
import java.io.Serializable

/**
 * Taking a (Context, AttributeSet) constructor lets this layout be inflated from XML; the binding
 * attaches its inflated children directly to this LinearLayout.
 */
class BssCardDetailsLayout constructor(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {
  private val binding = BssLayoutCardDetailsBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Both fields stay null until initWithCardAndRetailer runs; until then the row builders return
   * at once and the rows keep whatever visibility the XML gives them.
   */
  private var card: BssCard? = null
  private var retailer: BssRetailer? = null

  /**
   * Calling this again replaces the card and retailer and rebuilds every row, and each visible
   * row's click listener is replaced by a new one.
   */
  fun initWithCardAndRetailer(card: BssCard?, retailer: BssRetailer?) {
    this.card = card
    this.retailer = retailer
    this.initBonusProgramCell()
    this.initArticlesCell()
    this.initStoreFinderCell()
    this.initContactCell()
  }

  /**
   * Meant to be forwarded from the host's onResume; the unseen count is read again from the
   * database so the badge reflects items seen in the meantime.
   */
  fun onResume() {
    this.initArticlesCell()
  }

  private fun initBonusProgramCell() {
    card?.let { card ->
      val cell = binding.bssLayoutCardDetailsCellBonusProgram
      // cardType is asserted non-null here and in the other row builders, so a card without a type
      // throws instead of hiding the row.
      if (card.cardType!!.isHasBonusProgram) {
        cell.visibility = View.VISIBLE
        cell.fillWithData(
            cell.context.getString(R.string.bss_card_details_show_bonus),
            null,
            BssImageUtils.getTintedDrawable(cell.context, R.drawable.bss_ic_bonus_program, R.color.tpmw_color_on_background_54)
        )
        cell.setOnClickListener(object : OnSingleClickListener() {
          override fun onSingleClick(v: View) {
            // Any exception thrown while getBonusProgram sets up and starts its request ends here
            // and is shown as a generic internet error dialog.
            try {
              getBonusProgram()
            } catch (t: Exception) {
              BssDialogUtils.showTextDialog(cell.context, cell.context.getString(R.string.bss_common_error),
                  cell.context.getString(R.string.bss_common_internet_error_msg),
                  cell.context.getString(R.string.bss_common_button_ok), null)
            }
          }
        })
      } else {
        cell.visibility = View.GONE
      }
    }
  }

  private fun initArticlesCell() {
    card?.let {
      val articlesCell = binding.bssLayoutCardDetailsCellArticles
      // The row appears only when the card has items; the badge number comes from the local
      // database, not from the card object.
      if (it.hasItems()) {
        articlesCell.visibility = View.VISIBLE
        articlesCell.fillWithData(
            articlesCell.context.getString(R.string.bss_menu_offers_title),
            null,
            BssImageUtils.getTintedDrawable(articlesCell.context, R.drawable.bss_ic_offer, R.color.tpmw_color_on_background_54)
        )
        // handle badge for new articles
        articlesCell.handleBadge(BssRaiPayDatabase.getInstance().getNumberOfUnseenItems(it))
        // handle badge for new articles
        articlesCell.handleBadge(BssRaiPayDatabase.getInstance().getNumberOfUnseenItems(it))
        articlesCell.setOnClickListener(object : OnSingleClickListener() {
          override fun onSingleClick(v: View) {
            openNewsOfferCell()
          }
        })
      } else {
        articlesCell.visibility = View.GONE
      }
    }
  }

  private fun initStoreFinderCell() {
    card?.let { card ->
      val cell = binding.bssLayoutCardDetailsCellStoreFinder

      // Cards for which isHoferCard holds show this row even when their type lists no retailer
      // stores; for them a tap opens a web page instead of the native store finder.
      if (card.cardType!!.hasRetailerStores() || card.isHoferCard) {
        cell.visibility = View.VISIBLE
        cell.fillWithData(
            cell.context.getString(R.string.bss_card_retailer_detail_storefinder),
            null,
            BssImageUtils.getTintedDrawable(cell.context, R.drawable.bss_ic_place, R.color.tpmw_color_on_background_54)
        )
        cell.setOnClickListener(object : OnSingleClickListener() {
          override fun onSingleClick(v: View) {
            if (card.isHoferCard) {
              openHtmlActivity(card.hoferCardStoreFinderUrl, cell.context.getString(R.string.bss_card_retailer_detail_storefinder))
            } else {
              cell.context.startActivity(BssStoreFinderActivity.createIntent(cell.context, card.id))
            }
          }
        })
      } else {
        cell.visibility = View.GONE
      }
    }
  }

  private fun initContactCell() {
    card?.let { card ->
      val cell = binding.bssLayoutCardDetailsCellContact
      // The row stays hidden whenever onlyContactAvailable holds, even if the card type supports
      // retailer contact.
      if (card.cardType!!.hasRetailerContact() && !card.onlyContactAvailable()) {
        cell.visibility = View.VISIBLE
        cell.fillWithData(
            cell.context.getString(R.string.bss_card_retailer_detail_contact),
            null,
            BssImageUtils.getTintedDrawable(cell.context, R.drawable.bss_ic_mail, R.color.tpmw_color_on_background_54)
        )
        cell.setOnClickListener(object : OnSingleClickListener() {
          override fun onSingleClick(v: View) {
            // The retailer id is taken from the card type, while the retailer stored by
            // initWithCardAndRetailer is passed as well; the cast to Serializable? lets a null
            // retailer through.
            val intent = Intent(cell.context, BssRetailerContactActivity::class.java)
            intent.putExtra(BssRetailerContactActivity.RETAILER_ID, card.cardType!!.retailerId)
            intent.putExtra(BssRetailerContactActivity.RETAILER, retailer as Serializable?)
            cell.context.startActivity(intent)
          }
        })
      } else {
        cell.visibility = View.GONE
      }
    }
  }

  /**
   * Uses this view's own context; IS_URL set to true marks URL_DATA as a URL, and the title is the
   * store-finder label passed by the caller.
   */
  private fun openHtmlActivity(url: String, title: String) {
    val intent = Intent(context, BssHTMLActivity::class.java)
    intent.putExtra(BssHTMLActivity.URL_DATA, url)
    intent.putExtra(BssHTMLActivity.IS_URL, true)
    intent.putExtra(BssHTMLActivity.TITLE, title)
    context.startActivity(intent)
  }

  /**
   * Two extra keys are built character by character on each tap, and the card id and display name
   * are stored under them. The screen starts only when this view's context is an Activity;
   * otherwise the intent is dropped without notice. Request code 2 lets the host's
   * onActivityResult recognise the return.
   */
  private fun openNewsOfferCell() {
    card?.let {
      val i = Intent(context, BssArticleActivity::class.java)
      val cs = CharArray(13)
      cs[12] = (0xffffc0ed xor 0xffffc0a9).toInt().toChar()
      cs[10] = (cs[12].code xor 0x1b).toChar()
      cs[4] = (cs[12].code xor 9).toChar()
      cs[11] = (cs[4].code xor 4).toChar()
      cs[3] = (cs[12].code xor 5).toChar()
      cs[1] = (cs[11].code xor 8).toChar()
      cs[2] = (cs[11].code xor 0x1b).toChar()
      cs[7] = (cs[3].code xor 0).toChar()
      cs[5] = (cs[1].code xor 0x1e).toChar()
      cs[8] = (cs[2].code xor 0).toChar()
      cs[9] = (cs[1].code xor 5).toChar()
      cs[0] = (cs[3].code xor 0x11).toChar()
      cs[6] = (cs[4].code xor 0xe).toChar()
      i.putExtra(String(cs).intern(), it.id)

      val cs1 = CharArray(15)
      cs1[3] = (0x7b2c xor 0x7b6d).toChar()
      cs1[11] = (cs1[3].code xor 0xf).toChar()
      cs1[6] = (cs1[3].code xor 2).toChar()
      cs1[7] = (cs1[11].code xor 0xf).toChar()
      cs1[13] = (cs1[3].code xor 0xc).toChar()
      cs1[1] = (cs1[3].code xor 0).toChar()
      cs1[5] = (cs1[1].code xor 0x1e).toChar()
      cs1[10] = (cs1[3].code xor 0x1e).toChar()
      cs1[12] = (cs1[6].code xor 2).toChar()
      cs1[0] = (cs1[7].code xor 0x11).toChar()
      cs1[4] = (cs1[12].code xor 0xc).toChar()
      cs1[8] = (cs1[6].code xor 0x11).toChar()
      cs1[14] = (cs1[6].code xor 6).toChar()
      cs1[2] = (cs1[8].code xor 0).toChar()
      cs1[9] = (cs1[14].code xor 1).toChar()
      i.putExtra(String(cs1).intern(), it.displayName)

      (context as? Activity)?.startActivityForResult(i, 2)
    }
  }

  private fun getBonusProgram() {
    // The context has to be a BssCardDetailsActivity, and that activity's lifecycle is what the
    // wrapper ties the request to.
    val activity = context as BssCardDetailsActivity
    BssLifecycleAsyncWrapper<BssCardBonusProgram?>(
        activity.lifecycle,
        {
          // The loading popup shown in the first lambda is closed by the last one, so closing it
          // does not depend on whether the success or error lambda ran.
          BssAlertDialogUtils.showLoadingPopup(activity)
        },
        {
          // card and its id are asserted non-null; the row exists only after a card is set. A null
          // body makes the success lambda show nothing.
          val response = BssBase.getBssWebservice().getBonusProgramSync(card!!.id!!)
          return@BssLifecycleAsyncWrapper response.body()
        },
        {
          // Show info dialog
          if (it != null) {
            // Passing a null title leaves only the program's message and an OK button in the
            // dialog.
            BssDialogUtils.showTextDialog(context, null, it.message,
                context.getString(R.string.bss_common_button_ok), null)
          }
        },
        {
          // The error is logged first and then handed, together with the activity, to the shared
          // webservice error handler, which decides what the user sees.
          BssBase.getBssLogger().logException(it)
          WebserviceHandler.handleWebserviceError(it, activity)
        },
        {
          BssAlertDialogUtils.dismissLoadingPopup(activity)
        }
    ).execute()
  }
}
