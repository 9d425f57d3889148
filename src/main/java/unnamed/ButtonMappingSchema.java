package unnamed;

import com.drarovan.ramona.core.CopyableTarget;
import com.drarovan.ramona.core.DocumentNode;

import java.util.List;

public class ButtonMappingSchema extends BaseSchema
{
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
        if (pressedHardwareActionType == null)
            pressedHardwareActionType = new PropertyDescriptor("pressed_hardware_action_mappings", 10969, INSTANCE, HardwareActionFormat.INSTANCE, StorageMode.SHARED, "pressed_hardware_action_mappings", true, 385);
        assert SchemaAssertions.verify(pressedHardwareActionType != null);
        return pressedHardwareActionType;
    }

    public PropertyDescriptor getReleasedHardwareActionType()
    {
        if (releasedHardwareActionType == null)
            releasedHardwareActionType = new PropertyDescriptor("released_hardware_action_mappings", 12043, INSTANCE, HardwareActionFormat.INSTANCE, StorageMode.SHARED, "released_hardware_action_mappings", true, 385);
        assert SchemaAssertions.verify(releasedHardwareActionType != null);
        return releasedHardwareActionType;
    }

    protected void setContextProperty(Ctx ctx, int i, DocumentNode c)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(i != 0);
        switch (i)
        {
            default:
                super.assignElementProperty(ctx, i, c);
                break;

            case 12043:
                ctx.releasedMappings = (HardwareAction) c;
                break;

            case 10969:
                ctx.pressedMappings = (HardwareAction) c;
                break;

            case 7535:
                ctx.data = c;
                break;

            case 5741:
                ctx.mappingAction = (MappingAction) c;
                break;

            case 5740:
                ctx.owner = (MappingOwner) c;
                break;
        }
    }

    public DocumentNode getContextProperty(Ctx ctx, int i)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(i != 0);
        switch (i)
        {
            default:
                return super.getElementProperty((SchemaElement) ctx, i);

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

    public void setContextPropertyValue(Ctx ctx, int i, DocumentNode c)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(i != 0);
        switch (i)
        {
            default:
                super.setElementProperty(ctx, i, c);
                break;

            case 12043:
                ctx.setReleasedMappings((HardwareAction) c);
                break;

            case 10969:
                ctx.setPressedMappings((HardwareAction) c);
                break;

            case 7535:
                ctx.setData(c);
                break;

            case 5741:
                ctx.setMappingAction((MappingAction) c);
                break;
        }
    }

    protected void addContextListener(Ctx ctx, int i, ValueListener valuelistener)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(i != 0);
        switch (i)
        {
            default:
                super.addElementListener((SchemaElement) ctx, i, valuelistener);
                break;

            case 12043:
                ctx.addReleasedMappingsListener(valuelistener);
                break;

            case 10969:
                ctx.addPressedMappingsListener(valuelistener);
                break;

            case 7535:
                ctx.addDataListener(valuelistener);
                break;

            case 5741:
                ctx.addMappingActionListener(valuelistener);
                break;
        }
    }

    protected void removeContextListener(Ctx ctx, int i, ValueListener valuelistener)
    {
        assert SchemaAssertions.verify(ctx != null);
        assert SchemaAssertions.verify(i != 0);
        switch (i)
        {
            default:
                super.removeElementListener((SchemaElement) ctx, i, valuelistener);
                break;

            case 12043:
                ctx.removeReleasedMappingsListener(valuelistener);
                break;

            case 10969:
                ctx.removePressedMappingsListener(valuelistener);
                break;

            case 7535:
                ctx.removeDataListener(valuelistener);
                break;

            case 5741:
                ctx.removeMappingActionListener(valuelistener);
                break;
        }
    }

    @Override
    protected void removeElementListener(SchemaElement element, int i, ValueListener valuelistener)
    {
        removeContextListener((Ctx) element, i, valuelistener);
    }

    @Override
    protected void addElementListener(SchemaElement element, int i, ValueListener valuelistener)
    {
        addContextListener((Ctx) element, i, valuelistener);
    }

    @Override
    public void setElementProperty(SchemaElement element, int i, DocumentNode c)
    {
        setContextPropertyValue((Ctx) element, i, c);
    }

    @Override
    public DocumentNode getElementProperty(SchemaElement element, int i)
    {
        return getContextProperty((Ctx) element, i);
    }

    @Override
    protected void assignElementProperty(SchemaElement element, int i, DocumentNode c)
    {
        setContextProperty((Ctx) element, i, c);
    }

    @Override
    protected void removeNodeListener(CopyableTarget target, int i, ValueListener valuelistener)
    {
        removeContextListener((Ctx) target, i, valuelistener);
    }

    @Override
    protected void addNodeListener(CopyableTarget target, int i, ValueListener valuelistener)
    {
        addContextListener((Ctx) target, i, valuelistener);
    }

    @Override
    public void setNodeProperty(CopyableTarget target, int i, DocumentNode c)
    {
        setContextPropertyValue((Ctx) target, i, c);
    }

    @Override
    protected void assignNodeProperty(CopyableTarget target, int i, DocumentNode c)
    {
        setContextProperty((Ctx) target, i, c);
    }

    @Override
    public DocumentNode getNodeProperty(CopyableTarget target, int i)
    {
        return getContextProperty((Ctx) target, i);
    }

    @Override
    protected DocumentNode createElement()
    {
        return createContext();
    }
}
