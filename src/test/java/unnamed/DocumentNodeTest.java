/*
 * Tests LibraryNode as a tree over a library folder: item counts, depth, relative paths, root
 * lookup, containment and file handles, followed by content copying and saving to a
 * DocumentWriter. A second test reads a name and a state from a binary stream and restores state
 * from a map. It checks that a restore keeps the name read from the stream and that short or
 * incomplete input is refused.
 */
package unnamed;

import com.drarovan.base.io.StreamFormatException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerialReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class DocumentNodeTest {
    @TempDir
    File library;

    @Test
    void treePathDepthCountsResolveCopyAndSave() throws Exception {
        BrowsingSessionTest.write(library, "Synths/Pads/Warm.preset", "drarovan-preset", "");
        BrowsingSessionTest.write(library, "Synths/Pads/Cold.preset", "drarovan-preset", "");
        BrowsingSessionTest.write(library, "Synths/Lead.preset", "drarovan-preset", "");
        BrowsingSessionTest.write(library, "Loops/Beat.clip", "drarovan-clip", "");
        final LibraryNode root = new BrowsingOrSearchSession(library).getLibrary();
        // The children follow name order: Synths comes after Loops, Pads after Lead.preset, and
        // Warm after Cold, so index 1 picks Synths, Pads and Warm.
        final LibraryNode synths = (LibraryNode) root.getChildren().get(1);
        final LibraryNode pads = (LibraryNode) synths.getChildren().get(1);
        final LibraryNode warm = (LibraryNode) pads.getChildren().get(1);

        // Item counts are the files beneath each node: four in all, three under Synths and two
        // under Pads.
        assertEquals(4, root.getItemCount());
        assertEquals(3, synths.getItemCount());
        assertEquals(2, pads.getItemCount());
        // Depth counts the steps from the root, whose path is empty: Synths 1, Pads 2, Warm 3.
        assertEquals(3, warm.getDepth());
        assertEquals("Synths/Pads/Warm.preset", warm.getPath().toString());
        assertEquals("", root.getPath().toString());
        // resolveValue with a null argument gives the relative path text.
        assertEquals("Synths/Pads/Warm.preset", warm.resolveValue(null).getText());
        assertSame(root, warm.getRootNode());
        assertTrue(synths.containsNode(warm));
        assertFalse(pads.containsNode(synths));
        assertEquals(new File(library, "Synths/Pads/Warm.preset"), warm.getPathHandle().getFile());

        final LibraryNode cold = (LibraryNode) pads.getChildren().get(0);
        warm.setContent("warm pad");
        // copyFrom carries the content over to the sibling node.
        cold.copyFrom(warm);
        assertEquals("warm pad", cold.getContent());

        final DocumentWriter sink = new DocumentWriter();
        warm.saveTo(sink);
        // Saving writes just one entry, location, holding the node's file path.
        assertEquals(Map.of("location", warm.getFile().getPath()), sink.getValues());
    }

    @Test
    void nameReadFromStreamOutlastsRestoredState() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        // The stream holds a UTF name followed by an int state.
        out.writeUTF("Kick");
        out.writeInt(2);
        final LibraryNode node = new LibraryNode(new File(library, "a.clip"), null);
        node.readFromStream(new SerialReader(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals("Kick", node.getName());
        // The restored name Snare does not replace Kick, while the state becomes 5.
        node.restoreState(new DocumentReader(Map.of("name", "Snare", "state", 5)));
        assertEquals("Kick", node.getName());
        assertEquals(5, node.getState());

        // A map without a state is refused, and a one-byte stream fails with
        // StreamFormatException.
        assertThrows(InvalidDocumentException.class, () -> node.restoreState(new DocumentReader(Map.of("name", "Snare"))));
        assertThrows(StreamFormatException.class, () -> node.readFromStream(new SerialReader(new ByteArrayInputStream(new byte[1]))));
    }
}
