/*
 * Stores LoginScreen's arguments so Compose can call the screen again later with a new Composer.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda9(private val content: SettingsBundle, private val onDismiss:() -> Unit, private val modifier:SettingsViewModel, private val colors:ValueStateHolder, private val changed:Int, private val changed2:Int):LambdaBase<Unit>(2), ComposableFunction2<Any?, Any?, Any?> {
	fun createContent(composer:Composer, changed:Int) {
		// The changed value passed in is ignored. The stored flags, ORed with 1 and run through
		// updateChangedFlags, go to LoginScreen along with changed2.
		LoginScreen(content, onDismiss, modifier, colors, composer, updateChangedFlags(this.changed or 1), changed2)
	}

	/**
	 * arg1 must be a Composer and arg2 a Number, or the casts throw.
	 */
	override fun invoke(arg1:Any?, arg2:Any?) {
		createContent(arg1 as Composer, (arg2 as Number).toInt())
	}
}
