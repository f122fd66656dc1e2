package picker;

import app.language.NavController;

/** The recurrence picker dialog, as DialogShowListener names it. */
public abstract class RecurrencePickerDialog extends NavController {
}
