// Stand-in for ObjectBox's ModelBuilder: takes the model description;
// the stand-in store needs none of it (it reads the entity infos), so the bytes it builds are empty.
package io.objectbox;

public class ModelBuilder {
    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder();
    }

    /**
     * Returns an empty array in this stub, and every setter above ignores its arguments, unlike
     * ObjectBox, whose ModelBuilder encodes the ids, uids and flags into the model bytes.
     */
    public byte[] build() {
        return new byte[0];
    }

    /** Entity builder. */
    public class EntityBuilder {
        public EntityBuilder id(int id, long uid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            return ModelBuilder.this;
        }
    }

    /** Property builder. */
    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder indexId(int indexId, long uid) {
            return this;
        }
    }
}
