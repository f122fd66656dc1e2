// Stand-in for DataTransport's Clock: a = getTime.
package o3;

public interface c_2 {
    long a();
}
