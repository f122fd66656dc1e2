/*
 * Mutable public settings holder: four flags, four integer limits and one metrics source.
 */
package metrics;

import sources.MetricsSource;

public final class Config {
    public boolean enabled;
    public boolean verbose;
    public boolean strict;
    public boolean cacheEnabled;
    public int batchSize;
    public int timeoutSeconds;
    public int retryCount;
    public int maxItems;
    public MetricsSource source;
}
