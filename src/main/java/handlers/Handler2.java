package handlers;

/** kotlinx.coroutines' DisposableHandle under the name the code uses. */
public interface Handler2 extends kotlinx.coroutines.DisposableHandle {
}
