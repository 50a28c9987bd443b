/*
 * Rebuilds the registrar's component list in the same order. Each named component is replaced by a
 * copy whose factory is a ComponentFactoryWrapper, and unnamed ones are passed through as they
 * are.
 */
package componentregistry;

import com.google.firebase.components.ComponentRegistrar;

import factories.ComponentFactoryWrapper;

import java.util.ArrayList;
import java.util.List;

import registry.ComponentTransformer;
import registry.RegisteredComponent;

public final class ComponentProcessor implements ComponentTransformer {
    @Override
    public final List<RegisteredComponent<?>> transformComponents(ComponentRegistrar componentRegistrar) {
        List<RegisteredComponent<?>> components = componentRegistrar.getComponents();
        // Results go into a new list, so this method does not modify the list returned by
        // getComponents.
        ArrayList arrayList = new ArrayList();
        for (RegisteredComponent<?> component : components) {
            String componentName = component.name;
            // Named components get a copy whose factory is wrapped with the component and its name.
            if (componentName != null) {
                ComponentFactoryWrapper processor = new ComponentFactoryWrapper(1, component, componentName);
                // Every other field is copied across unchanged; only the factory differs from the
                // source component.
                component = new RegisteredComponent<>(componentName, component.providedInterfaces, component.dependencies, component.instantiation, component.type, processor, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
