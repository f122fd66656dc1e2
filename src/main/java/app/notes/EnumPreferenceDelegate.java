/*
 * Reads and writes enum-valued settings in SharedPreferences by storing each constant's raw value
 * rather than its name. The type field picks one of seven enums: GeneralOption, DisplayOption,
 * EditorMode for two codes, EditorStyle, EditorSetting, ListStyle, and SortOrder for any other
 * code. getValue and setValue forward every code to readValue and writeValue. Reading looks the
 * key up in the SharedPreferences of the thisRef argument, falls back to defaultValue's raw value,
 * and scans that enum's constants for an equal rawValue. Writing converts the constant to its raw
 * value through ValueProvider and stores it as an int or a string with apply().
 */
package app.notes;

import android.content.SharedPreferences;

import app.display.DisplayOption;
import app.editor.EditorMode;
import app.editor.EditorSetting;
import app.editor.EditorStyle;
import app.general.GeneralOption;

import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * A delegate to store enum-typed preferences using SharedPreferences.
 */
public final class EnumPreferenceDelegate {
    /** Selects which enum type this delegate reads and writes. */
    public final int type;
    /**
     * SharedPreferences key used both for the lookup in readValue and for putInt or putString in
     * writeValue.
     */
    public final String key;
    /**
     * Cast to ValueProvider when read, so it must implement that interface. Its raw value is what
     * a missing key reads as; for example, SortOrder.DESCENDING makes an unset key read back as
     * DESCENDING.
     */
    public final Enum defaultValue;
    /**
     * Target of every write. Reads ignore it and use the thisRef passed to readValue, so a write
     * is visible to a later read only when both refer to the same SharedPreferences.
     */
    public final SettingsStore preferences;

    /**
     * Nothing checks that defaultValue belongs to the enum chosen by type; matching on read is
     * only by equal raw values.
     */
    public EnumPreferenceDelegate(String key, Enum defaultValue, SettingsStore preferences, int type) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    /**
     * Returns the first constant, in declaration order, whose rawValue passes Intrinsics.areEqual against the
     * stored value. An absent key falls back to defaultValue's raw value, and that value must
     * itself match a constant. A value matching no constant throws NoSuchElementException, for
     * example after a raw string is renamed.
     */
    public final Enum readValue(SettingsStore thisRef, va.f_2 property) {
        int type = this.type;
        Enum defaultValue = this.defaultValue;
        String key = this.key;
        // Codes 0 to 6 are matched exactly; any other int, negative ones included, resolves
        // against SortOrder.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    // The map is fetched on every call; the delegate caches nothing, and each
                    // stored value keeps the type it was written with (Integer for putInt, String
                    // for putString).
                    Map all = thisRef.sharedPreferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    // Only a missing key or a null entry triggers the default. A present value of
                    // the wrong type is not replaced and goes on to the scan.
                    Object value = all.get(key);
                    if (value == null) {
                        // The default is used only for this lookup and is never written back, so
                        // the key stays absent.
                        value = ((ValueProvider) defaultValue).getValue();
                    }
                    // Comparison uses equals, so the types must agree as well as the values: an
                    // Integer 1 does not equal a String "1" and would fall through to the throw
                    // below.
                    for (GeneralOption option : GeneralOption.values()) {
                        if (Intrinsics.areEqual(option.rawValue, value)) {
                            return option;
                        }
                    }
                    // The read throws instead of falling back to defaultValue, so every read fails
                    // until the key is rewritten with a matching value or removed.
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    Map all = thisRef.sharedPreferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    Object value = all.get(key);
                    if (value == null) {
                        value = ((ValueProvider) defaultValue).getValue();
                    }
                    // Constants are scanned in declaration order and the first equal rawValue
                    // wins, so a constant sharing a raw value with an earlier one can never be
                    // returned by a read.
                    for (DisplayOption option : DisplayOption.values()) {
                        if (Intrinsics.areEqual(option.rawValue, value)) {
                            return option;
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    Map all = thisRef.sharedPreferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    Object value = all.get(key);
                    if (value == null) {
                        value = ((ValueProvider) defaultValue).getValue();
                    }
                    // Code 2 resolves against EditorMode.
                    for (EditorMode option : EditorMode.values()) {
                        if (Intrinsics.areEqual(option.rawValue, value)) {
                            return option;
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    Map all = thisRef.sharedPreferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    Object value = all.get(key);
                    if (value == null) {
                        value = ((ValueProvider) defaultValue).getValue();
                    }
                    // Code 3 also resolves against EditorMode, so codes 2 and 3 read identically
                    // and differ only in the key and default each delegate was built with.
                    for (EditorMode option : EditorMode.values()) {
                        if (Intrinsics.areEqual(option.rawValue, value)) {
                            return option;
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    Map all = thisRef.sharedPreferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    Object value = all.get(key);
                    if (value == null) {
                        value = ((ValueProvider) defaultValue).getValue();
                    }
                    // Code 4 resolves against EditorStyle.
                    for (EditorStyle option : EditorStyle.values()) {
                        if (Intrinsics.areEqual(option.rawValue, value)) {
                            return option;
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    Map all = thisRef.sharedPreferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    Object value = all.get(key);
                    if (value == null) {
                        value = ((ValueProvider) defaultValue).getValue();
                    }
                    // Code 5 resolves against EditorSetting.
                    for (EditorSetting option : EditorSetting.values()) {
                        if (Intrinsics.areEqual(option.rawValue, value)) {
                            return option;
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    Map all = thisRef.sharedPreferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    Object value = all.get(key);
                    if (value == null) {
                        value = ((ValueProvider) defaultValue).getValue();
                    }
                    // Code 6 resolves against ListStyle.
                    for (ListStyle option : ListStyle.values()) {
                        if (Intrinsics.areEqual(option.rawValue, value)) {
                            return option;
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    Map all = thisRef.sharedPreferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    Object value = all.get(key);
                    if (value == null) {
                        value = ((ValueProvider) defaultValue).getValue();
                    }
                    // With SortOrder, a stored "ascending" matches ASCENDING on the first
                    // comparison and "descending" matches DESCENDING on the second. "Ascending"
                    // differs in case, matches neither, and throws.
                    for (SortOrder option : SortOrder.values()) {
                        if (Intrinsics.areEqual(option.rawValue, value)) {
                            return option;
                        }
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
        }
    }

    /**
     * thisRef arrives as Object and is cast to SettingsStore, so any other receiver throws
     * ClassCastException before readValue runs. Every branch makes the same call, and readValue
     * switches on type again.
     */
    public final Object getValue(Object thisRef, va.f_2 property) {
        switch (type) {
            case 0:
                return readValue((SettingsStore) thisRef, property);
            case 1:
                return readValue((SettingsStore) thisRef, property);
            case 2:
                return readValue((SettingsStore) thisRef, property);
            case 3:
                return readValue((SettingsStore) thisRef, property);
            case 4:
                return readValue((SettingsStore) thisRef, property);
            case 5:
                return readValue((SettingsStore) thisRef, property);
            case 6:
                return readValue((SettingsStore) thisRef, property);
            default:
                return readValue((SettingsStore) thisRef, property);
        }
    }

    /**
     * Forwards to writeValue on every branch; thisRef is passed along, but writeValue neither
     * null-checks nor uses it.
     */
    public final void setValue(SettingsStore thisRef, va.f_2 property, Enum value) {
        switch (type) {
            case 0:
                writeValue(thisRef, property, value);
                return;
            case 1:
                writeValue(thisRef, property, value);
                return;
            case 2:
                writeValue(thisRef, property, value);
                return;
            case 3:
                writeValue(thisRef, property, value);
                return;
            case 4:
                writeValue(thisRef, property, value);
                return;
            case 5:
                writeValue(thisRef, property, value);
                return;
            case 6:
                writeValue(thisRef, property, value);
                return;
            default:
                writeValue(thisRef, property, value);
                return;
        }
    }

    /** Writes to the store this delegate was created with, not to {@code thisRef}. */
    public final void writeValue(SettingsStore thisRef, va.f_2 property, Enum enumValue) {
        int type = this.type;
        String key = this.key;
        SettingsStore preferences = this.preferences;
        switch (type) {
            case 0:
                {
                    // Only property is null-checked; thisRef may be null here because it is never
                    // dereferenced.
                    Intrinsics.checkNotNullParameter(property, "property");
                    // A fresh editor is created for each write, and its changes take effect only
                    // through the apply() call below.
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    // The constant must implement ValueProvider, or this cast throws
                    // ClassCastException before anything is written; SortOrder does, returning its
                    // rawValue string.
                    Object value = ((ValueProvider) enumValue).getValue();
                    // Integer raw values go through putInt, so readValue later gets an Integer
                    // from getAll() and can match them only against Integer rawValues.
                    if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else {
                        // A raw value that is neither Integer nor String, such as a Long or
                        // Boolean, throws here before apply(), so the stored preference is left
                        // unchanged.
                        if (!(value instanceof String)) {
                            throw new IllegalStateException("Unsupported enum preference value type".toString());
                        }
                        // For example, SortOrder.DESCENDING stores putString(key, "descending"),
                        // which readValue maps back to DESCENDING.
                        editor.putString(key, (String) value);
                    }
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously, returning without reporting any disk failure.
                    editor.apply();
                    return;
                }
            // Codes 1 to 6 and the default branch write exactly as code 0 does. On the write path,
            // type changes nothing; it only decides which enum readValue maps the stored value
            // back to.
            case 1:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    Object value = ((ValueProvider) enumValue).getValue();
                    if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else {
                        if (!(value instanceof String)) {
                            throw new IllegalStateException("Unsupported enum preference value type".toString());
                        }
                        editor.putString(key, (String) value);
                    }
                    editor.apply();
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    Object value = ((ValueProvider) enumValue).getValue();
                    if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else {
                        if (!(value instanceof String)) {
                            throw new IllegalStateException("Unsupported enum preference value type".toString());
                        }
                        editor.putString(key, (String) value);
                    }
                    editor.apply();
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    Object value = ((ValueProvider) enumValue).getValue();
                    if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else {
                        if (!(value instanceof String)) {
                            throw new IllegalStateException("Unsupported enum preference value type".toString());
                        }
                        editor.putString(key, (String) value);
                    }
                    editor.apply();
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    Object value = ((ValueProvider) enumValue).getValue();
                    if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else {
                        if (!(value instanceof String)) {
                            throw new IllegalStateException("Unsupported enum preference value type".toString());
                        }
                        editor.putString(key, (String) value);
                    }
                    editor.apply();
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    Object value = ((ValueProvider) enumValue).getValue();
                    if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else {
                        if (!(value instanceof String)) {
                            throw new IllegalStateException("Unsupported enum preference value type".toString());
                        }
                        editor.putString(key, (String) value);
                    }
                    editor.apply();
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    Object value = ((ValueProvider) enumValue).getValue();
                    if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else {
                        if (!(value instanceof String)) {
                            throw new IllegalStateException("Unsupported enum preference value type".toString());
                        }
                        editor.putString(key, (String) value);
                    }
                    editor.apply();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(property, "property");
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    Object value = ((ValueProvider) enumValue).getValue();
                    if (value instanceof Integer) {
                        editor.putInt(key, ((Number) value).intValue());
                    } else {
                        if (!(value instanceof String)) {
                            throw new IllegalStateException("Unsupported enum preference value type".toString());
                        }
                        editor.putString(key, (String) value);
                    }
                    editor.apply();
                    return;
                }
        }
    }
}
