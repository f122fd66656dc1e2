package app.editor

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** What the editor does after its interstitial (kind 3): leaves the editor. */
class FragmentObserver(@JvmField val fragment: Fragment, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) NavHostFragment.findNavController(fragment).navigateUp()
    }
}
