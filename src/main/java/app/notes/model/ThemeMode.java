package app.notes.model;

import app.notes.ValueProvider;

/**
 * getValue returns each constant's label string.
 */
public enum ThemeMode implements ValueProvider {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system");

    public final String label;

    ThemeMode(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
