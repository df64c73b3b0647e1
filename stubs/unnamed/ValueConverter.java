/*
 * Converts values given to setValue into a tree of Strings, Longs, Doubles, Booleans and
 * key-ordered TreeMaps, and converts stored nodes back into Java values or requested classes. Data
 * classes are read and filled by reflection over their public getters, setters and fields.
 */
package unnamed;

import com.google.firebase.database.DatabaseException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Realtime Database's CustomClassMapper (not the real Firebase SDK). The tree
 * stores Strings, Longs, Doubles, Booleans and TreeMaps of children in key order; a data class is
 * stored as a map of its public fields and getters, and a List as a map keyed "0", "1", ...
 */
public final class ValueConverter {

    /** Firebase key order: keys that are 32-bit integers first, by number, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                int c = ia.compareTo(ib);
                return c != 0 ? c : Integer.compare(a.length(), b.length());
            } else if (ia != null) {
                return -1;
            } else if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private ValueConverter() {
    }

    static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11 || (key.length() > 1 && (key.charAt(0) == '0'
                || key.startsWith("-0")))) {
            return null;
        }
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- to the stored form ----

    /** The stored form of a value given to setValue; null stands for "no value". */
    public static Object toPlainValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (value instanceof Character) {
            return value.toString();
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        } else if (value instanceof Map) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                Object child = toPlainValue(entry.getValue());
                if (child != null) {
                    children.put((String) entry.getKey(), child);
                }
            }
            return children.isEmpty() ? null : children;
        } else if (value instanceof List) {
            TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = toPlainValue(list.get(i));
                if (child != null) {
                    children.put(String.valueOf(i), child);
                }
            }
            return children.isEmpty() ? null : children;
        } else if (value instanceof Collection) {
            throw new DatabaseException("Serializing Collections is not supported, please use Lists instead");
        } else if (value.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        }
        return toPlainValue(beanToMap(value));
    }

    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> properties = new HashMap<>();
        Class<?> type = bean.getClass();
        try {
            for (Method method : type.getMethods()) {
                if (isGetter(method)) {
                    properties.put(propertyName(method.getName()), method.invoke(bean));
                }
            }
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    properties.put(field.getName(), field.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to serialize " + type.getName(), e);
        }
        if (properties.isEmpty()) {
            throw new DatabaseException("No properties to serialize found on class " + type.getName());
        }
        return properties;
    }

    private static boolean isGetter(Method method) {
        String name = method.getName();
        boolean prefixed = (name.startsWith("get") && name.length() > 3)
                || (name.startsWith("is") && name.length() > 2 && (method.getReturnType() == boolean.class
                || method.getReturnType() == Boolean.class));
        return prefixed && !Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 0
                && method.getReturnType() != void.class && method.getDeclaringClass() != Object.class
                && !name.equals("getClass");
    }

    /** getFooBar / setFooBar / isFooBar -> fooBar; leading capitals are lowered (getURL -> url). */
    private static String propertyName(String methodName) {
        String rest = methodName.substring(methodName.startsWith("is") ? 2 : 3);
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    // ---- the tree ----

    /** The stored value at path under node, or null. */
    static Object nodeAt(Object node, NodePath path) {
        for (String key : path.keys()) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A copy of node with value put at keys[from..]; the maps on the way are copied, never changed. */
    static Object withNodeAt(Object node, List<String> keys, int from, Object value) {
        if (from == keys.size()) {
            return value;
        }
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            children.putAll((Map<String, Object>) node);
        }
        String key = keys.get(from);
        Object child = withNodeAt(children.get(key), keys, from + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    // ---- back to Java values ----

    /** What DataSnapshot.getValue() returns for a stored value. */
    static Object toJavaValue(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> children = (Map<String, Object>) node;
        int max = -1;
        boolean arrayLike = true;
        for (String key : children.keySet()) {
            Integer index = asInt(key);
            if (index == null || index < 0) {
                arrayLike = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (arrayLike && max < 2 * children.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toJavaValue(children.get(String.valueOf(i))));
            }
            return list;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            map.put(entry.getKey(), toJavaValue(entry.getValue()));
        }
        return map;
    }

    /** A value (stored form, or what DataSnapshot.getValue() returns) converted to type. */
    public static <T> T convert(Object value, Class<T> type) {
        return (T) convert(toPlainValue(value), (Type) type);
    }

    static <T> T fromNode(Object node, Class<T> type) {
        return (T) convert(node, (Type) type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, Object> entry : asMap(node, raw).entrySet()) {
                    map.put(entry.getKey(), convert(entry.getValue(), parameterized.getActualTypeArguments()[1]));
                }
                return map;
            } else if (List.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                Object value = toJavaValue(node);
                if (!(value instanceof List)) {
                    throw new DatabaseException("Expected a List while deserializing, but got a " + value.getClass());
                }
                for (Object item : (List<?>) value) {
                    list.add(item == null ? null : convert(toPlainValue(item), parameterized.getActualTypeArguments()[0]));
                }
                return list;
            }
            type = raw;
        }
        if (!(type instanceof Class)) {
            return toJavaValue(node);
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) {
            return toJavaValue(node);
        } else if (c == String.class) {
            if (node instanceof String) {
                return node;
            }
            throw failed(node, "String");
        } else if (c == Boolean.class || c == boolean.class) {
            if (node instanceof Boolean) {
                return node;
            }
            throw failed(node, "boolean");
        } else if (c == Long.class || c == long.class) {
            return toNumber(node, c).longValue();
        } else if (c == Integer.class || c == int.class) {
            Number n = toNumber(node, c);
            if (n.longValue() != n.intValue() || n.doubleValue() > Integer.MAX_VALUE || n.doubleValue() < Integer.MIN_VALUE) {
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + n);
            }
            return n.intValue();
        } else if (c == Double.class || c == double.class) {
            return toNumber(node, c).doubleValue();
        } else if (c == Float.class || c == float.class) {
            return toNumber(node, c).floatValue();
        } else if (c == Short.class || c == short.class) {
            return toNumber(node, c).shortValue();
        } else if (c == Byte.class || c == byte.class) {
            return toNumber(node, c).byteValue();
        } else if (Map.class.isAssignableFrom(c)) {
            return toJavaValue(asMap(node, c));
        } else if (List.class.isAssignableFrom(c) || c == Collection.class) {
            Object value = toJavaValue(node);
            if (value instanceof List) {
                return value;
            }
            throw new DatabaseException("Expected a List while deserializing, but got a " + value.getClass());
        } else if (c.isEnum()) {
            if (node instanceof String) {
                // A string that names no constant makes Enum.valueOf throw
                // IllegalArgumentException here, whereas the SDK reports this failure as a
                // DatabaseException.
                return Enum.valueOf((Class) c, (String) node);
            }
            throw failed(node, c.getName());
        } else if (c.isArray()) {
            throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        }
        return toBean(asMap(node, c), c);
    }

    private static Map<String, Object> asMap(Object node, Class<?> target) {
        if (node instanceof Map) {
            return (Map<String, Object>) node;
        }
        throw failed(node, target.getName());
    }

    private static Number toNumber(Object node, Class<?> target) {
        if (node instanceof Long || node instanceof Double) {
            return (Number) node;
        }
        throw failed(node, target.getName());
    }

    private static DatabaseException failed(Object node, String target) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + target);
    }

    /** A data class from its stored map, through setters or fields of the properties its public getters and fields name. */
    private static Object toBean(Map<String, Object> node, Class<?> type) {
        Map<String, String> properties = new HashMap<>();
        for (Method method : type.getMethods()) {
            if (isGetter(method)) {
                String name = propertyName(method.getName());
                // When two properties differ only in letter case, the later one silently replaces
                // the earlier in this map, whereas the SDK rejects such a class with a
                // DatabaseException about conflicting case sensitivity.
                properties.put(name.toLowerCase(Locale.US), name);
            }
        }
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                properties.put(field.getName().toLowerCase(Locale.US), field.getName());
            }
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : node.entrySet()) {
                String name = properties.get(entry.getKey().toLowerCase(Locale.US));
                // A stored key that names no property is skipped without any notice, whereas the
                // SDK logs a warning that no setter or field was found.
                if (name != null && name.equals(entry.getKey())) {
                    setProperty(bean, type, name, entry.getValue());
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + type.getName()
                    + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to deserialize " + type.getName(), e);
        }
    }

    private static void setProperty(Object bean, Class<?> type, String name, Object value)
            throws ReflectiveOperationException {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().startsWith("set") && method.getName().length() > 3
                        && method.getParameterTypes().length == 1 && !Modifier.isStatic(method.getModifiers())
                        && propertyName(method.getName()).equals(name)) {
                    method.setAccessible(true);
                    method.invoke(bean, convert(value, method.getGenericParameterTypes()[0]));
                    return;
                }
            }
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    Object converted = convert(value, field.getGenericType());
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.set(bean, converted);
                    }
                    return;
                }
            }
        }
    }
}
