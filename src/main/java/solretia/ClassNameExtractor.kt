/*
 * Maps a state holder to its runtime class's simple name, as a function value.
 */
package solretia

object ClassNameExtractor : Function1<BaseStateHolder, String> {
	override fun invoke(stateHolder: BaseStateHolder): String {
		return stateHolder.javaClass.getSimpleName()
	}
}
