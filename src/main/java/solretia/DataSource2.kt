/*
 * Interface yielding a DataModel; empty companion can host extension functions.
 */
package solretia

interface DataSource2 {
    companion object

    fun provide(): DataModel
}
