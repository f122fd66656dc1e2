/*
 * Navigation arguments for the label editor, holding a single labelId. fromBundle reads it back
 * from a Bundle, and equality, hashing and toString all depend on that id alone.
 */
package app.labels;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import checks.Checks;

public final class LabelEditDialogArgs implements NavArgs
{
	public final long labelId;

	public LabelEditDialogArgs(long labelId)
	{
		this.labelId = labelId;
	}

	public static final LabelEditDialogArgs fromBundle(Bundle bundle)
	{
		Checks.checkParameterNotNull("bundle", bundle);
		bundle.setClassLoader(LabelEditDialogArgs.class.getClassLoader());
		// A bundle without "labelId" yields 0, the same id LabelFragmentClickListener sends when
		// it opens the editor.
		long j = 0;
		if (bundle.containsKey("labelId"))
		{
			j = bundle.getLong("labelId");
		}
		return new LabelEditDialogArgs(j);
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
	    {
	    	return true;
	    }
	    if (!(obj instanceof LabelEditDialogArgs))
		{
	        return false;
	    }
	    return labelId == ((LabelEditDialogArgs) obj).labelId;
	}

	public final int hashCode()
	{
		long j = labelId;
		// Folds the 64-bit id into an int as Long.hashCode does: for labelId 2^32 + 5, the high
		// word 1 XOR the low word 5 gives 4.
		return (int) (j ^ (j >>> 32));
	}

	public final String toString()
	{
		return "LabelEditDialogArgs(labelId=" + labelId + ")";
	}
}
