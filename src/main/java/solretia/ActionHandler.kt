package solretia

/** Navigation's controller of a NavHost, under the name the code uses. */
typealias ActionHandler = androidx.navigation.NavHostController
