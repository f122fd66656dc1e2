package languages;

import com.welnodor.notes.reminder.R;

import java.util.ArrayList;
import java.util.List;

/** How the language screens look and what they list; languages is filled with the defaults on first opening. */
public final class LanguageSettings {
    public static int visibleCount = 10;
    public static int backgroundColor = android.R.color.white;
    public static int headerBackground = R.drawable.bg_language_header;
    public static int titleRes = R.string.language_title;
    public static int titleColor = android.R.color.black;
    public static boolean nativeAdEnabled = true;
    public static boolean showCheck = true;
    public static List languages = new ArrayList();
    public static String savedLanguage = "en";
    public static int backIconRes = R.drawable.ic_arrow_start;
    public static float titleTextSize = 20f;

    private LanguageSettings() {
    }
}
