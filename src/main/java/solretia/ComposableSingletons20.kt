/*
 * Holds composable lambdas, each built once by composableLambdaInstance and cast to a plain
 * function type so callers can pass it as a content slot. Each field wraps one body object under
 * its own integer key, and every one is created with the tracking flag set to false. There are two
 * shapes. One takes a content function that receives a Boolean and a child composable. The other
 * takes a String and a () -> Unit callback. Both end with the Composer and Int that composable
 * calls pass. The fields are initialized together when the object is first accessed.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons20 {
  /**
   * This is the content-function shape: the argument receives a Boolean and a child composable,
   * then the Composer and Int, and ComposableSlotLambda is the body.
   */
  val `primaryLambda`:
      TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit> = composableLambdaInstance(
          28301101, false, ComposableSlotLambda) as
      TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  /**
   * This has the same shape as primaryLambda, and its first argument is a key that no other field
   * in this object uses.
   */
  val `alphaLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in
      Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(-865633810,
      false, ToggleContentComposable) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  /**
   * This has the same shape and wraps TracedContentLambda4 under its own key.
   */
  val `keyLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in
      Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(-1759568721,
      false, TracedContentLambda4) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  val `quartzLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in
      Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(1641463664,
      false, ConditionalContent) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  /**
   * The body here is read from the INSTANCE field of ComposeContentBlock rather than passed as an
   * object reference.
   */
  val `hookLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in
      Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(747528753,
      false, ComposeContentBlock.INSTANCE) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  val `dividerLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer,
      in Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(-146406158,
      false, ComposeEntry) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  /**
   * Lambdas of this shape take a String and a () -> Unit callback. Their last two
   * parameters are the Composer and the Int that composable calls pass.
   */
  val `textLambda`: FourArgFunction<String, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(386370397, false, TracedLabel.INSTANCE) as
      FourArgFunction<String, () -> Unit, Composer, Int, Unit>

  /**
   * This takes the String-and-callback shape described on textLambda, with
   * LabeledActionContent.INSTANCE as its body.
   */
  val `bottomLambda`: FourArgFunction<String, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(640759804, false, LabeledActionContent.INSTANCE) as
      FourArgFunction<String, () -> Unit, Composer, Int, Unit>

  val `footerLambda`: FourArgFunction<String, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(895149211, false, ComposableSection) as
      FourArgFunction<String, () -> Unit, Composer, Int, Unit>

  val `overlayLambda`: FourArgFunction<String, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(1149538618, false, ContentComposable.INSTANCE) as
      FourArgFunction<String, () -> Unit, Composer, Int, Unit>

  /**
   * Unlike the neighbouring String-and-callback fields, this one passes ScreenContent4 directly
   * instead of an INSTANCE field.
   */
  val `listLambda`: FourArgFunction<String, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(-1514404309, false, ScreenContent4) as
      FourArgFunction<String, () -> Unit, Composer, Int, Unit>

  val `gridLambda`: FourArgFunction<String, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(877102892, false, ActionButtonContent.INSTANCE) as
      FourArgFunction<String, () -> Unit, Composer, Int, Unit>

  /**
   * This returns to the content-function shape of primaryLambda, with
   * ToggleContentComposable2.INSTANCE as its body.
   */
  val `nestedLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in
      Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(-1135066074,
      false, ToggleContentComposable2.INSTANCE) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  /**
   * The body comes from the lowercase instance field of ColumnComposable.
   */
  val `menuLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in
      Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(1744488233,
      false, ColumnComposable.instance) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  val `iconLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer, in
      Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(-647018968,
      false, TracedContentLambda6.instance) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>

  /**
   * BooleanContentWrapper is passed directly as the body and keeps the content-function shape.
   */
  val `instanceLambda`: TriFunction<FourArgFunction<in Boolean, in ComposableFunction2<in Composer,
      in Int, Unit>, in Composer, in Int, Unit>, Composer, Int, Unit> =
      composableLambdaInstance(1256441127,
      false, BooleanContentWrapper) as TriFunction<FourArgFunction<in Boolean, in
      ComposableFunction2<in Composer, in Int, Unit>,
      in Composer, in Int, Unit>, Composer, Int, Unit>
}
