/*
 * Tests registering modules into a ModuleRegistry: registering builds a named module whose
 * descriptors have run every setup pass, and registering again adds nothing. It also checks the
 * order of the setup passes of a descriptor and how two module classes read their code generation
 * property.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class ModuleRegistrationTest
{
    @Test
    void floatCoreIsAddedOnceWithItsDescriptorsSetUp()
    {
        ModuleRegistry registry = new ModuleRegistry();
        FloatCoreModule.register(registry);
        RegistryModule floatCore = registry.getModule("float_core");
        // Besides the count, each listed descriptor must have reached COMPLETE, the stage that
        // follows defaults and resolution.
        assertEquals(1028, floatCore.getDescriptors().size());
        assertSame(registry, floatCore.getRegistry());
        assertSame(registry.getModule("float_core_enums"), floatCore.getEnumsModule());
        assertNotNull(floatCore.getEnumsModule());
        for (SpecNode descriptor : List.of(ButtonMappingSchema.INSTANCE, BaseSchema.INSTANCE, BJk.INSTANCE,
                com.drarovan.flt.document.core.master.device.HWZ.INSTANCE, Pxx.INSTANCE))
        {
            assertTrue(floatCore.getDescriptors().contains(descriptor));
            assertEquals(SpecNode.Stage.COMPLETE, descriptor.getStage());
        }
        // resolve collected the schema's properties
        assertEquals(List.of(5741, 10969, 12043),
                ButtonMappingSchema.INSTANCE.getPropertyDescriptors().stream().map(PropertyDescriptor::getId).toList());

        FloatCoreModule.register(registry);
        // A second register call keeps the existing module and its descriptors rather than
        // replacing or duplicating them.
        assertSame(floatCore, registry.getModule("float_core"));
        assertEquals(1028, floatCore.getDescriptors().size());
    }

    @Test
    void controlSurfaceEditorIsAddedOnceWithItsPartsSetUp()
    {
        ModuleRegistry registry = new ModuleRegistry();
        ControlSurfaceEditorModule.register(registry);
        RegistryModule editor = registry.getModule("control_surface_editor");
        // The first and last of the 86 parts are checked for the COMPLETE stage.
        assertEquals(86, editor.getModules().size());
        assertSame(SurfaceEditorModule01.INSTANCE, editor.getModules().get(0));
        assertEquals(SpecNode.Stage.COMPLETE, SurfaceEditorModule01.INSTANCE.getStage());
        assertEquals(SpecNode.Stage.COMPLETE, SurfaceEditorModule85.INSTANCE.getStage());

        ControlSurfaceEditorModule.register(registry);
        assertSame(editor, registry.getModule("control_surface_editor"));
        assertEquals(86, editor.getModules().size());
    }

    @Test
    void aPassOnlyFollowsThePassBeforeIt()
    {
        SpecNode descriptor = new SpecNode() { };
        // resolve and complete do nothing while the stage is NEW; only addDefaultValues moves it
        // on, and complete then stops at DEFAULTS until resolve has run.
        descriptor.resolve();
        descriptor.complete();
        assertEquals(SpecNode.Stage.NEW, descriptor.getStage());
        descriptor.addDefaultValues();
        descriptor.complete();
        assertEquals(SpecNode.Stage.DEFAULTS, descriptor.getStage());
        descriptor.resolve();
        descriptor.complete();
        assertEquals(SpecNode.Stage.COMPLETE, descriptor.getStage());
    }

    @Test
    void codeGenFlagHasItsDefaultUnlessSet()
    {
        assertTrue(FloatCoreModule.isCodeGenEnabled(true));
        assertFalse(ControlSurfaceEditorModule.isCodeGenAvailable(false));
        // With the property set to false, the check of FloatCoreModule returns false despite a
        // true default, while the check of the editor still returns its true default.
        System.setProperty("float_core.ramona-code-gen", "false");
        try
        {
            assertFalse(FloatCoreModule.isCodeGenEnabled(true));
            assertTrue(ControlSurfaceEditorModule.isCodeGenAvailable(true));
        }
        finally
        {
            // Cleared in finally so later tests see the property unset even when an assertion
            // fails.
            System.clearProperty("float_core.ramona-code-gen");
        }
    }
}
