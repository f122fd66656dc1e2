/*
 * Gives a creator function the SavedStateHandle that AbstractSavedStateViewModelFactory builds
 * from the owner's registry and defaultArgs. The base class makes the handle, and create passes it
 * on, so every view model this factory makes gets its own saved state.
 */
package app.notes.model;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function1;

/** Makes a view model with the SavedStateHandle of its owner's saved state. */
public final class StateViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Function1 creator;

    public StateViewModelFactory(Function1 creator, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
        this.creator = creator;
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // key and modelClass are not read, so each request gets whatever creator builds from the
        // handle, cast to the requested type.
        return (T) creator.invoke(handle);
    }
}
