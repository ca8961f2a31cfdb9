package solretia

/**
 * Value of [LocalThemeHolder.LocalState]: whether the content below is shown in its placeholder
 * (hidden) state. A new instance defaults to not hidden.
 */
class Visibility(val visible: Boolean = false)
