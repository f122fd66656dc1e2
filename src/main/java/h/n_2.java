package h;

import androidx.appcompat.app.AppCompatActivity;

/** The activity type that starts a checkout: an AppCompatActivity. */
public class n_2 extends AppCompatActivity {
}
