package base;

/** The base activity PremiumActivity2 extends: an AppCompatActivity (the checkout's activity type). */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
