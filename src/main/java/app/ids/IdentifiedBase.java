package app.ids;

import app.adapter.ItemAdapter;

/**
 * Holds the adapter that owns the object. It is null until assigned.
 */
public abstract class IdentifiedBase {
    public ItemAdapter owner;
}
