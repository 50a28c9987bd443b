/*
 * Orders files by comparing the first 15 characters of their names
 * (SessionEventStore.PREFIX_LENGTH) as strings; a shorter name throws
 * StringIndexOutOfBoundsException, and equal prefixes compare as equal.
 */
package app.session.storage;

import java.io.File;
import java.util.Comparator;

/**
 * Compares files by the fixed-length prefix of their names.
 */
public final class FileNameComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        String firstTime = firstFile.getName().substring(0, SessionEventStore.PREFIX_LENGTH);
        String secondTime = secondFile.getName().substring(0, SessionEventStore.PREFIX_LENGTH);
        return firstTime.compareTo(secondTime);
    }
}
