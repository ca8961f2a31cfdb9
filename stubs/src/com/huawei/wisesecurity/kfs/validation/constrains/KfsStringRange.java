package com.huawei.wisesecurity.kfs.validation.constrains;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for Huawei wisesecurity KFS constraint annotation KfsStringRange: read by the app's validators through reflection. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface KfsStringRange {
    String message() default "";
    int min() default 0;
    int max() default Integer.MAX_VALUE;
}
