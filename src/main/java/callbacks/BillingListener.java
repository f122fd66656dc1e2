package callbacks;

/** What the billing manager tells the screen that buys: an error text, a purchase, a cancel. */
public interface BillingListener {
    void onError(String message);

    void onPurchasesChanged();

    void onUserCanceled();
}
