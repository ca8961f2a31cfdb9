/*
 * Declares a contract for types that expose a list of annotations.
 */
package solretia

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
