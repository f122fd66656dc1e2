/*
 * Encodes and decodes NoteSurrogate as a kotlinx.serialization structure of ten named elements.
 * The static block creates the single INSTANCE and the descriptor that refers back to it.
 * serialize writes the elements in index order and skips reminder and labels when they hold
 * defaults. deserialize accepts elements in any order and builds a mask of those it saw. It then
 * hands the values and the mask to NoteSurrogate's mask constructor, which enforces the eight
 * required elements and fills in the two optional ones.
 */
package app.notes;

import java.util.Date;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import converters.BooleanConverter;
import converters.DateConverter;
import converters.JsonConverter;
import converters.StatusConverter;
import converters.TypeConverter;
import model.InstantSerializer;
import model.ItemMetadata;
import model.ItemPinned;
import model.ItemStatus;
import model.ItemType;
import model.Reminder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for NoteSurrogate with ten elements. The descriptor, childSerializers(), the encoder and the decoder
 * all share the same element indices, and element k sets bit 1 << k in the decoder's mask.
 */
public final class NoteSurrogateSerializer implements GeneratedSerializer<Object> {

    /**
     * Set once in the static block and shared by every caller, including the descriptor built
     * alongside it.
     */
    public static final NoteSurrogateSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NoteSurrogateSerializer noteSurrogateSerializer = new NoteSurrogateSerializer();
        INSTANCE = noteSurrogateSerializer;
        // The element count of 10 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welnodor.notes.model.NoteSurrogate", noteSurrogateSerializer, 10);
        // The second argument marks an element optional. Only reminder and labels are optional,
        // matching the two bits that the mask constructor accepts as unset.
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("content", false);
        pluginDescriptor.addElement("metadata", false);
        // The serial names added and modified differ from the field names addedDate and
        // lastModifiedDate, so encoded data uses the shorter names.
        pluginDescriptor.addElement("added", false);
        pluginDescriptor.addElement("modified", false);
        pluginDescriptor.addElement("status", false);
        pluginDescriptor.addElement("pinned", false);
        pluginDescriptor.addElement("reminder", true);
        pluginDescriptor.addElement("labels", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Uses the shared array, so labels gets the same ArrayListSerializer instance that
        // serialize and deserialize use.
        KSerializer[] kSerializerArr = NoteSurrogate.serializers;
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        KSerializer aInstant = instantSerializer;
        // The reminder serializer is wrapped in NullableSerializer unless its descriptor's isNullable() is already
        // true.
        if (!instantSerializer.getDescriptor().isNullable()) {
            aInstant = new NullableSerializer(aInstant);
        }
        // Array order must follow the descriptor's indices. Both dates use DateConverter, and
        // pinned uses BooleanConverter.
        return new KSerializer[]{TypeConverter.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonConverter.INSTANCE, DateConverter.INSTANCE, DateConverter.INSTANCE, StatusConverter.INSTANCE, BooleanConverter.INSTANCE, aInstant, kSerializerArr[9]};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NoteSurrogate noteSurrogate = (NoteSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Throws at once on a null encoder or value, before anything is written.
        Intrinsics.checkNotNullParameter(noteSurrogate, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder iBeginStructure = encoder.beginStructure(serialDescriptor);
        NoteSurrogateCompanion companion = NoteSurrogate.Companion;
        TypeConverter typeConverter = TypeConverter.INSTANCE;
        CompositeEncoder compositeEncoder = iBeginStructure;
        // The indices passed here must match the addElement() calls above: 0 is type and 9 is labels.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, typeConverter, noteSurrogate.type);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, noteSurrogate.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, noteSurrogate.content);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, JsonConverter.INSTANCE, noteSurrogate.metadata);
        DateConverter dateConverter = DateConverter.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, dateConverter, noteSurrogate.addedDate);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, dateConverter, noteSurrogate.lastModifiedDate);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, StatusConverter.INSTANCE, noteSurrogate.status);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, BooleanConverter.INSTANCE, noteSurrogate.pinned);
        // The format is asked separately for each optional element. A format set to encode
        // defaults writes reminder even when it is null, and labels even when it is empty.
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8);
        Reminder reminder = noteSurrogate.reminder;
        // A null reminder is left out unless shouldEncodeElementDefault() returns true, and decoding then restores null.
        if (encodeDefaults || reminder != null) {
            // The nullable variant lets an explicit null reminder be written when defaults are
            // requested.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, InstantSerializer.INSTANCE, reminder);
        }
        boolean encodeDefaults2 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9);
        List labels = noteSurrogate.labels;
        // Labels equal to the empty list, the decoding constructor's default, are left out unless shouldEncodeElementDefault()
        // returns true, so a round trip yields the same value.
        if (encodeDefaults2 || !Intrinsics.areEqual(labels, CollectionsKt.emptyList())) {
            // Uses serializers[9], the ArrayListSerializer of Longs, which matches what
            // childSerializers reports for index 9.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 9, NoteSurrogate.serializers[9], labels);
        }
        // Pairs with encoder.beginStructure above, and every element must be written before it.
        iBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every element decoded below goes through this composite decoder, which endStructure
        // closes after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializerArr = NoteSurrogate.serializers;
        // Its result is not used, so the index loop below handles sequential and keyed formats
        // alike.
        beginStructure.decodeSequentially();
        // Every local starts null, so an element that never appears reaches the constructor as
        // null, and the mask tells the constructor to ignore it or apply a default.
        Reminder myInstant = null;
        List newList = null;
        ItemType iType = null;
        String newString = null;
        String newString2 = null;
        ItemMetadata newItemMetadata = null;
        Date dDate2 = null;
        Date dDate = null;
        ItemStatus iStatus = null;
        ItemPinned iPinned = null;
        // The seen-element mask handed to the NoteSurrogate constructor.
        int tag = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int iDecodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current value is passed as the previous value. If type appears twice, it
                    // is decoded again and the later value is kept.
                    iType = (ItemType) beginStructure.decodeSerializableElement(serialDescriptor, 0, TypeConverter.INSTANCE, iType);
                    tag |= 1;
                    continue;
                case 1:
                    newString = beginStructure.decodeStringElement(serialDescriptor, 1);
                    tag |= 2;
                    continue;
                case 2:
                    newString2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    tag |= 4;
                    continue;
                case 3:
                    newItemMetadata = (ItemMetadata) beginStructure.decodeSerializableElement(serialDescriptor, 3, JsonConverter.INSTANCE, newItemMetadata);
                    tag |= 8;
                    continue;
                case 4:
                    dDate2 = (Date) beginStructure.decodeSerializableElement(serialDescriptor, 4, DateConverter.INSTANCE, dDate2);
                    tag |= 16;
                    continue;
                case 5:
                    dDate = (Date) beginStructure.decodeSerializableElement(serialDescriptor, 5, DateConverter.INSTANCE, dDate);
                    tag |= 32;
                    continue;
                case 6:
                    iStatus = (ItemStatus) beginStructure.decodeSerializableElement(serialDescriptor, 6, StatusConverter.INSTANCE, iStatus);
                    tag |= 64;
                    continue;
                case 7:
                    iPinned = (ItemPinned) beginStructure.decodeSerializableElement(serialDescriptor, 7, BooleanConverter.INSTANCE, iPinned);
                    tag |= 128;
                    continue;
                case 8:
                    // decodeNullableSerializableElement accepts an explicit null, so a present but
                    // null reminder still sets bit 256.
                    myInstant = (Reminder) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, InstantSerializer.INSTANCE, myInstant);
                    tag |= 256;
                    continue;
                case 9:
                    // Passing newList as the previous value lets the collection serializer extend
                    // an earlier labels value instead of starting a new list.
                    newList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 9, kSerializerArr[9], newList);
                    tag |= 512;
                    continue;
                default:
                    // Any index outside 0 to 9, other than -1, stops decoding with that index in
                    // the exception.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // The structure is closed before the constructor runs, so a missing required element is
        // reported only after all the input has been read.
        beginStructure.endStructure(serialDescriptor);
        // Example: input with all elements except labels gives tag 511, and the constructor sets
        // labels to the empty list.
        return new NoteSurrogate(tag, iType, newString, newString2, newItemMetadata, dDate2, dDate, iStatus, iPinned, myInstant, newList);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // NoteSurrogate has no type parameters, so the library's default result is returned.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
