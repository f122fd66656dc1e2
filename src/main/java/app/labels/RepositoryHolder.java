/*
 * Wraps the Dependencies object; DialogLambda reads its label repository provider from here.
 */
package app.labels;

import di.Dependencies;

public final class RepositoryHolder
{
    public final Dependencies repository;

    public RepositoryHolder(Dependencies repository)
    {
        this.repository = repository;
    }
}
