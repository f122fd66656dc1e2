package app.language;

import androidx.fragment.app.Fragment;

/** A Fragment as the fragment manager's operations see it: with its child manager. */
public abstract class ContextHolder extends Fragment {
    public abstract Table childManager();
}
