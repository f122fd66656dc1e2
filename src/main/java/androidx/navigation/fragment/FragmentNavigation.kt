package androidx.navigation.fragment

import android.view.View
import androidx.fragment.app.Fragment

// navigation-fragment-ktx's findNavController and FragmentNavigatorExtras (the registry serves no navigation-fragment-ktx).

/** Hands on to NavHostFragment. */
fun Fragment.findNavController() = NavHostFragment.findNavController(this)

/** The shared elements of a navigation, each view with its transition name. */
fun FragmentNavigatorExtras(vararg sharedElements: Pair<View, String>): FragmentNavigator.Extras =
    FragmentNavigator.Extras.Builder().apply { sharedElements.forEach { (view, name) -> addSharedElement(view, name) } }.build()
