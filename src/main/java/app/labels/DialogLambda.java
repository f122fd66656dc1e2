/*
 * One-argument function whose role is fixed by type. Types 0 and 1 supply view models for
 * LabelEditDialog from a SavedStateHandle: 0 builds a new LabelEditViewModel, and 1 returns the
 * shared NotesViewModel from a provider. Any other type pushes a list into a LabelListAdapter and
 * returns Unit. owner must be the class the chosen type casts it to.
 */
package app.labels;

import androidx.lifecycle.SavedStateHandle;

import app.labels2.LabelListAdapter;
import app.notes.LabelRepository;
import app.notes.model.NotesViewModel;
import checks.Checks;
import com.welnodor.notes.ui.labels.LabelEditDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;
import java.util.List;

public final class DialogLambda extends Lambda implements Function1
{
    public final int type;
    public final Object owner;

    public DialogLambda(final int type, Object owner)
    {
        super(1);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o)
    {
        switch (this.type)
        {
            case 0 :
            {
                Checks.checkParameterNotNull("it", (SavedStateHandle) o);
                LabelEditDialog labelEditDialog = (LabelEditDialog) this.owner;
                RepositoryHolder repositoryHolder = labelEditDialog.viewModelFactory;
                // If the factory is still null this path always ends in an exception, since throw
                // null raises a NullPointerException should the helper return.
                if (repositoryHolder == null) {
                    Checks.throwUninitialized("viewModelFactory");
                    throw null;
                }
                // The repository comes from the label repository provider reached through
                // RepositoryHolder. The handle lets the new view model restore its saved name and
                // hidden flag.
                return new LabelEditViewModel((LabelRepository) repositoryHolder.repository.labelsRepositoryProvider.get(), (SavedStateHandle) o);
            }
            case 1 :
            {
                Checks.checkParameterNotNull("it", (SavedStateHandle) o);
                LabelEditDialog labelEditDialog = (LabelEditDialog) this.owner;
                // The NotesViewModel comes from the provider unchanged; the SavedStateHandle
                // argument is only null-checked here.
                Provider provider = labelEditDialog.sharedViewModelProvider;
                if (provider != null) {
                    NotesViewModel notesViewModel = (NotesViewModel) provider.get();
                    return notesViewModel;
                }
                Checks.throwUninitialized("sharedViewModelProvider");
                throw null;
            }
            default:
            {
                ((LabelListAdapter) this.owner).submitList((List) o, null);
                return Unit.INSTANCE;
            }
        }
    }
}
