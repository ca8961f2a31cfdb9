/*
 * Static helpers for building, normalizing, comparing and resolving reflection Type values.
 * canonicalize rebuilds any ParameterizedType, GenericArrayType or WildcardType into this
 * package's own implementation classes and turns array classes into generic array types.
 * getCollectionElementType and getMapKeyAndValueTypes go through resolveAgainst:
 * getGenericSupertype finds how the requested supertype is written in the class hierarchy, then
 * resolve substitutes type variables from the context. The only shared state is the constant
 * EMPTY_TYPES; resolution keeps its cycle-tracking map per call.
 */
package solretia;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Properties;

public final class GenericTypes {
  /**
   * Throwing here blocks instantiation even when the private constructor is called through
   * reflection.
   */
  private GenericTypes() { throw new UnsupportedOperationException(); }

  public static ParameterizedType newParameterizedType(Type ownerType, Type rawType, Type... typeArguments) {
    return new ParameterizedTypeImpl3(ownerType, rawType, typeArguments);
  }

  public static GenericArrayType newGenericArrayType(Type componentType) {
    return new GenericArrayTypeImpl(componentType);
  }

  /**
   * A wildcard argument is flattened rather than nested, so subtypeOf(? extends Number) yields ?
   * extends Number. The lower bounds are empty.
   */
  public static WildcardType subtypeOf(Type bound) {
    Type[] upperBounds;
    if (bound instanceof WildcardType) {
      upperBounds = ((WildcardType) bound).getUpperBounds();
    } else {
      upperBounds = new Type[] {bound};
    }
    return new WildcardTypeImpl(upperBounds, EMPTY_TYPES);
  }

  /**
   * The upper bound is always Object, as in ? super X. A wildcard argument contributes its own
   * lower bounds.
   */
  public static WildcardType supertypeOf(Type bound) {
    Type[] lowerBounds;
    if (bound instanceof WildcardType) {
      lowerBounds = ((WildcardType) bound).getLowerBounds();
    } else {
      lowerBounds = new Type[] {bound};
    }
    return new WildcardTypeImpl(new Type[] {Object.class}, lowerBounds);
  }

  /**
   * An array class becomes a generic array of its canonicalized component, so String[][] turns
   * into a generic array of a generic array of String.class. Non-array classes, type variables and
   * unknown kinds are returned as they are.
   */
  public static Type canonicalize(Type type) {
    if (type instanceof Class) {
      Class c = (Class) type;
      return c.isArray() ? new GenericArrayTypeImpl(canonicalize(c.getComponentType())) : c;

    } else if (type instanceof ParameterizedType) {
      ParameterizedType p = (ParameterizedType) type;
      return new ParameterizedTypeImpl3(p.getOwnerType(),
          p.getRawType(), p.getActualTypeArguments());

    } else if (type instanceof GenericArrayType) {
      GenericArrayType g = (GenericArrayType) type;
      return new GenericArrayTypeImpl(g.getGenericComponentType());

    } else if (type instanceof WildcardType) {
      WildcardType w = (WildcardType) type;
      return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());

    } else {
      return type;
    }
  }

  public static Class<?> getRawType2(Type type) {
    if (type instanceof Class) {
      // type is a normal class.
      return (Class<?>) type;

    } else if (type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = (ParameterizedType) type;

      Type rawType = parameterizedType.getRawType();
      Assertions.checkArgument(rawType instanceof Class);
      return (Class<?>) rawType;

    } else if (type instanceof GenericArrayType) {
      Type componentType = ((GenericArrayType) type).getGenericComponentType();
      // The array class is obtained by creating a zero-length array of the raw component, so
      // List<String>[] gives List[].class.
      return Array.newInstance(getRawType2(componentType), 0).getClass();

    } else if (type instanceof TypeVariable) {
      // the raw type of a type variable is taken as Object
      return Object.class;

    } else if (type instanceof WildcardType) {
      // Only the first upper bound is used; ? super Integer has upper bound Object, so it gives
      // Object.class.
      return getRawType2(((WildcardType) type).getUpperBounds()[0]);

    } else {
      // A null type is reported by the name "null" instead of failing on getClass().
      String className = type == null ? "null" : type.getClass().getName();
      throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
          + "GenericArrayType, but <" + type + "> is of type " + className);
    }
  }

  private static boolean objectsEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  /**
   * Compares structure instead of implementation class, so a JDK ParameterizedType and one from
   * newParameterizedType can be equal. Type arguments and wildcard bounds are compared through
   * their own equals, not through this method.
   */
  public static boolean typesEqual(Type a, Type b) {
    if (a == b) {
      // Also handles (a == null && b == null).
      return true;

    } else if (a instanceof Class) {
      // Class already specifies equals().
      return a.equals(b);

    } else if (a instanceof ParameterizedType) {
      if (!(b instanceof ParameterizedType)) {
        return false;
      }
      ParameterizedType pa = (ParameterizedType) a;
      ParameterizedType pb = (ParameterizedType) b;
      return objectsEqual(pa.getOwnerType(), pb.getOwnerType())
          && pa.getRawType().equals(pb.getRawType())
          && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());

    } else if (a instanceof GenericArrayType) {
      if (!(b instanceof GenericArrayType)) {
        return false;
      }
      GenericArrayType ga = (GenericArrayType) a;
      GenericArrayType gb = (GenericArrayType) b;
      return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());

    } else if (a instanceof WildcardType) {
      if (!(b instanceof WildcardType)) {
        return false;
      }
      WildcardType wa = (WildcardType) a;
      WildcardType wb = (WildcardType) b;
      return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
          && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());

    } else if (a instanceof TypeVariable) {
      if (!(b instanceof TypeVariable)) {
        return false;
      }
      TypeVariable va = (TypeVariable) a;
      TypeVariable vb = (TypeVariable) b;
      // Type variables match only when declared by the same generic declaration (by identity) and
      // when they have the same name.
      return va.getGenericDeclaration() == vb.getGenericDeclaration()
          && va.getName().equals(vb.getName());

    } else {
      // This isn't a type we support!
      return false;
    }
  }

  public static String typeName(Type type) {
    // Classes use getName, so arrays come out as binary names such as [Ljava.lang.String; while
    // other types use toString.
    return type instanceof Class ? ((Class) type).getName() : type.toString();
  }

  /**
   * Walks from rawType toward toResolve and returns the supertype as written at the step where
   * toResolve is named directly. The result is in the type variables of that declaring class (for
   * example Collection<E> as written by some subinterface), and resolve substitutes them later. If
   * toResolve is rawType itself, the context is returned.
   */
  private static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
    if (toResolve == rawType) {
      return context;
    }

    // interfaces are searched only when resolving an interface
    if (toResolve.isInterface()) {
      // getInterfaces and getGenericInterfaces are in declaration order, so index i pairs each raw
      // interface with its generic form.
      Class<?>[] interfaces = rawType.getInterfaces();
      for (int i = 0, length = interfaces.length; i < length; i++) {
        if (interfaces[i] == toResolve) {
          return rawType.getGenericInterfaces()[i];
        } else if (toResolve.isAssignableFrom(interfaces[i])) {
          return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
        }
      }
    }

    // check our supertypes
    if (!rawType.isInterface()) {
      while (rawType != Object.class) {
        Class<?> rawSupertype = rawType.getSuperclass();
        if (rawSupertype == toResolve) {
          return rawType.getGenericSuperclass();
        } else if (toResolve.isAssignableFrom(rawSupertype)) {
          return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, toResolve);
        }
        rawType = rawSupertype;
      }
    }

    // we can't resolve this further
    return toResolve;
  }

  /**
   * A wildcard context is replaced by its first upper bound. The supertype must be assignable from
   * contextRawType, or the argument check fails.
   */
  private static Type resolveAgainst(Type context, Class<?> contextRawType, Class<?> supertype) {
    if (context instanceof WildcardType) {
      context = ((WildcardType) context).getUpperBounds()[0];
    }
    Assertions.checkArgument(supertype.isAssignableFrom(contextRawType));
    return resolve(context, contextRawType, getGenericSupertype(context, contextRawType, supertype));
  }

  public static Type getArrayComponentType(Type array) {
    // A non-generic argument is cast to Class; for a non-array class getComponentType returns
    // null.
    return array instanceof GenericArrayType
        ? ((GenericArrayType) array).getGenericComponentType()
        : ((Class<?>) array).getComponentType();
  }

  public static Type getCollectionElementType(Type context, Class<?> contextRawType) {
    // For a context of List<String>, the Collection supertype resolves to Collection<String>, and
    // index 0 gives String. Object is returned only when the resolved supertype is not
    // parameterized.
    Type collectionType = resolveAgainst(context, contextRawType, Collection.class);

    if (collectionType instanceof ParameterizedType) {
      return ((ParameterizedType) collectionType).getActualTypeArguments()[0];
    }
    return Object.class;
  }

  public static Type[] getMapKeyAndValueTypes(Type context, Class<?> contextRawType) {
    // Properties is matched by exact identity, not by subclass. It is answered directly with
    // String keys and values, since resolving it through its Map supertype would give Object.
    if (context == Properties.class) {
      return new Type[]{ String.class, String.class };
    }
    Type mapType = resolveAgainst(context, contextRawType, Map.class);

    if (mapType instanceof ParameterizedType) {
      return ((ParameterizedType) mapType).getActualTypeArguments();
    }
    return new Type[]{ Object.class, Object.class };
  }

  public static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
    // Each call starts with a fresh visited map, so cycle tracking never carries over between
    // calls.
    return resolveRecursive(context, contextRawType, toResolve, new HashMap<TypeVariable<?>, Type>());
  }

  static final Type[] EMPTY_TYPES = new Type[0];

  /**
   * Resolves the type variables in {@code toResolve} against the context. Types that cannot be
   * resolved are returned unchanged.
   */
  private static Type resolveRecursive(Type context, Class<?> contextRawType, Type toResolve,
                                       Map<TypeVariable<?>, Type> visitedTypeVariables) {
    // This is the first type variable met in this call; its final result is recorded at the end so
    // later lookups reuse it.
    TypeVariable<?> resolving = null;
    // Only the type-variable branch loops, because a variable can resolve to another variable that
    // must be resolved in turn. Every other kind makes one rewrite and then breaks.
    for (;;) {
      if (toResolve instanceof TypeVariable) {
        TypeVariable<?> typeVariable = (TypeVariable) toResolve;
        Type previouslyResolved = visitedTypeVariables.get(typeVariable);
        if (previouslyResolved != null) {
          // cannot reduce due to infinite recursion
          return (previouslyResolved == void.class) ? toResolve : previouslyResolved;
        }

        // save the variable we're trying to resolve so we can stop looping on it
        visitedTypeVariables.put(typeVariable, void.class);
        if (resolving == null) {
          resolving = typeVariable;
        }

        // now resolve the type variable
        toResolve = resolveTypeVariable(context, contextRawType, typeVariable);
        // When resolveTypeVariable hands back the same variable, no context binds it, so it stays
        // unresolved.
        if (toResolve == typeVariable) {
          break;
        }

      } else if (toResolve instanceof Class && ((Class<?>) toResolve).isArray()) {
        Class original = (Class) toResolve;
        Type componentType = original.getComponentType();
        Type newComponentType = resolveRecursive(
            context, contextRawType, componentType, visitedTypeVariables);
        // Returning the original when the component is unchanged means an array class like
        // String[] keeps its Class form.
        toResolve = objectsEqual(componentType, newComponentType)
            ? original
            : newGenericArrayType(newComponentType);
        break;

      } else if (toResolve instanceof GenericArrayType) {
        GenericArrayType original = (GenericArrayType) toResolve;
        Type componentType = original.getGenericComponentType();
        Type newComponentType = resolveRecursive(
            context, contextRawType, componentType, visitedTypeVariables);
        toResolve = objectsEqual(componentType, newComponentType)
            ? original
            : newGenericArrayType(newComponentType);
        break;

      } else if (toResolve instanceof ParameterizedType) {
        ParameterizedType original = (ParameterizedType) toResolve;
        Type ownerType = original.getOwnerType();
        Type newOwnerType = resolveRecursive(
            context, contextRawType, ownerType, visitedTypeVariables);
        // changed starts from the owner result, so a resolved owner alone forces a new
        // parameterized type.
        boolean changed = !objectsEqual(newOwnerType, ownerType);

        Type[] args = original.getActualTypeArguments();
        for (int t = 0, length = args.length; t < length; t++) {
          Type resolvedTypeArgument = resolveRecursive(
              context, contextRawType, args[t], visitedTypeVariables);
          if (!objectsEqual(resolvedTypeArgument, args[t])) {
            if (!changed) {
              // The array is cloned once, before the first write, so the array from original is
              // not altered in place, and an unchanged type allocates nothing.
              args = args.clone();
              changed = true;
            }
            args[t] = resolvedTypeArgument;
          }
        }

        toResolve = changed
            ? newParameterizedType(newOwnerType, original.getRawType(), args)
            : original;
        break;

      } else if (toResolve instanceof WildcardType) {
        WildcardType original = (WildcardType) toResolve;
        Type[] originalLowerBound = original.getLowerBounds();
        Type[] originalUpperBound = original.getUpperBounds();

        // The lower bound is checked first because ? super X also has an upper bound of Object.
        // Only single-bound wildcards are rewritten, and the change test here uses identity.
        if (originalLowerBound.length == 1) {
          Type resolvedLowerBound = resolveRecursive(
              context, contextRawType, originalLowerBound[0], visitedTypeVariables);
          if (resolvedLowerBound != originalLowerBound[0]) {
            toResolve = supertypeOf(resolvedLowerBound);
          }

        } else if (originalUpperBound.length == 1) {
          Type resolvedUpperBound = resolveRecursive(
              context, contextRawType, originalUpperBound[0], visitedTypeVariables);
          if (resolvedUpperBound != originalUpperBound[0]) {
            toResolve = subtypeOf(resolvedUpperBound);
          }
        }
        break;

      } else {
        break;
      }
    }

    if (resolving != null) {
      // The result is stored for the first variable only; later variables in the chain keep their
      // void.class marker for the rest of this call.
      visitedTypeVariables.put(resolving, toResolve);
    }
    return toResolve;
  }

  /**
   * Resolves {@code toResolve} through the generic supertype of its declaring class, or returns
   * it unchanged when that is not possible.
   */
  private static Type resolveTypeVariable(
      Type context, Class<?> contextRawType, TypeVariable<?> toResolve) {
    Class<?> declaredByRaw = getDeclaringClass(toResolve);
    // A variable declared by a method or constructor has no declaring class and cannot be resolved
    // against a class hierarchy.
    if (declaredByRaw == null) {
      return toResolve;
    }

    Type declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw);
    if (declaredBy instanceof ParameterizedType) {
      // The variable's position among the declaring class's parameters picks the actual argument.
      // For example, V of Map<K, V> seen as Map<String, Integer> has index 1, which gives Integer.
      int index = indexOf(declaredByRaw.getTypeParameters(), toResolve);
      return ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
    }

    return toResolve;
  }

  private static int indexOf(Object[] array, Object toFind) {
    int length = array.length;
    for (int i = 0; i < length; i++) {
      if (toFind.equals(array[i])) {
        return i;
      }
    }
    // This is reached only when toFind equals no element; the match uses equals, not identity.
    throw new NoSuchElementException();
  }

  /**
   * Returns the declaring class of {@code toResolve}, or {@code null} if it was not declared by
   * a class.
   */
  private static Class<?> getDeclaringClass(TypeVariable<?> toResolve) {
    GenericDeclaration genericDeclaration = toResolve.getGenericDeclaration();
    return genericDeclaration instanceof Class
        ? (Class<?>) genericDeclaration
        : null;
  }

  /** A non-static nested class: a parameterized type of it needs an owner type. */
  static boolean isInnerClass(Type rawType) {
    // Top-level classes have no enclosing class, and static nested classes are excluded by their
    // modifiers.
    return rawType instanceof Class
        && !Modifier.isStatic(((Class<?>) rawType).getModifiers())
        && ((Class<?>) rawType).getEnclosingClass() != null;
  }

  static void checkNotPrimitive(Type type) {
    // Only Class values are checked, so parameterized, array, wildcard and variable types always
    // pass; int.class and other primitives are rejected.
    Assertions.checkArgument(!(type instanceof Class) || !((Class<?>) type).isPrimitive());
  }
}
