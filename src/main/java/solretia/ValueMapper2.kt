package solretia

import coil.request.Options

interface ValueMapper2<A, T> {

    /**
     * Turns func of type A plus an Options into a T.
     */
    fun map(func: A, param: Options): T
}
