// Stand-in for ObjectBox's IdGetter (obfuscated name w5.b_2): reads an entity's id.
package w5;

public interface b_2<T> {
    long a(T entity);
}
