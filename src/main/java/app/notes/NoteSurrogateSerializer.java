package app.notes;

import java.util.Date;
import java.util.List;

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
 * Serializer for NoteSurrogate with ten elements. The descriptor, a(), the encoder and the decoder
 * all share the same element indices, and element k sets bit 1 << k in the decoder's mask.
 */
public final class NoteSurrogateSerializer implements kb.w_2 {

    public static final NoteSurrogateSerializer INSTANCE;

    public static final kb.p0_2 descriptor;

    static {
        NoteSurrogateSerializer noteSurrogateSerializer = new NoteSurrogateSerializer();
        INSTANCE = noteSurrogateSerializer;
        // 10 is the element count. Adding an element means raising it and updating every index,
        // switch and mask below.
        kb.p0_2 pluginDescriptor = new kb.p0_2("com.welnodor.notes.model.NoteSurrogate", noteSurrogateSerializer, 10);
        pluginDescriptor.m("type", false);
        pluginDescriptor.m("title", false);
        pluginDescriptor.m("content", false);
        pluginDescriptor.m("metadata", false);
        pluginDescriptor.m("added", false);
        pluginDescriptor.m("modified", false);
        pluginDescriptor.m("status", false);
        pluginDescriptor.m("pinned", false);
        // true marks reminder and labels, the two elements that NoteSurrogate's decoding
        // constructor fills with defaults when they are absent.
        pluginDescriptor.m("reminder", true);
        pluginDescriptor.m("labels", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final hb.b_2[] a() {
        hb.b_2[] kSerializerArr = NoteSurrogate.serializers;
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        hb.b_2 aInstant = instantSerializer;
        // The reminder serializer is wrapped in kb.l0_2 unless its descriptor's i() is already
        // true.
        if (!((kb.p0_2) instantSerializer.e()).i()) {
            aInstant = new kb.l0_2(aInstant);
        }
        return new hb.b_2[]{TypeConverter.INSTANCE, kb.z0_2.a, kb.z0_2.a, JsonConverter.INSTANCE, DateConverter.INSTANCE, DateConverter.INSTANCE, StatusConverter.INSTANCE, BooleanConverter.INSTANCE, aInstant, kSerializerArr[9]};
    }

    @Override
    public final void b(jb.d_2 encoder, Object obj) {
        NoteSurrogate noteSurrogate = (NoteSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(noteSurrogate, "value");
        kb.p0_2 serialDescriptor = descriptor;
        jb.b_2 iBeginStructure = encoder.b(serialDescriptor);
        NoteSurrogateCompanion companion = NoteSurrogate.Companion;
        TypeConverter typeConverter = TypeConverter.INSTANCE;
        z4.g_2 compositeEncoder = (z4.g_2) iBeginStructure;
        // The indices passed here must match the m() calls above: 0 is type and 9 is labels.
        compositeEncoder.K(serialDescriptor, 0, typeConverter, noteSurrogate.type);
        compositeEncoder.L(serialDescriptor, 1, noteSurrogate.title);
        compositeEncoder.L(serialDescriptor, 2, noteSurrogate.content);
        compositeEncoder.K(serialDescriptor, 3, JsonConverter.INSTANCE, noteSurrogate.metadata);
        DateConverter dateConverter = DateConverter.INSTANCE;
        compositeEncoder.K(serialDescriptor, 4, dateConverter, noteSurrogate.addedDate);
        compositeEncoder.K(serialDescriptor, 5, dateConverter, noteSurrogate.lastModifiedDate);
        compositeEncoder.K(serialDescriptor, 6, StatusConverter.INSTANCE, noteSurrogate.status);
        compositeEncoder.K(serialDescriptor, 7, BooleanConverter.INSTANCE, noteSurrogate.pinned);
        boolean encodeDefaults = compositeEncoder.o(serialDescriptor);
        Reminder reminder = noteSurrogate.reminder;
        // A null reminder is left out unless o() returns true, and decoding then restores null.
        if (encodeDefaults || reminder != null) {
            compositeEncoder.d(serialDescriptor, 8, InstantSerializer.INSTANCE, reminder);
        }
        boolean encodeDefaults2 = compositeEncoder.o(serialDescriptor);
        List labels = noteSurrogate.labels;
        // Labels equal to the empty list, the decoding constructor's default, are left out unless o()
        // returns true, so a round trip yields the same value.
        if (encodeDefaults2 || !Intrinsics.areEqual(labels, CollectionsKt.emptyList())) {
            compositeEncoder.K(serialDescriptor, 9, NoteSurrogate.serializers[9], labels);
        }
        // Pairs with encoder.b above, and every element must be written before it.
        iBeginStructure.a(serialDescriptor);
    }

    @Override
    public final Object c(jb.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kb.p0_2 serialDescriptor = descriptor;
        jb.a_2 beginStructure = decoder.b(serialDescriptor);
        hb.b_2[] kSerializerArr = NoteSurrogate.serializers;
        beginStructure.j();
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
        // Collects one bit per decoded element; 255 means elements 0 to 7 were all seen.
        int tag = 0;
        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order, and -1 signals that there are no more.
            int iDecodeElementIndex = beginStructure.E(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    iType = (ItemType) beginStructure.t(serialDescriptor, 0, TypeConverter.INSTANCE, iType);
                    tag |= 1;
                    continue;
                case 1:
                    newString = beginStructure.o(serialDescriptor, 1);
                    tag |= 2;
                    continue;
                case 2:
                    newString2 = beginStructure.o(serialDescriptor, 2);
                    tag |= 4;
                    continue;
                case 3:
                    newItemMetadata = (ItemMetadata) beginStructure.t(serialDescriptor, 3, JsonConverter.INSTANCE, newItemMetadata);
                    tag |= 8;
                    continue;
                case 4:
                    dDate2 = (Date) beginStructure.t(serialDescriptor, 4, DateConverter.INSTANCE, dDate2);
                    tag |= 16;
                    continue;
                case 5:
                    dDate = (Date) beginStructure.t(serialDescriptor, 5, DateConverter.INSTANCE, dDate);
                    tag |= 32;
                    continue;
                case 6:
                    iStatus = (ItemStatus) beginStructure.t(serialDescriptor, 6, StatusConverter.INSTANCE, iStatus);
                    tag |= 64;
                    continue;
                case 7:
                    iPinned = (ItemPinned) beginStructure.t(serialDescriptor, 7, BooleanConverter.INSTANCE, iPinned);
                    tag |= 128;
                    continue;
                case 8:
                    myInstant = (Reminder) beginStructure.n(serialDescriptor, 8, InstantSerializer.INSTANCE, myInstant);
                    tag |= 256;
                    continue;
                case 9:
                    newList = (List) beginStructure.t(serialDescriptor, 9, kSerializerArr[9], newList);
                    tag |= 512;
                    continue;
                default:
                    // An index outside 0 to 9 fails the whole decode.
                    throw new hb.h_2(iDecodeElementIndex);
            }
        }
        beginStructure.a(serialDescriptor);
        // Absent elements are still null here. The constructor uses tag to reject missing required
        // ones.
        return new NoteSurrogate(tag, iType, newString, newString2, newItemMetadata, dDate2, dDate, iStatus, iPinned, myInstant, newList);
    }

    @Override
    public final void d() {
    }

    @Override
    public final ib.f_2 e() {
        return descriptor;
    }
}
