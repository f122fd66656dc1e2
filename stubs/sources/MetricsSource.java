// Stand-in for a Google Mobile Ads options type (unclear which) that metrics.Config holds.
package sources;

public final class MetricsSource {
}
