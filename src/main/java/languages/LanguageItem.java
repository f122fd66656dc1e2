package languages;

/** One language of the language screen: its code, names, flag and whether it is the chosen one. */
public final class LanguageItem {
    public final String code;
    public final String name;
    public final String nativeName;
    public final int flagRes;
    public boolean selected;

    public LanguageItem(String code, String name, String nativeName, int flagRes, boolean selected) {
        this.code = code;
        this.name = name;
        this.nativeName = nativeName;
        this.flagRes = flagRes;
        this.selected = selected;
    }
}
