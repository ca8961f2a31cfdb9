/*
 * Identifies a method by its name and parameter types only, so overloads differ, while
 * same-signature methods from different classes, or with different return types, compare equal and
 * hash alike.
 */
package solretia;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckForNull;

public final class MethodKey{

	private final String methodName;
	private final List<Class<?>> parameterTypes;

	MethodKey(Method method){
		this.methodName=method.getName();
		// Arrays.asList compares element by element, so two keys built from equal parameter-type
		// arrays are equal.
		this.parameterTypes=Arrays.asList(method.getParameterTypes());
	}

	@Override
	public int hashCode(){
		return NullSafeObjects2.hash(methodName,parameterTypes);
	}

	@Override
	public boolean equals(@CheckForNull Object obj){
		if(!(obj instanceof MethodKey))
			return false;
		MethodKey other=(MethodKey)obj;
		return methodName.equals(other.methodName)&&
			parameterTypes.equals(other.parameterTypes);
	}

}
