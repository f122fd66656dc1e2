package serial;

/** kotlinx.serialization's KSerializer under the name the code uses. */
public interface Serializer extends kotlinx.serialization.KSerializer {
}
