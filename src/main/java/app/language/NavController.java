package app.language;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/** A dialog fragment with the members the code reads: its parent, its arguments, its target. */
public abstract class NavController extends DialogScreen {
    public Screen parent;
    public Bundle arguments;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        parent = parentFragment instanceof Screen ? (Screen) parentFragment : null;
        arguments = getArguments();
    }

    public Screen getTarget(boolean strict) {
        Fragment target = getTargetFragment();
        return target instanceof Screen ? (Screen) target : null;
    }
}
