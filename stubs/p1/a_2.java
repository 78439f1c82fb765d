// Stand-in: the image loader's DataSource (where a loaded image came from) under its obfuscated name.
// Root of the one DataSource hierarchy: p1.a_2 <- load.DataSource <- source.DataSource <- source.DataOrigin.
package p1;

public class a_2 {
    private final String name;

    protected a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
