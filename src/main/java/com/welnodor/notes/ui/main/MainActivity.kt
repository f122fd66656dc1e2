package com.welnodor.notes.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import app.notes.ReminderAlarmManager
import app.notes.model.NotesViewModel
import app.notes.model.ViewModelFactory
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.reminder.databinding.ActivityMainBinding

/** The main screen: the drawer and the host of the app's screens, each with its own toolbar. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    @JvmField val viewModel: Lazy<NotesViewModel> = ViewModelLazy(NotesViewModel::class, { viewModelStore }, {
        ViewModelFactory { NotesViewModel((application as App).notesRepository, ReminderAlarmManager()) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Text shared to the app comes through the splash screen and opens in a new note.
        val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
        if (savedInstanceState == null && sharedText != null && intent.getBooleanExtra("from_splash", false)) {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                .navigate(f5.g_2.b(0L, 0L, false, 0, null, sharedText, 30))
        }
    }
}
