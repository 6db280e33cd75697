/*
 * Builds one ReflectionFactory for the process when the class loads. It tries to create the full
 * Kotlin reflection implementation by class name, and falls back to the plain kotlin.jvm.internal
 * factory when that class is missing or cannot be created.
 */
package app.core;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionFactoryHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory factoryCandidate = null;
        try {
            factoryCandidate = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }

        // Both branches leave factory non-null, so readers never see null.
        factory = factoryCandidate != null ? factoryCandidate : new ReflectionFactory();
    }

    public static kotlin.jvm.internal.ClassReference kClassOf(Class jClass) {
        factory.getClass();
        return new kotlin.jvm.internal.ClassReference(jClass);
    }
}
