/*
 * Extension that wraps mapper in ContentWrapper18, adds it, and returns the receiver for chaining.
 */
package solretia

fun MenuItemBuilder.configure(mapper: (ValueMapper) -> ViewInflateParams): MenuItemBuilder {
    addItem(ContentWrapper18(mapper))
    return this
}
