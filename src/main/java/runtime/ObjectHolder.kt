package runtime

/** Kotlin's Ref.ObjectRef under the name the code uses. */
class ObjectHolder {
    @JvmField var value: Any? = null
}
