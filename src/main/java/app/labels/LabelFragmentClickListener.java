/*
 * Click handler for the label screen, with type picking the action: 0 navigates up, and any other
 * value opens the label editor through LabelToLabelEditAction with labelId 0. Both paths find the
 * NavController from owner, so owner must be attached to a navigation host when clicked.
 */
package app.labels;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import checks.Checks;
import com.welnodor.notes.ui.labels.LabelFragment;
import helpers.Preconditions;
import java.text.NumberFormat;

public final class LabelFragmentClickListener implements View.OnClickListener
{
    public final LabelFragment owner;
    public final int type;

    public LabelFragmentClickListener(LabelFragment owner, int type)
    {
        this.type = type;
        this.owner = owner;
    }

    public void onClick(View view)
    {
        switch (type)
        {
            case 0 :
            {
                NumberFormat format = LabelFragment.NUMBER_FORMAT;
                Checks.checkParameterNotNull("this$0", owner);
                NavHostFragment.findNavController(owner).navigateUp();
                return;
            }
            default :
            {
                NumberFormat format = LabelFragment.NUMBER_FORMAT;
                Checks.checkParameterNotNull("this$0", owner);
                Preconditions.navigate(NavHostFragment.findNavController(owner), new LabelToLabelEditAction(0L), false, null, 6);
                return;
            }
        }
    }
}
