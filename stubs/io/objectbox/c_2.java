// Stand-in for ObjectBox's generated MyObjectBox builder (obfuscated name io.objectbox.c_2): the store
// builder made from the model bytes, with each entity info registered.
package io.objectbox;

import android.content.Context;

import java.io.File;

public class c_2 extends BoxStoreBuilder {

    public c_2(byte[] model) {
    }

    /** entity(info). */
    public c_2 f(d_2<?> info) {
        infos.add(info);
        return this;
    }

    /** androidContext(context): the store lives in the app's files folder. */
    public BoxStoreBuilder a(Context context) {
        directory = new File(context.getFilesDir(), "objectbox");
        return this;
    }
}
