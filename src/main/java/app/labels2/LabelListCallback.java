package app.labels2;

/** What the labels list's adapter calls back: the labels screen's view model. */
public interface LabelListCallback {
}
