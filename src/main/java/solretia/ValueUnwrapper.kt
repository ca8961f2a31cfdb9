/*
 * Adapts Pair to Function4 by returning its second element and ignoring the first.
 */
package solretia

import solretia.functions.Function4

object ValueUnwrapper : Function4<Pair<*, *>, Any?> {

    override fun apply(p: Pair<*, *>): Any? = p.second
}
