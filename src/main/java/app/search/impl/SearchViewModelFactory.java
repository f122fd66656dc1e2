/*
 * Carries the ServiceFactory whose providers SearchViewModelCreator reads when building a
 * SearchViewModel.
 */
package app.search.impl;

import factory.ServiceFactory;

public final class SearchViewModelFactory {
    public final ServiceFactory component;

    public SearchViewModelFactory(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }
}
