package solretia

/**
 * Read-only delegate whose property argument is a StateSource rather than a KProperty.
 */
interface PropertyDelegate<T, V> {

  /** Returns the value for the given receiver and property. */
  public fun getValue(thisRef: T, property: StateSource<*>): V
}
