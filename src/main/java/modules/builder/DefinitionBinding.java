/*
 * Binds extra types to a Koin definition. The classes are appended to the definition's secondary
 * types. Each class is then saved in the module's mapping under an index key built from that class
 * and the definition's qualifier and scope qualifier, and all of these keys point at the same
 * factory. The same pair is returned for chaining. An empty array adds no types and no mappings.
 */
package modules.builder;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

public abstract class DefinitionBinding
{
    public static final Pair<Module, InstanceFactory<?>> addClasses(final Pair<Module, InstanceFactory<?>> pair, final KClass<?>[] classes)
    {
        Intrinsics.checkNotNullParameter(pair, "<this>");
        Intrinsics.checkNotNullParameter(classes, "classes");

        BeanDefinition<?> definition = pair.getSecond().getBeanDefinition();
        definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(), classes));

        for(KClass<?> cls : classes)
        {
            String key = BeanDefinitionKt.indexKey(cls, pair.getSecond().getBeanDefinition().getQualifier(), pair.getSecond().getBeanDefinition().getScopeQualifier());
            // A mapping already saved under this key is replaced by this factory.
            pair.getFirst().saveMapping(key, pair.getSecond());
        }
        return pair;
    }
}
