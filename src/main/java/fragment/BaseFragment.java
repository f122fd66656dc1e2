package fragment;

import androidx.fragment.app.Fragment;

/** The app's base fragment under the name NotificationFragment extends: AndroidX's Fragment. */
public abstract class BaseFragment extends Fragment {
}
