/*
 * An immutable set of a note's ten serializable fields, built either directly or by
 * NoteSurrogateSerializer through the mask constructor. The mask constructor requires the first
 * eight elements, from type through pinned. It gives reminder and labels their defaults when their
 * bits are absent. equals, hashCode and toString take all ten fields in the same order as the
 * serial elements.
 */
package app.notes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.ItemMetadata;
import model.ItemPinned;
import model.ItemStatus;
import model.ItemType;
import model.Reminder;

import app.util.ExceptionThrower;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class NoteSurrogate {

    /**
     * Gives static access to the shared serializer.
     */
    public static final NoteSurrogateCompanion Companion = new NoteSurrogateCompanion();

    /**
     * Only index 9 (labels) needs a serializer built here; NoteSurrogateSerializer.childSerializers() supplies
     * fixed serializers for the null slots.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(LongSerializer.INSTANCE)};

    public final Date addedDate;

    public final String content;

    public final Date lastModifiedDate;

    /**
     * Label ids, decoded as Longs by serializers[9]. The mask constructor makes this an empty list
     * rather than null when the element is absent.
     */
    public final List labels;

    public final ItemMetadata metadata;

    /**
     * The only element that is both optional and nullable; null means no reminder.
     */
    public final Reminder reminder;

    public final ItemPinned pinned;

    public final ItemStatus status;

    public final String title;

    public final ItemType type;

    /**
     * i is the decoder's record of which elements it saw, where element k sets the value 1 << k.
     * The arguments for elements it did not see are null.
     */
    public NoteSurrogate(int i, ItemType type, String str, String str2, ItemMetadata itemMetadata, Date date, Date date2, ItemStatus itemStatus, ItemPinned itemPinned, Reminder reminder, List list) {
        // Example: input with every element except reminder and labels gives i = 255 and passes.
        // Input that also lacks title gives 253, so the check fails and the missing field is
        // reported.
        if (255 != (i & 255)) {
            PluginExceptionsKt.throwMissingFieldException(i, 255, NoteSurrogateSerializer.descriptor);
            // Reached only if throwMissingFieldException returns, and then it throws a NullPointerException.
            throw null;
        }
        this.type = type;
        this.title = str;
        this.content = str2;
        this.metadata = itemMetadata;
        this.addedDate = date;
        this.lastModifiedDate = date2;
        this.status = itemStatus;
        this.pinned = itemPinned;
        // The value 256 is element 8, reminder.
        if ((i & 256) == 0) {
            this.reminder = null;
        } else {
            this.reminder = reminder;
        }
        // The value 512 is element 9, labels.
        if ((i & 512) == 0) {
            // A missing labels element becomes the empty list, the same value the encoder leaves out.
            this.labels = CollectionsKt.emptyList();
        } else {
            this.labels = list;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteSurrogate)) {
            return false;
        }
        NoteSurrogate noteSurrogate = (NoteSurrogate) obj;
        // type, status and pinned are compared by reference with !=. The other fields go through
        // Intrinsics.areEqual, which accepts nulls on either side.
        if (this.type != noteSurrogate.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, noteSurrogate.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, noteSurrogate.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, noteSurrogate.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedDate, noteSurrogate.addedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedDate, noteSurrogate.lastModifiedDate)) {
            return false;
        }
        if (this.status != noteSurrogate.status) {
            return false;
        }
        if (this.pinned != noteSurrogate.pinned) {
            return false;
        }
        // reminder is compared first, and labels decides the result only when the reminders match.
        if (Intrinsics.areEqual(this.reminder, noteSurrogate.reminder)) {
            return Intrinsics.areEqual(this.labels, noteSurrogate.labels);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 after each
        // one. title and content are folded through ExceptionThrower.combineHash with the same
        // factor.
        int iHashCode = this.type.hashCode() * 31;
        int titleHash = ExceptionThrower.combineHash(this.title, iHashCode, 31);
        int contentHash = ExceptionThrower.combineHash(this.content, titleHash, 31);
        int metadataHash = (this.metadata.hashCode() + contentHash) * 31;
        int addedHash = (this.addedDate.hashCode() + metadataHash) * 31;
        int modifiedHash = (this.lastModifiedDate.hashCode() + addedHash) * 31;
        int statusHash = (this.status.hashCode() + modifiedHash) * 31;
        int itemPinned = (this.pinned.hashCode() + statusHash) * 31;
        Reminder reminder = this.reminder;
        // A null reminder adds 0 instead of calling hashCode.
        int reminderHash = (itemPinned + (reminder == null ? 0 : reminder.hashCode())) * 31;
        return this.labels.hashCode() + reminderHash;
    }

    @Override
    public String toString() {
        ItemType type = this.type;
        String str = this.title;
        String str2 = this.content;
        ItemMetadata itemMetadata = this.metadata;
        Date date = this.addedDate;
        Date date2 = this.lastModifiedDate;
        ItemStatus itemStatus = this.status;
        ItemPinned pinned = this.pinned;
        Reminder reminder = this.reminder;
        List list = this.labels;
        StringBuilder sb = new StringBuilder();
        // The text lists each field as name=value in declaration order, so two surrogates with the
        // same fields print alike.
        sb.append("NoteSurrogate(type=");
        sb.append(type);
        sb.append(", title=");
        sb.append(str);
        sb.append(", content=");
        sb.append(str2);
        sb.append(", metadata=");
        sb.append(itemMetadata);
        sb.append(", addedDate=");
        sb.append(date);
        sb.append(", lastModifiedDate=");
        sb.append(date2);
        sb.append(", status=");
        sb.append(itemStatus);
        sb.append(", pinned=");
        sb.append(pinned);
        sb.append(", reminder=");
        sb.append(reminder);
        sb.append(", labels=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Primary constructor. reminder and labels are the only arguments not passed to Intrinsics.checkNotNullParameter.
     */
    public NoteSurrogate(ItemType type, String title, String content, ItemMetadata metadata, Date addedDate, Date lastModifiedDate, ItemStatus status, ItemPinned pinned, Reminder reminder, ArrayList labels) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(addedDate, "addedDate");
        Intrinsics.checkNotNullParameter(lastModifiedDate, "lastModifiedDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(pinned, "pinned");
        this.type = type;
        this.title = title;
        this.content = content;
        this.metadata = metadata;
        this.addedDate = addedDate;
        this.lastModifiedDate = lastModifiedDate;
        this.status = status;
        this.pinned = pinned;
        // reminder and labels are stored exactly as given, without the defaults that the mask
        // constructor applies.
        this.reminder = reminder;
        this.labels = labels;
    }
}
