package descriptors;

/** A kotlinx.serialization descriptor: its serial name, its elements and their names. */
public class Descriptor {
    public String serialName;
    public String[] elementNames;
    public Descriptor[] elements;

    public final String name() {
        return serialName;
    }
}
