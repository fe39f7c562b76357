/*
 * Stand-in for the xylibrary SaveState: a field of an activity or fragment kept across recreation;
 * value 1 keeps an object as JSON, 0 a primitive, String or Serializable.
 */
package com.xycode.xylibrary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SaveState {
    int value() default 0;
}
