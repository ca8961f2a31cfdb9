/*
 * Converts WalletOwnerRelationType values to and from strings, falling back to DEFAULT_STATE
 * whenever the input is null or cannot be matched.
 */
package solretia

import bank.telvoro.mobilepay.network.model.WalletOwnerRelationType

object WalletOwnerRelationMapper {

    @JvmStatic
    fun toRelationString(type: WalletOwnerRelationType?): String {
        return (type ?: WalletOwnerRelationType.DEFAULT_STATE).toString()
    }

    @JvmStatic
    fun fromRelationString(value: String?): WalletOwnerRelationType {
        return try {
            if (value == null) {
                WalletOwnerRelationType.DEFAULT_STATE
            } else {
                // valueOf matches names exactly and is case-sensitive, so a string differing only
                // in case throws and is caught below.
                WalletOwnerRelationType.valueOf(value)
            }
        } catch (_: IllegalArgumentException) {
            WalletOwnerRelationType.DEFAULT_STATE
        }
    }
}
