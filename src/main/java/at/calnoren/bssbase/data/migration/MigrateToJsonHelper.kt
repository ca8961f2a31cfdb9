/*
 * Copies rows out of deprecated ORMLite tables into replacement tables, with one public method
 * each for logs, items, offline items and cards. Each method first builds a SQL statement one
 * character at a time and runs it through dbQuery, which logs any failure and swallows it, so the
 * method always goes on. It then reads every old row through the helper's DAO, creates the new
 * table, converts each row with the old entity's own conversion member and writes the result. The
 * old table is dropped only if that read succeeded. The methods keep no state between calls and
 * work only on the helper, connection source and raw database the caller passes in.
 */
package at.calnoren.bssbase.data.migration

import android.database.sqlite.SQLiteDatabase

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssDatabase
import at.calnoren.bssbase.data.BssDatabaseHelper
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssCardType
import at.calnoren.bssbase.data.entities.BssDeprecatedCardTypeV4
import at.calnoren.bssbase.data.entities.BssDeprecatedCardV4
import at.calnoren.bssbase.data.entities.BssDeprecatedItem
import at.calnoren.bssbase.data.entities.BssDeprecatedLog
import at.calnoren.bssbase.data.entities.BssDeprecatedOfflineItem
import at.calnoren.bssbase.data.entities.BssDeprecatedOfflineItemV2
import at.calnoren.bssbase.data.entities.BssItem
import at.calnoren.bssbase.data.entities.BssLog
import com.j256.ormlite.android.AndroidConnectionSource

import com.j256.ormlite.table.TableUtils

/**
 * Singleton with no fields, so calling one method leaves nothing behind for the next. All state
 * lives in the database handles passed to each call.
 */
object MigrateToJsonHelper {

    /**
     * Runs one raw statement and never lets it throw. On failure it logs the query with a built
     * prefix, then logs the exception. Callers get no return value, so they cannot tell whether
     * the statement took effect.
     */
    private fun dbQuery(db: SQLiteDatabase, query: String) {
        try {
            // execSQL runs a single statement that returns no rows. A statement that returns data
            // is not meant to go through here.
            db.execSQL(query)
        } catch (e: Exception) {
            // log prefix assembled from xor-chained chars
            val prefixChars = CharArray(18)
            prefixChars[8] = (0x668f xor 0x66f6).toChar()
            prefixChars[12] = (prefixChars[8].code xor 0x10).toChar()
            prefixChars[15] = (prefixChars[12].code xor 0xd).toChar()
            prefixChars[7] = (prefixChars[15].code xor 0x16).toChar()
            prefixChars[6] = (prefixChars[8].code xor 0x1c).toChar()
            prefixChars[4] = (prefixChars[6].code xor 0x14).toChar()
            prefixChars[11] = (prefixChars[8].code xor 0x18).toChar()
            prefixChars[0] = (prefixChars[11].code xor 0x32).toChar()
            prefixChars[17] = (prefixChars[11].code xor 0x41).toChar()
            prefixChars[14] = (prefixChars[6].code xor 0).toChar()
            prefixChars[16] = (prefixChars[7].code xor 0x48).toChar()
            prefixChars[13] = (prefixChars[16].code xor 0x56).toChar()
            prefixChars[10] = (prefixChars[16].code xor 0x5c).toChar()
            prefixChars[3] = (prefixChars[13].code xor 0x4c).toChar()
            prefixChars[9] = (prefixChars[4].code xor 0x51).toChar()
            prefixChars[5] = (prefixChars[13].code xor 0x19).toChar()
            prefixChars[2] = (prefixChars[0].code xor 0x1f).toChar()
            prefixChars[1] = (prefixChars[3].code xor 0x71).toChar()
            // String(CharArray) copies all 18 slots, including any left unset. intern() returns
            // the pooled copy with the same content, so the text that gets logged is unchanged.
            val prefix = String(prefixChars).intern()
            // The tag is the class name of this object. The built prefix is joined directly to the
            // failed query text, with no separator added here.
            BssBase.getBssLogger().log(this.javaClass.toString(), prefix + query)
            // The exception is logged on its own after the message. The catch then ends and the
            // method returns normally, which is what lets each migrate method keep going after a
            // failed statement.
            BssBase.getBssLogger().logException(e, true)
        }
    }

    /**
     * Moves log rows from the BssDeprecatedLog table into a new BssLog table. Steps run in this
     * order: raw statement, read old rows, create new table, copy, drop old table. The read is the
     * only step guarded here. Failures from createTable, the writes or the drop propagate to the
     * caller.
     */
    fun migrateLogs(bssDatabaseHelper: BssDatabaseHelper, connectionSource: AndroidConnectionSource, db: SQLiteDatabase) {
        val queryChars = CharArray(53)
        // The seed slot must be filled first, because every later line in this block derives from
        // it directly or through a chain of earlier slots.
        queryChars[12] = (0x2cbf xor 0x2c98).toChar()
        // As in dbQuery, each line reads a slot that an earlier line already filled. Reordering
        // these lines changes the resulting SQL.
        queryChars[31] = (queryChars[12].code xor 7).toChar()
        queryChars[52] = (queryChars[31].code xor 0x1b).toChar()
        queryChars[40] = (queryChars[52].code xor 0x64).toChar()
        queryChars[18] = (queryChars[52].code xor 0x55).toChar()
        queryChars[42] = (queryChars[40].code xor 0x3a).toChar()
        queryChars[33] = (queryChars[52].code xor 0x77).toChar()
        queryChars[27] = (queryChars[52].code xor 0x7e).toChar()
        queryChars[21] = (queryChars[52].code xor 0x1b).toChar()
        queryChars[14] = (queryChars[40].code xor 0x30).toChar()
        queryChars[16] = (queryChars[14].code xor 8).toChar()
        queryChars[43] = (queryChars[42].code xor 0x15).toChar()
        queryChars[15] = (queryChars[12].code xor 0x40).toChar()
        queryChars[26] = (queryChars[40].code xor 0x12).toChar()
        queryChars[1] = (queryChars[12].code xor 0x6b).toChar()
        queryChars[49] = (queryChars[27].code xor 0x20).toChar()
        queryChars[0] = (queryChars[18].code xor 0x2f).toChar()
        queryChars[51] = (queryChars[12].code xor 0).toChar()
        queryChars[24] = (queryChars[26].code xor 3).toChar()
        queryChars[9] = (queryChars[52].code xor 0x77).toChar()
        queryChars[8] = (queryChars[52].code xor 0x79).toChar()
        queryChars[45] = (queryChars[12].code xor 0x42).toChar()
        queryChars[2] = (queryChars[27].code xor 0x11).toChar()
        queryChars[6] = (queryChars[14].code xor 0x3b).toChar()
        queryChars[48] = (queryChars[42].code xor 0x11).toChar()
        queryChars[13] = (queryChars[6].code xor 0x18).toChar()
        queryChars[5] = (queryChars[18].code xor 0x4e).toChar()
        queryChars[11] = (queryChars[9].code xor 0x6c).toChar()
        queryChars[7] = (queryChars[1].code xor 0xd).toChar()
        queryChars[41] = (queryChars[14].code xor 0x2b).toChar()
        queryChars[32] = (queryChars[21].code xor 7).toChar()
        queryChars[25] = (queryChars[11].code xor 0x61).toChar()
        queryChars[46] = (queryChars[26].code xor 0x2e).toChar()
        queryChars[3] = (queryChars[11].code xor 0x65).toChar()
        queryChars[44] = (queryChars[11].code xor 0x52).toChar()
        queryChars[22] = (queryChars[0].code xor 0x13).toChar()
        queryChars[19] = (queryChars[24].code xor 0x29).toChar()
        queryChars[17] = (queryChars[11].code xor 0x49).toChar()
        queryChars[47] = (queryChars[15].code xor 6).toChar()
        queryChars[37] = (queryChars[0].code xor 0x28).toChar()
        queryChars[30] = (queryChars[48].code xor 0x3b).toChar()
        queryChars[4] = (queryChars[31].code xor 0x72).toChar()
        queryChars[10] = (queryChars[51].code xor 0x62).toChar()
        queryChars[29] = (queryChars[26].code xor 0x19).toChar()
        queryChars[34] = (queryChars[7].code xor 0x2e).toChar()
        queryChars[39] = (queryChars[31].code xor 0x47).toChar()
        queryChars[35] = (queryChars[48].code xor 0x13).toChar()
        queryChars[50] = (queryChars[34].code xor 0xb).toChar()
        queryChars[38] = (queryChars[37].code xor 7).toChar()
        queryChars[20] = (queryChars[47].code xor 0x46).toChar()
        queryChars[23] = (queryChars[29].code xor 0x11).toChar()
        queryChars[36] = (queryChars[10].code xor 0x22).toChar()
        queryChars[28] = (queryChars[18].code xor 0x4e).toChar()
        // The statement runs before the old table is read, so whatever it changes is visible to
        // queryForAll below. If it fails, dbQuery only logs the failure, and the read still goes
        // ahead.
        dbQuery(db, String(queryChars).intern())
        // The null here also acts as a flag. Null means the read failed. A list, even an empty
        // one, means it succeeded and the old table may be dropped.
        var loglist: List<BssDeprecatedLog>? = null
        try {
            // If the read throws, loglist stays null. Nothing is then copied, and the old table is
            // kept.
            loglist = bssDatabaseHelper.getDao(BssDeprecatedLog::class.java).queryForAll()
        } catch (e: Exception) {
            // Only logged, not rethrown, so the new table is still created even when the old rows
            // could not be read.
            BssBase.getBssLogger().logException(e)
        }

        // Plain createTable issues CREATE TABLE without IF NOT EXISTS, so this expects the BssLog
        // table to be absent. If it already exists, this throws, and neither the copy nor the drop
        // runs.
        TableUtils.createTable(connectionSource, BssLog::class.java)
        // The DAO is typed with a Long id, matching the Long id type used when the old table is
        // dropped below.
        val tempLoggdao = bssDatabaseHelper.getDao<com.j256.ormlite.dao.Dao<BssLog, Long>, BssLog>(BssLog::class.java)
        if(loglist!=null) {
            for (log in loglist) {
                // The conversion is done by the deprecated entity's newLog property. This method
                // only hands the result to the DAO.
                val newLog = log.newLog
                // createOrUpdate inserts when the id is new and updates when it already exists. If
                // two old rows convert to the same id, for example 7 and 7, one row with id 7
                // remains, holding the values written last.
                tempLoggdao.createOrUpdate(newLog)
            }
        }
        // With ignoreErrors false this throws if the old table is absent. It runs only when the
        // list was read, whether empty or full.
        if(loglist!=null) {
            // The drop comes after the loop, so a write that throws leaves the old table in place.
            // With an empty list the loop does nothing and the old table is still dropped here.
            TableUtils.dropTable<BssDeprecatedLog, Long>(connectionSource, BssDeprecatedLog::class.java, false)
        }
    }

    /**
     * Same sequence as migrateLogs, moving BssDeprecatedItem rows into a new BssItem table. Its
     * statement is built from its own seed and constants, and it runs before the old rows are
     * read.
     */
    fun migrateItems(bssDatabaseHelper: BssDatabaseHelper, connectionSource: AndroidConnectionSource, db: SQLiteDatabase) {
        val queryChars = CharArray(49)
        // Seed for this chain. All later slots depend on it directly or through slots set earlier.
        queryChars[48] = (0x431c xor 0x4327).toChar()
        queryChars[20] = (queryChars[48].code xor 0x69).toChar()
        queryChars[44] = (queryChars[20].code xor 0x26).toChar()
        queryChars[22] = (queryChars[48].code xor 0x75).toChar()
        queryChars[34] = (queryChars[44].code xor 0x19).toChar()
        queryChars[11] = (queryChars[34].code xor 0x4d).toChar()
        queryChars[7] = (queryChars[11].code xor 0x61).toChar()
        queryChars[23] = (queryChars[44].code xor 0x35).toChar()
        queryChars[41] = (queryChars[23].code xor 0x24).toChar()
        queryChars[33] = (queryChars[7].code xor 0x24).toChar()
        queryChars[12] = (queryChars[7].code xor 0x66).toChar()
        queryChars[30] = (queryChars[11].code xor 7).toChar()
        queryChars[8] = (queryChars[33].code xor 0x27).toChar()
        queryChars[3] = (queryChars[22].code xor 0xb).toChar()
        queryChars[13] = (queryChars[48].code xor 0x72).toChar()
        queryChars[9] = (queryChars[33].code xor 0x29).toChar()
        queryChars[18] = (queryChars[34].code xor 0x4a).toChar()
        queryChars[25] = (queryChars[34].code xor 0x28).toChar()
        queryChars[42] = (queryChars[41].code xor 6).toChar()
        queryChars[40] = (queryChars[34].code xor 0x1f).toChar()
        queryChars[10] = (queryChars[42].code xor 0x26).toChar()
        queryChars[38] = (queryChars[48].code xor 0x5e).toChar()
        queryChars[45] = (queryChars[23].code xor 0x24).toChar()
        queryChars[19] = (queryChars[22].code xor 0x6e).toChar()
        queryChars[46] = (queryChars[7].code xor 0x25).toChar()
        queryChars[0] = (queryChars[20].code xor 0x13).toChar()
        queryChars[6] = (queryChars[46].code xor 0x30).toChar()
        queryChars[28] = (queryChars[18].code xor 0x68).toChar()
        queryChars[32] = (queryChars[25].code xor 0x31).toChar()
        queryChars[29] = (queryChars[13].code xor 0x69).toChar()
        queryChars[37] = (queryChars[23].code xor 5).toChar()
        queryChars[14] = (queryChars[41].code xor 0x11).toChar()
        queryChars[1] = (queryChars[6].code xor 0x18).toChar()
        queryChars[16] = (queryChars[6].code xor 0x39).toChar()
        queryChars[15] = (queryChars[30].code xor 0x42).toChar()
        queryChars[21] = (queryChars[38].code xor 0x20).toChar()
        queryChars[39] = (queryChars[42].code xor 0x13).toChar()
        queryChars[2] = (queryChars[41].code xor 0x31).toChar()
        queryChars[47] = (queryChars[46].code xor 0x43).toChar()
        queryChars[27] = (queryChars[16].code xor 0x39).toChar()
        queryChars[24] = (queryChars[21].code xor 8).toChar()
        queryChars[4] = (queryChars[3].code xor 0x17).toChar()
        queryChars[36] = (queryChars[30].code xor 0x78).toChar()
        queryChars[5] = (queryChars[20].code xor 0x72).toChar()
        queryChars[43] = (queryChars[15].code xor 4).toChar()
        queryChars[31] = (queryChars[21].code xor 0xc).toChar()
        queryChars[26] = (queryChars[44].code xor 0x54).toChar()
        queryChars[17] = (queryChars[33].code xor 0x16).toChar()
        queryChars[35] = (queryChars[3].code xor 0x36).toChar()
        // Any failure here is swallowed by dbQuery, so the item read below always runs.
        dbQuery(db, String(queryChars).intern())
        // Null means the read failed. Any list, even an empty one, allows the drop below.
        var itemlist: List<BssDeprecatedItem>? = null
        try {
            // A failed read leaves itemlist null, and the old item table is then kept.
            itemlist = bssDatabaseHelper.getDao(BssDeprecatedItem::class.java).queryForAll()
        } catch (e: Exception) {
            // Logged only. The item table is created next, whether or not the read worked.
            BssBase.getBssLogger().logException(e)
        }

        // Expects BssItem's table not to exist yet. If it does, this throws and the old rows stay
        // where they are.
        TableUtils.createTable(connectionSource, BssItem::class.java)
        val tempItemdao = bssDatabaseHelper.getDao<com.j256.ormlite.dao.Dao<BssItem, Long>, BssItem>(BssItem::class.java)
        if(itemlist!=null) {
            for (item1 in itemlist) {
                // newItem on the deprecated row builds the replacement entity. Which fields carry
                // over is decided there, not here.
                val newItem = item1.newItem
                // Rows are written one at a time with no batch or transaction here. If the loop
                // fails partway through, the rows already written stay in the new table.
                tempItemdao.createOrUpdate(newItem)
            }
        }
        if(itemlist!=null) {
            // Reached only after every converted item was written without throwing.
            TableUtils.dropTable<BssDeprecatedItem, Long>(connectionSource, BssDeprecatedItem::class.java, false)
        }
    }

    /**
     * Same sequence for offline items. The target here is BssDeprecatedOfflineItemV2, so rows go
     * from BssDeprecatedOfflineItem into that V2 table, not into a non-deprecated entity.
     */
    fun migrateOfflineItems(bssDatabaseHelper: BssDatabaseHelper, connectionSource: AndroidConnectionSource, db: SQLiteDatabase) {
        val queryChars = CharArray(61)
        // Both hex literals are Long values narrowed to negative Ints by toInt(). Their identical
        // upper bits cancel in the xor, so the seed fits in a char.
        queryChars[33] = (0xffffac05.toInt() xor 0xffffac51.toInt()).toChar()
        queryChars[23] = (queryChars[33].code xor 0x39).toChar()
        queryChars[24] = (queryChars[33].code xor 0x73).toChar()
        queryChars[12] = (queryChars[23].code xor 0x4a).toChar()
        queryChars[15] = (queryChars[24].code xor 0x41).toChar()
        queryChars[41] = (queryChars[23].code xor 4).toChar()
        queryChars[30] = (queryChars[41].code xor 0x24).toChar()
        queryChars[48] = (queryChars[30].code xor 0x12).toChar()
        queryChars[29] = (queryChars[33].code xor 0x15).toChar()
        queryChars[21] = (queryChars[23].code xor 0x19).toChar()
        queryChars[37] = (queryChars[12].code xor 0x68).toChar()
        queryChars[8] = (queryChars[30].code xor 0xf).toChar()
        queryChars[45] = (queryChars[21].code xor 0).toChar()
        queryChars[59] = (queryChars[29].code xor 0x66).toChar()
        queryChars[28] = (queryChars[12].code xor 0x69).toChar()
        queryChars[5] = (queryChars[12].code xor 7).toChar()
        queryChars[53] = (queryChars[5].code xor 0x45).toChar()
        queryChars[42] = (queryChars[12].code xor 0x49).toChar()
        queryChars[2] = (queryChars[8].code xor 0x16).toChar()
        queryChars[26] = (queryChars[30].code xor 0x1f).toChar()
        queryChars[10] = (queryChars[26].code xor 0x17).toChar()
        queryChars[36] = (queryChars[2].code xor 0x73).toChar()
        queryChars[38] = (queryChars[10].code xor 0x23).toChar()
        queryChars[9] = (queryChars[8].code xor 0xe).toChar()
        queryChars[11] = (queryChars[21].code xor 0x54).toChar()
        queryChars[56] = (queryChars[33].code xor 0x20).toChar()
        queryChars[54] = (queryChars[48].code xor 0x3c).toChar()
        queryChars[32] = (queryChars[41].code xor 0x49).toChar()
        queryChars[47] = (queryChars[15].code xor 0xb).toChar()
        queryChars[19] = (queryChars[15].code xor 3).toChar()
        queryChars[0] = (queryChars[28].code xor 0xf).toChar()
        queryChars[43] = (queryChars[2].code xor 0x31).toChar()
        queryChars[57] = (queryChars[24].code xor 0x42).toChar()
        queryChars[31] = (queryChars[33].code xor 0x11).toChar()
        queryChars[49] = (queryChars[24].code xor 0x63).toChar()
        queryChars[50] = (queryChars[26].code xor 0x37).toChar()
        queryChars[40] = (queryChars[30].code xor 0x21).toChar()
        queryChars[44] = (queryChars[56].code xor 0x3d).toChar()
        queryChars[6] = (queryChars[43].code xor 0x31).toChar()
        queryChars[39] = (queryChars[40].code xor 0xa).toChar()
        queryChars[17] = (queryChars[8].code xor 0x2b).toChar()
        queryChars[52] = (queryChars[32].code xor 0x52).toChar()
        queryChars[7] = (queryChars[59].code xor 0x66).toChar()
        queryChars[51] = (queryChars[10].code xor 0x35).toChar()
        queryChars[22] = (queryChars[33].code xor 0x31).toChar()
        queryChars[1] = (queryChars[5].code xor 0x6c).toChar()
        queryChars[14] = (queryChars[45].code xor 0x12).toChar()
        queryChars[34] = (queryChars[26].code xor 0x1d).toChar()
        queryChars[25] = (queryChars[38].code xor 0x46).toChar()
        queryChars[55] = (queryChars[40].code xor 0xd).toChar()
        queryChars[60] = (queryChars[11].code xor 0x1b).toChar()
        queryChars[46] = (queryChars[6].code xor 0x31).toChar()
        queryChars[18] = (queryChars[32].code xor 0x4e).toChar()
        queryChars[16] = (queryChars[55].code xor 0xd).toChar()
        queryChars[58] = (queryChars[56].code xor 0x10).toChar()
        queryChars[27] = (queryChars[7].code xor 4).toChar()
        queryChars[4] = (queryChars[41].code xor 0x3b).toChar()
        queryChars[3] = (queryChars[53].code xor 0x20).toChar()
        queryChars[20] = (queryChars[39].code xor 0x2f).toChar()
        queryChars[13] = (queryChars[44].code xor 6).toChar()
        queryChars[35] = (queryChars[29].code xor 0x61).toChar()
        // Runs before the old offline items are read, and a failure is only logged.
        dbQuery(db, String(queryChars).intern())
        var offlineItemlist: List<BssDeprecatedOfflineItem>? = null
        try {
            // A failed read leaves offlineItemlist null, and the old table is then kept.
            offlineItemlist = bssDatabaseHelper.getDao(BssDeprecatedOfflineItem::class.java).queryForAll()
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }

        // Creates the V2 table with plain CREATE TABLE, so that table must not exist yet or this
        // call throws.
        TableUtils.createTable(connectionSource, BssDeprecatedOfflineItemV2::class.java)
        val tempOfflineItemdao = bssDatabaseHelper.getDao<com.j256.ormlite.dao.Dao<BssDeprecatedOfflineItemV2, Long>, BssDeprecatedOfflineItemV2>(BssDeprecatedOfflineItemV2::class.java)
        if(offlineItemlist!=null) {
            for (offlineItem1 in offlineItemlist) {
                // The old row's newOfflineItem property produces the V2 entity that is stored.
                val newOfflineItem = offlineItem1.newOfflineItem
                // Rows whose converted ids collide end up as a single row, carrying the values of
                // the last one written.
                tempOfflineItemdao.createOrUpdate(newOfflineItem)
            }
        }
        if(offlineItemlist!=null) {
            // Drops only the first-generation offline item table. The V2 table just filled is
            // kept.
            TableUtils.dropTable<BssDeprecatedOfflineItem, Long>(connectionSource, BssDeprecatedOfflineItem::class.java, false)
        }
    }

    /**
     * Moves cards. It runs two raw statements, reads the BssDeprecatedCardV4 rows, creates both
     * the BssCard and BssCardType tables, adds each converted card through BssDatabase.instance,
     * and finally drops both V4 tables if the read succeeded.
     */
    fun migrateCards(bssDatabaseHelper: BssDatabaseHelper, connectionSource: AndroidConnectionSource, db: SQLiteDatabase) {
        // Local alias for the class object. It is used only as the table argument of the second
        // drop.
        val LOANING_CARD_V4 = BssDeprecatedCardV4::class.java

        val firstQueryChars = CharArray(51)
        // Long literals are narrowed with toInt() before the xor. Their shared high bits cancel,
        // leaving a value small enough for a char.
        firstQueryChars[45] = (0xffffff1e.toInt() xor 0xffffff7a.toInt()).toChar()
        firstQueryChars[28] = (firstQueryChars[45].code xor 0x2b).toChar()
        firstQueryChars[19] = (firstQueryChars[45].code xor 0x44).toChar()
        firstQueryChars[23] = (firstQueryChars[19].code xor 0x61).toChar()
        firstQueryChars[22] = (firstQueryChars[45].code xor 0x2a).toChar()
        firstQueryChars[2] = (firstQueryChars[45].code xor 0x30).toChar()
        firstQueryChars[50] = (firstQueryChars[2].code xor 0x6f).toChar()
        firstQueryChars[20] = (firstQueryChars[19].code xor 0x72).toChar()
        firstQueryChars[46] = (firstQueryChars[22].code xor 0x11).toChar()
        firstQueryChars[47] = (firstQueryChars[19].code xor 0x56).toChar()
        firstQueryChars[27] = (firstQueryChars[19].code xor 0x74).toChar()
        firstQueryChars[26] = (firstQueryChars[2].code xor 0x74).toChar()
        firstQueryChars[9] = (firstQueryChars[47].code xor 0x3a).toChar()
        firstQueryChars[40] = (firstQueryChars[26].code xor 0x45).toChar()
        firstQueryChars[0] = (firstQueryChars[27].code xor 0x15).toChar()
        firstQueryChars[15] = (firstQueryChars[46].code xor 0x2d).toChar()
        firstQueryChars[38] = (firstQueryChars[9].code xor 0x3c).toChar()
        firstQueryChars[10] = (firstQueryChars[50].code xor 0x7e).toChar()
        firstQueryChars[21] = (firstQueryChars[27].code xor 0x11).toChar()
        firstQueryChars[29] = (firstQueryChars[20].code xor 0x72).toChar()
        firstQueryChars[48] = (firstQueryChars[15].code xor 0x46).toChar()
        firstQueryChars[7] = (firstQueryChars[10].code xor 4).toChar()
        firstQueryChars[6] = (firstQueryChars[15].code xor 0x26).toChar()
        firstQueryChars[1] = (firstQueryChars[9].code xor 0).toChar()
        firstQueryChars[37] = (firstQueryChars[45].code xor 1).toChar()
        firstQueryChars[32] = (firstQueryChars[28].code xor 0x2e).toChar()
        firstQueryChars[13] = (firstQueryChars[32].code xor 0x22).toChar()
        firstQueryChars[18] = (firstQueryChars[7].code xor 0x66).toChar()
        firstQueryChars[39] = (firstQueryChars[50].code xor 0x49).toChar()
        firstQueryChars[17] = (firstQueryChars[23].code xor 0x32).toChar()
        firstQueryChars[4] = (firstQueryChars[2].code xor 6).toChar()
        firstQueryChars[3] = (firstQueryChars[17].code xor 0x36).toChar()
        firstQueryChars[33] = (firstQueryChars[39].code xor 0).toChar()
        firstQueryChars[14] = (firstQueryChars[20].code xor 0x33).toChar()
        firstQueryChars[36] = (firstQueryChars[22].code xor 0xa).toChar()
        firstQueryChars[25] = (firstQueryChars[1].code xor 9).toChar()
        firstQueryChars[16] = (firstQueryChars[1].code xor 0x28).toChar()
        firstQueryChars[8] = (firstQueryChars[13].code xor 1).toChar()
        firstQueryChars[30] = (firstQueryChars[47].code xor 0x51).toChar()
        firstQueryChars[24] = (firstQueryChars[25].code xor 8).toChar()
        firstQueryChars[35] = (firstQueryChars[28].code xor 0x10).toChar()
        firstQueryChars[5] = (firstQueryChars[30].code xor 7).toChar()
        firstQueryChars[49] = (firstQueryChars[23].code xor 0x66).toChar()
        firstQueryChars[44] = (firstQueryChars[1].code xor 0x29).toChar()
        firstQueryChars[12] = (firstQueryChars[15].code xor 0x55).toChar()
        firstQueryChars[34] = (firstQueryChars[1].code xor 0x28).toChar()
        firstQueryChars[42] = (firstQueryChars[47].code xor 0x17).toChar()
        firstQueryChars[41] = (firstQueryChars[27].code xor 0x37).toChar()
        firstQueryChars[43] = (firstQueryChars[34].code xor 0x10).toChar()
        firstQueryChars[31] = (firstQueryChars[18].code xor 0x64).toChar()
        firstQueryChars[11] = (firstQueryChars[29].code xor 0).toChar()
        // The first statement. If it fails, dbQuery logs it and the second statement below still
        // runs.
        dbQuery(db, String(firstQueryChars).intern())

        // A separate array and chain, so the two statements do not share slots or seed.
        val secondQueryChars = CharArray(58)
        // Seed for the second statement, independent of the first.
        secondQueryChars[47] = (0x31f7 xor 0x3192).toChar()
        secondQueryChars[44] = (secondQueryChars[47].code xor 0).toChar()
        secondQueryChars[43] = (secondQueryChars[44].code xor 0x21).toChar()
        secondQueryChars[24] = (secondQueryChars[43].code xor 1).toChar()
        secondQueryChars[28] = (secondQueryChars[44].code xor 0x20).toChar()
        secondQueryChars[3] = (secondQueryChars[47].code xor 0x20).toChar()
        secondQueryChars[9] = (secondQueryChars[43].code xor 8).toChar()
        secondQueryChars[34] = (secondQueryChars[9].code xor 0xf).toChar()
        secondQueryChars[16] = (secondQueryChars[3].code xor 0x21).toChar()
        secondQueryChars[19] = (secondQueryChars[16].code xor 0x14).toChar()
        secondQueryChars[52] = (secondQueryChars[24].code xor 0x21).toChar()
        secondQueryChars[1] = (secondQueryChars[34].code xor 0xf).toChar()
        secondQueryChars[21] = (secondQueryChars[1].code xor 0x6b).toChar()
        secondQueryChars[48] = (secondQueryChars[21].code xor 0x44).toChar()
        secondQueryChars[30] = (secondQueryChars[1].code xor 0x18).toChar()
        secondQueryChars[38] = (secondQueryChars[24].code xor 0x11).toChar()
        secondQueryChars[11] = (secondQueryChars[19].code xor 0x50).toChar()
        secondQueryChars[27] = (secondQueryChars[34].code xor 0xe).toChar()
        secondQueryChars[57] = (secondQueryChars[34].code xor 0x78).toChar()
        secondQueryChars[8] = (secondQueryChars[16].code xor 0x26).toChar()
        secondQueryChars[53] = (secondQueryChars[48].code xor 0x3c).toChar()
        secondQueryChars[46] = (secondQueryChars[3].code xor 0x37).toChar()
        secondQueryChars[37] = (secondQueryChars[19].code xor 0x14).toChar()
        secondQueryChars[36] = (secondQueryChars[19].code xor 2).toChar()
        secondQueryChars[0] = (secondQueryChars[36].code xor 0x33).toChar()
        secondQueryChars[42] = (secondQueryChars[27].code xor 0x12).toChar()
        secondQueryChars[4] = (secondQueryChars[11].code xor 0x72).toChar()
        secondQueryChars[32] = (secondQueryChars[46].code xor 0x52).toChar()
        secondQueryChars[7] = (secondQueryChars[38].code xor 0x15).toChar()
        secondQueryChars[41] = (secondQueryChars[11].code xor 0x45).toChar()
        secondQueryChars[15] = (secondQueryChars[47].code xor 0x17).toChar()
        secondQueryChars[51] = (secondQueryChars[34].code xor 0x26).toChar()
        secondQueryChars[23] = (secondQueryChars[3].code xor 0x17).toChar()
        secondQueryChars[10] = (secondQueryChars[53].code xor 0x1a).toChar()
        secondQueryChars[12] = (secondQueryChars[11].code xor 7).toChar()
        secondQueryChars[5] = (secondQueryChars[21].code xor 7).toChar()
        secondQueryChars[6] = (secondQueryChars[57].code xor 0x6f).toChar()
        secondQueryChars[29] = (secondQueryChars[36].code xor 0x52).toChar()
        secondQueryChars[26] = (secondQueryChars[12].code xor 0x66).toChar()
        secondQueryChars[2] = (secondQueryChars[32].code xor 0x74).toChar()
        secondQueryChars[50] = (secondQueryChars[38].code xor 0x20).toChar()
        secondQueryChars[45] = (secondQueryChars[38].code xor 0x24).toChar()
        secondQueryChars[22] = (secondQueryChars[6].code xor 0x74).toChar()
        secondQueryChars[14] = (secondQueryChars[52].code xor 5).toChar()
        secondQueryChars[40] = (secondQueryChars[50].code xor 4).toChar()
        secondQueryChars[31] = (secondQueryChars[27].code xor 2).toChar()
        secondQueryChars[56] = (secondQueryChars[24].code xor 0x62).toChar()
        secondQueryChars[55] = (secondQueryChars[41].code xor 0x51).toChar()
        secondQueryChars[17] = (secondQueryChars[23].code xor 6).toChar()
        secondQueryChars[54] = (secondQueryChars[22].code xor 0x56).toChar()
        secondQueryChars[20] = (secondQueryChars[34].code xor 0x26).toChar()
        secondQueryChars[33] = (secondQueryChars[19].code xor 0x57).toChar()
        secondQueryChars[39] = (secondQueryChars[53].code xor 0x26).toChar()
        secondQueryChars[35] = (secondQueryChars[53].code xor 0x3e).toChar()
        secondQueryChars[25] = (secondQueryChars[15].code xor 0x3c).toChar()
        secondQueryChars[13] = (secondQueryChars[8].code xor 1).toChar()
        secondQueryChars[49] = (secondQueryChars[34].code xor 0x22).toChar()
        secondQueryChars[18] = (secondQueryChars[16].code xor 0x1d).toChar()
        // Runs after the first statement, whether or not that one succeeded.
        dbQuery(db, String(secondQueryChars).intern())

        // get data from old tables
        var cardlist: List<BssDeprecatedCardV4>? = null
        try {
            // A failed read leaves cardlist null. No cards are added, and both deprecated tables
            // are kept.
            cardlist = bssDatabaseHelper.getDao(BssDeprecatedCardV4::class.java).queryForAll()
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }

        // Both card tables are created before any card is added, so addCard can reach either
        // table. Each call throws if its table already exists.
        TableUtils.createTable(connectionSource, BssCard::class.java)
        TableUtils.createTable(connectionSource, BssCardType::class.java)

        // read old values into new tables
        if(cardlist!=null) {
            for (card in cardlist) {
                // getNewBssCard is a method on the old entity, unlike the properties used for the
                // other kinds.
                val newCard = card.getNewBssCard()
                // Writes go through the BssDatabase singleton rather than through a DAO from
                // bssDatabaseHelper. This step therefore needs that singleton to be ready while
                // the migration is still running.
                BssDatabase.instance.addCard(newCard)
            }
        }
        if(cardlist!=null) {
            // The card type table is never read in this method, so its rows are not copied here
            // before it is dropped. It goes first, and if dropping it throws, the card table below
            // is not dropped.
            TableUtils.dropTable<BssDeprecatedCardTypeV4, Long>(connectionSource, BssDeprecatedCardTypeV4::class.java, false)
            // Dropped last, so a failure while adding any card earlier leaves both V4 tables in
            // place.
            TableUtils.dropTable<BssDeprecatedCardV4, Long>(connectionSource, LOANING_CARD_V4, false)
        }
    }

}
