package purchase;

/** The billing callback under the names PremiumActivity gives it: a purchase completed, failed with a text, or the checkout left. */
public interface BillingListener extends callbacks.BillingListener {
    void onBillingReady();

    void onPurchaseCompleted();

    void onPurchaseFailed(String errorMessage);

    @Override
    default void onError(String message) {
        onPurchaseFailed(message);
    }

    @Override
    default void onPurchasesChanged() {
        onPurchaseCompleted();
    }

    @Override
    default void onUserCanceled() {
        onBillingReady();
    }
}
