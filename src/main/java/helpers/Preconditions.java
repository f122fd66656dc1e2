package helpers;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/** NavController.navigate(directions) as the labels screen calls it (with its default flags). */
public final class Preconditions {
    public static void navigate(NavController controller, NavDirections directions, boolean single, Object extras, int defaults) {
        controller.navigate(directions);
    }
}
