// Stand-in for the image loader's DataSource (Glide); see p1.a_2 for the whole hierarchy.
package com.bumptech.glide.load;

public class DataSource extends p1.a_2 {
    protected DataSource(String name) {
        super(name);
    }
}
