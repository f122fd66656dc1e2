package androidx.lifecycle;

/** ViewModel under the name the code uses. */
public abstract class p1_2 extends ViewModel {
}
