/*
 * Values held by LabelEditViewModel.validationResult, which starts at NONE.
 */
package app.labels;

public enum LabelNameError
{
    NONE,
    DUPLICATE,
    BLANK;

    private LabelNameError()
	{
	}
}
