/*
 * Holds the label editor's state. name and hidden are mirrored into the SavedStateHandle on every
 * change and read back in the constructor, so edits survive the view model being recreated.
 * Cancel, save and validation outcomes are exposed as LiveData; save starts SaveLabelBlock, and
 * setName re-runs the name check after each edit.
 */
package app.labels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.notes.LabelRepository;
import checks.Checks;

public final class LabelEditViewModel extends ViewModel
{
    public final LabelRepository repository;
    public final SavedStateHandle savedStateHandle;
    public final MutableLiveData cancelEvent;
    public final MutableLiveData saveEvent;
    public final MutableLiveData validationResult;
    /** The label being renamed, once loaded. */
    public final MutableLiveData labelData = new MutableLiveData();
    public long labelId;
    public String name = "";
    public boolean hidden;

    public LabelEditViewModel(LabelRepository repository, SavedStateHandle savedStateHandle)
    {
        Checks.checkParameterNotNull("labelsRepository", repository);
        Checks.checkParameterNotNull("savedStateHandle", savedStateHandle);
        cancelEvent = new MutableLiveData();
        saveEvent = new MutableLiveData();
        // Validation starts at NONE, so observers see no error before the first edit.
        validationResult = new MutableLiveData(LabelNameError.NONE);
        this.repository = repository;
        this.savedStateHandle = savedStateHandle;

        // Restores saved edits; when nothing is stored, the name is empty and hidden is false.
        String name = (String) savedStateHandle.get("name");
        if (name == null) name = "";
        this.name = name;
        Boolean hidden = (Boolean) savedStateHandle.get("hidden");
        this.hidden = hidden != null ? hidden : false;
    }

    public void save()
    {
        // viewModelScope is cancelled when the view model is cleared, which also cancels an
        // unfinished save.
        Checks.launch(ViewModelKt.getViewModelScope(this), null, new SaveLabelBlock(this, null), 3);
    }

    public void setHidden(boolean z)
    {
        Boolean valueOf = z;
        hidden = z;
        savedStateHandle.set("hidden", valueOf);
    }

    public void setName(String name)
    {
        // name is assigned before checkName runs, so the check sees the new value.
        this.name = name;
        savedStateHandle.set("name", name);
        LabelBlocksKt.checkName(this);
    }
}
