// Stand-in for Firebase Crashlytics' native component (R8 name).
package d7;

public interface a_2 {
}
