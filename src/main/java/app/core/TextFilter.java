/*
 * Filter that exposes a value and a matches test taking a CharSequence, two ints and a
 * MatchTarget.
 */
package app.core;

public interface TextFilter {
  Object getValue();

  boolean matches(CharSequence charSequence, int i, int i2, MatchTarget dest);
}
