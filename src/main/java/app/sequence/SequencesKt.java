/*
 * Static operations over Sequence: filter and map build lazy wrappers, while firstOrNull, last and
 * toList consume elements. filter uses sense true, and map uses TransformingSequence mode 1, so
 * map applies the function to every element.
 */
package app.sequence;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import checks.Checks;

public abstract class SequencesKt extends SequenceBuildersKt {
    public static FilteringSequence filter(Sequence sequence, Function1 function) {
        return new FilteringSequence(sequence, true, function);
    }

    /**
     * A null result means either no element matched or the first match was itself null.
     */
    public static Object firstOrNull(FilteringSequence filteringSequence) {
        SequenceIterator it = new SequenceIterator(filteringSequence);
        if (!it.hasNext()) {
            return null;
        }
        return it.next();
    }

    public static Object last(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // An empty sequence throws, unlike firstOrNull, which returns null.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object next;
        // The whole sequence is walked to reach its end, so an endless sequence never returns.
        do {
            next = iterator.next();
        } while (iterator.hasNext());
        return next;
    }

    public static TransformingSequence map(Sequence sequence, Function1 function) {
        return new TransformingSequence(sequence, function, 1);
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            // An empty sequence returns the shared EmptyList instead of allocating a list.
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            // Exactly one element goes through listOf; only two or more elements build an
            // ArrayList.
            return Checks.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
