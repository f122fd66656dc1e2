package b3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's listeners: a = acknowledge response, b = product details
 * response, c = purchases updated.
 */
public interface m_2 {
    void a(g_2 billingResult);

    void b(g_2 billingResult, ArrayList productDetails);

    void c(g_2 billingResult, List purchases);
}
