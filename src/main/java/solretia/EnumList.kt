package solretia

/**
 * List whose elements are all constants of one enum type E.
 */
interface EnumList<E : Enum<E>> : List<E>
