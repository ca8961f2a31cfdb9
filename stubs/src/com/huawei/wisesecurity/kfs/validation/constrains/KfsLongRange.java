package com.huawei.wisesecurity.kfs.validation.constrains;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for Huawei wisesecurity KFS constraint annotation KfsLongRange: read by the app's validators through reflection. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface KfsLongRange {
    String message() default "";
    long min() default Long.MIN_VALUE;
    long max() default Long.MAX_VALUE;
}
