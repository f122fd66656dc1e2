/*
 * Listens for fragments attaching to a FragmentManager. The callback only calls getClass() on the
 * stored ContextHolder, so its sole effect is a NullPointerException when that holder is null.
 */
package app.language;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class ChangeListener implements FragmentOnAttachListener {
    public final ContextHolder holder;

    public ChangeListener(ContextHolder contextHolder) {
        this.holder = contextHolder;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        this.holder.getClass();
    }
}
