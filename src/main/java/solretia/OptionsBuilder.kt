/*
 * Collects flags by bitwise OR and an optional ActivityOptions, then packs both into an Options;
 * each setter returns the same builder for chaining.
 */
package solretia

class OptionsBuilder {

    private var activityOptions: ActivityOptions? = null
    private var options: Int               = 0

    /**
     * Adding the same flag twice leaves options unchanged.
     */
    fun addFlags(flags: Int): OptionsBuilder = apply { this.options = this.options or flags }

    fun setOptions(activityOptions: ActivityOptions): OptionsBuilder = apply { this.activityOptions = activityOptions }

    fun build(): Options = Options(options, activityOptions)
}
