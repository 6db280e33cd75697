/*
 * Uses reflection to look up Throwable's public addSuppressed(Throwable) method once, during class
 * initialisation, and exposes it as a static field. The field is null when no such method is
 * found.
 */
package app.core;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Object obj;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        // Scans the public methods and stops at the first one named addSuppressed whose only
        // parameter type is Throwable. Overloads with any other parameter list are skipped, and
        // reaching the end leaves method null.
        while (true) {
            if (i < length) {
                method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes.length == 1) {
                        obj = parameterTypes[0];
                    } else {
                        obj = null;
                    }
                    if (Intrinsics.areEqual(obj, Throwable.class)) {
                        break;
                    }
                }
                i++;
            } else {
                method = null;
                break;
            }
        }
        addSuppressedMethod = method;
        // getSuppressed is searched for as well, but the result is not kept
        int length2 = methods.length;
        int i2 = 0;
        while (i2 < length2 && !Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
            i2++;
        }
    }
}
