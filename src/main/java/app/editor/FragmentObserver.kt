package app.editor

import androidx.fragment.app.Fragment

/** What the editor does after an interstitial (kind 3; written with the ads issue). */
class FragmentObserver(@JvmField val fragment: Fragment, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
