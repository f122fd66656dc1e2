/*
 * Zero-argument function that returns the Screen's arguments Bundle, or throws an
 * IllegalStateException naming the fragment when the arguments are null. Both type values take
 * identical paths in getArguments and invoke, so type does not change the result.
 */
package app.labels;

import android.os.Bundle;

import app.language.Screen;
import errors.ExceptionThrower;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequireArgumentsProvider extends Lambda implements Function0
{
	public final int type;
	public final Screen fragment;

	public RequireArgumentsProvider(int type, Screen fragment)
	{
		super(0);
		this.type = type;
		this.fragment = fragment;
	}

	public final Bundle getArguments()
	{
		switch (type)
		{
			case 0 :
			{
				Bundle bundle = fragment.arguments;
				if (bundle != null)
				{
					return bundle;
				}
				// The null check runs on each call, not at construction, so the provider can be
				// created before arguments are set as long as invoke runs later.
				throw new IllegalStateException(ExceptionThrower.join("Fragment ", fragment, " has null arguments"));
			}
			default :
			{
				Bundle bundle = fragment.arguments;
				if (bundle != null)
				{
					return bundle;
				}
				throw new IllegalStateException(ExceptionThrower.join("Fragment ", fragment, " has null arguments"));
			}
		}
	}

	@Override
	public final Object invoke()
	{
		switch (type)
		{
			case 0 :
			{
				return getArguments();
			}
			default :
			{
				return getArguments();
			}
		}
	}
}
