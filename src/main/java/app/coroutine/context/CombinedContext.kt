/*
 * Stores a context as a chain of nodes, each pairing one element with the remaining context; get
 * checks a node's element before its rest, while fold and toString handle rest first and the
 * node's element last.
 */
package app.coroutine.context

import java.io.Serializable

class CombinedContext(
    val element: Element,
    val rest: CoroutineContext,
) : CoroutineContext, Serializable {
    /**
     * Loops through nested nodes rather than recursing; the first match returns, so this node's
     * element hides a same-key one in rest.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.rest
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(
        initialValue: R,
        operation: (R, Element) -> R,
    ): R = operation(rest.fold(initialValue, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return rest }
        val newRest = rest.minusKey(key)
        return when {
            // An unchanged rest returns this itself, keeping identity; an emptied rest collapses
            // to the bare element.
            newRest === rest -> this
            newRest === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newRest)
        }
    }

    override fun hashCode(): Int = element.hashCode() + rest.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        fun size(context: CombinedContext): Int {
            // Counts this node's element plus the tail that is not a chain node, then one per
            // nested node: C over B over A gives 3.
            var size = 2
            var cur = context.rest
            while (cur is CombinedContext) {
                size++
                cur = (cur as CombinedContext).rest
            }
            return size
        }

        // both left- and right-cons-lists are of equal size
        if (size(this) != size(other)) return false
        // so containment check can be reduced from quadratic to linear
        var cur = this
        while (true) {
            val e = cur.element
            if (other[e.key] != e) return false

            val next = cur.rest
            if (next is CombinedContext) {
                cur = next
            } else {
                next as Element
                return other[next.key] == next
            }
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
