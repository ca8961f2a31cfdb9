/*
 * Manages the one SQLite database that holds BssItemSeen rows, on top of ORMLite's Android open
 * helper. Android calls onCreate when the file is first created and onUpgrade when the stored
 * version is below DATABASE_VERSION; onCreate hands off to createDatabase, while onUpgrade only
 * logs. Callers get the shared helper from getInstance and can then clear the table, drop it, drop
 * and rebuild it, or delete the whole file. Apart from deleteDatabase, each of these logs a
 * message first, and exceptions from the table calls are caught and logged rather than rethrown.
 */
package com.telvoro.raipay.loyalty.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import at.calnoren.bssbase.BssBase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.telvoro.raipay.loyalty.data.entities.BssItemSeen

/**
 * Open helper for the BssItemSeen database; the constructor is private, so getInstance is the only
 * way to obtain one.
 */
class BssRaiPayDatabaseHelper private constructor(context: Context) : OrmLiteSqliteOpenHelper(
    context, String(decodeNameChars(548235743 - 22652260 + 92)).intern(), null, DATABASE_VERSION
) {
    /**
     * Called by the open helper only when the database file has no tables yet; it ignores the
     * passed database and connection source because createDatabase fetches the helper's own
     * connection source.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        createDatabase()
    }

    /**
     * Creates new database tables
     */
    fun createDatabase() {
        val bssLogger = BssBase.getBssLogger()
        // The log text is built in a fixed-size array: one slot is seeded from an XOR of two
        // constants and every other slot is XORed from a slot already filled, so moving an
        // assignment above the one it reads would take the zero character instead.
        val cs = CharArray(16)
        cs[11] = (0x1284 xor 0x12e5).toChar()
        cs[8] = (cs[11].code xor 0x15).toChar()
        cs[2] = (cs[8].code xor 0x11).toChar()
        cs[6] = (cs[8].code xor 0x30).toChar()
        cs[13] = (cs[11].code xor 4).toChar()
        cs[3] = (cs[11].code xor 0).toChar()
        cs[4] = (cs[13].code xor 0x11).toChar()
        cs[5] = (cs[6].code xor 0x21).toChar()
        cs[14] = (cs[6].code xor 0x6c).toChar()
        cs[7] = (cs[14].code xor 0x49).toChar()
        cs[9] = (cs[8].code xor 0x15).toChar()
        cs[1] = (cs[2].code xor 0x17).toChar()
        cs[15] = (cs[7].code xor 0x48).toChar()
        cs[10] = (cs[2].code xor 7).toChar()
        cs[12] = (cs[1].code xor 1).toChar()
        cs[0] = (cs[9].code xor 2).toChar()
        // The message is logged before the try, so it appears even when table creation then fails.
        bssLogger.log(String(cs).intern())

        try {
            // getConnectionSource is inherited from OrmLiteSqliteOpenHelper; if it returned null,
            // the !! below would throw a NullPointerException, which the catch logs like any other
            // failure.
            val connectionSource = getConnectionSource()

            // create you tables...
            TableUtils.createTableIfNotExists(connectionSource!!, BssItemSeen::class.java)
        } catch (e: Exception) {
            // Failures are only logged, so a caller of createDatabase cannot tell whether the
            // table exists afterwards.
            BssBase.getBssLogger().logException(e)
        }
    }

    /**
     * Resets the database by removing all data from existing tables.
     */
    fun resetDatabase() {
        val bssLogger = BssBase.getBssLogger()
        // Same slot-by-slot XOR construction as in createDatabase, with a 15-character array.
        val cs = CharArray(15)
        cs[6] = (0xffffd1da.toInt() xor 0xffffd1bb.toInt()).toChar()
        cs[10] = (cs[6].code xor 0).toChar()
        cs[9] = (cs[6].code xor 3).toChar()
        cs[1] = (cs[6].code xor 4).toChar()
        cs[8] = (cs[9].code xor 3).toChar()
        cs[7] = (cs[9].code xor 0x16).toChar()
        cs[13] = (cs[9].code xor 0x4a).toChar()
        cs[12] = (cs[8].code xor 4).toChar()
        cs[0] = (cs[1].code xor 0x17).toChar()
        cs[4] = (cs[12].code xor 0x11).toChar()
        cs[3] = (cs[12].code xor 0).toChar()
        cs[11] = (cs[12].code xor 0x16).toChar()
        cs[14] = (cs[10].code xor 0x48).toChar()
        cs[5] = (cs[0].code xor 0x36).toChar()
        cs[2] = (cs[4].code xor 7).toChar()
        bssLogger.log(String(cs).intern())

        try {
            // clearTable deletes every BssItemSeen row but keeps the table and its schema, so the
            // DAOs stay usable without recreating anything.
            val connectionSource = getConnectionSource()

            // remove all data...
            TableUtils.clearTable(connectionSource!!, BssItemSeen::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
    }

    /**
     * Delete data from user-specific tables
     */
    fun resetUserspecificData() {
        val bssLogger = BssBase.getBssLogger()
        // Same XOR construction, here for a 23-character message.
        val cs = CharArray(23)
        cs[14] = (0x787a xor 0x781c).toChar()
        cs[9] = (cs[14].code xor 0x15).toChar()
        cs[15] = (cs[9].code xor 0x1a).toChar()
        cs[4] = (cs[15].code xor 0x1d).toChar()
        cs[5] = (cs[4].code xor 0x21).toChar()
        cs[20] = (cs[4].code xor 0x15).toChar()
        cs[10] = (cs[9].code xor 3).toChar()
        cs[18] = (cs[20].code xor 0).toChar()
        cs[2] = (cs[5].code xor 0x26).toChar()
        cs[22] = (cs[9].code xor 0x5a).toChar()
        cs[21] = (cs[2].code xor 0x5b).toChar()
        cs[17] = (cs[15].code xor 0x2d).toChar()
        cs[11] = (cs[4].code xor 0x11).toChar()
        cs[3] = (cs[14].code xor 3).toChar()
        cs[0] = (cs[3].code xor 0x17).toChar()
        cs[16] = (cs[21].code xor 0x4b).toChar()
        cs[12] = (cs[4].code xor 0x17).toChar()
        cs[1] = (cs[15].code xor 0xc).toChar()
        cs[13] = (cs[2].code xor 0x1a).toChar()
        cs[6] = (cs[1].code xor 0x16).toChar()
        cs[19] = (cs[17].code xor 0x30).toChar()
        cs[8] = (cs[16].code xor 0x11).toChar()
        cs[7] = (cs[12].code xor 6).toChar()
        bssLogger.log(String(cs).intern())

        try {
            // Clears the same BssItemSeen table as resetDatabase; only the logged message differs
            // between the two methods.
            val connectionSource = getConnectionSource()

            // remove all data...
            TableUtils.clearTable(connectionSource!!, BssItemSeen::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
    }

    /**
     * Deletes the existing database tables.
     */
    fun deleteTables() {
        val bssLogger = BssBase.getBssLogger()
        // Same XOR construction, 14 characters.
        val cs = CharArray(14)
        cs[4] = (0x7428 xor 0x745c).toChar()
        cs[2] = (cs[4].code xor 0x18).toChar()
        cs[6] = (cs[4].code xor 0x20).toChar()
        cs[5] = (cs[4].code xor 0x11).toChar()
        cs[12] = (cs[5].code xor 0x4d).toChar()
        cs[1] = (cs[12].code xor 0x4d).toChar()
        cs[8] = (cs[1].code xor 7).toChar()
        cs[0] = (cs[6].code xor 0x30).toChar()
        cs[3] = (cs[1].code xor 0).toChar()
        cs[7] = (cs[3].code xor 4).toChar()
        cs[9] = (cs[1].code xor 9).toChar()
        cs[13] = (cs[3].code xor 0x4c).toChar()
        cs[10] = (cs[0].code xor 1).toChar()
        cs[11] = (cs[6].code xor 0x27).toChar()
        bssLogger.log(String(cs).intern())

        try {
            // The final true passed to dropTable is ORMLite's ignoreErrors flag, so dropping a
            // table that is already gone does not throw.
            val connectionSource = getConnectionSource()

            // drop all tables...
            TableUtils.dropTable<BssItemSeen, Any>(connectionSource!!, BssItemSeen::class.java, true)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
    }

    /**
     * Deletes all tables, and creates them again
     */
    fun recreateDatabase() {
        val bssLogger = BssBase.getBssLogger()
        // Same XOR construction, 18 characters.
        val cs = CharArray(18)
        cs[15] = (0x3190 xor 0x31f5).toChar()
        cs[8] = (cs[15].code xor 0x21).toChar()
        cs[6] = (cs[8].code xor 0x30).toChar()
        cs[2] = (cs[6].code xor 0x17).toChar()
        cs[0] = (cs[6].code xor 6).toChar()
        cs[7] = (cs[8].code xor 0x21).toChar()
        cs[3] = (cs[2].code xor 0x11).toChar()
        cs[5] = (cs[8].code xor 0x25).toChar()
        cs[11] = (cs[0].code xor 0x13).toChar()
        cs[13] = (cs[2].code xor 2).toChar()
        cs[16] = (cs[6].code xor 0x5c).toChar()
        cs[12] = (cs[7].code xor 7).toChar()
        cs[14] = (cs[8].code xor 0x37).toChar()
        cs[10] = (cs[0].code xor 6).toChar()
        cs[17] = (cs[6].code xor 0x5d).toChar()
        cs[9] = (cs[15].code xor 4).toChar()
        cs[4] = (cs[0].code xor 0x17).toChar()
        cs[1] = (cs[9].code xor 4).toChar()
        bssLogger.log(String(cs).intern())

        // delete existing data
        try {
            // The three steps run in order, drop, reset DAOs, create, each in its own try, so a
            // failure in one step is logged and the later steps still run.
            deleteTables()
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }

        // reset dao's
        try {
            // setDaos runs after the drop and before the create; changing this order changes which
            // table state it sees.
            BssRaiPayDatabase.getInstance().setDaos()
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }

        // recreate tables
        try {
            // createDatabase uses createTableIfNotExists, so this still succeeds if the drop above
            // failed and the table is left in place.
            createDatabase()
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
    }

    /**
     * Deletes the database
     */
    fun deleteDatabase(context: Context) {
        // close database connection
        val connectionSource = getConnectionSource()
        // The connection is closed before the file is deleted; this call sits outside the try, so
        // an exception from close reaches the caller and the deletion is skipped.
        connectionSource?.close()

        try {
            // The name comes from decodeSecondChars rather than the constructor's decodeNameChars,
            // and it must match the opened file for this to remove it; the boolean result of
            // Context.deleteDatabase is ignored.
            context.deleteDatabase(String(decodeSecondChars(1336955733 - 842011479 - 30)).intern())
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
        }
    }

    /**
     * Only logs the version change; no table is altered, so rows and schema from the old version
     * stay as they are.
     */
    override fun onUpgrade(
        database: SQLiteDatabase, connectionSource: ConnectionSource,
        oldVersion: Int, newVersion: Int
    ) {
        // log
        val bssLogger = BssBase.getBssLogger()
        // Three pieces are built: a 23-character prefix, a 15-character middle part and one
        // closing character, each using the same XOR chaining.
        val cs = CharArray(23)
        cs[20] = (0xfffff895.toInt() xor 0xfffff8b5.toInt()).toChar()
        cs[10] = (cs[20].code xor 0x4f).toChar()
        cs[8] = (cs[20].code xor 0x45).toChar()
        cs[15] = (cs[20].code xor 0x52).toChar()
        cs[6] = (cs[20].code xor 0x41).toChar()
        cs[12] = (cs[8].code xor 1).toChar()
        cs[2] = (cs[8].code xor 0x30).toChar()
        cs[1] = (cs[10].code xor 1).toChar()
        cs[7] = (cs[12].code xor 0).toChar()
        cs[19] = (cs[15].code xor 0x1c).toChar()
        cs[16] = (cs[8].code xor 0x16).toChar()
        cs[14] = (cs[7].code xor 1).toChar()
        cs[22] = (cs[15].code xor 0x52).toChar()
        cs[0] = (cs[19].code xor 1).toChar()
        cs[4] = (cs[7].code xor 3).toChar()
        cs[11] = (cs[16].code xor 0x1f).toChar()
        cs[18] = (cs[10].code xor 0).toChar()
        cs[5] = (cs[10].code xor 0x1d).toChar()
        cs[21] = (cs[8].code xor 0x58).toChar()
        cs[17] = (cs[11].code xor 5).toChar()
        cs[13] = (cs[18].code xor 0x39).toChar()
        cs[3] = (cs[10].code xor 0x1f).toChar()
        cs[9] = (cs[12].code xor 0x4c).toChar()
        val cs1 = CharArray(15)
        cs1[2] = (0x6673 xor 0x661d).toChar()
        cs1[10] = (cs1[2].code xor 1).toChar()
        cs1[7] = (cs1[10].code xor 0x1d).toChar()
        cs1[1] = (cs1[7].code xor 0x52).toChar()
        cs1[4] = (cs1[7].code xor 5).toChar()
        cs1[8] = (cs1[1].code xor 0x53).toChar()
        cs1[3] = (cs1[2].code xor 0xb).toChar()
        cs1[12] = (cs1[1].code xor 0).toChar()
        cs1[5] = (cs1[2].code xor 0x38).toChar()
        cs1[13] = (cs1[8].code xor 0x4e).toChar()
        cs1[0] = (cs1[4].code xor 0x5b).toChar()
        cs1[9] = (cs1[4].code xor 0x1e).toChar()
        cs1[14] = (cs1[4].code xor 0x57).toChar()
        cs1[11] = (cs1[5].code xor 0x38).toChar()
        cs1[6] = (cs1[13].code xor 0x58).toChar()
        // Both constants share their high bits, so the XOR cancels them and leaves a single
        // character.
        val cs2 = charArrayOf((0xffffb247.toInt() xor 0xffffb26e.toInt()).toChar())
        // With oldVersion 1 and newVersion 2 the logged line is the prefix, then 1, then the
        // middle part, then 2, then the closing character.
        bssLogger.log(
            String(cs).intern() + oldVersion
                    + String(cs1).intern() + newVersion + String(cs2).intern()
        )
    }

    /**
     * Helper function for debug
     *
     * @param db
     * @param query
     */
    private fun dbQuery(db: SQLiteDatabase, query: String) {
        // Runs a raw SQL statement with execSQL; failures are logged and never rethrown, so a
        // caller cannot tell whether the statement ran.
        try {
            db.execSQL(query)
        } catch (e: Exception) {
            val bssLogger = BssBase.getBssLogger()
            // The class name is passed as the log tag, followed by a built prefix joined to the
            // failing query text.
            val className = this.javaClass.toString()
            val cs = CharArray(18)
            cs[4] = (0x7294 xor 0x72e5).toChar()
            cs[1] = (cs[4].code xor 0x20).toChar()
            cs[7] = (cs[4].code xor 3).toChar()
            cs[14] = (cs[7].code xor 0x17).toChar()
            cs[6] = (cs[7].code xor 0x17).toChar()
            cs[13] = (cs[6].code xor 9).toChar()
            cs[0] = (cs[6].code xor 0x36).toChar()
            cs[15] = (cs[4].code xor 0x15).toChar()
            cs[12] = (cs[15].code xor 0xd).toChar()
            cs[5] = (cs[6].code xor 0x10).toChar()
            cs[9] = (cs[4].code xor 0x51).toChar()
            cs[10] = (cs[1].code xor 0x37).toChar()
            cs[2] = (cs[0].code xor 0x1f).toChar()
            cs[11] = (cs[9].code xor 0x41).toChar()
            cs[3] = (cs[5].code xor 0x55).toChar()
            cs[17] = (cs[6].code xor 0x45).toChar()
            cs[8] = (cs[5].code xor 0xc).toChar()
            cs[16] = (cs[12].code xor 0x53).toChar()
            bssLogger.log(className, String(cs).intern() + query)
            // logException is called here with a second argument of true, unlike the
            // single-argument calls elsewhere in this class.
            BssBase.getBssLogger().logException(e, true)
        }
    }

    /**
     * Holds the singleton and the two routines that produce the database file names.
     */
    companion object {
        /**
         * Database name
         */
        private const val DATABASE_NAME = "bss_psa.sqlite"

        /**
         * Database Version
         */
        private const val DATABASE_VERSION = 2
        const val TABLE_NAME_ITEM_SEEN = "ItemSeen"

        /**
         * Instance
         */
        private var instance: BssRaiPayDatabaseHelper? = null

        /**
         * Creates the helper on the first call and returns the same object on later calls; the
         * context passed on later calls is not used.
         */
        fun getInstance(context: Context): BssRaiPayDatabaseHelper {
            if (instance == null) {
                instance = BssRaiPayDatabaseHelper(context)
            }

            return instance!!
        }

        /**
         * Builds the characters of the database name from the given seed.
         *
         * @return composed characters
         */
        private fun decodeNameChars(seed: Int): CharArray {
            // Fills 14 ints: slot 11 is a constant XORed with the seed, and each other slot is an
            // earlier slot XORed with a small constant, so every character depends on the seed and
            // changing the seed expression in the constructor would open a different file.
            val tmpByte = IntArray(14)
            tmpByte[11] = 0xffffc4be.toInt() xor seed
            tmpByte[7] = tmpByte[11] xor 0x47
            tmpByte[9] = tmpByte[7] xor 0x5f
            tmpByte[1] = tmpByte[7] xor 0x5d
            tmpByte[0] = tmpByte[1] xor 0x11
            tmpByte[12] = tmpByte[9] xor 0x5
            tmpByte[4] = tmpByte[0] xor 0x12
            tmpByte[3] = tmpByte[7] xor 0x71
            tmpByte[5] = tmpByte[4] xor 0x3
            tmpByte[10] = tmpByte[3] xor 0x33
            tmpByte[2] = tmpByte[9] xor 0x2
            tmpByte[8] = tmpByte[10] xor 0x1f
            tmpByte[6] = tmpByte[8] xor 0x12
            tmpByte[13] = tmpByte[9] xor 0x14
            val tmpChar = CharArray(tmpByte.size)
            for (currentIndex in tmpByte.indices) {
                // Int.toChar keeps only the low 16 bits of each value.
                tmpChar[currentIndex] = tmpByte[currentIndex].toChar()
            }
            return tmpChar
        }

        /**
         * Builds the characters of the database name to delete from the given seed.
         *
         * @return composed characters
         */
        private fun decodeSecondChars(seed: Int): CharArray {
            val tmpByte = IntArray(14)
            // Works like decodeNameChars, but chains from slot 9 and uses its own starting
            // constant and XOR steps, so the result depends on the seed given in deleteDatabase.
            tmpByte[9] = 0x3f91 xor seed
            tmpByte[3] = tmpByte[9] xor 0x2e
            tmpByte[1] = tmpByte[9] xor 0x2
            tmpByte[13] = tmpByte[3] xor 0x3a
            tmpByte[7] = tmpByte[3] xor 0x71
            tmpByte[8] = tmpByte[3] xor 0x2c
            tmpByte[11] = tmpByte[13] xor 0xc
            tmpByte[10] = tmpByte[7] xor 0x42
            tmpByte[12] = tmpByte[8] xor 0x7
            tmpByte[4] = tmpByte[3] xor 0x2f
            tmpByte[2] = tmpByte[11] xor 0x1a
            tmpByte[6] = tmpByte[11] xor 0x8
            tmpByte[5] = tmpByte[7] xor 0x5d
            tmpByte[0] = tmpByte[4] xor 0x12
            val tmpChar = CharArray(tmpByte.size)
            for (currentIndex in tmpByte.indices) {
                tmpChar[currentIndex] = tmpByte[currentIndex].toChar()
            }
            return tmpChar
        }
    }
}
