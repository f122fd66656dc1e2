package internal;

/** kotlinx.serialization's ObjectSerializer (internal there) under the name the code uses: it only names the object. */
public final class Holder {
    public final String serialName;

    public Holder(String serialName) {
        this.serialName = serialName;
    }
}
