// Stand-in for ObjectBox's Cursor: the base of the generated *Cursor classes. The stand-in store
// reads and writes entities itself (Box, by their property names), so it opens no cursor and the
// native put helpers below are not reached.
package io.objectbox;

public abstract class Cursor<T> {
    /** The native cursor handle. */
    protected long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> info, BoxStore store) {
        this.cursor = cursor;
    }

    /** The entity's id. */
    public abstract long getId(T entity);

    /** Puts the entity; returns its id. */
    public abstract long put(T entity);

    /**
     * The collect helpers only throw here; in ObjectBox they write the given property values
     * through the native cursor and return the object's id.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes, int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
            int idInt3, int valueInt3, int idFloat, float valueFloat, int idDouble, double valueDouble) {
        throw new UnsupportedOperationException("no native cursor in the stand-in store");
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idStr4, String valueStr4) {
        throw new UnsupportedOperationException("no native cursor in the stand-in store");
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idLong4, long valueLong4) {
        throw new UnsupportedOperationException("no native cursor in the stand-in store");
    }
}
