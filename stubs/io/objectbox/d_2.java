// Stand-in for ObjectBox's EntityInfo (obfuscated name io.objectbox.d_2): what the store knows of an entity.
package io.objectbox;

public interface d_2<T> {
    /** The id getter. */
    w5.b_2<T> h();

    /** All properties, in position order. */
    i_2<T>[] i();

    /** The entity class. */
    Class<T> k();

    /** The entity name (the box file's name). */
    String l();

    /** The cursor factory. */
    w5.a_2<T> m();
}
