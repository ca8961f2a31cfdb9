/*
 * Keeps a per-card-type record of which items the user has seen, stored through an ORMLite DAO
 * obtained from BssRaiPayDatabaseHelper. A single lazily created instance resolves the helper's
 * connection source and DAO on construction. Callers then mark items with setItemSeen, ask
 * isItemSeen, or count a card's unseen items. Card ids are mapped to card type ids through
 * BssBase.bssDatabase, so seen state is shared by all cards of one type. After a setItemSeen call,
 * a cleanup may delete seen rows whose card type and item pair appears on no stored card, once the
 * 30-day interval has passed.
 */
package com.telvoro.raipay.loyalty.data

import android.content.Context
import android.text.TextUtils

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.misc.TransactionManager
import com.j256.ormlite.stmt.DeleteBuilder
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.support.ConnectionSource
import com.telvoro.raipay.loyalty.data.entities.BssItemSeen

import java.sql.SQLException
import java.util.concurrent.TimeUnit

/**
 * Built only through getInstance. A failure while resolving the connection source or DAO is logged
 * and leaves itemSeenDao null, which the query methods treat as nothing stored.
 */
class BssRaiPayDatabase private constructor(context: Context) {
    var context: Context
    /**
     * Null until setDaos succeeds. Readers use a null check or safe call, and the cleanup returns
     * early on null before it uses the DAO with !!.
     */
    var itemSeenDao: Dao<BssItemSeen, Int>? = null
    /**
     * Scope of the transaction that wraps the batch delete in cleanItemSeenInternal. It stays null
     * if the helper throws during construction.
     */
    private var connectionSource: ConnectionSource? = null

    init {
        this.context = context
        val bssDatabaseHelper = BssRaiPayDatabaseHelper.getInstance(this.context)
        try {
            connectionSource = bssDatabaseHelper.connectionSource
            // setDaos looks the helper up again by context. It runs only if reading the connection
            // source did not throw.
            setDaos()
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
        }
    }

    /**
     * Public, so it can be called again to re-resolve the DAO. An exception is logged and leaves
     * the previous itemSeenDao in place.
     */
    fun setDaos() {
        val bssDatabaseHelper = BssRaiPayDatabaseHelper.getInstance(context)
        try {
            itemSeenDao = bssDatabaseHelper.getDao(BssItemSeen::class.java)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
        }
    }

    // Runs the cleanup only when a client id exists and either the interval has passed or it is forced
    private fun cleanItemSeenAsync(forced: Boolean, totalClean: Boolean) {
        // Example: with the last clean stored at day 0, a call at day 31 exceeds the 30-day limit
        // and cleans, while a call at day 10 cleans only if forced. A null client id skips the
        // cleanup even when forced.
        if (BssBase.getMobileClientId() != null
            && (BssBase.currentDate.time.minus(
                BssRaiPaySharedPreferences.getInstance().lastItemSeenClean
            ) > ITEM_SEEN_CLEANUP_TIME
                    || forced)
        ) {
            // Holds one entry for each card type and item id pair found on stored cards. The later
            // matching compares fields directly rather than relying on set lookup.
            val cardItemSet = HashSet<BssItemSeen>()
            val cards = BssBase.bssDatabase.getCards()
            for (card in cards) {
                for (itemInfo in card.itemInfoList!!) {
                    // A card with a null item list, card type, type id, item or item id throws a
                    // NullPointerException here, and this method does not catch it.
                    cardItemSet.add(BssItemSeen(card.cardType?.id!!, itemInfo!!.id!!))
                }
            }
            cleanItemSeenInternal(cardItemSet, totalClean)
        }
    }

    // Deletes seen entries that belong to no current card item, or all of them on a total clean
    private fun cleanItemSeenInternal(cardItems: HashSet<BssItemSeen>, totalClean: Boolean) {
        try {
            // A null DAO ends the cleanup before anything is deleted. The last-clean timestamp
            // stays unchanged, so the next eligible call tries again.
            val allItemsSeen = itemSeenDao?.queryForAll() ?: return
            val delSeenItems = ArrayList<BssItemSeen>()
            for (itemSeen in allItemsSeen!!) {
                if (totalClean) {
                    delSeenItems.add(itemSeen)
                    continue
                }

                var isCardItem = false
                // Linear scan comparing both fields, so each stored row costs one pass over the
                // card item set.
                for (cardItemSeen in cardItems) {
                    if (itemSeen.articleId == cardItemSeen.articleId
                        && itemSeen.cardtypeId == cardItemSeen.cardtypeId
                    ) {
                        isCardItem = true
                        break
                    }
                }
                if (!isCardItem) {
                    delSeenItems.add(itemSeen)
                }
            }
            // All deletes run in one transaction. A SQLException rolls back every delete and,
            // through the catch, also skips the timestamp update below.
            TransactionManager.callInTransaction(connectionSource) {
                for (delSeenItem: BssItemSeen in delSeenItems) {
                    // A fresh DeleteBuilder for each row removes every row whose two columns both
                    // match, so duplicate rows of one pair go in a single statement.
                    val deleteBuilder: DeleteBuilder<BssItemSeen, Int> = itemSeenDao!!.deleteBuilder()
                    val where = deleteBuilder.where()
                    val firstColumn = CharArray(10)
                    // Each later entry is derived from one already set, so these assignments must
                    // keep this order. The resulting string is the column compared against
                    // cardtypeId.
                    firstColumn[7] = (0xffffcad9 xor 0xffffcabc).toInt().toChar()
                    firstColumn[4] = (firstColumn[7].code xor 0x11).toChar()
                    firstColumn[0] = (firstColumn[7].code xor 6).toChar()
                    firstColumn[1] = (firstColumn[7].code xor 4).toChar()
                    firstColumn[3] = (firstColumn[7].code xor 1).toChar()
                    firstColumn[2] = (firstColumn[4].code xor 6).toChar()
                    firstColumn[8] = (firstColumn[4].code xor 0x3d).toChar()
                    firstColumn[9] = (firstColumn[2].code xor 0x16).toChar()
                    firstColumn[5] = (firstColumn[1].code xor 0x18).toChar()
                    firstColumn[6] = (firstColumn[7].code xor 0x15).toChar()
                    val cardTypeWhere = where
                        .eq(String(firstColumn).intern(), delSeenItem.cardtypeId)
                        .and()
                    val secondColumn = CharArray(9)
                    // Same dependency on assignment order. This string is the column compared
                    // against articleId.
                    secondColumn[8] = (0x7dca xor 0x7dae).toChar()
                    secondColumn[2] = (secondColumn[8].code xor 0x10).toChar()
                    secondColumn[5] = (secondColumn[8].code xor 8).toChar()
                    secondColumn[1] = (secondColumn[5].code xor 0x1e).toChar()
                    secondColumn[6] = (secondColumn[2].code xor 0x11).toChar()
                    secondColumn[4] = (secondColumn[6].code xor 6).toChar()
                    secondColumn[7] = (secondColumn[2].code xor 0x3d).toChar()
                    secondColumn[0] = (secondColumn[8].code xor 5).toChar()
                    secondColumn[3] = (secondColumn[2].code xor 0x1d).toChar()
                    deleteBuilder.setWhere(
                        cardTypeWhere.eq(String(secondColumn).intern(), delSeenItem.articleId)
                    )
                    deleteBuilder.delete()
                }
                // The value returned by the transaction callable is not used.
                null
            }
            // Written only after the transaction commits, which restarts the 30-day interval
            // checked in cleanItemSeenAsync.
            BssRaiPaySharedPreferences.getInstance()
                .lastItemSeenClean = BssBase.currentDate.time
        } catch (e: SQLException) {
            BssBase.bssLogger.logException(e, true)
        }
    }

    /**
     * Queries for a row matching both the card type of cardId and itemId, and reports whether one
     * exists. A SQL error is logged and answered with false.
     */
    fun isItemSeen(cardId: String, itemId: String): Boolean {
        var itemSeen: BssItemSeen? = null
        try {
            val cardTypeId = getCardTypeId(cardId)
            val itemSeenDao = this.itemSeenDao
            val queryBuilder: QueryBuilder<BssItemSeen, Int>? = itemSeenDao?.queryBuilder()
            val where = if (queryBuilder != null) {
                queryBuilder.where()
            } else {
                null
            }
            if (where != null) {
                val firstColumn = CharArray(10)
                // Entries are filled out of index order from earlier ones, so the line order
                // matters. The string is the column matched to cardTypeId.
                firstColumn[0] = (0x7342 xor 0x7321).toChar()
                firstColumn[3] = (firstColumn[0].code xor 7).toChar()
                firstColumn[7] = (firstColumn[3].code xor 1).toChar()
                firstColumn[1] = (firstColumn[0].code xor 2).toChar()
                firstColumn[5] = (firstColumn[0].code xor 0x1a).toChar()
                firstColumn[4] = (firstColumn[3].code xor 0x10).toChar()
                firstColumn[6] = (firstColumn[7].code xor 0x15).toChar()
                firstColumn[2] = (firstColumn[4].code xor 6).toChar()
                firstColumn[8] = (firstColumn[5].code xor 0x30).toChar()
                firstColumn[9] = (firstColumn[5].code xor 0x1d).toChar()
                where.eq(String(firstColumn).intern(), cardTypeId).and()
            }
            if (where != null) {
                val secondColumn = CharArray(9)
                // Same ordering rule. The string is the column matched to itemId.
                secondColumn[7] = (0x4e9c xor 0x4ed5).toChar()
                secondColumn[0] = (secondColumn[7].code xor 0x28).toChar()
                secondColumn[2] = (secondColumn[7].code xor 0x3d).toChar()
                secondColumn[8] = (secondColumn[2].code xor 0x10).toChar()
                secondColumn[4] = (secondColumn[7].code xor 0x2a).toChar()
                secondColumn[3] = (secondColumn[8].code xor 0xd).toChar()
                secondColumn[5] = (secondColumn[0].code xor 0xd).toChar()
                secondColumn[6] = (secondColumn[4].code xor 6).toChar()
                secondColumn[1] = (secondColumn[0].code xor 0x13).toChar()
                where.eq(String(secondColumn).intern(), itemId)
            }
            val preparedQuery = if (where != null) {
                where.prepare()
            } else {
                null
            }
            if (itemSeenDao != null) {
                itemSeen = itemSeenDao.queryForFirst(preparedQuery)
            }
        } catch (e: SQLException) {
            BssBase.bssLogger.logException(e, true)
            return false
        }
        return itemSeen != null
    }

    /**
     * Records the item for the card's type unless a matching row already exists, so repeated calls
     * add no duplicates. An unknown card records nothing. The cleanup check runs afterwards even
     * when nothing was added.
     */
    fun setItemSeen(cardId: String, itemId: String) {
        try {
            val cardTypeId = getCardTypeId(cardId)
            if (cardTypeId != null && !isItemSeen(cardId, itemId)) {
                itemSeenDao?.create(BssItemSeen(cardTypeId, itemId))
            }
            cleanItemSeenAsync(false, false)
        } catch (e: SQLException) {
            BssBase.bssLogger.logException(e, true)
        }

    }

    /**
     * Counts the card's items with a non-empty id, then subtracts one for each item whose id
     * appears among seen rows for the card's type. Example: three items with ids and seen rows for
     * two of them gives 1. The break means each item is subtracted at most once, even with
     * duplicate seen rows.
     */
    fun getNumberOfUnseenItems(card: BssCard): Int {
        val itemInfos = card.itemInfoList!!
        var itemCount = 0
        for (itemInfo in itemInfos) {
            if (!TextUtils.isEmpty(itemInfo!!.id)) {
                itemCount++
            }
        }
        // With no identified items, the database is not queried and 0 is returned.
        if (itemCount > 0) {
            try {
                val itemSeenDao = this.itemSeenDao
                val itemSeenList: List<BssItemSeen>? = if (itemSeenDao != null) {
                    val column = CharArray(10)
                    // Entries depend on earlier ones, so the assignment order must stay as is. The
                    // string is the column matched to the card type id.
                    column[8] = (0xfffff79f xor 0xfffff7d6).toInt().toChar()
                    column[2] = (column[8].code xor 0x3b).toChar()
                    column[1] = (column[2].code xor 0x13).toChar()
                    column[6] = (column[2].code xor 2).toChar()
                    column[9] = (column[2].code xor 0x16).toChar()
                    column[5] = (column[8].code xor 0x30).toChar()
                    column[7] = (column[8].code xor 0x2c).toChar()
                    column[0] = (column[2].code xor 0x11).toChar()
                    column[4] = (column[2].code xor 6).toChar()
                    column[3] = (column[0].code xor 7).toChar()
                    itemSeenDao.queryForEq(
                        String(column).intern(),
                        card.cardType!!.id
                    )
                } else {
                    null
                }
                for (itemInfo in itemInfos) {
                    for (itemSeen in itemSeenList.orEmpty()) {
                        if (itemInfo!!.id == itemSeen.articleId) {
                            itemCount--
                            break
                        }
                    }
                }
            } catch (e: SQLException) {
                // On a SQL error the count reached so far is returned, which may still be the full
                // count.
                BssBase.bssLogger.logException(e, true)
            }
        }
        return itemCount
    }

    /**
     * Returns null when the card is unknown or has no card type. setItemSeen then records nothing.
     */
    @Throws(SQLException::class)
    private fun getCardTypeId(cardId: String?): String? {
        val card = BssBase.bssDatabase.getCard(cardId)
        if (card != null) {
            val cardType = card.cardType
            if (cardType != null) {
                return cardType.id
            }
        }
        return null
    }

    companion object {

        /**
         * Created on the first getInstance call and reused afterwards.
         */
        private var sInstance: BssRaiPayDatabase? = null

        /**
         * Property form of getInstance. The JvmName keeps its getter from clashing with the static
         * getInstance method on the JVM.
         */
        val instance: BssRaiPayDatabase @JvmName("instanceValue") get() = getInstance()
        /**
         * 30 days in milliseconds (2,592,000,000), compared against a difference of
         * currentDate.time values.
         */
        private val ITEM_SEEN_CLEANUP_TIME = TimeUnit.DAYS.toMillis(30)

        @JvmStatic
        fun getInstance(): BssRaiPayDatabase {
            if (sInstance == null) {
                // Throws if BssBase has no application context yet, so BssBase must be set up
                // before first use.
                sInstance = BssRaiPayDatabase(BssBase.getAppContext()!!)
            }
            return sInstance!!
        }
    }
}
