/*
 * Builds Koin modules: createModule makes a Module with the given createdAtStart flag and runs the
 * declaration on it before returning it, and the $default variant supplies a default for that
 * flag.
 */
package modules.builder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

public abstract class ModuleBuilder
{
    /** Creates a module and runs the declaration on it. */
    public static final Module createModule(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration)
    {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "moduleDeclaration");
        final Module module = new Module(createdAtStart);
        moduleDeclaration.invoke(module);
        return module;
    }

    public static Module createModule$default(boolean createdAtStart,
                                              Function1<? super Module, Unit> moduleDeclaration,
                                              int defaultMasks,
                                              Object objectOrScope)
    {
        // Bit 0 of defaultMasks marks createdAtStart as omitted, forcing false: mask 1 gives false
        // even when true was passed, and mask 0 keeps the argument.
        if((defaultMasks & 1) != 0)
        {
            createdAtStart = false;
        }

        return createModule(createdAtStart, moduleDeclaration);
    }
}
