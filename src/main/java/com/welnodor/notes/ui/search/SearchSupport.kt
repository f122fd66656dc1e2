package com.welnodor.notes.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.notes.model.SavedStateCache
import com.google.android.material.transition.MaterialElevationScale

/** The transition's duration, as the search screen sets it: in milliseconds. */
var MaterialElevationScale.durationMs: Int
    get() = duration.toInt()
    set(value) {
        duration = value.toLong()
    }

/** Makes the activity's view models with [build], each given its saved state. */
fun Fragment.savedStateFactory(build: (SavedStateCache) -> Any?) = object : AbstractSavedStateViewModelFactory(requireActivity(), null) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle) = build(SavedStateCache(handle)) as T
}
