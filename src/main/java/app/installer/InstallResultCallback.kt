package app.installer

/** ProfileInstaller's diagnostics callback as the code implements it. */
interface InstallResultCallback {
    fun logCompressed()
    fun logInstallResult(resultCode: Int, diagResult: Any?)
}
