package app.ids;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.items.AbstractItem;

public final class TempIdAssigner {
    /** last temporary ID handed out; new ones count down from here. */
    public final AtomicLong nextId;

    /** constructor. -1 marks an item without an ID, so temporary IDs stay below -2. */
    public TempIdAssigner() {
        this.nextId = new AtomicLong(-2L);
    }

    public @NonNull List assignTempIds(@NonNull List items) {
        int length = items.size();
        for (int i = 0; i < length; i++) {
            IItem item = (IItem) items.get(i);
            AbstractItem factory = (AbstractItem) item;
            // Only items still at -1 get an id; the rest keep theirs. Ids go -3, -4 and on, shared
            // across calls. Every element must be an AbstractItem.
            if (factory.getIdentifier() == -1L) {
                factory.setIdentifier(nextId.decrementAndGet());
            }
        }
        // The same list is returned, changed in place.
        return items;
    }
}
