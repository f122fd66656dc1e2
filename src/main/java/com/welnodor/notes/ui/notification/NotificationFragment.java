package com.welnodor.notes.ui.notification;

import androidx.fragment.app.Fragment;

/**
 * Declares no members, so all behaviour comes from Fragment.
 */
public final class NotificationFragment extends Fragment {
}
