/* Part of the xylibrary stand-in: saves and restores the @SaveState fields of a screen. */
package com.xycode.xylibrary.annotation;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.lang.reflect.Field;

public class SaveStateHelper {

    public static void save(Object target, Class<?> stop, Bundle out) {
        for (Class<?> c = target.getClass(); c != stop && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SaveState state = field.getAnnotation(SaveState.class);
                if (state == null) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    String key = c.getName() + "." + field.getName();
                    if (value == null) continue;
                    if (state.value() == 1) out.putString(key, JSON.toJSONString(value));
                    else out.putSerializable(key, (Serializable) value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static void restore(Object target, Class<?> stop, Bundle in) {
        if (in == null) return;
        for (Class<?> c = target.getClass(); c != stop && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SaveState state = field.getAnnotation(SaveState.class);
                String key = c.getName() + "." + field.getName();
                if (state == null || !in.containsKey(key)) continue;
                try {
                    field.setAccessible(true);
                    field.set(target, state.value() == 1
                            ? JSON.parseObject(in.getString(key), field.getGenericType())
                            : in.getSerializable(key));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
