package languages;

/** Told the code of the language picked in the list. */
public interface LanguageSelectListener {
    void onLanguageSelected(String language);
}
