package screens;

import app.language.Screen;

/** A screen AnimationEndListener's other type follows up on; which screen it is, the first commit does not show. */
public abstract class AnimatedScreen extends Screen {
}
