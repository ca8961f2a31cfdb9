package solretia

/** The served ConstraintLayout core dimension (constraintlayout-core), named as this app's layout code names it. */
typealias DimensionSize = androidx.constraintlayout.core.state.Dimension
