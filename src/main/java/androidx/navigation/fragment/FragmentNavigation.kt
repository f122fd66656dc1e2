package androidx.navigation.fragment

import androidx.fragment.app.Fragment

/** navigation-fragment-ktx's findNavController (the registry serves no navigation-fragment-ktx): hands on to NavHostFragment. */
fun Fragment.findNavController() = NavHostFragment.findNavController(this)
