/*
 * Exposes ActionSerializer, cast to a DescriptorSerializer for ActionEvent, through a getter.
 */
package solretia

class DefaultHolder private constructor() {
  public val ActionEventSerializerInstance: DescriptorSerializer<ActionEvent>
    get() = ActionSerializer as DescriptorSerializer<ActionEvent>
}
