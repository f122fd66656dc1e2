package appcompat;

/** AppCompatActivity under the name PremiumActivity extends (through the checkout's activity type). */
public class AppCompatActivity extends h.n_2 {
}
