package hb;

/** The cause type NoteStateException's constructor takes (a throwable). */
public class f_2 extends RuntimeException {
}
