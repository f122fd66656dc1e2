// Stand-in for Google Mobile Ads' OnPaidEventListener: the value an ad earned, in micros of a currency.
package app.admob;

public interface OnPaidEventListener {
    void onPaidEvent(long valueMicros, String currencyCode);
}
