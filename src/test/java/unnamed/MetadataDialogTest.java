/*
 * Tests metadata dialogs that edit the tags and preset category of several library files at once.
 * Each test reads the metadata of each file through the file format for its extension, builds a
 * dialog from that map, changes fields, calls saveChanges, then compares the text of the files.
 * Save errors go to the Application logger, where the handler collects them in errors. For each
 * test, the data directory property points at the per-test folder and is put back afterwards.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.file.DocumentFileType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.*;

class MetadataDialogTest {
    @TempDir
    File folder;
    final List<String> errors = new ArrayList<>();
    /**
     * Each record logged while a test runs is kept by its message, so a test can assert how many
     * errors were reported and what they say.
     */
    final Handler handler = new Handler() {
        @Override
        public void publish(final LogRecord record) {
            errors.add(record.getMessage());
        }

        @Override
        public void flush() {}

        @Override
        public void close() {}
    };

    /**
     * Read when the test instance is built, before captureErrors changes the property, so that
     * release can restore it.
     */
    private final String dataBefore = System.getProperty("drarovan.data");

    @BeforeEach
    void captureErrors() {
        System.setProperty("drarovan.data", folder.getPath());
        Logger.getLogger(Application.class.getName()).addHandler(handler);
    }

    @AfterEach
    void release() {
        Logger.getLogger(Application.class.getName()).removeHandler(handler);
        System.setProperty("drarovan.data", dataBefore);
    }

    private Map<File, Map> read(final File... files) throws Exception {
        // A LinkedHashMap keeps the files in the order given, and the dialog receives them in that
        // order.
        final Map<File, Map> metadata = new LinkedHashMap<>();
        for (final File file : files)
            metadata.put(file, DocumentFileType.forExtension(FileNames.getExtension(file)).getFileFormat().readMetadata(file));
        return metadata;
    }

    private String text(final File file) throws Exception {
        return Files.readString(file.toPath());
    }

    @Test
    void clipTagsAreEditedTogetherAndOnlyChangedFilesWritten() throws Exception {
        final File a = BrowsingSessionTest.write(folder, "a.clip", "drarovan-clip", "tags=drums\n");
        final File b = BrowsingSessionTest.write(folder, "b.clip", "drarovan-clip", "");
        final File c = BrowsingSessionTest.write(folder, "c.clip", "drarovan-clip", "tags=loop, drums\n");
        final String untouched = text(c);
        // An old modification time lets the check below show that c, which already has both tags,
        // is not rewritten.
        c.setLastModified(1000);
        final ClipSaveDialog dialog = ClipSaveDialog.create(read(a, b, c));
        final TagField tags = (TagField) dialog.getField("save_clip_dialog.tags");
        // The field shows each tag found in any of the files once: drums from a and c, loop from
        // c.
        assertEquals("drums, loop", tags.getTags().toString());
        // Adding loop gives it to each file that lacks it and keeps their other tags, so b gets
        // only loop and not drums.
        tags.addTag("loop");
        dialog.saveChanges();

        assertEquals("drarovan-clip\ntags=drums, loop\n\ncontent of a.clip", text(a));
        assertEquals("drarovan-clip\ntags=loop\n\ncontent of b.clip", text(b));
        assertEquals(untouched, text(c));
        assertEquals(1000, c.lastModified());
        assertEquals(List.of(), errors);
    }

    @Test
    void failuresAreReportedTogetherAndTheOthersSaved() throws Exception {
        final File a = BrowsingSessionTest.write(folder, "a.preset", "drarovan-preset", "");
        final File b = BrowsingSessionTest.write(folder, "b.preset", "drarovan-preset", "");
        final File c = BrowsingSessionTest.write(folder, "c.preset", "drarovan-preset", "");
        final PresetMetadataEditor dialog = PresetMetadataEditor.create(read(a, b, c));
        // Deleting two files after reading makes their save fail, while the save of b still
        // succeeds.
        assertTrue(a.delete() && c.delete());
        ((TagField) dialog.getField("save_preset_dialog.tags")).addTag("soft");
        dialog.saveChanges();

        assertEquals("drarovan-preset\ntags=soft\n\ncontent of b.preset", text(b));
        assertEquals(1, errors.size());
        // Both failures come in one log record, with one line per file and each path followed by a
        // dash.
        assertTrue(errors.get(0).contains(a.getPath() + " - ") && errors.get(0).contains("\n" + c.getPath() + " - "), errors.get(0));
    }

    @Test
    void presetCategoryMixedKeptReplacedAndCleared() throws Exception {
        final File a = BrowsingSessionTest.write(folder, "a.preset", "drarovan-preset", "preset_category=Bass\n");
        final File b = BrowsingSessionTest.write(folder, "b.preset", "drarovan-preset", "preset_category=Lead\ntags=x\n");
        final PresetMetadataEditor kept = PresetMetadataEditor.create(read(a, b));
        final ValueField category = (ValueField) kept.getField("save_preset_dialog.category");
        // Differing categories show as (mixed); saving without touching the field keeps the value
        // of each file.
        assertEquals("(mixed)", category.getText());
        kept.saveChanges();
        assertTrue(text(a).contains("preset_category=Bass") && text(b).contains("preset_category=Lead"));

        final PresetMetadataEditor replaced = PresetMetadataEditor.create(read(a, b));
        ((ValueField) replaced.getField("save_preset_dialog.category")).setText("Pad");
        replaced.saveChanges();
        // The category line goes before any tags line, as the text of b shows.
        assertEquals("drarovan-preset\npreset_category=Pad\n\ncontent of a.preset", text(a));
        assertEquals("drarovan-preset\npreset_category=Pad\ntags=x\n\ncontent of b.preset", text(b));

        final PresetMetadataEditor cleared = PresetMetadataEditor.create(read(a, b));
        // Both files now share Pad, so the field shows it instead of (mixed).
        assertEquals("Pad", ((ValueField) cleared.getField("save_preset_dialog.category")).getText());
        ((ValueField) cleared.getField("save_preset_dialog.category")).setText("");
        // An empty category removes the line but keeps the other metadata of the file.
        cleared.saveChanges();
        assertEquals("drarovan-preset\ntags=x\n\ncontent of b.preset", text(b));
    }

    @Test
    void dialogTypesDescribeAndCreateTheirDialogs() {
        assertInstanceOf(ClipSaveDialog.class, ClipMetadataDialogWidget.INSTANCE.createNodeState());
        assertInstanceOf(PresetMetadataEditor.class, PresetMetadataDialogWidget.INSTANCE.createSessionState());
        assertInstanceOf(BrowserSavePresetDialog.class, BrowserSavePresetWidget.INSTANCE.createPanelState());
        // The base widget type creates no node state and refuses with this exception.
        assertThrows(UnsupportedOperationException.class, () -> MetadataDialogWidget.INSTANCE.createNodeState());
        assertFalse(new ClipSaveDialog().validate());

        // populate runs before getParentType and getFields are read. The first field of the preset
        // widget is a reference to the preset document marked not_engine, while the generic save
        // dialog type defines no fields.
        BrowserSavePresetWidget.INSTANCE.populate();
        assertSame(SaveDialogWidgetType.INSTANCE, BrowserSavePresetWidget.INSTANCE.getParentType());
        final ReferenceFieldDefinition document = (ReferenceFieldDefinition) BrowserSavePresetWidget.INSTANCE.getFields().get(0);
        assertEquals("document_to_save", document.getName());
        assertEquals("float_core.preset_document", document.getTypeName());
        assertEquals(Boolean.TRUE, document.getAttribute("not_engine"));
        SaveDialogWidgetType.INSTANCE.populate();
        assertEquals(List.of(), SaveDialogWidgetType.INSTANCE.getFields());
    }

    @Test
    void tagFieldsOfferTheTagsOfTheLibrary() throws Exception {
        final File library = new File(folder, "library");
        final File kick = BrowsingSessionTest.write(library, "Drums/Kick.clip", "drarovan-clip", "tags=drums, loud\n");
        BrowsingSessionTest.write(library, "Loops/Beat.clip", "drarovan-clip", "tags=loop, drums\n");
        final File bass = BrowsingSessionTest.write(library, "Bass.preset", "drarovan-preset", "tags=dark\n");
        BrowsingSessionTest.write(library, "Pads/Warm.preset", "drarovan-preset", "tags=soft, dark\n");
        final BrowsingOrSearchSession host = new BrowsingOrSearchSession();
        // Known clip tags gather the tags of every clip file in the library folder, not just the
        // edited one, and leave out preset tags; the same holds the other way for presets.
        assertEquals("drums, loud, loop", ((TagField) ClipSaveDialog.create(read(kick)).getField("save_clip_dialog.tags")).getKnownTags().toString());
        assertEquals("dark, soft", ((TagField) PresetMetadataEditor.create(read(bass)).getField("save_preset_dialog.tags")).getKnownTags().toString());

        // Kick loses loud on disk; once the search string of the session is set, the known clip
        // tags no longer include it.
        BrowsingSessionTest.write(library, "Drums/Kick.clip", "drarovan-clip", "tags=drums\n");
        host.setSearchString("");
        assertEquals("drums, loop", ((TagField) ClipSaveDialog.create(read(kick)).getField("save_clip_dialog.tags")).getKnownTags().toString());
    }
}
