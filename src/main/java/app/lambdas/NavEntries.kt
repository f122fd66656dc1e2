package app.lambdas

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

/** Navigation's NavDestination and the view-model store of its entries, under the names the code uses. */
typealias Destination = androidx.navigation.NavDestination
typealias ViewModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner

/** A back-stack entry as SavedStateHelper.createHost makes one (Navigation 2.3.5 makes its own entries). */
class Entry(
    @JvmField val context: Context?,
    @JvmField val destination: Destination,
    @JvmField val arguments: Bundle?,
    @JvmField val hostLifecycleState: Lifecycle.State,
    @JvmField val viewModelStoreOwner: ViewModelStoreOwner?,
    @JvmField val id: String,
    @JvmField val savedState: Bundle?,
)
