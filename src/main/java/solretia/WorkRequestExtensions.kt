/*
 * Creates a jkZ from the reified class W, and passes an input merger descriptor's Java class to a.
 */
package solretia

inline fun <reified W : eZZ> PeriodicWorkBuilder2(): jkZ =
    jkZ(W::class.java)

inline fun jkZ.withInputMerger(
    inputMerger: DataMergeTypeDescriptor<out iOH>,
): jkZ = a(ClassMapping.javaClassOf(inputMerger))
