package app.language

// A fragment and its host under the names the code uses: the members it reads.

abstract class Screen {
    @JvmField var parent: Screen? = null

    abstract fun getTarget(strict: Boolean): Screen?

    abstract fun getHost(): Defaults?
}

abstract class Defaults
