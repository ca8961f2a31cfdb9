/*
 * Navigation direction holding only an action id plus an empty argument bundle; equality and
 * hashing look at the id alone.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionNavDirections(override val actionId: Int) : NavDirections {
  override val arguments: Bundle = Bundle()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as ActionNavDirections

    if (actionId != other.actionId) return false

    return true
  }

  /**
   * Hash depends on the id only, matching equals.
   */
  override fun hashCode(): Int = 31 + actionId

  override fun toString(): String = "ActionOnlyNavDirections(actionId=$actionId)"
}
