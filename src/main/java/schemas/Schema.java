package schemas;

import descriptors.Descriptor;

/** kotlinx.serialization's generated descriptor: element names and the element at an index. */
public class Schema {
    public String[] elementNames;
    public Descriptor[] elements;

    public final Descriptor elementAt(int index) {
        return elements[index];
    }
}
