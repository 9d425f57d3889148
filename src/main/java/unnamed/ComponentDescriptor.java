package unnamed;

// A component that a component chooser offers, such as the control of an amount.
public interface ComponentDescriptor extends TypeDescriptorOwner
{
}
