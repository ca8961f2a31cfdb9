/*
 * Declares a single-method callback, onStep, taking and returning nothing.
 */
package solretia

interface StepListener {
    fun onStep()
}
