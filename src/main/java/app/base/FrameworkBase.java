/*
 * Abstract type that adds nothing to ComponentBase; subclasses inherit its behaviour unchanged.
 */
package app.base;

import components.ComponentBase;

public abstract class FrameworkBase extends ComponentBase {
}
