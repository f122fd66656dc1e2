/*
 * Supplies a fragment's argument bundle when asked; requireArguments throws IllegalStateException
 * if the fragment was given no arguments.
 */
package settingsnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Hands a fragment's arguments to its navigation arguments. */
public final class ArgumentsProducer implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        return fragment.requireArguments();
    }
}
