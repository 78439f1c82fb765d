// Stand-in: the image loader's DataSource under its renamed name DataOrigin; the loader hands these
// instances to every listener, so each listener name sees its own DataSource type.
package source;

public class DataOrigin extends DataSource {
    /** Fetched over the network. */
    public static final DataOrigin REMOTE = new DataOrigin("REMOTE");
    /** Read from the device: a file, a content Uri, an asset or a resource. */
    public static final DataOrigin LOCAL = new DataOrigin("LOCAL");

    private DataOrigin(String name) {
        super(name);
    }
}
