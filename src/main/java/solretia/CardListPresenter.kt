/*
 * Keeps the cards listed for a wallet and runs single-card and all-card actions requested from the
 * view. bind queries CardFlow for the wallet's cards, stores the result and renders it, and
 * bindView replays that stored list to a newly attached view. A card click or a refresh checks
 * connectivity, sets a progress text, then routes each card through fetchBalance. Cards with only
 * a local credential delete that credential; other cards send a remote deleteCard request. Results
 * return through EventHandler2.onMessage, and refreshBalances requires bind to have run because it
 * dereferences cards with !!.
 */
package solretia

import android.content.Context
import bank.telvoro.mobilepay.core.database.DatabaseConfig
import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.ConnectionProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService

class CardListPresenter : CardListBase<CardListView>() {
    private val cardQuery: CardFlow<CardModel2>
    /**
     * Null until bind runs. It is passed back into the next query and replayed on view rebinding.
     */
    private var cards: List<CardModel2>? = null

    init {
        this.cardQuery = CardFlow()
    }

    /**
     * Items are pushed only if bind already ran; otherwise the new view stays empty until the next
     * bind.
     */
    public override fun bindView(view: CardListView) {
        super.bindView(view)
        val view2 = this.cards
        if (view2 != null) {
            requireView().setItems(view2)
        }
    }

    public override fun bind(wallet: Wallet) {
        // The previous list is fed to the query via withCurrent before being replaced by the new
        // result.
        this.cards = queryCards(wallet)
        renderCards()
    }

    private fun renderCards() {
        val view = requireView()
        // With 0 or 1 card, or before any query, the view is dismissed; with 2 or more, show2 is
        // called. setItems still runs either way and may receive null.
        if ((this.cards?.size ?: 0) > 1) {
            view.show2()
        } else {
            view.dismiss()
        }
        view.setItems(this.cards)
        view.reset2()
    }

    private fun queryCards(wallet: Wallet): List<CardModel2> {
        // The filter keeps only cards that are either marked for removal on the remote profile or
        // exist only as a local credential.
        return this.cardQuery.ofType(CardModel2::class.java).forWallet(wallet).withCurrent(this.cards).sorted(true)
            .grouped(false).distinct(false)
            // cards flagged for removal, or known only locally
            .filter { cardModel -> isRemoved(cardModel) || isPaymentOnly(cardModel) }.build()
    }

    /**
     * Returns false whenever the remote card or its profile is missing.
     */
    private fun isRemoved(cardModel: CardModel2): Boolean {
        cardModel.restCard?.cardProfile?.let {
            return it.isRemoveCard
        }
        return false
    }

    /**
     * True only for a card with a local credential and no remote record.
     */
    private fun isPaymentOnly(cardModel: CardModel2): Boolean =
        cardModel.restCard == null && cardModel.credential != null

    /**
     * Resolved during construction, after the init block, since Kotlin runs property initializers
     * and init blocks in declaration order.
     */
    private val databaseConfig: DatabaseConfig = ServiceLocator.get3(DatabaseService::class.java).getDatabaseConfig()

    fun onCardClicked(context: Context, cardModel: CardModel2) {
        // Offline clicks show the no-connection state and start no request.
        if (ServiceLocator.get3(ConnectionProvider::class.java).isConnected()) {
            requireView().setProgress(StringRes.progressSingleCard)
            fetchBalance(context, cardModel, SingleCardCallback(this))
        } else {
            requireView().showNoConnection()
        }
    }

    private fun fetchBalance(context: Context, cardModel: CardModel2, callback: EventHandler2) {
        // Cards with only a local credential are handled on the device; every other card goes to
        // the remote client.
        if (isPaymentOnly(cardModel)) {
            fetchLocalBalance(context, cardModel, callback)
        } else {
            fetchRemoteBalance(cardModel, callback)
        }
    }

    private fun fetchRemoteBalance(cardModel: CardModel2, callback: EventHandler2) {
        // Without a remote card, the callback is answered immediately with null and no request is
        // sent.
        val remoteCard = cardModel.restCard ?: run {
            callback.onMessage(null)
            return
        }

        // The request is keyed by this device's id and the card's issuerCardId, and it completes
        // asynchronously in CardDeleteCallback.
        ServiceLocator.get3(SecureRestClientProvider::class.java).secureClient()
            .deleteCard(ServiceLocator.get3(DeviceIdService::class.java).getDeviceId(), remoteCard.issuerCardId)
            .enqueue(CardDeleteCallback(remoteCard, this@CardListPresenter, callback, cardModel))
    }

    private fun fetchLocalBalance(context: Context, cardModel: CardModel2, callback: EventHandler2) {
        // As in the remote path, a missing credential answers the callback with null.
        val credentialWrapper = cardModel.credential ?: run {
            callback.onMessage(null)
            return
        }

        try {
            credentialWrapper.delete(context, RpcHceAnalyticsCallback(credentialWrapper, callback, cardModel))
        } catch (exception: AuthException) {
            val service = ServiceLocator.get3(RpcHceAnalyticsService::class.java)
            // A 24-slot report label is built from slot 20 by the same XOR chaining, so line order
            // decides its text.
            val chars = CharArray(24)
            chars[20] = (0x5b87 xor 0x5bee).toChar()
            chars[6] = (chars[20].code xor 0xa).toChar()
            chars[14] = (chars[20].code xor 0xc).toChar()
            chars[21] = (chars[6].code xor 0xf).toChar()
            chars[11] = (chars[6].code xor 7).toChar()
            chars[3] = (chars[6].code xor 0xd).toChar()
            chars[18] = (chars[21].code xor 0xa).toChar()
            chars[8] = (chars[6].code xor 0x11).toChar()
            chars[5] = (chars[20].code xor 0x36).toChar()
            chars[19] = (chars[6].code xor 2).toChar()
            chars[22] = (chars[3].code xor 0xb).toChar()
            chars[4] = (chars[3].code xor 0x1a).toChar()
            chars[2] = (chars[18].code xor 3).toChar()
            chars[10] = (chars[6].code xor 0x3c).toChar()
            chars[0] = (chars[20].code xor 0xc).toChar()
            chars[1] = (chars[19].code xor 0x17).toChar()
            chars[12] = (chars[3].code xor 0xb).toChar()
            chars[9] = (chars[0].code xor 1).toChar()
            chars[13] = (chars[19].code xor 0xd).toChar()
            chars[15] = (chars[2].code xor 0x11).toChar()
            chars[16] = (chars[15].code xor 0x11).toChar()
            chars[23] = (chars[5].code xor 0x3b).toChar()
            chars[7] = (chars[11].code xor 5).toChar()
            chars[17] = (chars[5].code xor 0).toChar()
            service.reportError(String(chars).intern(), exception)
            // Even after the auth error, the caller receives the credential's display name, so a
            // per-card message still arrives.
            callback.onMessage(credentialWrapper.getDisplayName())
        }
    }

    fun refreshBalances(context: Context) {
        if (ServiceLocator.get3(ConnectionProvider::class.java).isConnected()) {
            requireView().setProgress(StringRes.progressAllCards)

            val messages = mutableListOf<String>()
            // Iterates a snapshot, so later changes to cards do not affect this run; throws if
            // bind has never set cards.
            val cardsCopy = ArrayList(this.cards!!)
            // The counter is sized to the snapshot, one expected completion per card.
            val counter = BalanceCounter(this, cardsCopy.size)

            // Every callback shares the same messages list and counter and also receives its own
            // card and the full snapshot.
            cardsCopy.forEach { cardModel ->
                fetchBalance(context, cardModel, FetchCallback(counter, messages, this, cardsCopy, cardModel))
            }
        } else {
            requireView().showNoConnection()
        }
    }

    private fun showTitle(messages: List<String>, consumed: Int) {
        val view = requireView()
        // Example: 3 messages with consumed 3 finishes the view. 2 messages with consumed 3 shows
        // both as tags. A single non-empty message becomes the title, and a single empty string
        // changes nothing.
        if (messages.size == consumed) {
            view.finish()
            return
        }
        if (messages.size > 1) {
            view.setTags(messages)
        } else if (messages[0].isNotEmpty()) {
            view.setTitle(messages[0])
        }
    }
}
