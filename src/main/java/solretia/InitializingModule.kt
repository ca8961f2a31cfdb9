/*
 * On construction, adds a DefaultEntry built from the configuration's entry mode and key to the
 * primary definition, unless that definition equals the default one.
 */
package solretia

class InitializingModule(
  configuration: ModuleConfiguration,
  module: SerializersLookup
) : JsonFormat(configuration, module) {

  init {
    initializeEntry()
  }

  private fun initializeEntry() {
    if (primaryDefinition() == defaultDefinition()) return

    val entry = DefaultEntry(
      configuration.entryMode(),
      configuration.entryKey()
    )
    primaryDefinition().collectModule(entry)
  }

}
