/*
 * State of the note editor panel: whether an automation section exists and is shown, its height,
 * which starts at 100, and the note area height. Each setter stores the new value and calls the
 * inherited fire with a property id, a name, and the new and old values. The add and remove
 * listener methods use the same ids as the setters. The update* methods are aliases of the
 * setters.
 */
package unnamed;

public class NoteEditorPanel extends PanelWidget {
    public int getTypeId() {
        return NoteEditorPanelWidget.INSTANCE.getId();
    }

    public boolean isAutomationSectionIncluded() {
        // includesAutomationSection has no setter and no listener id, so only package code sets
        // it, and that change notifies no one.
        return includesAutomationSection;
    }

    public boolean isAutomationSectionVisible() {
        return automationSectionVisible;
    }

    public void setAutomationSectionVisible(final boolean visible) {
        final boolean old = automationSectionVisible;
        automationSectionVisible = visible;
        // The old value is read before the store so listeners get both; for example, hiding a
        // section that is already hidden passes false and false.
        fire(9035, "is_automation_section_visible", visible, old);
    }

    public int getAutomationSectionHeight() {
        return automationSectionHeight;
    }

    public void setAutomationSectionHeight(final int height) {
        final int old = automationSectionHeight;
        automationSectionHeight = height;
        fire(9036, "automation_section_height", height, old);
    }

    public int getNoteAreaHeight() {
        return noteAreaHeight;
    }

    public void setNoteAreaHeight(final int height) {
        final int old = noteAreaHeight;
        noteAreaHeight = height;
        fire(9151, "note_area_height", height, old);
    }

    public void updateAutomationSectionVisible(final boolean visible) {
        setAutomationSectionVisible(visible);
    }

    public void updateAutomationSectionHeight(final int height) {
        setAutomationSectionHeight(height);
    }

    public void updateNoteAreaHeight(final int height) {
        setNoteAreaHeight(height);
    }

    public void addAutomationSectionVisibleListener(final ValueListener listener) {
        // Must use the same id as the matching setter's fire call, here 9035, or the listener is
        // never notified.
        addListener(9035, listener);
    }

    public void removeAutomationSectionVisibleListener(final ValueListener listener) {
        removeListener(9035, listener);
    }

    public void addAutomationSectionHeightListener(final ValueListener listener) {
        addListener(9036, listener);
    }

    public void removeAutomationSectionHeightListener(final ValueListener listener) {
        removeListener(9036, listener);
    }

    public void addNoteAreaHeightListener(final ValueListener listener) {
        addListener(9151, listener);
    }

    public void removeNoteAreaHeightListener(final ValueListener listener) {
        removeListener(9151, listener);
    }

    boolean includesAutomationSection;
    boolean automationSectionVisible;
    int automationSectionHeight = 100;
    int noteAreaHeight;
}
