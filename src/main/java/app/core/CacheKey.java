/*
 * Value key pairing a ComponentKey with an enabled flag, so the same component can be cached
 * separately when enabled and when disabled.
 */
package app.core;

public final class CacheKey
{
  public final ComponentKey key;
  public final boolean enabled;

  public CacheKey(ComponentKey key, boolean enabled)
  {
    this.key = key;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object other)
  {
    return other instanceof CacheKey
        && ((CacheKey) other).key.equals(key)
        && ((CacheKey) other).enabled == enabled;
  }

  @Override
  public final int hashCode()
  {
    // Both fields feed the hash, so keys that are equal by equals also get equal hash codes.
    return (key.hashCode() ^ 1000003) * 1000003 ^ ((Boolean) enabled).hashCode();
  }
}
