/*
 * Hosts the app's navigation graph and drives the side drawer from two sources: the home view
 * model's destination and the stream of labels from the labels repository. Drawer taps write a
 * Status or Labels destination into the home view model, whose observer checks the matching item;
 * other taps navigate or start activities. Each labels emission updates the kept list, moves a
 * label destination to its renamed label or to active notes, and redraws the labels submenu
 * through showLabels. Share requests from the notes view model open the system chooser.
 */
package com.welnodor.notes.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import app.notes.model.SavedStateCache
import androidx.navigation.fragment.NavHostFragment
import app.model.Labels
import app.model.Status
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.notes.ReminderAlarmManager
import app.notes.SettingsStore
import app.ui.notes.NotesFragmentDirections
import app.backup.BackupRepository
import app.notes.model.AdLoader
import app.notes.model.NotesViewModel
import app.notes.model.ShareData
import app.notes.model.ViewModelFactory
import app.notes2.MenuUpdateAction
import app.language.AppLanguage
import androidx.activity.result.contract.ActivityResultContracts
import com.sdk.language.LanguageActivity
import com.welnodor.notes.ui.premium.PremiumActivity
import com.welnodor.notes.ui.premium.PremiumActivity2
import com.welnodor.notes.App
import com.welnodor.notes.reminder.R
import com.welnodor.notes.reminder.databinding.ActivityMainBinding
import events.EventConstants
import kotlin.jvm.internal.Ref
import model.ItemStatus
import model.Label
import app.lambdas.NavigationLambda
import app.notes2.NotesViewModel as HomeViewModel

/** The main screen: the drawer and the host of the app's screens, each with its own toolbar. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Created on the first read of value, in the activity's view model store; here only its share
     * events are used.
     */
    @JvmField val viewModel: Lazy<NotesViewModel> = ViewModelLazy(NotesViewModel::class, { viewModelStore }, {
        ViewModelFactory { NotesViewModel((application as App).notesRepository, ReminderAlarmManager()) }
    })

    /** The drawer's state: its destination, kept in the activity's saved state. */
    val homeViewModel: HomeViewModel by ViewModelLazy(HomeViewModel::class, { viewModelStore }, {
        // Each creation builds its own SettingsStore, BackupRepository and alarm manager, and
        // wraps the saved-state handle in SavedStateCache.
        object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val app = application as App
                val settings = SettingsStore(app)
                return HomeViewModel(app.notesRepository, app.labelsRepository, settings,
                    BackupRepository(app.notesRepository, app.labelsRepository, settings), ReminderAlarmManager(), SavedStateCache(handle)) as T
            }
        }
    })

    /** The language screen: a language the user confirmed there is kept and applied. */
    private val languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val language = result.data?.getStringExtra("language")
        // data is non-null whenever language is; only a choice marked isUserSelect is stored, and
        // recreate then rebuilds the activity with it.
        if (result.resultCode == RESULT_OK && language != null && result.data!!.getBooleanExtra("isUserSelect", false)) {
            AppLanguage.store(this, language)
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Text shared to the app comes through the splash screen and opens in a new note.
        val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
        // Only on a first creation: after recreation the nav controller restores its own back
        // stack, so navigating again would open a second editor.
        if (savedInstanceState == null && sharedText != null && intent.getBooleanExtra("from_splash", false)) {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                .navigate(NotesFragmentDirections.actionNotesToEdit(0L, 0L, false, 0, null, sharedText))
        }
        val drawer = binding.navigationView
        // A label destination redraws the labels submenu from the kept list, since showLabels
        // reads the destination to check its item.
        homeViewModel.destination.observe(this) { destination ->
            if (destination is Status) drawer.setCheckedItem(DRAWER_ITEMS.getValue(destination.status)) else showLabels(labels)
        }
        // Returns true only for a status or a label, so only those items show as selected; every
        // tap closes the drawer. A label named like Edit labels, Settings or a status item is not
        // matched when those items are tapped.
        drawer.setNavigationItemSelectedListener { item ->
            val status = DRAWER_ITEMS.entries.firstOrNull { it.value == item.itemId }?.key
            // A label's item is found by its title, as the labels submenu checks it.
            val label = labels.firstOrNull { item.title == it.name && item.itemId != R.id.drawer_item_edit_labels && item.itemId != R.id.drawer_item_settings && item.itemId !in DRAWER_ITEMS.values }
            if (status != null) homeViewModel.destination.value = Status(status)
            else if (label != null) homeViewModel.destination.value = Labels(label)
            else if (item.itemId == R.id.drawer_item_edit_labels) navController().navigate(R.id.labelFragment)
            else if (item.itemId == R.id.drawer_item_premium) startActivity(Intent(this, PremiumActivity::class.java))
            else if (item.itemId == R.id.drawer_item_premium_plans) startActivity(Intent(this, PremiumActivity2::class.java))
            else if (item.itemId == R.id.drawer_item_language) languageLauncher.launch(Intent(this, LanguageActivity::class.java))
            else if (item.itemId == R.id.drawer_item_settings) navController().navigate(R.id.settingsFragment)
            binding.drawerLayout.close()
            status != null || label != null
        }
        // Draws the submenu before the first labels emission arrives.
        showLabels(emptyList())
        AdLoader.startAds(this, findViewById(R.id.banner_ad_view))
        // Collects for the activity's lifecycle. For example, a label destination with id 5
        // renamed from Work to Home becomes Labels(Home); if that label is gone, the list falls
        // back to active notes.
        lifecycleScope.launch {
            (application as App).labelsRepository.getAllLabels().collect {
                labels = it
                // The current label's destination follows its renaming, and leaves with its deleting.
                val current = homeViewModel.destination.value
                if (current is Labels) {
                    val now = it.firstOrNull { label -> label.id == current.label.id }
                    if (now != current.label) homeViewModel.destination.value = if (now != null) Labels(now) else Status(ItemStatus.ACTIVE)
                }
                showLabels(it)
            }
        }
        // Each share event carries ShareData; the chooser is shown with no title.
        EventConstants.observe(viewModel.value.shareEvent, this) {
            val share = it as ShareData
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, share.title).putExtra(Intent.EXTRA_TEXT, share.content)
            startActivity(Intent.createChooser(send, null))
        }
    }

    /** The labels, as the drawer shows them. */
    private var labels: List<Label> = emptyList()

    /**
     * Looks up the host fragment on each call, so it works only once the layout set in onCreate
     * holds it.
     */
    private fun navController() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Shows the labels in the drawer: the labels submenu is cleared and filled, its current label checked,
     * and "Edit labels" shows when there are labels.
     */
    fun showLabels(labels: List<Label>) {
        val menu = binding.navigationView.menu
        val labelsMenu = menu.findItem(R.id.drawer_item_labels).subMenu
        MenuUpdateAction(0, labelsMenu).invoke(Unit)
        // The destination is read once here and handed over in a Ref, so a later change needs
        // another showLabels call, which the destination observer and the labels collector make.
        NavigationLambda(labelsMenu, Ref.ObjectRef<Any?>().apply { element = homeViewModel.destination.value }, this, 3).invoke(labels)
        MenuUpdateAction(1, menu).invoke(labels.isNotEmpty())
    }

    /**
     * getValue in the destination observer throws for a status with no entry here.
     */
    companion object {
        /** The drawer's item for each status. */
        private val DRAWER_ITEMS = mapOf(ItemStatus.ACTIVE to R.id.drawer_item_notes, ItemStatus.ARCHIVED to R.id.drawer_item_archived,
            ItemStatus.DELETED to R.id.drawer_item_deleted)
    }
}
