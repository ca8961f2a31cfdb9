/*
 * Supplies ObjectCache with a class's method list, built by ReflectionUtil.getMethods.
 */
package solretia;

import java.lang.reflect.Method;

public class MethodCache extends ObjectCache<Class<?>, FixedList<Method>> {
    @Override
    public FixedList<Method> create(Class<?> type) throws Exception {
        return ReflectionUtil.getMethods(type);
    }
}
