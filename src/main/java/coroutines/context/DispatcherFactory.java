package coroutines.context;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public abstract class DispatcherFactory
{
    public static final CompletableJob create(Job executor)
    {
        return new JobImpl(executor);
    }

    /**
     * Default-argument bridge. Bit 0 of the mask set means executor was omitted, and it becomes
     * null.
     */
    public static CompletableJob create$default(Job executor, int var1, Object var2)
    {
        // Only bit 0 is checked. The other mask bits and var2 are ignored.
        if((var1&1)!=0)
        {
            executor = (Job) null;
        }

        return create(executor);
    }
}
