/*
 * Tests that DetailEditorWidget creates editors only after its setup steps.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DetailEditorTest {
    @Test
    void editorCreatedOnceTheTypeIsSetUp() {
        DetailEditorWidget type = DetailEditorWidget.INSTANCE;
        // create fails until the three setup calls have run; after them the stage is COMPLETE and
        // each create returns a new editor.
        assertThrows(AssertionError.class, type::create);
        type.initializeDefaults();
        type.connect();
        type.refresh();
        assertEquals(SpecNode.Stage.COMPLETE, type.getStage());
        assertInstanceOf(DetailEditor.class, type.create());
        assertNotSame(type.create(), type.create());
        assertEquals("core/detail_editor", type.getLocation());
    }
}
