/*
 * Keeps the label list for a screen and publishes it, its empty flag and the selection count
 * through LiveData. Loading starts in the constructor as a coroutine on the view model scope.
 * Select-all and single toggles both build a new list and pass it to updateItems. updateItems
 * rebuilds both selection sets from the checked flags and writes the selected ids to the
 * SavedStateHandle.
 */
package app.labels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import app.labels2.LabelItemActions;
import app.labels2.LabelListItem;
import app.notes.LabelRepository;

public final class LabelsViewModel
        extends ViewModel
        implements LabelItemActions {
    public final MutableLiveData labelItems;
    public final MutableLiveData selectedCount;
    public final MutableLiveData emptyState;
    public final MutableLiveData pendingState;
    public final MutableLiveData messageState;
    public final MutableLiveData navigationState;
    public final LabelRepository labelsRepository;
    public final SavedStateHandle savedStateHandle;
    public List items;
    public List filteredItems;
    public boolean isLoading;
    /**
     * selectedIds and selectedLabels are always rebuilt together from the checked flags, in list
     * order.
     */
    public final LinkedHashSet selectedIds;
    public final LinkedHashSet selectedLabels;
    public Job loadJob;
    public Job runningJob;

    public LabelsViewModel(LabelRepository labelsRepository, SavedStateHandle savedStateHandle) {
        Checks.checkParameterNotNull("labelsRepository", labelsRepository);
        Checks.checkParameterNotNull("savedStateHandle", savedStateHandle);
        this.labelsRepository = labelsRepository;
        this.savedStateHandle = savedStateHandle;
        this.labelItems = new MutableLiveData();
        this.selectedCount = new MutableLiveData();
        this.emptyState = new MutableLiveData();
        this.pendingState = new MutableLiveData();
        this.messageState = new MutableLiveData();
        this.navigationState = new MutableLiveData();
        this.items = new ArrayList();
        this.filteredItems = CollectionsKt.emptyList();
        this.selectedIds = new LinkedHashSet();
        this.selectedLabels = new LinkedHashSet();
        // Loading begins as soon as the view model exists; its job is kept in loadJob.
        this.loadJob = Checks.launch(ViewModelKt.getViewModelScope(this), null, new LoadLabelsTask(this, null), 3);
    }

    public final void setAllSelected(boolean selected) {
        boolean unchanged;
        // Only counts are compared here. Selecting all with 5 items and 5 selected returns early,
        // and deselecting with nothing selected does too.
        if (selected) {
            unchanged = this.selectedLabels.size() == this.items.size();
        } else {
            unchanged = this.selectedLabels.isEmpty();
        }
        if (unchanged) {
            return;
        }
        // The list is copied because the current one has already been handed to labelItems
        // observers. Only items whose flag differs are replaced with a copy.
        ArrayList updatedItems = (ArrayList) CollectionsKt.toMutableList(this.items);
        int index = 0;
        for (Object element : updatedItems) {
            int index2 = index + 1;
            LabelListItem item = (LabelListItem) element;
            if (item.checked != selected) {
                updatedItems.set(index, LabelListItem.copy(item, selected));
            }
            index = index2;
        }
        updateItems(updatedItems);
    }

    public final void updateItems(ArrayList items) {
        this.items = items;
        this.labelItems.setValue(items);
        LinkedHashSet selectedLabels = this.selectedLabels;
        // The old selection count is captured before the sets are cleared, so the change check at
        // the end can see it.
        int selectedCount = selectedLabels.size();
        selectedLabels.clear();
        LinkedHashSet selectedIds = this.selectedIds;
        selectedIds.clear();
        for (Object element : items) {
            LabelListItem item = (LabelListItem) element;
            if (item.checked) {
                selectedLabels.add(item.label);
                selectedIds.add(item.label.id);
            }
        }
        this.emptyState.setValue(items.isEmpty());
        // The selection count is published only while filteredItems is empty.
        if (this.filteredItems.isEmpty()) {
            this.selectedCount.setValue(selectedLabels.size());
        }
        // Ids are saved only when the count changes. Going from 3 selected to 2 saves them;
        // swapping one selected item for another keeps the count the same and saves nothing.
        if (selectedLabels.size() != selectedCount) {
            List selectedIdsList = CollectionsKt.toList(selectedIds);
            this.savedStateHandle.set("selected_ids", selectedIdsList);
        }
    }

    /**
     * The index must be a valid position in items. The item at that position is replaced by a copy
     * with its checked flag flipped.
     */
    public final void toggleItem(int index) {
        ArrayList updatedItems = (ArrayList) CollectionsKt.toMutableList(this.items);
        LabelListItem oldItem = (LabelListItem) updatedItems.get(index);
        updatedItems.set(index, LabelListItem.copy(oldItem, !((LabelListItem) updatedItems.get(index)).checked));
        updateItems(updatedItems);
    }
}
