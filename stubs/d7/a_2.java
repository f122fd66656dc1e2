// Stand-in for Firebase Crashlytics' native component.
package d7;

public interface a_2 {
}
