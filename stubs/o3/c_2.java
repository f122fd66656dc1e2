// Stand-in for DataTransport's Clock (R8 names): a = getTime.
package o3;

public interface c_2 {
    long a();
}
