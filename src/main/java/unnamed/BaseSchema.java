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
    public static final BaseSchema INSTANCE = new BaseSchema("mapping", 0);
    public static final Map<Integer, Object> DEFAULT_VALUES = Collections.emptyMap();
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
        advance(Stage.NEW, Stage.DEFAULTS);
    }

    @Override
    public void resolve()
    {
        List list = new ArrayList();
        addPropertyDescriptors(list);
        properties = list;
        super.resolve();
    }

    public List<PropertyDescriptor> getPropertyDescriptors()
    {
        return Collections.unmodifiableList(properties);
    }

    protected void addPropertyDescriptors(List list)
    {
        addPropertyDescriptor(getMappingActionType(), list);
    }

    protected void addPropertyDescriptor(PropertyDescriptor descriptor, List list)
    {
        list.add(descriptor);
    }

    public void setAttribute(String attribute, Object value)
    {
        attributes.put(attribute, value);
    }

    public void resetState()
    {
        defaultValues.clear();
        properties = Collections.emptyList();
    }

    public Class getContextClass()
    {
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

    public DocumentNode getNodeProperty(CopyableTarget target, int i)
    {
        return getElementProperty((SchemaElement) target, i);
    }

    public void setNodeProperty(CopyableTarget target, int i, DocumentNode c)
    {
        setElementProperty((SchemaElement) target, i, c);
    }

    protected void assignNodeProperty(CopyableTarget target, int i, DocumentNode c)
    {
        assignElementProperty((SchemaElement) target, i, c);
    }

    protected void addNodeListener(CopyableTarget target, int i, ValueListener valuelistener)
    {
        addElementListener((SchemaElement) target, i, valuelistener);
    }

    protected void removeNodeListener(CopyableTarget target, int i, ValueListener valuelistener)
    {
        removeElementListener((SchemaElement) target, i, valuelistener);
    }

    public DocumentNode getElementProperty(SchemaElement element, int i)
    {
        throw noProperty(i);
    }

    public void setElementProperty(SchemaElement element, int i, DocumentNode c)
    {
        throw noProperty(i);
    }

    protected void assignElementProperty(SchemaElement element, int i, DocumentNode c)
    {
        throw noProperty(i);
    }

    protected void addElementListener(SchemaElement element, int i, ValueListener valuelistener)
    {
        throw noProperty(i);
    }

    protected void removeElementListener(SchemaElement element, int i, ValueListener valuelistener)
    {
        throw noProperty(i);
    }

    private IllegalArgumentException noProperty(int i)
    {
        return new IllegalArgumentException(getTypeName() + " has no property " + i);
    }

    private final Map<Integer, Object> defaultValues = new HashMap<>();
    private final Map<String, Object> attributes = new HashMap<>();
    private List<PropertyDescriptor> properties = Collections.emptyList();
}
