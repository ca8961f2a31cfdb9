/*
 * Tests a type against a stored array of types using Guava TypeToken subtype checks, acting as an
 * inclusion rule when include is true and as an exclusion rule otherwise.
 */
package solretia;

import com.google.common.reflect.TypeToken;
import java.lang.reflect.Type;

public class TypeMatcher {
    private final Type[] types;
    private final boolean include;

    TypeMatcher(Type[] types, boolean include) {
        this.types = types;
        this.include = include;
    }

    /**
     * Checks whether each stored type is a subtype of type. With include true it returns true at
     * the first stored subtype and false if there is none. With include false it returns false at
     * the first stored type that is not a subtype, so true means all are subtypes. An empty array
     * gives !include.
     */
    boolean matchesAny(Type type) {
        Type[] candidates = this.types;
        int count = candidates.length;

        for(int index = 0; index < count; ++index) {
            Type t = candidates[index];
            if (TypeToken.of(t).isSubtypeOf(type) == this.include) {
                return this.include;
            }
        }

        return !this.include;
    }

    /**
     * Same loop with the check reversed: here the question is whether type is a subtype of each
     * stored type.
     */
    boolean matchesAnyOf(Type type) {
        TypeToken<?> resolver = TypeToken.of(type);
        Type[] candidates = this.types;
        int count = candidates.length;

        for(int index = 0; index < count; ++index) {
            Type t = candidates[index];
            if (resolver.isSubtypeOf(t) == this.include) {
                return this.include;
            }
        }

        return !this.include;
    }
}
