/*
 * Keeps crash session events as UTF-8 text files, one folder per session, and lists the files held
 * in the store's folders. persistEvent serializes a payload and names the file with a number from
 * the instance's shared counter. It writes the file through the static writeFile helper, then
 * trims that session's event files to the maxEvents setting by deleting the ones that sort first.
 * listAllFiles and listSessionIdsDescending only read folder contents from the SessionFileStore,
 * while readFile and deleteFiles are static helpers that hold no state.
 */
package app.session.storage;

import android.util.Log;

import a5.EventFormatter;

import b6.SettingsController;
import b6.SettingsProvider;

import h0.SessionAgeComparator;

import u5.EventFileFilter;
import u5.PreferenceStore;
import u5.SessionFileFilter;

import w5.CrashReportData;

import x5.EventSerializer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventStore {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    /**
     * Number of leading name characters FileNameComparator compares, so any file it sorts needs a
     * name at least this long.
     */
    public static final int PREFIX_LENGTH = 15;
    public static final SessionAgeComparator fileComparator = new SessionAgeComparator(3);
    public static final SessionFileFilter sessionFileFilter = new SessionFileFilter(1);
    public static final EventSerializer eventSerializer = new EventSerializer();

    public final SessionFileStore fileStore;
    public final SettingsProvider settingsProvider;
    public final PreferenceStore preferences;
    /**
     * Starts at 0 for each store; getAndIncrement gives every persistEvent call a distinct number,
     * even when called from several threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public SessionEventStore(SessionFileStore fileStore, SettingsController settingsProvider,
            PreferenceStore preferences) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.preferences = preferences;
    }

    /**
     * Deletes every file in the given list.
     */
    public static void deleteFiles(List files) {
        for (Iterator it = files.iterator(); it.hasNext();) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Reads the whole file and returns its content as UTF-8 text.
     */
    public static String readFile(File file) throws IOException {
        // Bytes gather in memory and are decoded only once at the end, so a multibyte UTF-8
        // character split across two 8192-byte reads still decodes correctly; read returns -1 at
        // end of stream, which ends the loop.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (FileInputStream fileReader = new FileInputStream(file)) {
            while (true) {
                int count = fileReader.read(buffer);
                if (count <= 0) {
                    return new String(output.toByteArray(), UTF8_CHARSET);
                }
                output.write(buffer, 0, count);
            }
        }
    }

    /**
     * Writes the given text to the file as UTF-8.
     */
    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream truncates an existing file, and closing the writer at the end of the
        // try block flushes the encoded text.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
            writer.write(content);
        }
    }

    /**
     * Returns the files of two folders sorted together, followed by the sorted files of a third folder.
     */
    public ArrayList listAllFiles() {
        ArrayList result = new ArrayList();
        result.addAll(SessionFileStore.toArrayList(fileStore.activeDir.listFiles()));
        result.addAll(SessionFileStore.toArrayList(fileStore.finishedDir.listFiles()));
        // Active and finished files are sorted as one list, while native files are sorted on their
        // own and appended, so they always follow the files of the other two folders.
        Collections.sort(result, fileComparator);
        List nativeEntries = SessionFileStore.toArrayList(fileStore.nativeDir.listFiles());
        Collections.sort(nativeEntries, fileComparator);
        result.addAll(nativeEntries);
        return result;
    }

    /**
     * Returns the entry names of the sessions folder in descending order.
     */
    public NavigableSet listSessionIdsDescending() {
        // The TreeSet drops duplicate names and sorts by natural String order, and descendingSet
        // returns a reversed view, so "a", "c", "b" come back as "c", "b", "a".
        return new TreeSet(SessionFileStore.toArrayList(fileStore.sessionsDir.list()))
                .descendingSet();
    }

    /**
     * Persists the event payload while enforcing the configured cap.
     */
    public void persistEvent(CrashReportData.Event.Payload event, String sessionId, boolean includeCrash) {
        // The cast holds for stores built by this constructor, which only accepts a
        // SettingsController.
        int maxEventsToKeep = ((SettingsController) settingsProvider).getSettings().sessionSettings.maxEvents;

        eventSerializer.getClass();
        String eventJsonString = eventSerializer.serializer.serialize(event);

        int eventNumber = eventCounter.getAndIncrement();

        // The counter is padded to ten digits, so 7 becomes "0000000007" and string order matches
        // numeric order up to 9999999999; includeCrash adds "_" as the last name part.
        String fileName =
                EventFormatter.buildFileName("event",
                String.format(Locale.US, "%010d", eventNumber),
                        includeCrash ? "_" : "");

        // A failed write is only logged, and the trimming below still runs over whatever event
        // files are already in the folder.
        try {
            File eventFile = fileStore.sessionFile(sessionId, fileName);
            writeFile(eventFile, eventJsonString);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }

        // Keep at most the configured number of event files, removing those whose names sort first.
        EventFileFilter eventFilter = new EventFileFilter(1);
        fileStore.getClass();
        File sessionDir = new File(fileStore.sessionsDir, sessionId);
        // listFiles returns null for a folder that does not exist, and creating the folder first
        // avoids that.
        sessionDir.mkdirs();
        List events = SessionFileStore.toArrayList(sessionDir.listFiles(eventFilter));
        Collections.sort(events, new FileNameComparator());
        int numEvents = events.size();
        // With maxEvents 3 and 5 files, the first two in sorted order are deleted and the loop
        // stops at 3; a maxEvents of 0 or less deletes every event file, including the one just
        // written.
        for (Iterator it = events.iterator(); it.hasNext();) {
            if (numEvents <= maxEventsToKeep) {
                break;
            }
            File eventToRemove = (File) it.next();
            SessionFileStore.deleteFile(eventToRemove);
            numEvents--;
        }
    }
}
