/*
 * Coroutine body run once a SearchViewModel is created: it launches a LabelSync job in the model's
 * scope and stores it in syncJob. create copies the body onto a new continuation, and invoke runs
 * it straight away and returns Unit, since the body never suspends.
 */
package app.search.impl;

import androidx.lifecycle.ViewModelKt;

import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import notelist.LabelSync;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchViewModelStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public SearchViewModelStarter(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchViewModelStarter(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SearchViewModelStarter searchViewModelStarter = (SearchViewModelStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not used; it is always Unit.
        searchViewModelStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        SearchViewModel searchViewModel = this.viewModel;
        searchViewModel.getClass();
        // The launched job replaces any earlier value of syncJob.
        searchViewModel.syncJob = Checks.launch(ViewModelKt.getViewModelScope(searchViewModel), null, new LabelSync(searchViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
