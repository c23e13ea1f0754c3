// Stand-in for the realtime database's value mapper: copies a JSON object (a Map of plain values)
// onto the declared fields of a new instance of a class, matched by name.
package Wb;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class a_2 {

    public static <T> T a(Object value, Class<T> type) {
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
