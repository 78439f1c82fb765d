// Stand-in for ObjectBox's CursorFactory (obfuscated name w5.a_2): makes the generated cursor of an entity.
package w5;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface a_2<T> {
    Cursor<T> a(Transaction tx, long cursor, BoxStore store);
}
