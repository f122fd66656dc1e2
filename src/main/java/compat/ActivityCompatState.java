package compat;

/** A field the code reads before its API-level check; nothing depends on its value. */
public final class ActivityCompatState {
    public static int marker;
}
