/*
 * Wires the toolbar's up button to the nav controller and, on a first creation, puts
 * AboutLibraries' list fragment into the licences container with licences shown and auto-detection
 * off. After recreation the child fragment manager restores the list, so it is not added twice.
 */
package com.welnodor.notes.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import binding.ToolbarBinding
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import com.welnodor.notes.reminder.R

/** The open-source licences: AboutLibraries' list of the libraries the app uses, under the screen's toolbar. */
class LicencesFragment : Fragment(R.layout.fragment_licences) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ToolbarBinding.bind(view).toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        if (savedInstanceState == null) {
            val list = LibsSupportFragment().apply { arguments = bundleOf("data" to LibsBuilder().withLicenseShown(true).withAutoDetect(false)) }
            childFragmentManager.beginTransaction().replace(R.id.licences_container, list).commit()
        }
    }
}
