/*
 * Lists the three warranty kinds a receipt can carry: none, end date or text.
 */
package at.calnoren.bssbase.data.entities.receipt

enum class BssWarrantyInfoType {
    NO_WARRANTY,
    WARRANTY_END_DATE,
    WARRANTY_INFO_TEXT
}
