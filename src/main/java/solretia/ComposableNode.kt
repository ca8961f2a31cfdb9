package solretia

/** Navigation's back stack entry (a destination shown in a NavHost), under the name the code uses. */
typealias ComposableNode = androidx.navigation.NavBackStackEntry
