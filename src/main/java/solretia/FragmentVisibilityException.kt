package solretia

/**
 * Reports an attempt to set the user visible hint on a fragment.
 *
 * @property userVisibleHint the hint value being set
 */
class FragmentVisibilityException(
    fragment: AppFragment,
    val userVisibleHint: Boolean,
) : FragmentException(
    fragment,
    "Attempting to set user visible hint to $userVisibleHint for fragment $fragment",
)
