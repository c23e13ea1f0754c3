// Stand-in for the realtime database's snapshot: the value read, as plain values (Map for a JSON
// object, List for an array, String, Number, Boolean, or null), and that value mapped onto a class.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return !(value == null
                || (value instanceof Map && ((Map<?, ?>) value).isEmpty())
                || (value instanceof Collection && ((Collection<?>) value).isEmpty()));
    }

    /** Copies a JSON object onto the declared fields of a new instance of type, matched by name. */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Cannot map " + value + " onto " + type.getName());
        }
        Map<?, ?> map = (Map<?, ?>) value;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T target = constructor.newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && map.containsKey(field.getName())) {
                    field.setAccessible(true);
                    field.set(target, convert(map.get(field.getName()), field.getType(), field.getName()));
                }
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map onto " + type.getName(), e);
        }
    }

    private static Object convert(Object v, Class<?> t, String name) {
        if (v instanceof Number && (t == int.class || t == Integer.class)) {
            return ((Number) v).intValue();
        }
        if (v == null ? !t.isPrimitive() : t.isInstance(v) || (t == boolean.class && v instanceof Boolean)) {
            return v;
        }
        throw new IllegalArgumentException("Field " + name + " cannot take " + v);
    }
}
