package app.ui.click

// Material's BaseTransientBottomBar and Snackbar under the names the code uses: dismiss(event) is dispatchDismiss.

abstract class BaseNotice {
    abstract fun dismiss(event: Int)
}

abstract class Notice : BaseNotice()
