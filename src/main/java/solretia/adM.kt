package solretia

import androidx.navigation.NavType

/** The navigation library's NavType under the short name its callers use. */
typealias adM<T> = NavType<T>
