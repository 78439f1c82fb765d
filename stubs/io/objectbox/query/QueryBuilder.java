// Stand-in for ObjectBox's QueryBuilder: equal conditions and one order property.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.i_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder {CASE_SENSITIVE}

    private final Box<T> box;
    private final List<Predicate<JSONObject>> conditions = new ArrayList<>();
    private i_2<T> order;
    private int orderFlags;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** order(property, flags); flag 1 = descending. */
    public QueryBuilder<T> g(i_2<T> property, int flags) {
        order = property;
        orderFlags = flags;
        return this;
    }

    /** equal(property, boolean). */
    public QueryBuilder<T> f(i_2<T> property, boolean value) {
        conditions.add(row -> row.opt(property.name) instanceof Boolean && (Boolean) row.opt(property.name) == value);
        return this;
    }

    /** equal(property, String, order). */
    public QueryBuilder<T> e(i_2<T> property, String value, StringOrder stringOrder) {
        conditions.add(row -> {
            Object stored = row.opt(property.name);
            return stored instanceof String && stored.equals(value);
        });
        return this;
    }

    /** build(). */
    public Query<T> a() {
        return new Query<>(box, new ArrayList<>(conditions), order, orderFlags);
    }
}
