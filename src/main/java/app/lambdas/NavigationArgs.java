package app.lambdas;

import androidx.navigation.NavArgs;

/** Navigation's NavArgs under the name the generated arguments give. */
public interface NavigationArgs extends NavArgs {
}
