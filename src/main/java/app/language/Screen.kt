package app.language

// A fragment and its host under the names the code uses.

/** A dialog that other dialogs (date picker, repeat choices) find as their parent. */
abstract class Screen : NavController()

abstract class Defaults
