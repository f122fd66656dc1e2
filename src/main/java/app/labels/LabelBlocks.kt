package app.labels

import androidx.lifecycle.viewModelScope
import app.labels2.LabelListItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import model.Label
import model.NoteLabelRef

/** Lists the labels, again on every change; a row stays checked while its label is selected (at first: the saved selection). */
class LoadLabelsTask(private val vm: LabelsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var selected: Collection<Any?>? = vm.savedStateHandle.get<List<Long>>("selected_ids")
        // The first list may come at once, inside the view model's constructor: wait for the screen to set filteredItems.
        yield()
        vm.labelsRepository.getAllLabels().collect { labels ->
            // Picking labels for notes (filteredItems: their ids) starts from the labels they all have.
            if (selected == null) {
                selected = if (vm.filteredItems.isEmpty()) emptyList() else vm.labelsRepository.getLabelIdsOfNotes(vm.filteredItems as List<Long>)
            }
            val items = labels.map { LabelListItem(it.id, it, it.id in selected!!) }
            vm.updateItems(ArrayList(items))
            // Later lists keep the selection as it is then (the set itself, not a copy).
            selected = vm.selectedIds
        }
    }
}

/** Picking labels for notes: the notes get the labels checked since `before`, and lose those unchecked since. */
fun LabelsViewModel.applyToNotes(before: Set<Long>, now: Set<Long>) {
    val notes = filteredItems.map { it as Long }
    viewModelScope.launch {
        labelsRepository.addLabelRefs((now - before).flatMap { label -> notes.map { NoteLabelRef(it, label) } })
        labelsRepository.removeLabelRefs((before - now).flatMap { label -> notes.map { NoteLabelRef(it, label) } })
    }
}

/** Deletes the selected labels; their notes lose them. */
fun LabelsViewModel.deleteSelected() {
    val labels = selectedLabels.map { it as Label }
    viewModelScope.launch { labelsRepository.deleteLabels(labels) }
}

/** Saves the label of the dialog's fields (new when labelId is 0). */
class SaveLabelBlock(private val vm: LabelEditViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.insertOrUpdate(Label(vm.labelId, vm.name, vm.hidden))
    }
}

/** Saves the label built at the click; the dialog closes at once, and the save outlives its view model. */
class SubmitLabelBlock(private val vm: LabelEditViewModel, private val label: Ref.ObjectRef<Any?>, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(NonCancellable) { vm.repository.insertOrUpdate(label.element as Label) }
    }
}

/** The name rule: not blank, and no other label has it. */
fun LabelEditViewModel.checkName() {
    val name = name
    viewModelScope.launch {
        val error = when {
            name.isBlank() -> LabelNameError.BLANK
            repository.getLabelIdByName(name).let { it != null && it != labelId } -> LabelNameError.DUPLICATE
            else -> LabelNameError.NONE
        }
        // A later name's check may have ended first.
        if (name == this@checkName.name) validationResult.value = error
    }
}

/** Starts editing the label with this id (0: a new one): its name and hidden flag, unless the saved state has them. */
fun LabelEditViewModel.start(id: Long) {
    if (labelId == id && labelData.value != null) return
    labelId = id
    if (id == 0L || savedStateHandle.contains("name")) return checkName()
    viewModelScope.launch {
        val label = repository.getLabelById(id) ?: return@launch
        setName(label.name)
        setHidden(label.hidden)
        labelData.value = label
    }
}
