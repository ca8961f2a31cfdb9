/*
 * Maps an item carrying an id to findItem(id), otherwise to null.
 */
package solretia

object ItemMapper2 : LambdaBase<Item11?>(1),(Item11) -> Item11? {

    override fun invoke(it: Item11) = if(it is ItemWithId<*>) with(it) {
        findItem(id)
    } else null

}
