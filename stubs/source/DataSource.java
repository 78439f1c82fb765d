// Stand-in: the image loader's DataSource under a renamed package; see p1.a_2 for the hierarchy.
package source;

public class DataSource extends com.bumptech.glide.load.DataSource {
    protected DataSource(String name) {
        super(name);
    }
}
