package app.util;

import java.io.File;
import java.util.Comparator;

/**
 * Passes both files' lastModified() values to p8.a_2.a. Non-File arguments fail the cast.
 */
public final class FileTimeComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return p8.a_2.a(
                ((File) o1).lastModified(),
                ((File) o2).lastModified()
        );
    }

}
