package com.welnodor.notes.ui.notification;

import fragment.BaseFragment;

/**
 * Declares no members, so all behaviour comes from BaseFragment.
 */
public final class NotificationFragment extends BaseFragment {
}
