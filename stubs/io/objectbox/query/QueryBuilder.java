// Stand-in for ObjectBox's QueryBuilder: equal conditions and one order property.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder {CASE_SENSITIVE}

    private final Box<T> box;
    private final List<Predicate<JSONObject>> conditions = new ArrayList<>();
    private Property<T> order;
    private int orderFlags;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Flag 1 = descending. */
    public QueryBuilder<T> order(Property<T> property, int flags) {
        // A second call replaces the order here, unlike ObjectBox, where each call adds a further
        // sort property.
        order = property;
        orderFlags = flags;
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        conditions.add(row -> row.opt(property.name) instanceof Boolean && (Boolean) row.opt(property.name) == value);
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder stringOrder) {
        conditions.add(row -> {
            Object stored = row.opt(property.name);
            return stored instanceof String && stored.equals(value);
        });
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions), order, orderFlags);
    }
}
