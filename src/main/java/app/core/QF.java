package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.InsertDriveFileKt;
import androidx.compose.material.icons.filled.ExpandLessKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.util.List;

/**
 * An R8-merged class under the name QF: i(value) is MutableStateFlow(value), H(id) painterResource(id), t and v the
 * Icons.Filled.ExpandLess and Icons.AutoMirrored.Filled.InsertDriveFile vectors.
 */
public final class QF {
    private QF() {
    }

    public static k20 i(List value) {
        return new k20(value);
    }

    public static JN H(int id, fj composer) {
        return new JN(PainterResources_androidKt.painterResource(id, composer, 0));
    }

    public static ay t() {
        return new ay(ExpandLessKt.getExpandLess(Icons.Filled.INSTANCE));
    }

    public static ay v() {
        return new ay(InsertDriveFileKt.getInsertDriveFile(Icons.AutoMirrored.Filled.INSTANCE));
    }
}
