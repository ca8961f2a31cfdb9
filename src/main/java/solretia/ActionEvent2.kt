package solretia

/** Material's bottom sheet value (collapsed or expanded), under the name the code uses: BottomSheetConfig's sheet filter and ItemClickHandler judge these. */
typealias ActionEvent2 = androidx.compose.material.BottomSheetValue
