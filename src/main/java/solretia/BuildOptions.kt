package solretia

fun buildOptions(optionsBuilder: CardEvent3.() -> Unit): NavOptions {
    val builder = CardEvent3()
    // Applies the caller's block to a fresh builder, then builds exactly once.
    optionsBuilder(builder)
    return builder.build()
}
