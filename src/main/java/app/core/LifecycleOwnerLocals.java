/*
 * Resolves, once at class load, the composition local for the lifecycle owner. It reflectively
 * looks up getLocalLifecycleOwner in the Compose UI platform class and uses its result. If the
 * lookup throws, the method is marked Deprecated, or the result is not a CompositionLocalKey, it
 * uses a StaticLocal built from ComposeNodeFactory.missingOwner instead.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Deprecated;
import kotlin.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LifecycleOwnerLocals {
    public static final CompositionLocalKey defaultLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    // A getter carrying the marker annotation is not used.
                    if (annotations[i] instanceof Deprecated) {
                        result = null;
                        break;
                    }
                    i++;
                } else {
                    // The getter is static, so invoke gets a null receiver and no arguments.
                    Object objInvoke = method.invoke(null, new Object[0]);
                    result = objInvoke instanceof CompositionLocalKey ? (CompositionLocalKey) objInvoke : null;
                    break;
                }
            }
        } catch (Throwable th) {
            // Any failure, such as a missing class or method, is captured as a Result failure
            // rather than thrown.
            result = ResultKt.createFailure(th);
        }
        CompositionLocalKey local = (CompositionLocalKey) (result instanceof Result.Failure ? null : result);
        if (local == null) {
            local = new StaticLocal(ComposeNodeFactory.missingOwner);
        }
        defaultLifecycleOwner = local;
    }
}
