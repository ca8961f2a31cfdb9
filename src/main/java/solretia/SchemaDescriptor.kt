/*
 * Describes a class-like type T through reflection-style properties that mirror Kotlin's KClass:
 * modifiers, names, visibility, type parameters, supertypes, constructors, members and related
 * descriptors. It also acts as a KClassifier and a KDeclarationContainer.
 */
package solretia

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KCallable
import kotlin.reflect.KClassifier
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVisibility

interface SchemaDescriptor<T> : KDeclarationContainer, KAnnotatedElement, KClassifier {
    val isFinal: Boolean

    val qualifiedName: String

    val isOpen: Boolean

    val typeParameters: List<KTypeParameter>

    val isAbstract: Boolean

    val nestedDescriptors: Collection<SchemaDescriptor<*>>

    fun isInstance(value: Any?): Boolean

    val instance: T

    val visibility: KVisibility

    override fun equals(other: Any?): Boolean

    val isSealed: Boolean

    val isData: Boolean

    val isInner: Boolean

    override fun hashCode(): Int

    val simpleName: String

    val supertypes: List<KType>

    val constructors: Collection<KFunction<T>>

    val isCompanion: Boolean

    override val members: Collection<KCallable<*>>

    val isFun: Boolean

    val isValue: Boolean

    /**
     * Declared with out T, so each descriptor in the list is for T itself or for a subtype of T.
     */
    val subclassDescriptors: List<SchemaDescriptor<out T>>
}
