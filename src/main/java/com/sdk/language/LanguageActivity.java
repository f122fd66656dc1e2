/*
 * Screen for picking an app language from a shared list held in LanguageSettings. onCreate styles
 * the screen from those settings, loads a native ad or hides its slot, and, if the shared list is
 * empty, fills it with ten defaults. It then builds a display list from the first visibleCount
 * entries with the saved language moved to the top, and hands it to the adapter. Picking an entry
 * calls onLanguageSelected, which launches LanguageSecondActivity through the launcher registered
 * in the constructor. The check button, the back button and system back all end in
 * finishWithResult, which returns the current code with isUserSelect false.
 */
package com.sdk.language;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import baseui.CompatActivity;

import app.language.DispatchLambda;
import app.notes.model.AdLoader;
import app.util.MultiDispatchHandler;

import com.welnodor.notes.reminder.R;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import languages.LanguageAdapter;
import languages.LanguageItem;
import languages.LanguageSelectListener;
import languages.LanguageSettings;

import languageui.ActivityLanguageBinding;

import androidx.activity.result.ActivityResultLauncher;

import checks.Checks;

public final class LanguageActivity extends CompatActivity implements LanguageSelectListener {
    public static final int STABLE;

    public ActivityLanguageBinding binding;
    public Dialog dialog;
    public List languages = new ArrayList();
    public final ArrayList orderedLanguages = new ArrayList();
    public LanguageAdapter adapter;
    /**
     * Stays "en" unless onCreate finds the saved language among the visible entries or the user
     * picks one.
     */
    public String selectedLanguage = "en";

    public final ActivityResultLauncher launcher;

    static {
        STABLE = 0;
    }

    public LanguageActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The launcher is created in the constructor so that it exists before onLanguageSelected
        // can use it.
        launcher = registerForResult(new MultiDispatchHandler(25,this), contract);
    }

    /**
     * Called by the adapter, which gets this activity as its listener, with the chosen code. The
     * code is stored and forwarded as the "language" extra, and the zero transition values open
     * the next screen without animation.
     */
    @Override
    public final void onLanguageSelected(String lang) {
        Checks.checkParameter("language", lang);
        selectedLanguage = lang;
        int visibleCount = LanguageSettings.visibleCount;
        Intent intent = new Intent(this, LanguageSecondActivity.class).putExtra("language", selectedLanguage);
        launcher.launch(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int visibleCount = LanguageSettings.visibleCount;
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(R.style.LightTheme);
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        binding = ActivityLanguageBinding.inflate(layoutInflater);
        setContentView((ConstraintLayout) binding.root);

        ((ConstraintLayout) binding.mainLayout).setBackgroundColor(ContextCompat.getColor(this, LanguageSettings.backgroundColor));
        ((ConstraintLayout) binding.headerLayout).setBackground(ContextCompat.getDrawable(this, LanguageSettings.headerBackground));
        ((TextView) binding.titleText).setText(LanguageSettings.titleRes);
        ((TextView) binding.titleText).setTextColor(ResourcesCompat.getColor(getResources(), LanguageSettings.titleColor, null));

        // The ad loads into the binding's ad container when enabled; otherwise the container is
        // removed from the layout with GONE.
        if (LanguageSettings.nativeAdEnabled) {
            AdLoader.loadNativeAd(this, binding.adContainer, new DispatchLambda(6, this));
        } else {
        ((FrameLayout) binding.adContainer).setVisibility(View.GONE);
        }

        if (LanguageSettings.showCheck) {
            ((ImageView) binding.checkButton).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.checkButton).setVisibility(View.GONE);
        }

        ((ImageView) binding.backButton).setVisibility(View.GONE);


        // languages now points at the shared list itself, so the defaults below are added to
        // LanguageSettings.languages directly and later openings of this screen find the list
        // already filled.
        if ((languages = LanguageSettings.languages).size() == 0) {
            // French starts with selected true, but the loop below resets the flag on every
            // visible entry, so it only stays when French matches the saved code or lies beyond
            // visibleCount.
            languages.add(new LanguageItem("fr", getString(R.string.language_french), getString(R.string.language_french_original), R.drawable.ic_language_fr, true));
            languages.add(new LanguageItem("en", getString(R.string.language_english), getString(R.string.language_english_original), R.drawable.ic_language_en, false));
            languages.add(new LanguageItem("hi", getString(R.string.language_hindi), getString(R.string.language_hindi_original), R.drawable.ic_language_hi, false));
            languages.add(new LanguageItem("phi", getString(R.string.language_filipina), getString(R.string.language_filipina_original), R.drawable.ic_language_phi, false));
            languages.add(new LanguageItem("de", getString(R.string.language_german), getString(R.string.language_german_original), R.drawable.ic_language_ger, false));
            languages.add(new LanguageItem("es", getString(R.string.language_spanish), getString(R.string.language_spanish_original), R.drawable.ic_language_es, false));
            languages.add(new LanguageItem("ko", getString(R.string.language_korean), getString(R.string.language_korean_original), R.drawable.ic_language_ko, false));
            languages.add(new LanguageItem("ja", getString(R.string.language_japan), getString(R.string.language_japan_original), R.drawable.ic_language_ja, false));
            languages.add(new LanguageItem("in", getString(R.string.language_indo), getString(R.string.language_indo_original), R.drawable.ic_language_indo, false));
            languages.add(new LanguageItem("ml", getString(R.string.language_malaysia), getString(R.string.language_malaysia_original), R.drawable.ic_language_ma, false));
            LanguageSettings.languages = languages;
        }

        // Clamps the shared count so the loop below cannot index past the list: with visibleCount
        // 12 and the ten defaults it becomes 10. The change is written back to LanguageSettings
        // and persists.
        if (LanguageSettings.visibleCount > languages.size()) {
            LanguageSettings.visibleCount = languages.size();
        }

        // Only the first visibleCount entries are shown. The entry matching the saved language is
        // marked selected and moved to the top, the others unmarked. If none match, the original
        // order is kept.
        for (int i = 0; i < LanguageSettings.visibleCount; i++) {
            // Example: saved code "de" with visibleCount 5 gives the order de, fr, en, hi, phi,
            // and selectedLanguage becomes "de". If two visible entries had the saved code, the
            // later one would end up first.
            if (Checks.areEqual(((LanguageItem) languages.get(i)).code, LanguageSettings.savedLanguage)) {
                ((LanguageItem) languages.get(i)).selected = true;
                selectedLanguage = ((LanguageItem) languages.get(i)).code;
                orderedLanguages.add(0, languages.get(i));
            } else {
                ((LanguageItem) languages.get(i)).selected = false;
                orderedLanguages.add(languages.get(i));
            }
        }

        adapter = new LanguageAdapter(this, orderedLanguages, this);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        ((ImageView) binding.backButton).setImageResource(LanguageSettings.backIconRes);
        ((ImageView) binding.checkButton).setOnClickListener(view -> finishWithResult(false));
        ((ImageView) binding.backButton).setOnClickListener(view -> finishWithResult(false));
        ((TextView) binding.titleText).setTextSize(TypedValue.COMPLEX_UNIT_SP, LanguageSettings.titleTextSize);
    }

    @Override
    public final void onResume() {
        super.onResume();
        int visibleCount = LanguageSettings.visibleCount;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int visibleCount = LanguageSettings.visibleCount;
    }

    /**
     * Returns RESULT_OK with the current code and the flag. The dialog is dismissed only when one
     * was assigned, then the activity finishes.
     */
    public final void finishWithResult(boolean isUserSelect) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("language", selectedLanguage);
        resultIntent.putExtra("isUserSelect", isUserSelect);
        setResult(RESULT_OK, resultIntent);
        Dialog dialog = this.dialog;
        if (dialog != null) dialog.dismiss();
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The result is set before the default back handling runs, so a caller still gets a
        // language on system back.
        finishWithResult(false);
        super.onBackPressed();
    }
}
