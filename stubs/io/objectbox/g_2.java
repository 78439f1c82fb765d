// Stand-in for ObjectBox's ModelBuilder (obfuscated name io.objectbox.g_2): takes the model description;
// the stand-in store needs none of it (it reads the entity infos), so the bytes it builds are empty.
package io.objectbox;

public class g_2 {
    public g_2 d(int id, long uid) {
        return this;
    }

    public g_2 e(int id, long uid) {
        return this;
    }

    public g_2 f(int id, long uid) {
        return this;
    }

    public a_2 c(String name) {
        return new a_2();
    }

    public byte[] a() {
        return new byte[0];
    }

    /** Entity builder. */
    public class a_2 {
        public a_2 e(int id, long uid) {
            return this;
        }

        public a_2 f(int id, long uid) {
            return this;
        }

        public a_2 d(int flags) {
            return this;
        }

        public b_2 g(String name, int type) {
            return new b_2();
        }

        public g_2 c() {
            return g_2.this;
        }
    }

    /** Property builder. */
    public class b_2 {
        public b_2 d(int id, long uid) {
            return this;
        }

        public b_2 c(int flags) {
            return this;
        }

        public b_2 e(int indexId, long uid) {
            return this;
        }
    }
}
