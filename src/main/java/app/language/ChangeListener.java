package app.language;

public final class ChangeListener implements Listener {
    public final ContextHolder holder;

    public ChangeListener(ContextHolder contextHolder) {
        this.holder = contextHolder;
    }

    @Override // app.language.Listener
    public final void onAttach(Table table, ContextHolder contextHolder) {
        // Only null-checks the held ContextHolder. Both arguments are ignored.
        this.holder.getClass();
    }
}
