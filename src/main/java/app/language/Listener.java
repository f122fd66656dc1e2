package app.language;

/** Fragment's FragmentOnAttachListener under the name the code uses. */
public interface Listener {
    void onAttach(Table table, ContextHolder contextHolder);
}
