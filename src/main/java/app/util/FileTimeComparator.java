package app.util;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Passes both files' lastModified() values to ComparisonsKt.compareValues. Non-File arguments fail the cast.
 */
public final class FileTimeComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(
                ((File) o1).lastModified(),
                ((File) o2).lastModified()
        );
    }

}
