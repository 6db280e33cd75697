/*
 * Collects static helpers for tasks, text units, line scanning and a cached icon, plus a
 * font-loading base whose subclasses supply the abstract typeface factories. await and
 * awaitWithTimeout block a background thread on a latch callback until a task finishes, then
 * unwrap the outcome through getResult. forResult and submitCallable create tasks that are already
 * completed or are completed later on an executor. sp and packTextUnit pack a float and a unit
 * type into one long, which isUnspecified inspects.
 */
package app.core;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.provider.FontsContractCompat.FontInfo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Looper;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskUtils {
  /**
   * Cache filled by getVideocamIcon on its first call.
   */
  public static ImageVector videocamIcon;

  public TaskUtils() {
    new ConcurrentHashMap();
  }

  public TaskUtils(int i) {}

  /**
   * Refuses the main thread and returns at once for a completed task. Otherwise it registers one
   * LatchCallback as the completion listener and as the failure and success runners, then blocks
   * until the latch is released.
   */
  public static Object await(Task task) throws InterruptedException, ExecutionException {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      throw new IllegalStateException("Must not be called on the main application thread");
    }
    ComposableLambda.checkInitialized();
    ComposableLambda.checkNotNull(task, "Task must not be null");
    if (task.isComplete()) {
      return getResult(task);
    }
    LatchCallback callback = new LatchCallback();
    CallbackExecutor executor = ExecutorHolder.defaultExecutor;
    task.addListener(executor, callback);
    TaskImpl taskImpl = (TaskImpl) task;
    CallbackRunner runner = new CallbackRunner(executor, (ErrorListener) callback);
    TaskQueue queue = taskImpl.queue;
    queue.enqueue(runner);
    taskImpl.flush();
    queue.enqueue(new CallbackRunner(executor, (SuccessListener) callback));
    taskImpl.flush();
    // Waits with no time limit, unlike awaitWithTimeout.
    callback.latch.await();
    return getResult(task);
  }

  /**
   * Uses the same registration as await, but if the latch is not released within the timeout it
   * raises TimeoutException instead of returning.
   */
  public static Object awaitWithTimeout(Task task, long timeout, TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      throw new IllegalStateException("Must not be called on the main application thread");
    }
    ComposableLambda.checkInitialized();
    ComposableLambda.checkNotNull(task, "Task must not be null");
    ComposableLambda.checkNotNull(timeUnit, "TimeUnit must not be null");
    if (task.isComplete()) {
      return getResult(task);
    }
    LatchCallback callback = new LatchCallback();
    CallbackExecutor executor = ExecutorHolder.defaultExecutor;
    task.addListener(executor, callback);
    TaskImpl taskImpl = (TaskImpl) task;
    CallbackRunner runner = new CallbackRunner(executor, (ErrorListener) callback);
    TaskQueue queue = taskImpl.queue;
    queue.enqueue(runner);
    taskImpl.flush();
    queue.enqueue(new CallbackRunner(executor, (SuccessListener) callback));
    taskImpl.flush();
    if (!callback.latch.await(timeout, timeUnit)) {
      throw new TimeoutException("Timed out waiting for Task");
    }
    return getResult(task);
  }

  /**
   * The order matters: success returns the result, a canceled task raises CancellationException,
   * and any other failure wraps the task's exception in ExecutionException.
   */
  public static Object getResult(Task task) throws ExecutionException {
    if (task.isSuccessful()) {
      return task.getResult();
    }
    if (((TaskImpl) task).canceled) {
      throw new CancellationException("Task is already canceled");
    }
    throw new ExecutionException(task.getException());
  }

  public static TaskImpl forResult(Object result) {
    TaskImpl taskImpl = new TaskImpl();
    taskImpl.setResult(result);
    return taskImpl;
  }

  /**
   * Runs the callable on the executor and completes the returned task with its value, or with the
   * exception it throws. The returned task may still be pending when this method returns.
   */
  public static TaskImpl submitCallable(Executor executor, Callable callable) {
    ComposableLambda.checkNotNull(executor, "Executor must not be null");
    TaskImpl taskImpl = new TaskImpl();
    executor.execute(() -> { try { taskImpl.setResult(callable.call()); } catch (Exception e) { taskImpl.setException(e); } });
    return taskImpl;
  }

  /** Returns the index of {@code value}, or -(insertion point + 1) when it is absent. */
  public static final int binarySearch(int[] array, int value) {
    int high = array.length - 1;
    int low = 0;
    while (low <= high) {
      // The sum is shifted unsigned, so an int overflow of low plus high still gives a
      // non-negative midpoint.
      int mid = low + high >>> 1;
      int midValue = array[mid];
      if (value > midValue) {
        low = mid + 1;
        continue;
      }
      if (value >= midValue) {
        return mid;
      }
      high = mid - 1;
    }
    // For an absent value, low ends at the insertion point. For {1, 3, 5} and 4, mid 1 moves low
    // to 2, mid 2 moves high to 1, and the result is -(2 + 1) = -3.
    low++;
    return -low;
  }

  /** Index of the next line break at or after {@code index}, or the text length. */
  public static final int findLineEnd(CharSequence text, int index) {
    int length = text.length();
    for (; index < length; index++) {
      if (text.charAt(index) == '\n') {
        return index;
      }
    }
    return text.length();
  }

  /** Index just after the previous line break before {@code index}, or 0. */
  public static final int findLineStart(CharSequence text, int index) {
    // Checks the character before index, so a break exactly at index is not counted. In "ab\ncd"
    // from 4 it checks 'c', then the break at 2, and returns 3.
    for (; index > 0; index--) {
      if (text.charAt(index - 1) == '\n') {
        return index;
      }
    }
    return 0;
  }

  public static final long sp(double value) {
    // 4294967296L is 1 shifted left 32 bits, the unit type stored in the high word; the int
    // overload uses the same constant.
    return packTextUnit((float) value, 4294967296L);
  }

  public static final long sp(int value) {
    return packTextUnit(value, 4294967296L);
  }

  /** The Int.sp extension under the name packInt: the same packed TextUnit as sp(int). */
  public static final long packInt(int value) {
    return sp(value);
  }

  /**
   * Builds the 24 by 24 filled path once and stores it in videocamIcon; later calls return the
   * stored instance.
   */
  public static final ImageVector getVideocamIcon() {
    ImageVector icon = TaskUtils.videocamIcon;
    if (icon != null) {
      return icon;
    }
    ImageVectorBuilder builder =
        new ImageVectorBuilder("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    SolidColorBrush fill = new SolidColorBrush(Color4.BLACK);
    PathBuilder path = new PathBuilder(0);
    path.moveTo(17.0f, 10.5f);
    path.verticalLineTo(7.0f);
    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
    path.horizontalLineTo(4.0f);
    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
    path.verticalLineToRelative(10.0f);
    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
    path.horizontalLineToRelative(12.0f);
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
    path.verticalLineToRelative(-3.5f);
    path.lineToRelative(4.0f, 4.0f);
    path.verticalLineToRelative(-11.0f);
    path.lineToRelative(-4.0f, 4.0f);
    path.close();
    ImageVectorBuilder.addPath(builder, path.nodes, fill);
    return TaskUtils.videocamIcon = builder.build();
  }

  /** True when the unit type bits of a packed text unit are zero. */
  public static final boolean isUnspecified(long packed) {
    // Masks bits 32 to 39. Values from sp carry 1 in bit 32, so they are never reported as
    // unspecified.
    return (packed & 0xff00000000L) == 0L;
  }

  public static SequenceBuilderIterator iterator(SuspendFunction2 block) {
    SequenceBuilderIterator iterator = new SequenceBuilderIterator();
    // Wraps the block as an unstarted coroutine whose receiver and completion are both the
    // iterator, and stores it as the iterator's next step.
    iterator.nextStep = CoroutineIntrinsics.createCoroutineUnintercepted(iterator, iterator, block);
    return iterator;
  }

  /** Packs the float bits into the low 32 bits and the unit type into the high bits. */
  public static final long packTextUnit(float value, long type) {
    // & binds tighter than |, so the float bits are masked to 32 bits before the type is ORed in.
    // For -1f the bits 0xBF800000 are therefore not sign-extended into the type field.
    long packed = type | Float.floatToIntBits(value) & 0xffffffffL;
    return packed;
  }

  public abstract Typeface createFontFromFiles(
      Context context, FontInfo[] fonts, int style);

  public abstract Typeface createFontFromResource(
      Context context, FontFamily familyResource, Resources resources, int style);

  public Typeface createFromFontInfoFallback(
      Context context, List list, int style) {
    throw new IllegalStateException(
        "createFromFontInfoWithFallback must only be called on API 29+");
  }

  public Typeface createFromResourcesFile(
      Context context, Resources resources, int resId, String path, int style) {
    // Copies the resource into a cache file, loads the typeface from its path, and deletes the
    // file in finally whether or not loading succeeded. A missing cache file, a failed copy or a
    // RuntimeException each yield null.
    File file = ArrayUtils.getCacheFile(context);
    if (file == null) {
      return null;
    }
    try {
      if (!ArrayUtils.copyResourceToFile(file, resources, resId)) {
        return null;
      }
      Typeface typeface = Typeface.createFromFile(file.getPath());
      return typeface;
    } catch (RuntimeException e) {
      return null;
    } finally {
      file.delete();
    }
  }

  public FontInfo findBestMatch(FontInfo[] fonts, int style) {
    new BuilderScope(16);
    // Style bit 1 (bold) targets weight 700, otherwise 400; bit 2 requests italic.
    int weight = 400;
    if ((style & 1) != 0) {
      weight = 700;
    }
    boolean italic = (style & 2) != 0;
    FontInfo best = null;
    int bestScore = Integer.MAX_VALUE;
    for (FontInfo font : fonts) {
      // Weight distance counts double and an italic mismatch adds 1, so weight dominates. For
      // style 3, a 700 upright font scores 1 and a 600 italic font scores 200.
      int score = Math.abs(font.getWeight() - weight) * 2;
      if (font.isItalic() != italic) {
        score += 1;
      }
      // The strict comparison keeps the earliest font on ties; an empty array returns null.
      if (best == null || bestScore > score) {
        best = font;
        bestScore = score;
      }
    }
    return best;
  }

  public abstract void setDebugState(boolean enabled);

  public abstract void setInteractive(boolean interactive);
}
