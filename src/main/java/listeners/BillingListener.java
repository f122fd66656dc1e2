package listeners;

/** The billing callback under the names PremiumActivity2 gives it: go to the main screen, show a text, or the checkout left. */
public interface BillingListener extends callbacks.BillingListener {
    void goToMain();

    void showMessage(String message);

    void onBillingReady();

    @Override
    default void onError(String message) {
        showMessage(message);
    }

    @Override
    default void onPurchasesChanged() {
        goToMain();
    }

    @Override
    default void onUserCanceled() {
        onBillingReady();
    }
}
