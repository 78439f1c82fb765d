// Stand-in for ObjectBox's Query: a built query over one box.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import org.json.JSONObject;

import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<JSONObject>> conditions;
    private final Property<T> order;
    private final int orderFlags;

    Query(Box<T> box, List<Predicate<JSONObject>> conditions, Property<T> order, int orderFlags) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
        this.orderFlags = orderFlags;
    }

    /** The matching entities as new objects in a new list. */
    public List<T> find() {
        // Filters through this stub's Box.find over JSON rows, not through a native store query as
        // in ObjectBox.
        return box.find(conditions, order, orderFlags);
    }
}
