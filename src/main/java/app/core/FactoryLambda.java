package app.core;

import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import kotlin.jvm.functions.Function0;

/** A no-argument factory lambda (Function0) under the name R8 gave its merged class: node factories, PathMeasure(). */
public class FactoryLambda extends NodeConstructor {
    /** { PathMeasure() }, for VectorComponent's lazy path measure. */
    public static final NodeFactory PATH_MEASURE = new NodeFactory(AndroidPathMeasure_androidKt::PathMeasure);

    FactoryLambda(Function0<?> real) {
        super(real);
    }
}
