/*
 * Deferred text for a failed query clean: the query is captured at construction and the message
 * string is built only when invoke runs.
 */
package app.search.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryCleanFailureMessage extends Lambda implements Function0 {
    public final String query;

    public QueryCleanFailureMessage(String str) {
        super(0);
        this.query = str;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return "Search query cleaner failed for query '" + this.query + "'";
    }
}
