@file:OptIn(kotlin.io.path.ExperimentalPathApi::class)

package solretia

/** The callers' name for the stdlib's copyToRecursively action result (CONTINUE, SKIP_SUBTREE, TERMINATE). */
typealias CopyResult = kotlin.io.path.CopyActionResult
