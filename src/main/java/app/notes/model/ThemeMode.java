/*
 * Enumerates the light, dark and system theme modes, each exposing its lowercase label through
 * getValue as a ValueProvider.
 */
package app.notes.model;

import app.notes.ValueProvider;

import theme.DynamicColorScheme;

public enum ThemeMode implements ValueProvider {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system");

    public static final DynamicColorScheme DEFAULT_CONFIG = new DynamicColorScheme(20, 0);
    public final String label;

    ThemeMode(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
