/*
 * Shows a single card transaction in a one-pane screen. launch puts the CardTransaction into the
 * Intent, and onCreatePane reads a parcelable extra back and hands it to MerchantDetailFragment.
 * The overrides supply the pane, the toolbar title and the toolbar flag to ProjectBaseActivity. A
 * file-private helper builds the extra name read in onCreatePane from an integer argument.
 */
package solretia

import android.content.Context
import android.content.Intent
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.telvoro.mobilepay.network.model.CardTransaction

/**
 * Display detail about transaction
 */
class TransactionDetailActivity : ProjectBaseActivity<Releasable, BadgeDefaults, ActivitySinglepaneEmptyBinding>() {
    /**
     * Returns null when the extra is missing, so no detail fragment is created; otherwise it
     * creates a new fragment instance on each call.
     */
    override fun onCreatePane(): MerchantDetailFragment? {
        // The extra name is produced at runtime by decodeChars from the integer expression and
        // turned into a String with concatToString.
        val transaction = intent.getParcelableExtra<CardTransaction>(decodeChars(318348449 - -315438390 - 24).concatToString())
        return if (transaction != null) {
            MerchantDetailFragment.newInstance(transaction)
        } else null
    }

    /**
     * The title text comes from a string resource via the activity's getString.
     */
    override fun getToolbarTitle(): String = getString(ResourceIds81.transactionDetailTitle)

    override fun isToolbarUsed(): Boolean = true

    companion object {
        /**
         * The key under which launch stores the transaction extra.
         */
        private const val EXTRA_PARCELABLE_TRANSACTION_HISTORY: String =
            "TransactionDetailActivity.EXTRA_PARCELABLE_TRANSACTION_HISTORY"

        /**
         * Launch activity
         * @param context Source context
         * @param transaction Transaction to show
         */
        @JvmStatic
        fun launch(context: Context, transaction: CardTransaction) {
            // Explicit intent targeting this activity; the transaction travels as an extra, so its
            // type must fit a putExtra overload.
            context.startActivity(
                Intent(context, TransactionDetailActivity::class.java)
                    .putExtra(EXTRA_PARCELABLE_TRANSACTION_HISTORY, transaction)
            )
        }
    }
}

/**
 * Builds a 62-character array from i. Index 30 is i XOR a negative constant, cut to a char, which
 * keeps only the low 16 bits. Each later entry is XOR-ed from an entry set on an earlier line, so
 * every assigned entry depends on i through that one seed.
 */
private fun decodeChars(i: Int): CharArray = CharArray(62).also {
    it[30] = (i xor -11778).toChar()
    // Because the chain is pure XOR, flipping one bit in the seed flips the same bit in each entry
    // derived from it.
    it[6] = (it[30].code xor 34).toChar()
    it[29] = (it[30].code xor 19).toChar()
    it[37] = (it[6].code xor 47).toChar()
    it[39] = (it[29].code xor 16).toChar()
    it[43] = (it[6].code xor 55).toChar()
    it[19] = (it[43].code xor 32).toChar()
    it[17] = (it[6].code xor 34).toChar()
    it[22] = (it[37].code xor 37).toChar()
    it[27] = (it[30].code xor 25).toChar()
    it[31] = (it[29].code xor 13).toChar()
    it[52] = (it[27].code xor 23).toChar()
    it[1] = (it[31].code xor 45).toChar()
    it[0] = (it[39].code xor 22).toChar()
    it[20] = (it[37].code xor 37).toChar()
    it[40] = (it[20].code xor 37).toChar()
    it[58] = (it[17].code xor 21).toChar()
    it[21] = (it[19].code xor 2).toChar()
    it[3] = (it[20].code xor 7).toChar()
    it[44] = (it[20].code xor 59).toChar()
    it[8] = (it[19].code xor 29).toChar()
    it[12] = (it[52].code xor 42).toChar()
    it[11] = (it[20].code xor 45).toChar()
    it[2] = (it[11].code xor 37).toChar()
    it[46] = (it[22].code xor 39).toChar()
    it[4] = (it[30].code xor 50).toChar()
    it[9] = (it[27].code xor 55).toChar()
    it[59] = (it[27].code xor 23).toChar()
    it[42] = (it[30].code xor 30).toChar()
    it[5] = (it[31].code xor 62).toChar()
    it[47] = (it[59].code xor 28).toChar()
    it[25] = (it[43].code xor 122).toChar()
    it[48] = (it[21].code xor 55).toChar()
    it[23] = (it[52].code xor 59).toChar()
    it[61] = (it[46].code xor 23).toChar()
    it[53] = (it[58].code xor 26).toChar()
    it[34] = (it[43].code xor 6).toChar()
    it[16] = (it[17].code xor 45).toChar()
    it[10] = (it[21].code xor 24).toChar()
    it[57] = (it[22].code xor 58).toChar()
    it[26] = (it[11].code xor 1).toChar()
    it[45] = (it[47].code xor 18).toChar()
    it[56] = (it[1].code xor 59).toChar()
    it[55] = (it[46].code xor 6).toChar()
    it[38] = (it[0].code xor 21).toChar()
    it[50] = (it[47].code xor 7).toChar()
    it[24] = (it[48].code xor 56).toChar()
    it[32] = (it[31].code xor 15).toChar()
    it[51] = (it[2].code xor 40).toChar()
    it[18] = (it[29].code xor 49).toChar()
    it[36] = (it[53].code xor 11).toChar()
    it[28] = (it[27].code xor 12).toChar()
    it[15] = (it[51].code xor 32).toChar()
    it[7] = (it[58].code xor 32).toChar()
    it[35] = (it[7].code xor 55).toChar()
    it[49] = (it[50].code xor 23).toChar()
    it[14] = (it[8].code xor 8).toChar()
    it[60] = (it[38].code xor 19).toChar()
    it[13] = (it[42].code xor 43).toChar()
    it[54] = (it[11].code xor 27).toChar()
    it[33] = (it[13].code xor 53).toChar()
    it[41] = (it[23].code xor 49).toChar()
}
