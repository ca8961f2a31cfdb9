package solretia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose element types (parameters, fields, return values) are non-null unless
 * annotated otherwise. Stands for Guava's package-private annotation of the same name, which
 * cannot be imported from the jar.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@interface ElementTypesAreNonnullByDefault {}
