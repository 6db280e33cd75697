/*
 * Collects the description of one registrable component and turns it into a Uh in build. The
 * description covers the interfaces it provides, the dependencies it requires, a factory, a name
 * and an instance count. Either constructor seeds the provided set with a primary key plus any
 * extra keys, and passes each extra to a check that carries the message "Null interface".
 * addDependency checks against the provided set as it stands at that moment. build throws unless
 * factory has been assigned first.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;

public final class ComponentBuilder {
    public ii factory;
    public final HashSet extraDependencies;
    public final HashSet providedInterfaces;
    public final HashSet requiredDependencies;
    public String name = null;
    public int maxInstances = 0;
    public final int registrationType;

    public ComponentBuilder(ComponentKey componentKey, ComponentKey[] componentKeys) {
        HashSet provided = new HashSet();
        this.providedInterfaces = provided;
        this.requiredDependencies = new HashSet();
        this.registrationType = 0;
        this.extraDependencies = new HashSet();
        // The primary key is added before the extras. Because the set is a HashSet, an extra equal
        // to the primary collapses into one entry.
        provided.add(componentKey);
        for (ComponentKey otherKey : componentKeys) {
            Border.o(otherKey, "Null interface");
        }
        // All extras are checked first and then added together, so a failing check leaves none of
        // them in the set.
        Collections.addAll(this.providedInterfaces, componentKeys);
    }

    public final void addDependency(gn dependency) {
        // dependency.a is compared with every provided key. A component that provides X and also
        // asks to depend on X is rejected with IllegalArgumentException.
        if (this.providedInterfaces.contains(dependency.a)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        this.requiredDependencies.add(dependency);
    }

    public final Uh build() {
        boolean hasFactory;
        if (this.factory != null) {
            hasFactory = true;
        } else {
            hasFactory = false;
        }
        if (hasFactory) {
            // The provided and required sets are copied into new HashSets, so builder changes made
            // after build do not reach the built object.
            return new Uh(this.name, new HashSet(this.providedInterfaces), new HashSet(this.requiredDependencies), this.maxInstances, this.registrationType, this.factory, this.extraDependencies);
        }
        throw new IllegalStateException("Missing required property: factory.");
    }

    public ComponentBuilder(Class cls, Class[] classes) {
        HashSet provided = new HashSet();
        this.providedInterfaces = provided;
        this.requiredDependencies = new HashSet();
        this.registrationType = 0;
        this.extraDependencies = new HashSet();
        // The class-based form wraps the primary class and each extra class in a ComponentKey
        // before storing it.
        provided.add(ComponentKey.a(cls));
        for (Class otherClass : classes) {
            Border.o(otherClass, "Null interface");
            this.providedInterfaces.add(ComponentKey.a(otherClass));
        }
    }
}
