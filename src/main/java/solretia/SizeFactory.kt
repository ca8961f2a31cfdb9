/*
 * Named shortcuts over SpanStyleSpec: three return the results of its getEndSpec, getStartSpec and
 * getHalfSpec, and dp builds a new DP-mode spec.
 */
package solretia

object SizeFactory {
    fun unspecified(): SpanStyleSpec = SpanStyleSpec.getEndSpec()
    
    fun fillMax(): SpanStyleSpec = SpanStyleSpec.getStartSpec()
    
    fun wrapContent(): SpanStyleSpec = SpanStyleSpec.getHalfSpec()
    
    fun dp(value: Float): SpanStyleSpec = SpanStyleSpec(ScaleMode.DP, value)
}
