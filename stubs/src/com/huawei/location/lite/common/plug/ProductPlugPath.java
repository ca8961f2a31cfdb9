package com.huawei.location.lite.common.plug;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the location SDK's ProductPlugPath (not served): on a product id field of ProductId,
 * the class names of the plugins that product loads.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ProductPlugPath {
    String[] paths();
}
