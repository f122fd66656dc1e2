/*
 * Shows the language list with the colours, header and title from LanguageSettings, preselecting
 * the code from the intent's language extra. Tapping a row only updates the language field. The
 * back button finishes with no result set, while the check button returns RESULT_OK with that code
 * and isUserSelect true. A native ad loads into adContainer only when LanguageSettings enables it,
 * otherwise the container is hidden.
 */
package com.sdk.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.language.DispatchLambda;
import app.notes.model.AdLoader;

import baseui.CompatActivity;

import com.welnodor.notes.reminder.R;

import languages.LanguageAdapter;
import languages.LanguageItem;
import languages.LanguageSettings;

import languageui.ActivityLanguageBinding;

/** Confirms the language picked on LanguageActivity: the list again with it chosen; the check returns it as the user's choice. */
public final class LanguageSecondActivity extends CompatActivity {
    public ActivityLanguageBinding binding;
    private String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the views inflate
        // with the manifest's theme.
        setTheme(R.style.LightTheme);
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.mainLayout.setBackgroundColor(ContextCompat.getColor(this, LanguageSettings.backgroundColor));
        binding.headerLayout.setBackground(ContextCompat.getDrawable(this, LanguageSettings.headerBackground));
        binding.titleText.setText(LanguageSettings.titleRes);
        if (LanguageSettings.nativeAdEnabled) {
            AdLoader.loadNativeAd(this, binding.adContainer, new DispatchLambda(7, this));
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }
        language = getIntent().getStringExtra("language");
        // The list is static in LanguageSettings, so every item is reset here, not only the new
        // choice marked. A null extra marks none.
        for (Object item : LanguageSettings.languages) {
            ((LanguageItem) item).selected = ((LanguageItem) item).code.equals(language);
        }
        // The adapter reports the tapped code, which is kept until the check button returns it.
        binding.recyclerView.setAdapter(new LanguageAdapter(this, LanguageSettings.languages, code -> language = code));
        binding.backButton.setImageResource(LanguageSettings.backIconRes);
        binding.backButton.setOnClickListener(v -> finish());
        binding.checkButton.setOnClickListener(v -> {
            // If no row was tapped, language is still the intent's value, or null when none was
            // passed.
            setResult(RESULT_OK, new Intent().putExtra("language", language).putExtra("isUserSelect", true));
            finish();
        });
    }
}
