package descriptors

/** kotlinx.serialization's SerialDescriptor under the name the code uses. */
interface SerialDescriptor : kotlinx.serialization.descriptors.SerialDescriptor
