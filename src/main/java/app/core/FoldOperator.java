/*
 * Binary fold steps over keyed elements, with the mode choosing which step to apply. The steps
 * include joining element descriptions into text, merging an element into a context, counting
 * elements, and finding or counting ScrollStateContract elements. Some modes return the
 * accumulator unchanged.
 */
package app.core;
import kotlin.jvm.functions.Function2;

public final class FoldOperator implements Function2 {
    public final int mode;

    public FoldOperator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollStateContract found;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                KeyedElement keyedElement = (KeyedElement) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(keyedElement, "element");
                // An empty accumulator means no element has been seen yet, so folding A then B
                // from "" gives "A", then "A, B".
                if (str.length() == 0) {
                    return keyedElement.toString();
                }
                return str + ", " + keyedElement;
            case 1:
                ElementContext acc = (ElementContext) obj;
                KeyedElement keyedElement2 = (KeyedElement) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(keyedElement2, "element");
                // Any earlier element with the same key is removed first, so the new element
                // replaces it rather than appearing twice.
                ElementContext rest = acc.minusKey(keyedElement2.getKey());
                EmptyElementContext empty = EmptyElementContext.INSTANCE;
                if (rest == empty) {
                    return keyedElement2;
                }
                // Keep the interceptor element last in the combined context.
                InterceptorElement interceptor = (InterceptorElement) rest.get(VerticalAlignmentKey.INSTANCE);
                if (interceptor == null) {
                    return new CombinedElementContext(keyedElement2, rest);
                }
                ElementContext withoutInterceptor = rest.minusKey(VerticalAlignmentKey.INSTANCE);
                // When the interceptor was the only other element, the result is just the
                // interceptor and the new element.
                if (withoutInterceptor == empty) {
                    return new CombinedElementContext(interceptor, keyedElement2);
                }
                return new CombinedElementContext(interceptor, new CombinedElementContext(keyedElement2, withoutInterceptor));
            case 2:
                return ((ElementContext) obj).plus((KeyedElement) obj2);
            case 3:
                return ((ElementContext) obj).plus((KeyedElement) obj2);
            case 4:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                KeyedElement keyedElement5 = (KeyedElement) obj2;
                return bool;
            case 5:
                // Ignores the element and adds one, so folding three elements from 0 gives 3.
                int intValue = (Integer) obj;
                KeyedElement keyedElement6 = (KeyedElement) obj2;
                return Integer.valueOf(intValue + 1);
            case 6:
                KeyedElement keyedElement3 = (KeyedElement) obj2;
                // Starting from 0: the first match returns the element itself. The next match sees
                // a non-Integer accumulator, treats it as 1 and returns 2, and each later match
                // adds one. So the result is 0 for no matches, the element for exactly one, and a
                // count from 2 up for several.
                if ((keyedElement3 instanceof ScrollStateContract ? 1 : 0) != 0) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int intValue2 = num != null ? num.intValue() : 1;
                    if (intValue2 == 0) {
                        return keyedElement3;
                    }
                    return Integer.valueOf(intValue2 + 1);
                }
                return obj;
            case 7:
                ScrollStateContract scrollStateContract = (ScrollStateContract) obj;
                KeyedElement keyedElement4 = (KeyedElement) obj2;
                // Keeps the first ScrollStateContract found; later elements are ignored once the
                // accumulator is non-null.
                if (scrollStateContract != null) {
                    return scrollStateContract;
                }
                if (keyedElement4 instanceof ScrollStateContract) {
                    found = (ScrollStateContract) keyedElement4;
                } else {
                    found = null;
                }
                return found;
            default:
                AccumulatedState state = (AccumulatedState) obj;
                KeyedElement keyedElement7 = (KeyedElement) obj2;
                return state;
        }
    }
}
