package solretia

/** The served ConstraintLayout core reference (constraintlayout-core) that the anchor functions chain on. */
typealias TaskResult = androidx.constraintlayout.core.state.ConstraintReference
