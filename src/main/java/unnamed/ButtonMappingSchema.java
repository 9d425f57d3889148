/*
 * Describes the button mapping element as a singleton schema. It declares property descriptors for
 * pressed and released hardware actions and for the mapping action, creates the Ctx element
 * objects, and routes generic property and listener requests to them by numeric property id. The
 * descriptors are built lazily on first use and cached in static fields. Each generic override
 * casts its element or target to Ctx and forwards to one of five id switches. Each switch handles
 * the ids it knows and passes any other id to the base schema.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;

import java.util.List;

public class ButtonMappingSchema extends BaseSchema
{
    /**
     * Created during class initialization, before the descriptor fields below run their null
     * initializers. A descriptor cached while this constructor runs would be reset by those
     * initializers and rebuilt on the next getter call.
     */
    public static final ButtonMappingSchema INSTANCE = new ButtonMappingSchema();
    private static PropertyDescriptor mappingActionType = null;
    private static PropertyDescriptor pressedHardwareActionType = null;
    private static PropertyDescriptor releasedHardwareActionType = null;

    private ButtonMappingSchema()
    {
        super("button_mapping", 3677);
    }

    @Override
    public void addDefaultValues()
    {
        applyValues(BaseSchema.DEFAULT_VALUES);
    }

    @Override
    protected void addPropertyDescriptors(List list)
    {
        // Base descriptors are added first, so pressed and released follow the inherited ones in
        // the list. The schema itself is also marked with not_engine set to true.
        super.addPropertyDescriptors(list);
        addPropertyDescriptor(getPressedHardwareActionType(), list);
        addPropertyDescriptor(getReleasedHardwareActionType(), list);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState()
    {
        super.resetState();
    }

    @Override
    public Class getContextClass()
    {
        // Must name the class that createContext builds, because every cast in this schema expects
        // Ctx instances.
        return Ctx.class;
    }

    protected Ctx createContext()
    {
        return new Ctx();
    }

    @Override
    public boolean isGlobal()
    {
        return false;
    }

    @Override
    public String getTypeName()
    {
        return "mappings";
    }

    @Override
    public PropertyDescriptor getMappingActionType()
    {
        // Built on the first call, with strong storage and the not_engine option, and cached for
        // later calls. Its id 5741 is the one the switches below route to the mapping action.
        if (mappingActionType == null)
        {
            mappingActionType = new PropertyDescriptor("mapping_action", 5741, INSTANCE, MappingActionFormat.INSTANCE, StorageMode.STRONG, "mapping_action", true, 410);
            mappingActionType.setOption("not_engine", Boolean.TRUE);
        }
        assert SchemaAssertions.verify(mappingActionType != null);
        return mappingActionType;
    }

    public PropertyDescriptor getPressedHardwareActionType()
    {
        // Id 10969 is the key the switches use for the pressed mappings. Both hardware descriptors
        // share the format and shared storage mode.
        if (pressedHardwareActionType == null)
            pressedHardwareActionType = new PropertyDescriptor("pressed_hardware_action_mappings", 10969, INSTANCE, HardwareActionFormat.INSTANCE, StorageMode.SHARED, "pressed_hardware_action_mappings", true, 385);
        assert SchemaAssertions.verify(pressedHardwareActionType != null);
        return pressedHardwareActionType;
    }

    public PropertyDescriptor getReleasedHardwareActionType()
    {
        // Id 12043 is the key the switches use for the released mappings.
        if (releasedHardwareActionType == null)
            releasedHardwareActionType = new PropertyDescriptor("released_hardware_action_mappings", 12043, INSTANCE, HardwareActionFormat.INSTANCE, StorageMode.SHARED, "released_hardware_action_mappings", true, 385);
        assert SchemaAssertions.verify(releasedHardwareActionType != null);
        return releasedHardwareActionType;
    }

    /**
     * Raw assignment path: it writes Ctx fields directly, so no Ctx setter logic or listener runs.
     * Unlike the setter path, it also accepts id 5740 for the owner. Ids not listed go to the base
     * assignElementProperty.
     */
    protected void setContextProperty(Ctx ctx, int id, DocumentNode value)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(id != 0);
        switch (id)
        {
            default:
                super.assignElementProperty(ctx, id, value);
                break;

            case 12043:
                ctx.releasedMappings = (HardwareAction) value;
                break;

            case 10969:
                ctx.pressedMappings = (HardwareAction) value;
                break;

            case 7535:
                ctx.data = value;
                break;

            case 5741:
                ctx.mappingAction = (MappingAction) value;
                break;

            case 5740:
                ctx.owner = (MappingOwner) value;
                break;
        }
    }

    /**
     * Reads through Ctx getters. Owner id 5740 is answered here, and any other unknown id defers
     * to the base getElementProperty.
     */
    public DocumentNode getContextProperty(Ctx ctx, int id)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(id != 0);
        switch (id)
        {
            default:
                return super.getElementProperty(ctx, id);

            case 12043:
                return ctx.getReleasedMappings();

            case 10969:
                return ctx.getPressedMappings();

            case 7535:
                return ctx.getData();

            case 5741:
                return ctx.getMappingAction();

            case 5740:
                return ctx.getOwner();
        }
    }

    /**
     * Writes through Ctx setter methods. Id 5740 has no case here and falls to the base
     * setElementProperty.
     */
    public void setContextPropertyValue(Ctx ctx, int id, DocumentNode value)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(id != 0);
        switch (id)
        {
            default:
                super.setElementProperty(ctx, id, value);
                break;

            case 12043:
                ctx.setReleasedMappings((HardwareAction) value);
                break;

            case 10969:
                ctx.setPressedMappings((HardwareAction) value);
                break;

            case 7535:
                ctx.setData(value);
                break;

            case 5741:
                ctx.setMappingAction((MappingAction) value);
                break;
        }
    }

    /**
     * Registers listeners per id through Ctx. Id 5740 has no case and goes to the base
     * addElementListener; removeContextListener mirrors this set of ids.
     */
    protected void addContextListener(Ctx ctx, int id, ValueListener listener)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(id != 0);
        switch (id)
        {
            default:
                super.addElementListener(ctx, id, listener);
                break;

            case 12043:
                ctx.addReleasedMappingsListener(listener);
                break;

            case 10969:
                ctx.addPressedMappingsListener(listener);
                break;

            case 7535:
                ctx.addDataListener(listener);
                break;

            case 5741:
                ctx.addMappingActionListener(listener);
                break;
        }
    }

    protected void removeContextListener(Ctx ctx, int id, ValueListener listener)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(id != 0);
        switch (id)
        {
            default:
                super.removeElementListener(ctx, id, listener);
                break;

            case 12043:
                ctx.removeReleasedMappingsListener(listener);
                break;

            case 10969:
                ctx.removePressedMappingsListener(listener);
                break;

            case 7535:
                ctx.removeDataListener(listener);
                break;

            case 5741:
                ctx.removeMappingActionListener(listener);
                break;
        }
    }

    /**
     * These element and node overrides all cast to Ctx, so an object not produced by createElement
     * throws ClassCastException here.
     */
    @Override
    protected void removeElementListener(SchemaElement element, int id, ValueListener listener)
    {
        removeContextListener((Ctx) element, id, listener);
    }

    @Override
    protected void addElementListener(SchemaElement element, int id, ValueListener listener)
    {
        addContextListener((Ctx) element, id, listener);
    }

    @Override
    public void setElementProperty(SchemaElement element, int id, DocumentNode value)
    {
        setContextPropertyValue((Ctx) element, id, value);
    }

    @Override
    public DocumentNode getElementProperty(SchemaElement element, int id)
    {
        return getContextProperty((Ctx) element, id);
    }

    @Override
    protected void assignElementProperty(SchemaElement element, int id, DocumentNode value)
    {
        setContextProperty((Ctx) element, id, value);
    }

    @Override
    protected void removeNodeListener(CopyableTarget target, int id, ValueListener listener)
    {
        removeContextListener((Ctx) target, id, listener);
    }

    @Override
    protected void addNodeListener(CopyableTarget target, int id, ValueListener listener)
    {
        addContextListener((Ctx) target, id, listener);
    }

    @Override
    public void setNodeProperty(CopyableTarget target, int id, DocumentNode value)
    {
        setContextPropertyValue((Ctx) target, id, value);
    }

    @Override
    protected void assignNodeProperty(CopyableTarget target, int id, DocumentNode value)
    {
        setContextProperty((Ctx) target, id, value);
    }

    @Override
    public DocumentNode getNodeProperty(CopyableTarget target, int id)
    {
        return getContextProperty((Ctx) target, id);
    }

    @Override
    protected DocumentNode createElement()
    {
        // Each call yields a new Ctx from createContext, matching what getContextClass reports.
        return createContext();
    }
}
