package screens;

import app.language.Screen;

/** A screen AnimationEndListener's other type follows up on; nothing shows which screen it is. */
public abstract class AnimatedScreen extends Screen {
}
