package ui;

/** androidx.fragment's Fragment under the name the code uses. */
public class HostFragment extends androidx.fragment.app.Fragment {
}
