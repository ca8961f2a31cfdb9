package solretia

/** Navigation's options builder (the receiver of NavController.navigate(route) { ... }), under the name the code uses. */
typealias CardEvent3 = androidx.navigation.NavOptionsBuilder
