// Stand-in for ObjectBox's Box: the rows of one entity type, kept in memory in id order and written
// to <entity name>.json (the file before the last write is kept as <entity name>.json.prev).
// Entities are read and written by reflection over the property names of the entity info.
package io.objectbox;

import io.objectbox.exception.FileCorruptException;
import io.objectbox.query.QueryBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Box<T> {
    private final EntityInfo<T> info;
    private final File file;
    private final File previous;
    private final TreeMap<Long, JSONObject> rows = new TreeMap<>();
    private final Map<String, Field> fields = new TreeMap<>();
    private Field idField;
    private long lastId;

    /**
     * Every row of the box is read into memory when the store is built, whereas ObjectBox reads
     * objects from its database file when they are asked for.
     */
    Box(EntityInfo<T> info, File directory, boolean previousCommit) {
        this.info = info;
        this.file = new File(directory, info.getEntityName() + ".json");
        this.previous = new File(directory, info.getEntityName() + ".json.prev");
        for (Property<T> property : info.getAllProperties()) {
            Field field = findField(info.getEntityClass(), property.name);
            fields.put(property.name, field);
            if (property.isId) {
                idField = field;
            }
        }
        File source = previousCommit ? previous : file;
        if (source.exists()) {
            try {
                JSONObject stored = new JSONObject(new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8));
                lastId = stored.getLong("lastId");
                JSONArray list = stored.getJSONArray("rows");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject row = list.getJSONObject(i);
                    rows.put(row.getLong(idField.getName()), row);
                }
            } catch (JSONException e) {
                throw new FileCorruptException("cannot read " + source, e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(type + " has no field " + name);
    }

    /** A new entity (id 0) gets the highest id so far + 1, written back into it. */
    public synchronized long put(T entity) {
        long id = store(entity);
        save();
        return id;
    }

    @SafeVarargs
    public final synchronized void put(T... entities) {
        for (T entity : entities) {
            store(entity);
        }
        save();
    }

    /** True when it was stored. */
    public synchronized boolean remove(T entity) {
        boolean removed = rows.remove(info.getIdGetter().getId(entity)) != null;
        if (removed) {
            save();
        }
        return removed;
    }

    /** New objects in id order, in a new list. */
    public List<T> getAll() {
        return find(new ArrayList<>(), null, 0);
    }

    public synchronized long count() {
        return rows.size();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * The rows matching every condition, as new objects in a new list: in id order, or by the order
     * property (flag 1 = descending). A missing value (null) sorts below every other value.
     */
    public synchronized List<T> find(List<Predicate<JSONObject>> conditions, Property<T> order, int flags) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows.values()) {
            boolean match = true;
            for (Predicate<JSONObject> condition : conditions) {
                match &= condition.test(row);
            }
            if (match) {
                found.add(row);
            }
        }
        if (order != null) {
            Comparator<JSONObject> comparator = (a, b) -> compare(a.opt(order.name), b.opt(order.name));
            found.sort((flags & 1) != 0 ? comparator.reversed() : comparator);
        }
        List<T> result = new ArrayList<>();
        for (JSONObject row : found) {
            result.add(fromJson(row));
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private long store(T entity) {
        long id = info.getIdGetter().getId(entity);
        if (id == 0) {
            id = lastId + 1;
        }
        lastId = Math.max(lastId, id);
        try {
            idField.setLong(entity, id);
            JSONObject row = new JSONObject();
            for (Map.Entry<String, Field> entry : fields.entrySet()) {
                Object value = entry.getValue().get(entity);
                row.put(entry.getKey(), value instanceof Date ? ((Date) value).getTime() : value);
            }
            rows.put(id, row);
        } catch (IllegalAccessException | JSONException e) {
            throw new RuntimeException(e);
        }
        return id;
    }

    /**
     * Only Date and the number types are converted back from JSON; ObjectBox property converters
     * are not applied here.
     */
    private T fromJson(JSONObject row) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Map.Entry<String, Field> entry : fields.entrySet()) {
                Field field = entry.getValue();
                Class<?> type = field.getType();
                Object value = row.opt(entry.getKey());
                if (value == null) {
                    if (!type.isPrimitive()) {
                        field.set(entity, null);
                    }
                } else if (type == Date.class) {
                    field.set(entity, new Date(((Number) value).longValue()));
                } else if (type == long.class || type == Long.class) {
                    field.set(entity, ((Number) value).longValue());
                } else if (type == int.class || type == Integer.class) {
                    field.set(entity, ((Number) value).intValue());
                } else if (type == float.class || type == Float.class) {
                    field.set(entity, ((Number) value).floatValue());
                } else if (type == double.class || type == Double.class) {
                    field.set(entity, ((Number) value).doubleValue());
                } else {
                    field.set(entity, value);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every write serialises all rows of the box and replaces the whole file, whereas ObjectBox
     * commits only the changed objects in a database transaction.
     */
    private void save() {
        try {
            JSONArray list = new JSONArray();
            for (JSONObject row : rows.values()) {
                list.put(row);
            }
            JSONObject stored = new JSONObject().put("lastId", lastId).put("rows", list);
            File temp = new File(file.getPath() + ".tmp");
            Files.write(temp.toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
            if (file.exists() && !file.renameTo(previous)) {
                throw new IOException("cannot keep " + previous);
            }
            if (!temp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
