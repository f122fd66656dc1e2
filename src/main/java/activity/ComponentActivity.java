package activity;

/** androidx.activity's ComponentActivity under the name the code uses. */
public class ComponentActivity extends androidx.activity.ComponentActivity {
}
