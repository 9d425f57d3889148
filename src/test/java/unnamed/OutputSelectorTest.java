/*
 * Checks that an output selector built from an output setting lists "No output" followed by the
 * session's outputs, starts on the setting's output, and writes a chosen index back into the
 * setting. Two targets are added to the application session's output list before each test and
 * removed after it, so the list is left as it was found.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import java.io.File;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.api.Test;

class OutputSelectorTest {
    /**
     * Static, so both tests share one temporary folder.
     */
    @TempDir
    static File data;

    final OutputTarget main = new OutputTarget("Main");
    final OutputTarget phones = new OutputTarget("Phones");
    List<OutputTarget> outputs;

    @BeforeEach
    void document() {
        // A data folder already set for the process is kept; only an unset property is pointed at
        // the temporary folder.
        if (System.getProperty("drarovan.data") == null)
            System.setProperty("drarovan.data", data.getPath());
        outputs = Application.getInstance().getSession().getOutputs();
        outputs.addAll(List.of(main, phones));
    }

    @AfterEach
    void clear() {
        outputs.removeAll(List.of(main, phones));
    }

    @Test
    void listsTheDocumentsOutputsAndAppliesTheChoice() {
        OutputSetting setting = new OutputSetting();
        phones.applyTo(setting);
        OutputSelector selector = OutputSelector.create(setting);

        assertEquals(List.of("No output", "Main", "Phones"), selector.getLabels());
        assertSame(phones, selector.getSelected());
        // Index 1 is Main because index 0 is the "No output" entry; choosing 0 then clears the
        // setting.
        selector.getPresenter().choose(1);
        assertSame(main, setting.getOutput());
        assertSame(main, selector.getSelected());
        selector.getPresenter().choose(0);
        assertNull(setting.getOutput());
        assertNull(selector.getSelected());
    }

    @Test
    void anOutputNotInTheDocumentSelectsNoOutput() {
        OutputSetting setting = new OutputSetting();
        new OutputTarget("Removed").applyTo(setting);

        assertNull(OutputSelector.create(setting).getSelected());
    }
}
