/*
 * Base for dispatchers that run Runnables for a JobContext and also serve as a context element
 * stored under InterceptorKeys.KEY. Subclasses supply dispatch. get and minusKey let a lookup by
 * InterceptorKeys.KEY, or by a DerivedKey such as KEY, find or remove this element.
 * limitedParallelism wraps this dispatcher in a BoundedDispatcher.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDispatcher extends ContextElementBase implements DispatchInterceptor {
  /**
   * Key built on InterceptorKeys.KEY with a cast step. get and minusKey accept such a key only
   * when its baseKey matches this element's key and the cast returns non-null.
   */
  public static final DerivedKey KEY = new DerivedKey(InterceptorKeys.KEY, new CastFunction(9));

  public BaseDispatcher() {
    super(InterceptorKeys.KEY);
  }

  /**
   * The bound is checked by CenterMath.checkParallelism before the wrapper is built, so the
   * wrapper always receives a value that passed that check.
   */
  public BaseDispatcher limitedParallelism(int i, String str) {
    CenterMath.checkParallelism(i);
    return new BoundedDispatcher(this, i, str);
  }

  public abstract void dispatch(JobContext context, Runnable runnable);

  /**
   * Returns true for every dispatcher except an UnconfinedRunner.
   */
  public boolean isDispatchNeeded(JobContext context) {
    return !(this instanceof UnconfinedRunner);
  }

  @Override
  public final JobContext minusKey(ContextKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    if (key instanceof DerivedKey) {
      DerivedKey derivedKey = (DerivedKey) key;
      ContextKey ownKey = this.elementKey;
      // Removal yields EmptyContext only when the keys match and safeCast accepts this element;
      // otherwise the context is returned unchanged.
      return ((ownKey == derivedKey || derivedKey.baseKey == ownKey) && (KeyedElement) derivedKey.safeCast.invoke(this) != null) ? EmptyContext.INSTANCE : this;
    }
    return InterceptorKeys.KEY == key ? EmptyContext.INSTANCE : this;
  }

  @Override
  public final KeyedElement get(ContextKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    if (key instanceof DerivedKey) {
      DerivedKey derivedKey = (DerivedKey) key;
      ContextKey ownKey = this.elementKey;
      if (ownKey == derivedKey || derivedKey.baseKey == ownKey) {
        KeyedElement element = (KeyedElement) derivedKey.safeCast.invoke(this);
        if (element != null) {
          return element;
        }
      }
      return null;
    }
    // A plain key matches only the exact InterceptorKeys.KEY instance, since the check is a
    // reference comparison.
    return InterceptorKeys.KEY == key ? this : null;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + '@' + ButtonComposable.hexAddress(this);
  }
}
