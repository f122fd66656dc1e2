// Stand-in for DataTransport's ClientMetrics.
package j3;

public final class a_2 {
}
