package solretia

/**
 * The served ConstraintLayout reference (constraintlayout-compose): its handles are start (-2), absoluteLeft (0),
 * top (0), end (-1), absoluteRight (1), bottom (1) and baseline of one identifier.
 */
typealias IdHandles = androidx.constraintlayout.compose.ConstrainedLayoutReference
