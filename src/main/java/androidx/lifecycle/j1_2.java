package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a view model: hands on to viewModelScope. */
public final class j1_2 {
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
