// Stands in for kotlinx.coroutines.SupervisorJobImpl (SupervisorJob(parent)): a child's failure does not cancel it.
package unnamed;

import kotlinx.coroutines.Job;

public final class SupervisorJobFactory extends kotlinx.coroutines.JobImpl {
    public SupervisorJobFactory(Job parent) { super(parent); }

    @Override public boolean childCancelled(Throwable cause) { return false; }
}
