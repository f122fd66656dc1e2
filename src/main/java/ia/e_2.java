package ia;

/** kotlin.coroutines.Continuation, under the name the compiled coroutine states use. */
public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
