/*
 * Tests how CopyableNode announces changes to its active flag and to its parent, value and type
 * references. The OwnerNode is told before a value is stored and listeners are told after it. The
 * recording owner reads the node's current value when it is called, so its log line shows the old
 * value, while listeners receive the old and new values as arguments. Both write into one shared
 * list whose order the tests compare. Further checks cover copying, unchanged values, removed
 * listeners and disposal.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.master.device.DeviceType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ActiveNodeTest
{
    /**
     * Logs each notice with the value the node still holds, which shows that the owner runs before
     * the new value is stored.
     */
    private static OwnerNode recordingOwner(List<String> log)
    {
        return new OwnerNode()
        {
            @Override
            public void flagChanging(String property, BaseNode node, boolean newValue)
            {
                log.add("owner " + property + " " + ((ActiveNodeBase) node).getActive() + "->" + newValue);
            }

            @Override
            public void referenceChanging(String property, BaseNode node, Object newValue, boolean owned)
            {
                ActiveNodeBase n = (ActiveNodeBase) node;
                // Maps the property name to its getter; any name other than parent or value is
                // read as the type.
                Object old = property.equals("parent") ? n.getParent() : property.equals("value") ? n.getValue() : n.getType();
                log.add("owner " + property + " " + old + "->" + newValue);
            }

            @Override
            public com.drarovan.ramona.core.CopyableTarget asCopyableTarget()
            {
                return null;
            }
        };
    }

    private static ValueListener recorder(List<String> log)
    {
        return (event, newValue, oldValue) -> log.add("listener " + event.getProperty() + " " + oldValue + "->" + newValue);
    }

    @Test
    void ownerIsToldBeforeEachChangeAndListenersAfter()
    {
        List<String> log = new ArrayList<>();
        CopyableNode node = new CopyableNode();
        CopyableNode parent = new CopyableNode();
        CopyableNode value = new CopyableNode();
        DeviceType type = new DeviceType();
        node.setOwner(recordingOwner(log));
        node.addActiveListener(recorder(log));
        node.addParentListener(recorder(log));
        node.addValueListener(recorder(log));
        node.addTypeListener(recorder(log));

        // Each setter adds one owner line and then one listener line, in call order, as the
        // expected list shows.
        node.setActive(true);
        node.setParentInterface(parent);
        node.setValueInterface(value);
        node.setTypeInterface(type);
        assertEquals(List.of(
                "owner active false->true", "listener active false->true",
                "owner parent null->" + parent, "listener parent null->" + parent,
                "owner value null->" + value, "listener value null->" + value,
                "owner type null->" + type, "listener type null->" + type), log);
        assertSame(parent, node.getParent());
        assertSame(value, node.getValue());
        assertSame(type, node.asType());

        // The copy keeps the same parent reference and the active flag of the original.
        CopyableNode copy = node.createCopy();
        assertNotSame(node, copy);
        assertSame(parent, copy.getParent());
        assertTrue(copy.getActive());
    }

    @Test
    void noEventWithoutChangeNorAfterRemoveOrDispose()
    {
        List<String> log = new ArrayList<>();
        CopyableNode node = new CopyableNode();
        CopyableNode parent = new CopyableNode();
        // The parent is set before the owner is attached, so this first change is not logged.
        node.setParentInterface(parent);
        node.setOwner(recordingOwner(log));
        node.addParentListener(recorder(log));
        node.addActiveListener(recorder(log));

        // Setting the same parent again and active to its current false value raises no event at
        // all.
        node.setParentInterface(parent);
        node.setActive(false);
        assertEquals(List.of(), log);

        // A listener that is added and then removed no longer hears the type change, but the owner
        // still logs it.
        ValueListener removed = recorder(log);
        node.addTypeListener(removed);
        node.removeTypeListener(removed);
        DeviceType type = new DeviceType();
        node.setTypeInterface(type);
        // A change on a different node does not reach this log.
        new CopyableNode().setActive(true);
        assertEquals(List.of("owner type null->" + type), log);

        log.clear();
        // After dispose the node is locked and listeners stay silent, yet the owner is still told
        // of each change.
        node.dispose();
        assertTrue(node.isLocked());
        node.setActive(true);
        node.setParentInterface(null);
        assertEquals(List.of("owner active false->true", "owner parent " + parent + "->null"), log);
    }
}
