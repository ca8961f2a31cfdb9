package solretia

import androidx.compose.ui.graphics.Color

/**
 * The numbered palette the AppTheme2 colour schemes are built from. The values are plain
 * placeholders: surfaces and backgrounds are white or pale grey, text and icons dark or mid grey
 * so they read on every surface, accents blue, and getColor47 to getColor70 the named colours
 * (lyrics0 to background0) in the order the schemes list them.
 */
object ColorPalette2 {
    fun getColor1(): Color = Color(0xFFFFFFFF) // white: the dark scheme's background, the light scheme's surface
    fun getColor2(): Color = Color(0xFFF2F3F5) // light grey: the light scheme's second surface and shadow
    fun getColor5(): Color = Color(0xFFD5D8DD) // grey border
    fun getColor6(): Color = Color(0xFF0B57D0) // accent blue, also used with alpha for highlights
    fun getColor7(): Color = Color(0xFFC9CDD3) // grey border
    fun getColor9(): Color = Color(0xFFF7F8FA) // near-white second surface
    fun getColor10(): Color = Color(0xFFEEF0F3) // pale grey surface
    fun getColor11(): Color = Color(0xFFE9ECF0) // pale grey: the light scheme's background
    fun getColor12(): Color = Color(0xFF0A3F99) // dark blue: pressed link, darker border
    fun getColor14(): Color = Color(0xFFB8BDC4) // input border
    fun getColor15(): Color = Color(0xFF1A1C1E) // near-black standard text and icons
    fun getColor16(): Color = Color(0xFFADB2BA) // input border
    fun getColor18(): Color = Color(0xFF174EA6) // dark blue: pressed link, darker border
    fun getColor19(): Color = Color(0xFF5F6368) // mid grey: secondary text, box border
    fun getColor21(): Color = Color(0xFF9AA0A6) // inactive icon grey
    fun getColor22(): Color = Color(0xFFA0A5AB) // inactive icon grey
    fun getColor24(): Color = Color(0xFFDADCE0) // box border grey
    fun getColor25(): Color = Color(0xFF5C6066) // secondary text grey
    fun getColor26(): Color = Color(0xFF80868B) // hint text grey
    fun getColor27(): Color = Color(0xFF6E737A) // static box and secondary icon grey
    fun getColor32(): Color = Color(0xFF7D8288) // hint text grey
    fun getColor34(): Color = Color(0xFFFDFDFE) // floating box
    fun getColor36(): Color = Color(0xFF3C4043) // static icon
    fun getColor38(): Color = Color(0xFFFFFFFF) // floating box
    fun getColor39(): Color = Color(0xFF9AA0A6) // inactive text grey
    fun getColor40(): Color = Color(0xFF0B57D0) // highlighted text blue
    fun getColor41(): Color = Color(0xFFE8EAED) // inactive box background
    fun getColor42(): Color = Color(0xFF8A9097) // hint icon grey
    fun getColor43(): Color = Color(0xFF8E949A) // hint icon grey
    fun getColor44(): Color = Color(0xFFA3A8AE) // inactive text grey
    fun getColor45(): Color = Color(0xFFEBEDF0) // inactive box background
    fun getColor46(): Color = Color(0xFF1A5FD0) // highlighted text blue
    fun getColor47(): Color = Color(0xFF4A6FA5) // lyrics
    fun getColor48(): Color = Color(0xFF9E9E9E) // grey
    fun getColor49(): Color = Color(0xFF7B1FA2) // purple
    fun getColor50(): Color = Color(0xFF8B1A1A) // dark red
    fun getColor51(): Color = Color(0xFFE53935) // red
    fun getColor52(): Color = Color(0xFFE25822) // squash red
    fun getColor53(): Color = Color(0xFFD4A017) // gold
    fun getColor54(): Color = Color(0xFFFFE600) // yellow
    fun getColor55(): Color = Color(0xFF8D8A85) // cement
    fun getColor56(): Color = Color(0xFFB5B2AC) // light cement
    fun getColor57(): Color = Color(0xFF00573F) // dark emerald
    fun getColor58(): Color = Color(0xFF009B77) // emerald
    fun getColor59(): Color = Color(0xFF2EB88A) // light emerald
    fun getColor60(): Color = Color(0xFF7FD8B5) // pale emerald
    fun getColor61(): Color = Color(0xFF1E88E5) // blue
    fun getColor62(): Color = Color(0xFF1A237E) // navy
    fun getColor63(): Color = Color(0xFFDA70D6) // orchid
    fun getColor64(): Color = Color(0xFF7F00FF) // violet
    fun getColor65(): Color = Color(0xFFB388FF) // light violet
    fun getColor66(): Color = Color(0xFF960018) // carmine
    fun getColor67(): Color = Color(0xFFA50B5E) // jazzberry jam
    fun getColor68(): Color = Color(0xFF806517) // oak
    fun getColor69(): Color = Color(0xFFC0C0C0) // silver
    fun getColor70(): Color = Color(0xFFF5F5F5) // background
}
