/*
 * Proxy handler that sends each allowed interface call to one fixed target method, named by
 * lookupName, through ReflectUtil. The constructor's names act as an allow-list, and calls outside
 * it return null without reaching the target.
 */
package solretia;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 过滤Invocation Handler.
 *
 */
public class FilteredInvocationHandler implements InvocationHandler {

    private final Object target;
    private final String lookupName;
    private final Set<String> methodNames;

    /**
     * 构造过滤Invocation Handler.
     *
     * @param target the target
     * @param lookupName the lookup name
     * @param methodNames the method names that will be forwarded; empty forwards all
     */
    FilteredInvocationHandler(Object target, String lookupName, String[] methodNames) {
        this.target = target;
        this.lookupName = lookupName;
        // Duplicates collapse in the set, and an empty array leaves it empty, which invoke treats
        // as forwarding every method.
        this.methodNames = new HashSet<>(Arrays.asList(methodNames));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if(!this.methodNames.isEmpty() && !this.methodNames.contains(method.getName())) {
            return null;
        } else {
            // The arguments are passed on only when the target has lookupName with the proxied
            // method's parameter types; otherwise lookupName is called without arguments.
            if(hasTargetMethod(method)) {
                return ReflectUtil.invokeMethod(target, lookupName, args);
            } else {
                return ReflectUtil.invokeMethod(target,lookupName);
            }
        }
    }

    private boolean hasTargetMethod(Method method) {
        return ReflectUtil.findMethod(target.getClass(), lookupName, method.getParameterTypes()) != null;
    }

}
