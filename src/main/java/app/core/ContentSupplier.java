/*
 * Function0 whose invoke returns getContent, so an implementer needs to supply only getContent.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface ContentSupplier extends CallbackHolder, Function0<Object> {
  Object getContent();

  default Object invoke() {
    return getContent();
  }
}
