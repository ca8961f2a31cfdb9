package solretia

/** The served ConstraintLayout state (constraintlayout-compose), named as this app's layout code names it. */
typealias StateScope = androidx.constraintlayout.compose.State
