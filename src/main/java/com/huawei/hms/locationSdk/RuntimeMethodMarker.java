/*
 * Declares a method-only marker annotation with runtime retention, so reflection can detect it.
 */
package com.huawei.hms.locationSdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@interface RuntimeMethodMarker { }
