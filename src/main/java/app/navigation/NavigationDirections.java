package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Navigation's NavDirections under the member names the generated actions give. */
public interface NavigationDirections extends NavDirections {
    Bundle toBundle();

    int actionId();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }

    @Override
    default int getActionId() {
        return actionId();
    }
}
