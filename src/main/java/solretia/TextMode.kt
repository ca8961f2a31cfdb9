/*
 * Two text modes, Primary and Secondary, in declaration order.
 */
package solretia

enum class TextMode { Primary, Secondary }
