/*
 * Lists three alignment choices: Start, Center and End, in that order.
 */
package solretia

enum class Alignment4 {
    Start,
    Center,
    End
}
