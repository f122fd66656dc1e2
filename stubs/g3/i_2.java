// Stand-in for DataTransport's TransportContext.
package g3;

public final class i_2 {
}
