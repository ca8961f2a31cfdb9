package solretia

/** The font resources (res/font) the app's text styles are built from; AppTypography wraps each in its own family. */
object FontResources {
    val bold: Int = bank.telvoro.mobilepay.R.font.compose_font_bold
    val regular: Int = bank.telvoro.mobilepay.R.font.compose_font_regular
    val medium: Int = bank.telvoro.mobilepay.R.font.compose_font_medium
}
