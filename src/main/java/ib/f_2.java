package ib;

/** kotlinx.serialization's SerialDescriptor, under the name the backup format's serializers use. */
public interface f_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
