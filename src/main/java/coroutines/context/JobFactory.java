package coroutines.context;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public abstract class JobFactory
{
    /**
     * A null parent makes a root job; otherwise the new job is a child of parent.
     */
    public static final CompletableJob create(Job parent)
    {
        return new JobImpl(parent);
    }

    /**
     * Default-argument bridge. Bit 0 of the mask set means parent was omitted, and it becomes
     * null.
     */
    public static CompletableJob create$default(Job parent, int mask, Object marker)
    {
        // Only bit 0 is checked. The other mask bits and marker are ignored.
        if((mask&1)!=0)
        {
            parent = null;
        }

        return create(parent);
    }
}
