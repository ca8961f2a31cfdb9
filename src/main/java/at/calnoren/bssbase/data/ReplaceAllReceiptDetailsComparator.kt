/*
 * Sorts receipt details by creation date, newest first, with null dates placed after dated ones.
 */
package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail

class ReplaceAllReceiptDetailsComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as BssReceiptDetail).creationDate, (o1 as BssReceiptDetail).creationDate)
    }
}
