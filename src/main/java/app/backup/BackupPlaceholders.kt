package app.backup

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.language.DialogScreen

// The backup issue's dialogs, as the merged dialog listeners name them: only the members named (filled by that issue).

class ExportPasswordDialog : DialogScreen() {
    class State {
        @JvmField val buttonState = MutableLiveData<Any?>()
        @JvmField val repeatState = MutableLiveData<Any?>()
    }

    fun getViewModel(): State = TODO("backup issue")
    fun getSettingsFragment(): Fragment = TODO("backup issue")

    companion object {
        @JvmField val INIT_MARKER = 0
    }
}

class BackupDialog : DialogScreen() {
    fun handleClick(): Unit = TODO("backup issue")

    companion object {
        @JvmField val INIT_MARKER = 0
    }
}

class BackupLambda(kind: Int, button: Button?) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit = TODO("backup issue")
}
