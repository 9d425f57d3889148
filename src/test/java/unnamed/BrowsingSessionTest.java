/*
 * Tests BrowsingSession, a shared instance that reads and sets properties and runs actions on a
 * BrowsingOrSearchSession host by numeric id. It runs against a library folder of small files
 * built in a temporary directory. Each file holds a header line naming its kind, key=value
 * metadata lines and a content line. The tests cover how a search narrows the results, how the
 * selection actions move through them and update location, metadata and file info, how read-only
 * and unknown ids are refused, and how a missing library yields no results.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.FileMetadata;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BrowsingSessionTest {
    @TempDir
    File library;

    /**
     * Writes the header, then the metadata, then one content line, creating parent folders first.
     * An empty metadata string leaves a blank line. DocumentNodeTest reuses this helper.
     */
    static File write(final File folder, final String name, final String header, final String metadata) throws IOException {
        final File file = new File(folder, name);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), header + "\n" + metadata + "\ncontent of " + name);
        return file;
    }

    @Test
    void searchNarrowsResultsAndSelectionMovesThroughThem() throws IOException {
        write(library, "Bass/Deep Bass.preset", "drarovan-preset", "preset_category=Bass\ntags=dark\n");
        final File fat = write(library, "Bass/Fat Bass.preset", "drarovan-preset", "preset_category=Bass\n");
        write(library, "Drums/Kick.clip", "drarovan-clip", "tags=loud\n");
        write(library, "notes.txt", "text", "");
        final BrowsingOrSearchSession host = new BrowsingOrSearchSession(library);
        final BrowsingSession session = BrowsingSession.instance;
        final List<Object> locations = new ArrayList<>();
        session.bindString(host, BrowsingSession.STRING_PROPERTY_SELECTED_FILE_LOCATION, (event, value, old) -> locations.add(value));
        // Three results from four files: notes.txt, whose header is text, is not among them.
        assertEquals(3, host.getResults().size());

        // The search "bass" keeps two of the three results, both under Bass.
        session.setStringProperty(host, BrowsingSession.STRING_PROPERTY_SEARCH_STRING, "bass");
        assertEquals("bass", session.getStringProperty(host, BrowsingSession.STRING_PROPERTY_SEARCH_STRING));
        assertEquals(2, host.getResults().size());
        session.invokeAction(host, BrowsingSession.ACTION_SELECT_FIRST_FILE, Collections.emptyList());
        // Deep Bass comes first, and its tags value "dark" is read from the metadata lines of the
        // file.
        assertEquals("Deep Bass.preset", ((FileResult) session.getReferenceProperty(host, BrowsingSession.PROPERTY_SELECTED_FILE_RESULT)).getName());
        assertEquals("dark", ((FileMetadata) session.getReferenceProperty(host, BrowsingSession.PROPERTY_SELECTED_FILE_METADATA)).getValues().get("tags"));
        // Tracing the selection: first gives Deep Bass, next gives Fat Bass, and the second next
        // stays on Fat Bass, the last of the two, so it fires nothing. prev goes back to Deep Bass
        // and last to Fat Bass, which yields the four locations below.
        session.invokeAction(host, BrowsingSession.ACTION_SELECT_NEXT_FILE, Collections.emptyList());
        session.invokeAction(host, BrowsingSession.ACTION_SELECT_NEXT_FILE, Collections.emptyList());
        assertEquals(fat.getPath(), session.getStringProperty(host, BrowsingSession.STRING_PROPERTY_SELECTED_FILE_LOCATION));
        // The file info size equals the length of the file on disk.
        assertEquals(fat.length(), ((FileInfo) session.getReferenceProperty(host, BrowsingSession.PROPERTY_SELECTED_FILE_INFO)).getSize());
        session.invokeAction(host, BrowsingSession.ACTION_SELECT_PREV_FILE, Collections.emptyList());
        session.invokeAction(host, BrowsingSession.ACTION_SELECT_LAST_FILE, Collections.emptyList());
        assertEquals(List.of(new File(library, "Bass/Deep Bass.preset").getPath(), fat.getPath(),
            new File(library, "Bass/Deep Bass.preset").getPath(), fat.getPath()), locations);

        // A search that drops the selected file clears the selection: the location becomes empty
        // and the metadata null.
        session.setStringProperty(host, BrowsingSession.STRING_PROPERTY_SEARCH_STRING, "kick");
        assertEquals("", host.getSelectedFileLocation());
        assertNull(host.getSelectedFileMetadataValue());
        assertEquals(1, host.getResults().size());
        // The library tree still counts all three items whatever the search.
        assertEquals(3, host.getLibrary().getItemCount());
    }

    @Test
    void unreadableMetadataReadOnlyPropertiesAndUnknownIds() throws IOException {
        // The metadata line has no equals sign, so the file is listed but its metadata reads as
        // null.
        write(library, "Broken.preset", "drarovan-preset", "no equals sign\n");
        final BrowsingOrSearchSession host = new BrowsingOrSearchSession(library);
        final BrowsingSession session = BrowsingSession.instance;
        host.selectLastFile();
        assertNotNull(host.getSelectedFileResultValue());
        assertNull(host.getSelectedFileMetadataValue());
        // The selected location is read-only, and action id 1 is not accepted; both throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
            () -> session.setStringProperty(host, BrowsingSession.STRING_PROPERTY_SELECTED_FILE_LOCATION, "x"));
        assertThrows(IllegalArgumentException.class, () -> session.invokeAction(host, 1, Collections.emptyList()));
        final List<Object> told = new ArrayList<>();
        // bindStringValue reports the current empty search at once and then each change, which is
        // why the list is "" followed by "none".
        session.bindStringValue(host, BrowsingSession.STRING_PROPERTY_SEARCH_STRING, (event, value, old) -> told.add(value));
        session.setStringFlag(host, BrowsingSession.STRING_PROPERTY_SEARCH_STRING, "none");
        assertEquals(List.of("", "none"), told);
        assertEquals(1, host.getResults().size());
    }

    @Test
    void missingLibraryIsEmpty() {
        // The no-argument constructor looks for its library under the drarovan.data system
        // property, which the test points at the empty temp folder.
        final String data = System.getProperty("drarovan.data");
        System.setProperty("drarovan.data", library.getPath());
        try {
            final BrowsingOrSearchSession host = new BrowsingOrSearchSession();
            host.selectFirstFile();
            host.selectNextFile();
            host.selectLastFile();
            assertEquals(List.of(), host.getResults());
            assertNull(host.getSelectedFileResultValue());
            assertEquals("", host.getSelectedFileLocation());
            // Reading an absent library does not create its folder.
            assertFalse(new File(library, "library").exists());
        } finally {
            // Puts back the previous value so that other tests see it unchanged.
            System.setProperty("drarovan.data", data);
        }
    }
}
