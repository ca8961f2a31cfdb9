package solretia

// Provides the shared [EmptyRange] instance.
internal class ServiceProvider private constructor() {
  /**
   * Each call returns whatever EmptyRange.empty() gives; the private constructor means no instance
   * can be made from outside this class.
   */
  fun provide(): EmptyRange = EmptyRange.empty()
}
