/*
 * Keeps a process-wide singleton that stores cards with their card types and retailer hints, plus
 * barcode images, receipt details, logs, items, configurations and currency info models, all
 * through ORMLite DAOs on one connection source. The companion builds the instance from the app
 * context. The init block registers the custom persisters, and the constructor then takes the
 * helper's connection source and fills every DAO field through setDaos. Public methods use these
 * nullable DAOs and log any SQLException through BssBase's logger instead of throwing it, then
 * return false, null or an empty list. Card order lives in orderIndex, which updateOrderIndex
 * renumbers to 1..n after an insert at the front or a delete. Each addLog reloads the log table
 * into a StateFlow.
 */
package at.calnoren.bssbase.data

import android.content.Context
import android.net.Uri

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBarcodeImage
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssConfiguration
import at.calnoren.bssbase.data.entities.BssCurrencyInfoModel
import at.calnoren.bssbase.data.entities.BssDeprecatedCardTypeV3
import at.calnoren.bssbase.data.entities.BssDeprecatedCardV2
import at.calnoren.bssbase.data.entities.BssDeprecatedCardV3
import at.calnoren.bssbase.data.entities.BssDeprecatedOfflineContentElement
import at.calnoren.bssbase.data.entities.BssDeprecatedOfflineItemV2
import at.calnoren.bssbase.data.entities.BssDeprecatedRetailerHints
import at.calnoren.bssbase.data.entities.BssDeprecatedSecurityExtensionDescription
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssLog
import at.calnoren.bssbase.data.entities.BssRetailerHints
import at.calnoren.bssbase.data.entities.receipt.BssReceipt
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.data.ormlite.persister.BssBalancePersister
import at.calnoren.bssbase.data.ormlite.persister.BssColorSchemePersister
import at.calnoren.bssbase.data.ormlite.persister.BssContentElementPersister
import at.calnoren.bssbase.data.ormlite.persister.BssImagePersister
import at.calnoren.bssbase.data.ormlite.persister.BssIssuerPersister
import at.calnoren.bssbase.data.ormlite.persister.BssItemInfoPersister
import at.calnoren.bssbase.data.ormlite.persister.BssItemLocationPersister
import at.calnoren.bssbase.data.ormlite.persister.BssReceiptAddressPersister
import at.calnoren.bssbase.data.ormlite.persister.BssReceiptFooterContentPersister
import at.calnoren.bssbase.data.ormlite.persister.BssReceiptProductPersister
import at.calnoren.bssbase.data.ormlite.persister.BssSecurityExtensionDescriptionPersister
import at.calnoren.bssbase.data.ormlite.persister.BssStringArrayListPersister
import at.calnoren.bssbase.data.ormlite.persister.BssTagPersister
import at.calnoren.bssbase.data.ormlite.persister.BssVoucherInfoPersister
import at.calnoren.bssbase.utils.BssDateUtils
import at.calnoren.bssbase.utils.BssImageUtil

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.field.DataPersisterManager
import com.j256.ormlite.misc.TransactionManager
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

import java.sql.SQLException
import java.util.Collections
import java.util.concurrent.Callable

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The primary constructor is private, so instances are built either through the companion, which
 * always passes the app context, or through the public constructor that takes a context.
 */
class BssDatabase private constructor() {

    /**
     * Held so setDaos can ask BssDatabaseHelper for DAOs again later; it stays null if
     * construction failed before it was assigned.
     */
    private var context: Context? = null

    /**
     * Shared by every transaction and table clear below; it comes from the helper, so all DAOs and
     * transactions use the same underlying connection.
     */
    private var mConnSource: ConnectionSource? = null
    /**
     * Internal rather than private, so code elsewhere in the module can reach the card table
     * directly; it is null until setDaos succeeds.
     */
    internal var mCardDao: Dao<BssCard, Int>? = null
    private var mDeprecatedCardDaoV2: Dao<BssDeprecatedCardV2, Int>? = null
    private var mCardTypeDao: Dao<BssCardType, Int>? = null
    private var mRetailerHintsDao: Dao<BssRetailerHints, Int>? = null
    /**
     * Internal like mCardDao; addLog also uses it to refresh the logs StateFlow after each insert.
     */
    internal var mLogDao: Dao<BssLog, Int>? = null
    private var mBarcodeImageDao: Dao<BssBarcodeImage, Int>? = null
    /**
     * Keyed by String rather than Int, unlike most DAOs here; it is only kept for reading data
     * during migration.
     */
    private var mDeprecatedOfflineItemV2Dao: Dao<BssDeprecatedOfflineItemV2, String>? = null
    private var mDeprecatedOfflineContentElementDao: Dao<BssDeprecatedOfflineContentElement, String>? = null
    private var mItemDao: Dao<BssItem, Int>? = null
    private var mConfigurationDao: Dao<BssConfiguration, String>? = null
    private var mCurrencyInfoModelDao: Dao<BssCurrencyInfoModel, Int>? = null
    private var mReceiptDetailDao: Dao<BssReceiptDetail, Int>? = null
    private var mDeprecatedCardDaoV3: Dao<BssDeprecatedCardV3, Int>? = null
    private var mDeprecatedCardTypeDaoV3: Dao<BssDeprecatedCardTypeV3, Int>? = null
    private var mDeprecatedRetailerHintsDao: Dao<BssDeprecatedRetailerHints, Int>? = null
    private var mDeprecatedSecurityExtensionDescriptionDao: Dao<BssDeprecatedSecurityExtensionDescription, Int>? = null

    // Current logs, observable via observeLogs()
    internal val logs = MutableStateFlow(arrayListOf<BssLog>())

    /**
     * Kotlin runs this block as part of the primary constructor, which the secondary constructor
     * calls first through this(), so every persister is registered before setDaos asks for any DAO
     * whose entities use these custom field types.
     */
    init {
        DataPersisterManager.registerDataPersisters(
            BssBalancePersister.getSingleton(),
            BssColorSchemePersister.getSingleton(),
            BssContentElementPersister.getSingleton(),
            BssImagePersister.getSingleton(),
            BssIssuerPersister.getSingleton(),
            BssItemInfoPersister.getSingleton(),
            BssItemLocationPersister.singleton,
            BssSecurityExtensionDescriptionPersister.singleton,
            BssTagPersister.singleton,
            BssVoucherInfoPersister.singleton,
            BssReceiptFooterContentPersister.singleton,
            BssReceiptAddressPersister.singleton,
            BssReceiptProductPersister.singleton,
            BssStringArrayListPersister.singleton
        )
    }

    /**
     * context!! is evaluated outside the try, so a null context throws a NullPointerException to
     * the caller instead of being logged; only failures inside the try are logged and swallowed.
     */
    constructor(context: Context?) : this() {
        // The helper is fetched once here only to read its connection source; setDaos fetches it
        // again from the stored context.
        val helper = BssDatabaseHelper.getInstance(context!!)
        try {
            // The context is assigned before setDaos runs, because setDaos dereferences
            // this.context with !!.
            this.context = context
            mConnSource = helper.connectionSource
            // If this call fails partway, the DAO fields assigned so far keep their values and the
            // rest stay null. Later methods that use ?. on a null DAO then skip their work.
            setDaos()
        } catch (exc: Exception) {
            BssBase.getBssLogger().logException(exc, true)
        }

    }

    /**
     * Assigns the DAO fields in order inside one try, so an exception on one entity leaves that
     * field and all later ones null. The casts to the typed Dao interfaces are unchecked and rely
     * on each entity's id type matching the stated key type.
     */
    fun setDaos() {
        val context = this.context!!
        val helper = BssDatabaseHelper.getInstance(context)

        try {
            mCardDao = helper.getDao(BssCard::class.java) as Dao<BssCard, Int>
            mDeprecatedCardDaoV2 = helper.getDao(BssDeprecatedCardV2::class.java) as Dao<BssDeprecatedCardV2, Int>
            mCardTypeDao = helper.getDao(BssCardType::class.java) as Dao<BssCardType, Int>
            mRetailerHintsDao = helper.getDao(BssRetailerHints::class.java) as Dao<BssRetailerHints, Int>
            mLogDao = helper.getDao(BssLog::class.java) as Dao<BssLog, Int>
            mBarcodeImageDao = helper.getDao(BssBarcodeImage::class.java) as Dao<BssBarcodeImage, Int>
            mDeprecatedOfflineItemV2Dao=
                helper.getDao(BssDeprecatedOfflineItemV2::class.java) as Dao<BssDeprecatedOfflineItemV2, String>
            mDeprecatedOfflineContentElementDao=
                helper.getDao(BssDeprecatedOfflineContentElement::class.java) as Dao<BssDeprecatedOfflineContentElement, String>
            mItemDao = helper.getDao(BssItem::class.java) as Dao<BssItem, Int>
            mConfigurationDao = helper.getDao(BssConfiguration::class.java) as Dao<BssConfiguration, String>
            mReceiptDetailDao = helper.getDao(BssReceiptDetail::class.java) as Dao<BssReceiptDetail, Int>
            mCurrencyInfoModelDao = helper.getDao(BssCurrencyInfoModel::class.java) as Dao<BssCurrencyInfoModel, Int>
            mDeprecatedCardDaoV3 = helper.getDao(BssDeprecatedCardV3::class.java) as Dao<BssDeprecatedCardV3, Int>
            mDeprecatedCardTypeDaoV3=
                helper.getDao(BssDeprecatedCardTypeV3::class.java) as Dao<BssDeprecatedCardTypeV3, Int>
            mDeprecatedRetailerHintsDao=
                helper.getDao(BssDeprecatedRetailerHints::class.java) as Dao<BssDeprecatedRetailerHints, Int>
            mDeprecatedSecurityExtensionDescriptionDao =
                helper.getDao(BssDeprecatedSecurityExtensionDescription::class.java) as Dao<BssDeprecatedSecurityExtensionDescription, Int>
        } catch (exc: Exception) {
            BssBase.getBssLogger().logException(exc, true)
        }
    }

    /**
     * Stamps the detail with the given card id before writing, so the stored row always carries
     * the caller's cardId even if the object had another one. It returns true when the DAO is
     * null, because ?. skips the write without raising.
     */
    fun addReceiptDetail(receiptDetail: BssReceiptDetail, cardId: String?): Boolean {
        try {
            receiptDetail.cardId = cardId
            mReceiptDetailDao?.createOrUpdate(receiptDetail)
            return true
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }
        return false
    }

    /**
     * Sets cardId the same way addReceiptDetail does, then deletes. ORMLite deletes by the
     * entity's id, so the cardId assignment does not change which row is removed.
     */
    fun deleteReceiptDetail(receiptDetail: BssReceiptDetail, cardId: String?): Boolean {
        try {
            receiptDetail.cardId = cardId
            mReceiptDetailDao?.delete(receiptDetail)
            return true
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }
        return false
    }

    /**
     * Looks the detail up first and deletes it with the cardId it was loaded with. When no detail
     * matches, or the lookup logged an error, it returns false without touching the database.
     */
    fun deleteReceiptDetailFromReceipt(receipt: BssReceipt, cardId: String?): Boolean {
        val receiptDetail = getReceiptDetail(receipt, cardId)
        receiptDetail?.let {
            // Returning from inside let exits the whole method, so the false below is reached only
            // when receiptDetail is null.
            return deleteReceiptDetail(receiptDetail, receiptDetail.cardId)
        }
        return false
    }

    /**
     * Finds the first receipt detail whose column, named by the char array built below, equals
     * receipt.id. It returns null when the DAO is null, when nothing matches or when a
     * SQLException was logged. As a side effect the passed receipt's cardId is overwritten.
     */
    fun getReceiptDetail(receipt: BssReceipt, cardId: String?): BssReceiptDetail? {
        var result: BssReceiptDetail? = null
        try {
            receipt.cardId = cardId
            mReceiptDetailDao?.let { dao ->
                val cs1 = CharArray(2)
                cs1[1] = (0xffffa9fe xor 0xffffa99a).toInt().toChar()
                cs1[0] = (cs1[1].code xor 0xd).toChar()
                // queryForFirst returns only one row even if several details share this value.
                val preparedQuery = dao.queryBuilder()?.where()?.eq(String(cs1).intern(), receipt.id)?.prepare()
                result = dao.queryForFirst(preparedQuery)
            }
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }
        return result
    }

    /**
     * Filters details by the column named in the assembled array against cardId. The list starts
     * empty and stays empty when the DAO is null; a logged error also leaves it empty rather than
     * null.
     */
    fun getAllReceiptDetails(cardId: String?): List<BssReceiptDetail> {
        var allReceiptDetails: List<BssReceiptDetail>? = mutableListOf()
        try {
            mReceiptDetailDao?.let { dao ->
                val cs = CharArray(6)
                cs[2] = (0x892 xor 0x8e0).toChar()
                cs[3] = (cs[2].code xor 0x16).toChar()
                cs[5] = (cs[2].code xor 0x16).toChar()
                cs[0] = (cs[3].code xor 7).toChar()
                cs[1] = (cs[2].code xor 0x13).toChar()
                cs[4] = (cs[2].code xor 0x3b).toChar()
                val preparedQuery = dao.queryBuilder()?.where()?.eq(String(cs).intern(), cardId)?.prepare()
                allReceiptDetails = dao.query(preparedQuery)
            }
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }
        // sortedByDescending with the element itself as key uses BssReceiptDetail's own Comparable
        // ordering, reversed, so callers always get a new, sorted, non-null list.
        return allReceiptDetails?.sortedByDescending { it }?.toList() ?: emptyList()
    }

    /**
     * Replaces a card's receipt details in one transaction: it deletes every detail currently
     * stored for cardId, then adds the given ones. A null list therefore only deletes, and
     * deleteCard relies on this to remove all of a card's receipts.
     */
    fun replaceAllReceiptDetails(receiptDetails: List<BssReceiptDetail>?, cardId: String?): Boolean {
        // Sorting happens before the transaction, using the same descending natural order that
        // getAllReceiptDetails returns, so new rows are inserted in that order.
        val receiptDetailsSorted = receiptDetails?.sortedByDescending { it }
        try {
            TransactionManager.callInTransaction(mConnSource, Callable<Void> {
                getAllReceiptDetails(cardId)?.forEach { receiptDetail ->
                    deleteReceiptDetail(receiptDetail, cardId)
                }
                // addReceiptDetail reassigns each detail's cardId, so details passed in with a
                // different card id are stored under this card.
                receiptDetailsSorted?.forEach { receiptDetail -> addReceiptDetail(receiptDetail, cardId) }
                // The Callable must return a value for Void; null is its only possible value.
                null
            })

        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
            return false
        }

        return true
    }

    /**
     * After inserting, it reloads the whole log table and pushes it into the StateFlow, so
     * collectors of observeLogs see the full list rather than only the new entry.
     */
    fun addLog(log: BssLog) {
        try {
            mLogDao?.create(log)
            logs.value = getLogs()
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

    }

    /**
     * Returns a fresh list each time, which stays empty when the DAO is null or the query fails. A
     * new list is also what makes the StateFlow emit in addLog, since it compares by equality.
     */
    fun getLogs(): ArrayList<BssLog> {
        val logs = ArrayList<BssLog>()
        try {
            mLogDao?.queryForAll()?.let { logs.addAll(it) }
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return logs
    }

    /**
     * Exposes the MutableStateFlow as a read-only Flow. New collectors first receive the current
     * list, which is empty until the first addLog.
     */
    fun observeLogs(): Flow<java.util.ArrayList<BssLog>> {
        return logs
    }

    /**
     * Deletes the given logs one by one inside a single transaction. Unlike addLog, it does not
     * refresh the logs StateFlow.
     */
    fun deleteLogs(toDelete: List<BssLog>) {
        try {
            TransactionManager.callInTransaction<Void>(
                mConnSource
            ) {
                for (log in toDelete) {
                    // The !! throws a NullPointerException inside the transaction when the DAO is
                    // null; only SQLException is caught below.
                    mLogDao!!.delete(log)
                }
                null
            }
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

    }

    /**
     * Writes the card's retailer hints, then its card type, then the card, so the nested objects
     * are stored before the card that refers to them. cardType!! throws if the card has no type
     * and the hints DAO exists.
     */
    fun addCard(card: BssCard): Boolean {

        // if orderIndex is not set, place card to the end of card list
        if (card.orderIndex == 0) {
            // count is the current row total, or -1 on error. With 5 cards stored, an unset index
            // becomes 6. If counting fails it becomes -1 + 1 = 0 and stays unset.
            card.orderIndex = count.toInt() + 1
        }

        try {
            if (mRetailerHintsDao != null) {
                mRetailerHintsDao!!.createOrUpdate(card.cardType!!.retailerHints)
            }

            if (mCardTypeDao != null) {
                mCardTypeDao!!.createOrUpdate(card.cardType)
            }

            if (mCardDao != null) {
                mCardDao!!.createOrUpdate(card)
            }
            return true

        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
            return false
        }

    }

    /**
     * Mirrors addCard for the V3 card format and also writes the card type's security extension
     * description before the card type and the card.
     */
    fun addDeprecatedCard(card: BssDeprecatedCardV3): Boolean {

        // if orderIndex is not set, place card to the end of card list
        if (card.orderIndex == 0) {
            // This uses the same count as addCard, which counts rows of the mCardDao table.
            card.orderIndex = count.toInt() + 1
        }

        try {
            if (mDeprecatedRetailerHintsDao != null) {
                mDeprecatedRetailerHintsDao!!.createOrUpdate(card.cardType!!.retailerHints)
            }

            if (mDeprecatedSecurityExtensionDescriptionDao != null) {
                mDeprecatedSecurityExtensionDescriptionDao!!.createOrUpdate(
                    card.cardType!!.securityExtensionDescription
                )
            }

            if (mDeprecatedCardTypeDaoV3 != null) {
                mDeprecatedCardTypeDaoV3!!.createOrUpdate(card.cardType)
            }

            if (mDeprecatedCardDaoV3 != null) {
                mDeprecatedCardDaoV3!!.createOrUpdate(card)
            }
            return true

        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
            return false
        }

    }

    /**
     * Saves the card ahead of all others and then renumbers every card.
     */
    fun addCardFirst(card: BssCard): Boolean {

        // Place the card before all others; indices are normalized by updateOrderIndex()
        val newOrderIndex = Integer.MIN_VALUE
        // No other index can be below Integer.MIN_VALUE, so after the save this card sorts first.
        // Example: existing cards 1, 2, 3 plus this one give an order of MIN, 1, 2, 3, which
        // updateOrderIndex turns into 1, 2, 3, 4 and writes back as four updates.
        card.orderIndex = newOrderIndex

        try {
            if (mRetailerHintsDao != null) {
                mRetailerHintsDao!!.createOrUpdate(card.cardType!!.retailerHints)
            }

            if (mCardTypeDao != null) {
                mCardTypeDao!!.createOrUpdate(card.cardType)
            }

            if (mCardDao != null) {
                mCardDao!!.createOrUpdate(card)
            }
            // The renumbering runs only after all three writes succeed; if any write throws a
            // SQLException, the catch skips it and the card keeps MIN_VALUE.
            updateOrderIndex()
            return true

        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
            return false
        }

    }

    /**
     * Saves the cards in one transaction and gives them indices 1..n in array order, which
     * replaces any index they already had. addCard catches its own SQLExceptions and returns
     * false, so a failed card does not abort the loop or the transaction.
     */
    fun addAllCards(cards: Array<BssCard>): Boolean {
        try {
            TransactionManager.callInTransaction<Void>(
                mConnSource,
                Callable<Void> {
                    // Assign incremental order indices in the given order
                    var nextOrderIndex = 1

                    for (card in cards) {
                        // Because the index is set here before addCard runs, addCard's orderIndex
                        // == 0 branch never fires for these cards. Example: three cards get 1, 2
                        // and 3.
                        card.orderIndex = nextOrderIndex
                        nextOrderIndex++

                        addCard(card)
                    }

                    null
                })
            return true

        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return false
    }

    /**
     * Same flow as addAllCards, but for V3 cards through addDeprecatedCard.
     */
    fun addAllDeprecatedCards(cards: Array<BssDeprecatedCardV3>): Boolean {
        try {
            TransactionManager.callInTransaction<Void>(
                mConnSource,
                Callable<Void> {
                    // Assign incremental order indices in the given order
                    var nextOrderIndex = 1

                    for (deprecatedCard in cards) {
                        deprecatedCard.orderIndex = nextOrderIndex
                        nextOrderIndex++

                        addDeprecatedCard(deprecatedCard)
                    }

                    null
                })
            return true

        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return false
    }

    /**
     * Update all given cards in one transaction.
     *
     * @param newCards        [BssCard] Array to update
     * @param oldCards [BssCard] Array with old values (optional)
     * @return True unless the transaction failed
     */
    @JvmOverloads
    fun updateAllCards(newCards: Array<BssCard>, oldCards: Array<BssCard>? = null): Boolean {
        // Runs updateCard for every new card inside one transaction. updateCard logs its own
        // SQLExceptions, so this returns true even when individual updates failed.
        try {
            TransactionManager.callInTransaction<Void>(
                mConnSource, Callable<Void> {
                    for (newCard in newCards) {
                        // Old cards are matched by id. A new card with no match gets null, so
                        // updateCard skips image cleanup and barcode invalidation for it.
                        val oldCard = oldCards?.firstOrNull { it.id == newCard.id }
                        updateCard(newCard, oldCard)
                    }
                    null
                }
            )
            return true

        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return false
    }

    /**
     * Returns the first card whose column, named by the assembled array, equals idCard. It returns
     * null for a null id, a null DAO, no match or a logged error.
     */
    fun getCard(idCard: String?): BssCard? {

        var card: BssCard? = null

        try {
            if (idCard != null && mCardDao != null) {
                val cs = CharArray(2)
                cs[1] = (0xffffb016 xor 0xffffb072).toInt().toChar()
                cs[0] = (cs[1].code xor 0xd).toChar()
                val preparedQuery = mCardDao!!.queryBuilder()?.where()?.eq(String(cs).intern(), idCard)?.prepare()
                card = mCardDao!!.queryForFirst(preparedQuery)
            }

        } catch (ex: SQLException) {
            BssBase.getBssLogger().logException(ex, true)
        }

        return card
    }

    /**
     * Takes the first card from the card-to-card-type join built below; it returns null when
     * either DAO is missing or the query fails.
     */
    fun getCardByCardTypeId(idCardType: String): BssCard? {
        var result: BssCard? = null
        try {
            val queryBuilder = getCardByCardTypeIdQueryBuilder(idCardType)
            if (queryBuilder != null) {
                result = queryBuilder.queryForFirst()
            }
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return result
    }

    /**
     * Unlike getCardByCardTypeId, this returns null rather than an empty list when the builder is
     * null, because result is overwritten with the null from ?.query().
     */
    fun getAllCardsByCardTypeId(idCardType: String): List<BssCard>? {
        var result: List<BssCard>? = mutableListOf()
        try {
            val queryBuilderCardType = getCardByCardTypeIdQueryBuilder(idCardType)
            result = queryBuilderCardType?.query()
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return result
    }

    /**
     * Filters card types with LIKE on the assembled column name, then joins the card query to that
     * card-type query so only cards of matching types come back. idCardType is used as the LIKE
     * pattern as given, so any SQL wildcard characters in it take part in the match.
     */
    private fun getCardByCardTypeIdQueryBuilder(idCardType: String): QueryBuilder<BssCard, Int>? {
        val queryBuilderCardType = mCardTypeDao?.queryBuilder()
        val cs = CharArray(2)
        cs[0] = (0xffff942e xor 0xffff9447).toInt().toChar()
        cs[1] = (cs[0].code xor 0xd).toChar()
        queryBuilderCardType?.where()?.like(String(cs).intern(), idCardType)

        val queryBuilderCard = mCardDao?.queryBuilder()
        // It returns null when either DAO is null, because ?.join and ?.queryBuilder
        // short-circuit.
        return queryBuilderCard?.join(queryBuilderCardType)
    }

    /**
     * Returns all cards ordered ascending by the column named in the assembled array. The list is
     * empty when the DAO is null or the query fails.
     */
    fun getCards(): ArrayList<BssCard> {

        val cards = ArrayList<BssCard>()

        try {
            var list: List<BssCard>?
            mCardDao?.let { dao ->
                val cs = CharArray(10)
                cs[5] = (0x3a3a xor 0x3a73).toChar()
                cs[9] = (cs[5].code xor 0x31).toChar()
                cs[7] = (cs[9].code xor 0x1c).toChar()
                cs[0] = (cs[5].code xor 0x26).toChar()
                cs[6] = (cs[5].code xor 0x27).toChar()
                cs[4] = (cs[6].code xor 0x1c).toChar()
                cs[8] = (cs[9].code xor 0x1d).toChar()
                cs[3] = (cs[7].code xor 1).toChar()
                cs[1] = (cs[3].code xor 0x17).toChar()
                cs[2] = (cs[5].code xor 0x2d).toChar()
                // orderBy with true sorts in ascending order.
                val preparedQuery = dao.queryBuilder()?.orderBy(String(cs).intern(), true)?.prepare()
                list = dao.query(preparedQuery)
                list?.let { cards.addAll(it) }
            }
        } catch (exc: SQLException) {
            BssBase.getBssLogger().logException(exc, true)
        }

        return cards
    }

    /**
     * Get all cards, sorted either alphabetically or by their order index.
     *
     * @param sortAlphabetically Either sort by name or the default order.
     * @return Sorted list.
     */
    fun getCardsSorted(sortAlphabetically: Boolean): ArrayList<BssCard> {
        // Both branches fill the local list, and addAll copies it into result, so the caller
        // always gets a new, non-null ArrayList.
        val result = arrayListOf<BssCard>()

        try {
            var list: List<BssCard>? = null
            if (sortAlphabetically) {
                mCardDao?.let { dao ->
                    list = dao.queryForAll()
                    // Collections.sort uses BssCard's natural ordering and sorts the list in
                    // place.
                    list?.let { Collections.sort(it) }
                }
            } else {
                mCardDao?.let { dao ->
                    val cs = CharArray(10)
                    cs[3] = (0x4e44 xor 0x4e21).toChar()
                    cs[9] = (cs[3].code xor 0x1d).toChar()
                    cs[2] = (cs[9].code xor 0x1c).toChar()
                    cs[5] = (cs[2].code xor 0x2d).toChar()
                    cs[8] = (cs[9].code xor 0x1d).toChar()
                    cs[4] = (cs[3].code xor 0x17).toChar()
                    cs[0] = (cs[3].code xor 0xa).toChar()
                    cs[7] = (cs[4].code xor 0x16).toChar()
                    cs[1] = (cs[5].code xor 0x3b).toChar()
                    cs[6] = (cs[8].code xor 0xb).toChar()
                    // Same ascending order as getCards.
                    val preparedQuery = dao.queryBuilder()?.orderBy(String(cs).intern(), true)?.prepare()
                    list = dao.query(preparedQuery)
                }
            }
            list?.let { result.addAll(it) }
        } catch (exc: SQLException) {
            BssBase.getBssLogger().logException(exc, true)
        }

        return result
    }

    /**
     * Selects cards whose id column, named by cs2, is one of ids, ordered ascending by the cs1
     * column. Every Exception is caught here, not only SQLException, and the result stays empty on
     * failure.
     */
    fun getCardsByIds(ids: Array<String>): ArrayList<BssCard> {
        var result = arrayListOf<BssCard>()

        try {
            mCardDao?.let { dao ->
                val cs1 = CharArray(10)
                cs1[9] = (0xffffd46e xor 0xffffd416).toInt().toChar()
                cs1[3] = (cs1[9].code xor 0x1d).toChar()
                cs1[0] = (cs1[9].code xor 0x17).toChar()
                cs1[2] = (cs1[0].code xor 0xb).toChar()
                cs1[7] = (cs1[0].code xor 0xb).toChar()
                cs1[8] = (cs1[9].code xor 0x1d).toChar()
                cs1[6] = (cs1[0].code xor 1).toChar()
                cs1[1] = (cs1[9].code xor 0xa).toChar()
                cs1[5] = (cs1[3].code xor 0x2c).toChar()
                cs1[4] = (cs1[6].code xor 0x1c).toChar()
                val cs2 = CharArray(2)
                cs2[1] = (0x486e xor 0x480a).toChar()
                cs2[0] = (cs2[1].code xor 0xd).toChar()
                // The spread operator passes the array as varargs to ORMLite's IN clause.
                val preparedQuery = dao.queryBuilder()?.orderBy(String(cs1).intern(), true)?.where()?.`in`(String(cs2).intern(), *ids)?.prepare()
                result = ArrayList(dao.query(preparedQuery))
            }
        } catch (exc: Exception) {
            BssBase.getBssLogger().logException(exc, true)
        }

        return result
    }

    /**
     * Returns 0 on a SQLException, unlike cardCount, which returns -1. A null DAO throws through
     * !! because only SQLException is caught.
     */
    fun getNumberOfCards(): Long {
        var rowCount: Long = 0

        try {
            rowCount = mCardDao!!.countOf()

        } catch (ex: SQLException) {
            BssBase.getBssLogger().logException(ex, true)
        }

        return rowCount
    }

    /**
     * Rewrites every card's orderIndex by its position after sorting in BssCard's natural order.
     * The indices start at 0 here, while updateOrderIndex numbers from 1. Example: three sorted
     * cards get 0, 1 and 2.
     */
    fun sortCardsAlphabetic() {
        val cards: ArrayList<BssCard>? = ArrayList()

        try {
            mCardDao?.let {
                cards?.addAll(it.queryForAll() as Collection<BssCard>)
                // Called with the list itself, so the cards are sorted in place before being
                // renumbered.
                Collections.sort(cards)
            }
        } catch (ex: SQLException) {
            BssBase.getBssLogger().logException(ex, true)
        }

        // Each card goes through the full updateCard, which also rewrites its card type and
        // retailer hints. Each call is its own write, not one transaction.
        cards?.forEachIndexed { orderIndex, card ->
            // Set new order index:
            card.orderIndex = orderIndex

            // Update card:
            updateCard(card)
        }
    }

    /**
     * Update orderIndices to have a consistent order.
     */
    fun updateOrderIndex() {
        // Cards come ordered by their order index
        // Only cards are needed where indices become different
        val cards = getCards()
        // Collects only the cards whose index actually changes, so a list already numbered 1..n
        // causes no writes.
        val cardsWithChangingIndices = arrayListOf<BssCard>()

        // Example: stored indices 1, 2, 4 give positions 1, 2, 3, so only the third card is
        // changed to 3 and written back.
        cards.forEachIndexed { index, card ->
            val orderIndex = index + 1
            if (card.orderIndex != orderIndex) {
                card.orderIndex = orderIndex
                cardsWithChangingIndices.add(card)
            }
        }

        // Update cards with changing indices
        if (cardsWithChangingIndices.size > 0) {
            // Uses the batch update on the card table alone, because only orderIndex changed and
            // the card types do not need rewriting.
            updateCardsInCardDaoOnly(cardsWithChangingIndices)
        }
    }

    /**
     * Get the number of all cards in database.
     *
     * @return count of rows or -1 if error occurred
     */

    val cardCount: Long
        get() {
            // -1 is kept when the query fails, which lets callers tell an error apart from an
            // empty table; a null DAO still throws through !!.
            var count: Long = -1
            try {
                count = mCardDao!!.countOf()

            } catch (ex: SQLException) {
                BssBase.getBssLogger().logException(ex, true)
            }

            return count
        }

    /**
     * Get the number of all cards in database.
     *
     * @return count of rows or -1 if error occurred
     */

    private val count: Long
        get() {
            // Same logic as cardCount. addCard and addDeprecatedCard add 1 to this value, so -1 on
            // failure becomes an orderIndex of 0.
            var count: Long = -1
            try {
                count = mCardDao!!.countOf()

            } catch (ex: SQLException) {
                BssBase.getBssLogger().logException(ex, true)
            }

            return count
        }

    /**
     * Writes the card's hints and type, keeps the stored balance if the new card has none, and
     * updates the card row. It then deletes the persisted images of the old card if its display
     * images differ, and drops the cached barcode image if the barcode number or type changed.
     */
    @JvmOverloads
    fun updateCard(newCard: BssCard, oldCard: BssCard? = null) {

        try {

            if (mRetailerHintsDao != null) {
                mRetailerHintsDao!!.createOrUpdate(newCard.cardType!!.retailerHints)
            }

            if (mCardTypeDao != null) {
                mCardTypeDao!!.createOrUpdate(newCard.cardType)
            }

            // retrieve balance from db if new balance is null
            val newBalance = newCard.extensions?.chaChing?.balance?.amount?.number
            // Example: a card arrives with a null balance amount while the stored copy has 12.5.
            // The stored chaChing extension is copied onto the new card, so the update does not
            // clear the balance.
            if (newBalance == null && mCardDao != null) {
                val id = newCard.id
                // The String id is parsed to the DAO's Int key. A non-numeric id throws
                // NumberFormatException and a null id throws through !!; neither is a
                // SQLException, so both reach the caller.
                val oldCardFromDb: BssCard? = mCardDao!!.queryForId(id?.toInt()!!)
                val oldChaChingFromDb = oldCardFromDb?.extensions?.chaChing
                if (oldChaChingFromDb?.balance?.amount?.number != null) {
                    // This only has an effect when newCard.extensions is non-null; otherwise the
                    // safe call skips the assignment.
                    newCard.extensions?.chaChing = oldChaChingFromDb
                }
            }

            if (mCardDao != null) {
                // update, not createOrUpdate, is used here, so a card with no stored row is not
                // inserted.
                mCardDao!!.update(newCard)
            }

            if (oldCard != null && !newCard.equalsDisplayImages(oldCard)) {
                BssImageUtil.getInstance().safeDeletePersistedCardImages(oldCard)
            }


            // Invalidate BarcodeImage if barcode number or type was changed
            if (newCard.barcodeNumber != oldCard?.barcodeNumber || newCard.barcodeType != oldCard?.barcodeType) {
                oldCard?.id?.let {
                    deleteBarcodeImage(it)
                }
            }
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }
    }

    /**
     * Runs the updates inside ORMLite's callBatchTasks on the card DAO. It catches every
     * Exception, so a failure is logged and not passed on to updateOrderIndex.
     */
    private fun updateCardsInCardDaoOnly(cards: List<BssCard>) {
        try {
            mCardDao?.callBatchTasks(Callable<Void> {
                for (card in cards) {
                    mCardDao?.update(card)
                }
                null
            })
        } catch (exc: Exception) {
            BssBase.getBssLogger().logException(exc, true)
        }
    }

    /**
     * Deletes the card, closes the gap in the order indices, removes its persisted images and,
     * through replaceAllReceiptDetails with null, deletes all of its receipt details. Example:
     * deleting card 2 of 1, 2, 3 renumbers the old 3 to 2.
     */
    fun deleteCard(card: BssCard): Boolean? {
        try {
            mCardDao?.delete(card)
            updateOrderIndex()
            BssImageUtil.getInstance().safeDeletePersistedCardImages(card)
            replaceAllReceiptDetails(null, card.id)
            return true
        } catch (exc: Exception) {
            BssBase.getBssLogger().logException(exc, true)
        }
        return false
    }

    /**
     * A new BssBarcodeImage is built each time and stamped with the current date. createOrUpdate
     * then inserts it or updates it, depending on whether its id already exists.
     */
    fun createOrUpdateBarcodeImage(idCard: String, barcodeImage: ByteArray) {
        try {
            val image = BssBarcodeImage()
            image.barcodeImage = barcodeImage
            image.idCard = idCard
            image.lastModified = BssDateUtils.getInstance().currentDate
            mBarcodeImageDao?.createOrUpdate(image)
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

    }

    /**
     * Returns the first barcode image whose column, named by the assembled array, equals idCard.
     * Every exception is swallowed and gives null.
     */
    fun getBarcodeImage(idCard: String): BssBarcodeImage? {
        val cs = CharArray(6)
        cs[0] = (0xffff9730 xor 0xffff9759).toInt().toChar()
        cs[3] = (cs[0].code xor 8).toChar()
        cs[2] = (cs[0].code xor 0x2a).toChar()
        cs[4] = (cs[2].code xor 0x31).toChar()
        cs[1] = (cs[0].code xor 0xd).toChar()
        cs[5] = (cs[2].code xor 0x27).toChar()
        var image: BssBarcodeImage? = null
        try {
            mBarcodeImageDao?.let { dao ->
                val preparedQuery = dao.queryBuilder()?.where()?.eq(String(cs).intern(), idCard)?.prepare()
                image = dao.queryForFirst(preparedQuery)
            }
        } catch (e: Exception) {
            // Errors are not logged here
        }

        return image
    }

    /**
     * Counts the matching rows rather than loading the image bytes. A null DAO makes cnt null, and
     * cnt!! throws a NullPointerException, which the SQLException catch does not handle.
     */
    fun existBarcodeImage(idCard: String): Boolean {
        val cs = CharArray(6)
        cs[3] = (0xffffb6b7 xor 0xffffb6d6).toInt().toChar()
        cs[1] = (cs[3].code xor 5).toChar()
        cs[0] = (cs[1].code xor 0xd).toChar()
        cs[5] = (cs[3].code xor 5).toChar()
        cs[4] = (cs[5].code xor 0x16).toChar()
        cs[2] = (cs[0].code xor 0x2a).toChar()
        try {
            val cnt = mBarcodeImageDao?.queryBuilder()?.where()?.eq(String(cs).intern(), idCard)?.countOf()
            return cnt!! > 0

        } catch (exc: SQLException) {
            BssBase.getBssLogger().logException(exc, true)
        }

        return false
    }

    /**
     * Looks the image up with getBarcodeImage and deletes whatever that returns. It returns true
     * whenever no SQLException was raised, including when the DAO is null.
     */
    private fun deleteBarcodeImage(idCard: String): Boolean {
        try {
            mBarcodeImageDao?.delete(getBarcodeImage(idCard))
            return true
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return false
    }

    /**
     * Fills contentElements on each V2 offline item that has an id, by loading its rows from the
     * deprecated content-element table; items with a null id are left untouched.
     */
    @Deprecated("Only used in database migration, don't use this elsewhere")
    internal fun updateOfflineContentElements(deprecatedOfflineItemV2s: ArrayList<BssDeprecatedOfflineItemV2>) {
        deprecatedOfflineItemV2s.forEach {
            it.id?.let { itemId ->
                it.contentElements = getOfflineContentElementsForOfflineItem(itemId)
            }
        }
    }

    @Deprecated("Only used in database migration, don't use this elsewhere")
    private fun getOfflineContentElementsForOfflineItem(itemId: String) : ArrayList<BssDeprecatedOfflineContentElement>  {
        return try {
            val cs = CharArray(10)
            cs[5] = (0xffffcc40 xor 0xffffcc24).toInt().toChar()
            cs[6] = (cs[5].code xor 0x2d).toChar()
            cs[9] = (cs[5].code xor 9).toChar()
            cs[1] = (cs[9].code xor 9).toChar()
            cs[8] = (cs[5].code xor 1).toChar()
            cs[0] = (cs[5].code xor 0xd).toChar()
            cs[4] = (cs[5].code xor 0x16).toChar()
            cs[7] = (cs[0].code xor 0x1d).toChar()
            cs[3] = (cs[4].code xor 0x13).toChar()
            cs[2] = (cs[4].code xor 0x31).toChar()
            val result = mDeprecatedOfflineContentElementDao?.queryForEq(String(cs).intern(), itemId)
            if (result != null) ArrayList(result) else ArrayList()
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
            ArrayList()
        }
    }

    /**
     * Sets timeStamp to the current date before every write, so both inserts and updates through
     * createOrUpdate refresh it. A null item logs a NullPointerException, without throwing it, and
     * returns false.
     */
    fun addItem(item: BssItem?): Boolean {
        if (item != null) {
            try {
                item.timeStamp = BssDateUtils.getInstance().currentDate
                mItemDao?.createOrUpdate(item)
                return true
            } catch (e: SQLException) {
                BssBase.getBssLogger().logException(e, true)
            }

        } else {
            val cs = CharArray(11)
            cs[3] = (0xffffdb7c xor 0xffffdb11).toInt().toChar()
            cs[9] = (cs[3].code xor 1).toChar()
            cs[5] = (cs[3].code xor 0x50).toChar()
            cs[6] = (cs[5].code xor 0x1d).toChar()
            cs[7] = (cs[3].code xor 3).toChar()
            cs[2] = (cs[7].code xor 0xb).toChar()
            cs[4] = (cs[5].code xor 0x1d).toChar()
            cs[0] = (cs[6].code xor 0x69).toChar()
            cs[8] = (cs[9].code xor 0x19).toChar()
            cs[1] = (cs[2].code xor 0x11).toChar()
            cs[10] = (cs[8].code xor 0x19).toChar()
            BssBase.getBssLogger()
                .logException(NullPointerException(String(cs).intern()), true)
        }

        return false
    }

    /**
     * Adds every item through addItem in one transaction, so each item gets a fresh timeStamp.
     * addItem swallows its own SQLExceptions, so this returns true unless the transaction itself
     * fails.
     */
    fun addItems(items: ArrayList<BssItem>?): Boolean {
        if (items != null) {
            try {
                TransactionManager.callInTransaction<Void>(mConnSource, Callable<Void> {
                    for (item in items) {
                        addItem(item)
                    }
                    null
                })
                return true
            } catch (e: SQLException) {
                BssBase.getBssLogger().logException(e, true)
            }

        } else {
            val cs = CharArray(12)
            cs[0] = (0xffffba00 xor 0xffffba49).toInt().toChar()
            cs[6] = (cs[0].code xor 0x74).toChar()
            cs[3] = (cs[0].code xor 0x24).toChar()
            cs[11] = (cs[3].code xor 1).toChar()
            cs[4] = (cs[6].code xor 0x4e).toChar()
            cs[5] = (cs[11].code xor 0x4c).toChar()
            cs[8] = (cs[0].code xor 0x27).toChar()
            cs[10] = (cs[5].code xor 0x4c).toChar()
            cs[1] = (cs[11].code xor 0x18).toChar()
            cs[2] = (cs[4].code xor 0x16).toChar()
            cs[7] = (cs[5].code xor 0).toChar()
            cs[9] = (cs[6].code xor 0x48).toChar()
            BssBase.getBssLogger()
                .logException(NullPointerException(String(cs).intern()), true)
        }

        return false
    }

    /**
     * Looks up the first item whose column, named by the assembled array, equals id. A null id
     * logs a NullPointerException without throwing it.
     */
    fun getItem(id: String?): BssItem? {
        var result: BssItem? = null

        if (id != null) {
            try {
                mItemDao?.let { dao ->
                    val cs = CharArray(2)
                    cs[0] = (0xffffc6db xor 0xffffc6b2).toInt().toChar()
                    cs[1] = (cs[0].code xor 0xd).toChar()
                    val preparedQuery = dao.queryBuilder()?.where()?.eq(String(cs).intern(), id)?.prepare()
                    result = dao.queryForFirst(preparedQuery)
                }
            } catch (e: SQLException) {
                BssBase.getBssLogger().logException(e, true)
            }

        } else {
            val cs = CharArray(14)
            cs[9] = (0xffff9500 xor 0xffff9520).toInt().toChar()
            cs[1] = (cs[9].code xor 0x54).toChar()
            cs[3] = (cs[1].code xor 0x19).toChar()
            cs[11] = (cs[3].code xor 0x18).toChar()
            cs[13] = (cs[9].code xor 0x4c).toChar()
            cs[10] = (cs[13].code xor 2).toChar()
            cs[12] = (cs[13].code xor 0).toChar()
            cs[2] = (cs[3].code xor 8).toChar()
            cs[4] = (cs[12].code xor 0x4c).toChar()
            cs[7] = (cs[12].code xor 0x4c).toChar()
            cs[8] = (cs[10].code xor 0x53).toChar()
            cs[0] = (cs[4].code xor 0x69).toChar()
            cs[5] = (cs[7].code xor 0x49).toChar()
            cs[6] = (cs[12].code xor 8).toChar()
            BssBase.getBssLogger()
                .logException(NullPointerException(String(cs).intern()), true)
        }
        // Every item returned from this table is marked as an offline item; a null result is left
        // as null.
        result?.offlineItem = true
        return result
    }

    /**
     * Returns null, not an empty list, when the DAO is null or the query fails. All returned items
     * are flagged as offline items.
     */
    fun getItems(): ArrayList<BssItem>? {

        var result: ArrayList<BssItem>? = null

        try {

            mItemDao?.let {
                val preparedQuery = it.queryBuilder()?.prepare()
                result = it.query(preparedQuery) as ArrayList<BssItem>?
            }
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return result?.also { it.forEach { item -> item.offlineItem = true } }
    }

    /**
     * Returns 0 when the count fails, so isItemsCacheAvailable then reports false. A null DAO
     * throws through !!.
     */
    val numberOfItems: Int
        get() {
            var count = 0
            try {
                count = mItemDao!!.countOf().toInt()

            } catch (e: SQLException) {
                BssBase.getBssLogger().logException(e, true)
            }

            return count
        }

    /**
     * Uses update, so an item with no stored row is not inserted, and the timeStamp is not
     * refreshed, unlike in addItem.
     */
    fun updateItem(item: BssItem?): Boolean {
        if (item != null) {
            try {
                mItemDao?.update(item)
                return true
            } catch (e: SQLException) {
                BssBase.getBssLogger().logException(e, true)
            }

        } else {
            val cs = CharArray(11)
            cs[3] = (0x399 xor 0x3f4).toChar()
            cs[2] = (cs[3].code xor 8).toChar()
            cs[8] = (cs[3].code xor 0x18).toChar()
            cs[6] = (cs[8].code xor 0x55).toChar()
            cs[7] = (cs[6].code xor 0x4e).toChar()
            cs[0] = (cs[2].code xor 0x2c).toChar()
            cs[1] = (cs[6].code xor 0x54).toChar()
            cs[9] = (cs[8].code xor 0x19).toChar()
            cs[5] = (cs[1].code xor 0x49).toChar()
            cs[10] = (cs[2].code xor 9).toChar()
            cs[4] = (cs[6].code xor 0).toChar()
            BssBase.getBssLogger()
                .logException(NullPointerException(String(cs).intern()), true)
        }

        return false
    }

    fun deleteItem(item: BssItem?): Boolean {
        if (item != null) {
            try {
                mItemDao?.delete(item)
                return true
            } catch (e: SQLException) {
                BssBase.getBssLogger().logException(e, true)
            }

        } else {
            val cs = CharArray(11)
            cs[6] = (0xffffcbf1 xor 0xffffcbd1).toInt().toChar()
            cs[1] = (cs[6].code xor 0x54).toChar()
            cs[7] = (cs[1].code xor 0x1a).toChar()
            cs[5] = (cs[6].code xor 0x1d).toChar()
            cs[8] = (cs[5].code xor 0x48).toChar()
            cs[2] = (cs[7].code xor 0xb).toChar()
            cs[4] = (cs[6].code xor 0).toChar()
            cs[10] = (cs[2].code xor 9).toChar()
            cs[9] = (cs[7].code xor 2).toChar()
            cs[0] = (cs[4].code xor 0x69).toChar()
            cs[3] = (cs[10].code xor 1).toChar()
            BssBase.getBssLogger()
                .logException(NullPointerException(String(cs).intern()), true)
        }

        return false
    }

    /**
     * Deletes the whole collection with one ORMLite delete call. A null list logs a
     * NullPointerException without throwing it and returns false.
     */
    fun deleteItems(items: ArrayList<BssItem>?): Boolean {
        if (items != null) {
            try {
                mItemDao?.delete(items)
                return true
            } catch (e: SQLException) {
                BssBase.getBssLogger().logException(e, true)
            }

        } else {
            val cs = CharArray(12)
            cs[8] = (0x582a xor 0x5844).toChar()
            cs[9] = (cs[8].code xor 0x1b).toChar()
            cs[3] = (cs[8].code xor 3).toChar()
            cs[6] = (cs[8].code xor 0x53).toChar()
            cs[4] = (cs[3].code xor 0x1e).toChar()
            cs[2] = (cs[3].code xor 8).toChar()
            cs[0] = (cs[2].code xor 0x2c).toChar()
            cs[10] = (cs[0].code xor 0x25).toChar()
            cs[1] = (cs[0].code xor 0x3d).toChar()
            cs[11] = (cs[8].code xor 2).toChar()
            cs[5] = (cs[9].code xor 0x55).toChar()
            cs[7] = (cs[2].code xor 0x45).toChar()
            BssBase.getBssLogger()
                .logException(NullPointerException(String(cs).intern()), true)
        }

        return false
    }

    /**
     * Empties the BssItem table through TableUtils on the shared connection source. This bypasses
     * mItemDao, so it runs even when that DAO is null.
     */
    fun clearItems(): Boolean {
        try {
            TableUtils.clearTable(mConnSource, BssItem::class.java)
            return true
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return false
    }

    /**
     * Recomputes on every access by counting rows; a failed count gives 0, and so false.
     */
    val isItemsCacheAvailable: Boolean
        get() = numberOfItems > 0

    /**
     * Requires a non-null app context and throws through !! otherwise; it notifies observers of
     * the parsed URI with no specific observer excluded.
     */
    private fun notifyChange(uri: String) {
        val context = BssBase.getAppContext()!!
        context.contentResolver.notifyChange(Uri.parse(uri), null)
    }

    /**
     * Returns null when the DAO is null or the query fails, and otherwise every stored
     * configuration row.
     */
    val configurations: ArrayList<BssConfiguration>?
        get() {
            var result: ArrayList<BssConfiguration>? = null
            try {
                mConfigurationDao?.let {
                    val preparedQuery = it.queryBuilder()?.prepare()
                    result = it.query(preparedQuery) as ArrayList<BssConfiguration>?
                }
            } catch (e: SQLException) {
                BssBase.getBssLogger().logException(e, true)
            }

            return result
        }

    /**
     * Clears the configuration table and inserts the given list inside one transaction, so the
     * table afterwards holds exactly the passed configurations. An empty list leaves it empty.
     */
    fun setConfigurations(configurations: ArrayList<BssConfiguration>): Boolean {
        try {
            TransactionManager.callInTransaction<Void>(mConnSource, Callable<Void> {
                TableUtils.clearTable(mConnSource, BssConfiguration::class.java)
                for (configuration in configurations) {
                    addConfiguration(configuration)
                }

                null
            })
            return true

        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
            return false
        }

    }

    /**
     * Each configuration is written with createOrUpdate, so duplicate ids in the input list leave
     * only the last one stored.
     */
    private fun addConfiguration(configuration: BssConfiguration): Boolean {
        try {
            mConfigurationDao?.createOrUpdate(configuration)
            return true
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
            return false
        }

    }

    /**
     * Writes through createOrUpdate, so a model with an existing id replaces the stored one.
     */
    fun addContribution(contribution: BssCurrencyInfoModel): Boolean {
        try {
            mCurrencyInfoModelDao?.createOrUpdate(contribution)
            return true
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return false
    }

    /**
     * Returns the amount number of the first currency info model whose column, named by the
     * assembled array, equals contributionKey. It returns null when nothing matches, when the
     * amount is missing, when the DAO is null or when a SQLException was logged.
     */
    fun getContributionAmount(contributionKey: String): Float? {
        val cs = CharArray(15)
        cs[2] = (0xffffd1a4 xor 0xffffd1ca).toInt().toChar()
        cs[3] = (cs[2].code xor 0x1a).toChar()
        cs[13] = (cs[2].code xor 0xb).toChar()
        cs[5] = (cs[3].code xor 0x1d).toChar()
        cs[14] = (cs[2].code xor 0x17).toChar()
        cs[1] = (cs[3].code xor 0x1b).toChar()
        cs[4] = (cs[1].code xor 0x1d).toChar()
        cs[0] = (cs[1].code xor 0xc).toChar()
        cs[11] = (cs[1].code xor 1).toChar()
        cs[7] = (cs[11].code xor 0x1b).toChar()
        cs[6] = (cs[1].code xor 0xd).toChar()
        cs[8] = (cs[1].code xor 0x1b).toChar()
        cs[10] = (cs[3].code xor 0x1b).toChar()
        cs[12] = (cs[11].code xor 0x25).toChar()
        cs[9] = (cs[14].code xor 0x10).toChar()
        var result: Float? = null

        try {
            mCurrencyInfoModelDao?.let {
                val preparedQuery = it.queryBuilder()?.where()
                    ?.eq(String(cs).intern(), contributionKey)?.prepare()
                val currencyInfoModel = it.queryForFirst(preparedQuery)
                result = currencyInfoModel?.amount?.number
            }
        } catch (e: SQLException) {
            BssBase.getBssLogger().logException(e, true)
        }

        return result
    }

    companion object {

        @Volatile
        private var INSTANCE: BssDatabase? = null

        @JvmStatic
        internal val instance: BssDatabase
            get() = INSTANCE ?: synchronized(this) {
                // The null check is repeated inside the lock, so two threads that both saw null
                // still build only one instance.
                INSTANCE ?: buildBssDataBase().also { INSTANCE = it }
            }

        @JvmStatic
        fun getInstance(): BssDatabase = instance

        /**
         * Uses the app context from BssBase; if that is null, the constructor's context!! throws
         * while the instance is being built.
         */
        private fun buildBssDataBase(): BssDatabase {
            return BssDatabase(BssBase.getAppContext())
        }
    }
}
