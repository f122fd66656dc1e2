package za;

/** kotlinx.coroutines' Job under the name the code uses. */
public interface l1_2 extends kotlinx.coroutines.Job {
}
