package listeners;

/** Called once the owned purchases of both product types have been checked. */
public interface CompletionListener {
    void onComplete();
}
