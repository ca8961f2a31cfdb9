package solretia

import solretia.functions.Function4

object ValueUnwrapper : Function4<Pair2<*, *>, Any?> {

    /**
     * Stateless object, so the single instance can be shared by all callers.
     */
    override fun apply(p: Pair2<*, *>): Any? = p.second
}
