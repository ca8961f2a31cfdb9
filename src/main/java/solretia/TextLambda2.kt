/*
 * Draws the stored LabeledValue's text as a three-argument composable function. It takes soft wrap
 * and alignment from the given TextStyleInfo and the text style from the stored decoder.
 */
package solretia

import androidx.compose.runtime.Composer

class TextLambda2(
      val text
      : LabeledValue,
      val singleLine
      : Boolean,
      val textStyle
      : StringDecoder5
) : Function3<TextStyleInfo, Composer, Int, Unit> {

   public override fun invoke(fc: TextStyleInfo, p2: Composer, p3: Int) {
      // Nothing to redraw when the inputs are unchanged.
      if ((p3 and 0xb) == 2 && p2.skipping) {
         p2.skipToGroupEnd()
      } else {
         val softWrap = fc.softWrap
         val align = fc.align
         // The style is always OUTLINED, whatever the inputs are.
         AlignedText(text.value,
            softWrap, Style.OUTLINED
            ,
            align,singleLine
            ,
            textStyle.localContentValueSuccess,
            p2, 384, 0
         )
      }
   }

}
