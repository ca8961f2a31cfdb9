/*
 * Single shared instance of BaseConfig3 with no added members.
 */
package solretia

object SharedDefaults : BaseConfig3()
