// Stand-in for ObjectBox's Query: a built query over one box.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.i_2;

import org.json.JSONObject;

import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<JSONObject>> conditions;
    private final i_2<T> order;
    private final int orderFlags;

    Query(Box<T> box, List<Predicate<JSONObject>> conditions, i_2<T> order, int orderFlags) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
        this.orderFlags = orderFlags;
    }

    /** find(): the matching entities as new objects in a new list. */
    public List<T> q() {
        return box.find(conditions, order, orderFlags);
    }
}
