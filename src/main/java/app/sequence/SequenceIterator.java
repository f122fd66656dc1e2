/*
 * Single iterator class serving two sequence types through a shared look-ahead. state is -1 when
 * the next element is not yet computed, 0 when iteration has ended, and 1 when nextValue holds a
 * ready element. hasNext computes only when state is -1 and then reads state. next computes the
 * same way, returns nextValue, and resets state to -1. Mode 0 skips to the next element whose
 * predicate result equals the filter's sense. Mode 1 stops for good at the first element that
 * fails the predicate.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, KMappedMarker {

    // 0: yields the elements that match the filter; 1: yields elements while the predicate holds
    public final int mode;
    public final Sequence sequence;
    public final Iterator iterator;
    /**
     * Starts at -1 so the first hasNext or next call triggers the look-ahead; repeated hasNext
     * calls while state is 1 do not advance the source.
     */
    public int state;
    /**
     * Cleared after each next so the iterator does not keep a reference to an element it has
     * already returned.
     */
    public Object nextValue;

    public SequenceIterator(FilteringSequence filteringSequence) {
        this.mode = 0;
        this.sequence = filteringSequence;
        this.iterator = filteringSequence.sequence.iterator();
        this.state = -1;
    }

    public SequenceIterator(TransformingSequence transformingSequence) {
        this.mode = 1;
        this.sequence = transformingSequence;
        this.iterator = transformingSequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Example with source 1, 2, 3, 4, predicate "is even" and sense true: the first call reads 1,
     * rejects it, reads 2, stores it and sets state to 1.
     */
    public void computeNextMatching() {
        int i;
        while (true) {
            // Once the source is exhausted state becomes 0 and stays there, so later hasNext calls
            // return false without touching the source.
            if (!this.iterator.hasNext()) {
                i = 0;
                break;
            }
            Object next = this.iterator.next();
            FilteringSequence filteringSequence = (FilteringSequence) this.sequence;
            if (((Boolean) filteringSequence.predicate.invoke(next)).booleanValue() == filteringSequence.sense) {
                this.nextValue = next;
                i = 1;
                break;
            }
        }
        this.state = i;
    }

    /**
     * Example with source 1, 2, 5, 3 and predicate "less than 3": the iterator yields 1 and 2,
     * then 5 fails and sets state to 0, so 3 is never read.
     */
    public void computeNextOnce() {
        if (!this.iterator.hasNext()) {
            this.state = 0;
            return;
        }
        Object next = this.iterator.next();
        // In this mode the function called transform is used as a Boolean predicate, so it must
        // return a Boolean or the cast throws.
        if (!((Boolean) ((TransformingSequence) this.sequence).transform.invoke(next)).booleanValue()) {
            this.state = 0;
        } else {
            this.state = 1;
            this.nextValue = next;
        }
    }

    @Override
    public boolean hasNext() {
        int i = this.mode;
        boolean z = false;
        switch (i) {
            case 0:
                if (this.state == -1) {
                    computeNextMatching();
                }
                if (this.state == 1) {
                    z = true;
                }
                return z;
            default:
                if (this.state == -1) {
                    computeNextOnce();
                }
                if (this.state == 1) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public Object next() {
        int i = this.mode;
        switch (i) {
            case 0:
                // next works without a prior hasNext call because it runs the same look-ahead
                // itself.
                if (this.state == -1) {
                    computeNextMatching();
                }
                // state 0 means no element is left, so next throws instead of returning a stale or
                // null value.
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object next = this.nextValue;
                this.nextValue = null;
                // Resetting to -1 makes the following call compute a fresh element rather than
                // return this one again.
                this.state = -1;
                return next;
            default:
                if (this.state == -1) {
                    computeNextOnce();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object next2 = this.nextValue;
                this.nextValue = null;
                this.state = -1;
                return next2;
        }
    }

    @Override
    public void remove() {
        int i = this.mode;

        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
