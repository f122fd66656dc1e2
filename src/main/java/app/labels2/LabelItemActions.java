package app.labels2;

/** The labels screen's view model as the list's rows reach it. */
public interface LabelItemActions extends LabelListCallback {
}
