/*
 * Describes a schema type with a single property descriptor, mapping_action, and routes
 * node-property access by casting targets to SchemaElement. resolve rebuilds the property list
 * through addPropertyDescriptors, which subclasses can extend, before calling the parent's
 * resolve; resetState empties defaults and properties again. The element-level accessors throw
 * IllegalArgumentException naming the type and id unless a subclass overrides them.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseSchema extends SpecNode
{
    /**
     * Shared instance named mapping with id 0; the mapping_action descriptor points back at it as
     * owner.
     */
    public static final BaseSchema INSTANCE = new BaseSchema("mapping", 0);
    /**
     * Empty, so addDefaultValues adds no values but still moves the stage forward.
     */
    public static final Map<Integer, Object> DEFAULT_VALUES = Collections.emptyMap();
    /**
     * Static and created lazily, so every BaseSchema instance and subclass shares one descriptor.
     */
    private static PropertyDescriptor mappingActionType = null;

    protected BaseSchema(String name, int id)
    {
        super(name, id);
    }

    @Override
    public void addDefaultValues()
    {
        applyValues(DEFAULT_VALUES);
    }

    protected void applyValues(Map<Integer, Object> values)
    {
        defaultValues.putAll(values);
        // The stage moves from NEW to DEFAULTS once the values are merged.
        advance(Stage.NEW, Stage.DEFAULTS);
    }

    @Override
    public void resolve()
    {
        // A fresh list is filled and then swapped in whole, so a view handed out earlier keeps
        // showing the old list.
        List list = new ArrayList();
        addPropertyDescriptors(list);
        properties = list;
        // Properties are assigned before the parent's resolve runs, so they are already in place
        // during it.
        super.resolve();
    }

    public List<PropertyDescriptor> getPropertyDescriptors()
    {
        // Read-only view; it is empty before resolve and after resetState.
        return Collections.unmodifiableList(properties);
    }

    protected void addPropertyDescriptors(List list)
    {
        // mapping_action is the first entry unless an override adds entries before calling super
        // or skips super.
        addPropertyDescriptor(getMappingActionType(), list);
    }

    protected void addPropertyDescriptor(PropertyDescriptor descriptor, List list)
    {
        list.add(descriptor);
    }

    public void setAttribute(String attribute, Object value)
    {
        // Keyed by name; setting a name again replaces the earlier value.
        attributes.put(attribute, value);
    }

    public void resetState()
    {
        // Attributes are left as they are; only defaults and the resolved property list are
        // cleared.
        defaultValues.clear();
        properties = Collections.emptyList();
    }

    public Class getContextClass()
    {
        // Matches createElement, which builds SchemaElement instances.
        return SchemaElement.class;
    }

    public boolean isGlobal()
    {
        return false;
    }

    public String getTypeName()
    {
        return getName();
    }

    /**
     * Built on first call with name mapping_action, id 5741, owner INSTANCE, MappingActionFormat
     * and strong storage, then reused.
     */
    public PropertyDescriptor getMappingActionType()
    {
        if (mappingActionType == null)
            mappingActionType = new PropertyDescriptor("mapping_action", 5741, INSTANCE, MappingActionFormat.INSTANCE, StorageMode.STRONG, "mapping_action", true, 410);
        return mappingActionType;
    }

    protected DocumentNode createElement()
    {
        return new SchemaElement();
    }

    /**
     * Each node-level method casts the target to SchemaElement, so any other target throws
     * ClassCastException before the element-level hook runs.
     */
    public DocumentNode getNodeProperty(CopyableTarget target, int id)
    {
        return getElementProperty((SchemaElement) target, id);
    }

    public void setNodeProperty(CopyableTarget target, int id, DocumentNode value)
    {
        setElementProperty((SchemaElement) target, id, value);
    }

    protected void assignNodeProperty(CopyableTarget target, int id, DocumentNode value)
    {
        assignElementProperty((SchemaElement) target, id, value);
    }

    protected void addNodeListener(CopyableTarget target, int id, ValueListener listener)
    {
        addElementListener((SchemaElement) target, id, listener);
    }

    protected void removeNodeListener(CopyableTarget target, int id, ValueListener listener)
    {
        removeElementListener((SchemaElement) target, id, listener);
    }

    /**
     * Any id fails here unless a subclass overrides this hook.
     */
    public DocumentNode getElementProperty(SchemaElement element, int id)
    {
        throw noProperty(id);
    }

    public void setElementProperty(SchemaElement element, int id, DocumentNode value)
    {
        throw noProperty(id);
    }

    protected void assignElementProperty(SchemaElement element, int id, DocumentNode value)
    {
        throw noProperty(id);
    }

    protected void addElementListener(SchemaElement element, int id, ValueListener listener)
    {
        throw noProperty(id);
    }

    protected void removeElementListener(SchemaElement element, int id, ValueListener listener)
    {
        throw noProperty(id);
    }

    /**
     * Example: type mapping asked for id 7 gives the message mapping has no property 7.
     */
    private IllegalArgumentException noProperty(int id)
    {
        return new IllegalArgumentException(getTypeName() + " has no property " + id);
    }

    /**
     * Filled by applyValues; a later value for the same id replaces the earlier one.
     */
    private final Map<Integer, Object> defaultValues = new HashMap<>();
    private final Map<String, Object> attributes = new HashMap<>();
    /**
     * Empty until resolve builds it.
     */
    private List<PropertyDescriptor> properties = Collections.emptyList();
}
