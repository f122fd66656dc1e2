package hb;

/** kotlinx.serialization's KSerializer, under the name the backup format's serializers use. */
public interface b_2 extends kotlinx.serialization.KSerializer<Object> {
}
