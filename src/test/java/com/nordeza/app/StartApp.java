/*
 * Walks the launched activity's decor view with one recursion over two kinds of node: classic
 * views give their text only when shown, and a Compose root hands off to its unmerged semantics
 * tree, whose Text entries are gathered depth-first. The gathered list is printed, the decor view
 * is drawn into a bitmap, and the run passes only if the start screen's text includes SIGN IN.
 */
package com.nordeza.app;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): RadioApplication and MainActivity launched as Android launches them, under Robolectric.
 * The local broker starts first (LocalBroker, a run listener). Prints the screen's visible text and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper work so the first composition and layout are done before the
        // tree is read and drawn.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        List<String> text = new ArrayList<>();
        collect(root, text);
        System.out.println("Visible text: " + String.join(" | ", text));
        // Math.max keeps the bitmap at least 1×1, because createBitmap rejects a zero width or
        // height from a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertTrue(text.contains("SIGN IN"));
    }

    public static void collect(View view, List<String> out) {
        // The Compose host is tested before ViewGroup, which it also is; its text lives in
        // semantics nodes rather than child views.
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static void collect(SemanticsNode node, List<String> out) {
        // Unmerged nodes keep each text on its own node, and one node may hold several strings,
        // each added in order.
        List<?> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (Object t : texts) out.add(t.toString());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
