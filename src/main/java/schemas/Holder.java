package schemas;

import java.util.List;

/** kotlinx.serialization's ObjectSerializer: items are its annotations. */
public final class Holder {
    public List items;
}
