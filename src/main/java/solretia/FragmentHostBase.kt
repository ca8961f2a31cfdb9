/*
 * Abstract FragmentComponent whose constructor passes a HostFragment and an optional message, null
 * by default, to its superclass.
 */
package solretia

abstract class FragmentHostBase : FragmentComponent {
    constructor(fragment: HostFragment, message: String? = null) : super(fragment, message)
}
