package di;

import javax.inject.Provider;

/** The app's dependencies as the screens' factories take them: the labels repository. */
public final class Dependencies {
    public final Provider labelsRepositoryProvider;

    public Dependencies(Provider labelsRepositoryProvider) {
        this.labelsRepositoryProvider = labelsRepositoryProvider;
    }
}
