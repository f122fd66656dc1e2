/*
 * Sequence with two iteration modes chosen by constructor. Mode 0 holds a seed supplier and a
 * next-value function and yields a GeneratorIterator. Mode 1 holds a FilteringSequence and a
 * ComparatorHolder and yields its elements sorted. Each call to iterator starts afresh, so mode 1
 * reads and sorts its source again on every call.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ordering.ComparatorHolder;
import checks.Checks;

public final class OrderedSequence implements Sequence {

    public final Object source;
    public final int mode;
    public final Object comparator;

    public OrderedSequence(Function0 seedSupplier, Function1 iterator) {
        this.mode = 0;
        this.source = seedSupplier;
        this.comparator = iterator;
    }

    public OrderedSequence(FilteringSequence filteringSequence, ComparatorHolder orderedSequence) {
        this.mode = 1;
        this.source = filteringSequence;
        this.comparator = orderedSequence;
    }

    @Override // app.sequence.Sequence
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The generator mode gives the whole object to GeneratorIterator, which reads the
                // supplier and function from source and comparator.
                return new GeneratorIterator(this);
            default:
                // Every mode other than 0 treats source as a Sequence and comparator as a
                // Comparator; wrong types would throw ClassCastException here or at the sort.
                Sequence sequence = (Sequence) this.source;
                Checks.checkNotNullParameter("<this>", sequence);
                ArrayList arrayListX = new ArrayList();
                Iterator itIterator = sequence.iterator();
                // The source is read to the end before anything is returned, so this never returns
                // for an endless source.
                while (itIterator.hasNext()) {
                    arrayListX.add(itIterator.next());
                }
                // Kotlin's sortWith is stable, so elements the comparator ranks equal keep their
                // source order; for example, sorting by length turns "bb", "a", "c" into "a", "c",
                // "bb".
                CollectionsKt.sortWith(arrayListX, (Comparator) this.comparator);
                return arrayListX.iterator();
        }
    }
}
