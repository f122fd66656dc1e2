package app.language;

/** DialogFragment under the name the code uses. */
public abstract class Dialogs extends NavController {
}
