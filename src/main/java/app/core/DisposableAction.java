/*
 * Wraps one of several cleanup actions behind a single Disposable, chosen by an integer kind and
 * applied to an untyped target. dispose casts the target to the type its kind expects, so a kind
 * paired with the wrong target throws ClassCastException. Kinds 0 to 7 each have their own branch,
 * and any other value treats the target as a MainActivity.
 */
package app.core;

import com.nordeza.app.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object target;

    /**
     * Kind and target are chosen together by the caller; nothing checks that they match until
     * dispose runs.
     */
    public DisposableAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.core.Disposable
    public final void dispose() {
        switch (this.kind) {
            // Kind 0 releases the resolver's source provider.
            case 0:
                ((DelegatingResolver) this.target).sourceProvider.release();
                return;
            case 1:
                // The dialog is dismissed before its content handle is released and cleared, then
                // requestLayout is called so the emptied layout is measured again.
                DialogWrapper dialogWrapper = (DialogWrapper) this.target;
                dialogWrapper.dismiss();
                DialogLayout dialogLayout = dialogWrapper.layout;
                ContentHandle contentHandle = dialogLayout.content;
                if (contentHandle != null) {
                    contentHandle.release();
                }
                dialogLayout.content = null;
                dialogLayout.requestLayout();
                return;
            case 2:
                // The popup's content is released and cleared, its composer reset to null, and the
                // view removed from its window manager at once with removeViewImmediate.
                PopupLayout popupLayout = (PopupLayout) this.target;
                ContentHandle contentHandle2 = popupLayout.content;
                if (contentHandle2 != null) {
                    contentHandle2.release();
                }
                popupLayout.content = null;
                popupLayout.requestLayout();
                ComposerSetter.setComposer(popupLayout, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            case 3:
                // A CopyOnWriteArrayList iterator walks a snapshot, so tasks added or removed
                // during cancellation do not disturb the loop.
                for (CancellableTask task : (CopyOnWriteArrayList<CancellableTask>) ((CancellableGroup) this.target).tasks) {
                    task.cancel();
                }
                return;
            case 4:
                ((SelectionProvider) this.target).clear();
                return;
            // Kinds 5 and 6 only drop the reference held in the target's own field.
            case 5:
                ((Registration) this.target).target = null;
                return;
            case 6:
                ((Subscription) this.target).target = null;
                return;
            case 7:
                EntryStack entryStack = (EntryStack) this.target;
                // Pops once per entry present at the start: with 3 entries last is 2 and pop runs
                // for i = 0, 1, 2; an empty stack gives -1 and nothing is popped.
                int last = entryStack.entries.size() - 1;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        entryStack.pop();
                        if (i == last) {
                            return;
                        } else {
                            i++;
                        }
                    }
                } else {
                    return;
                }
            // Every kind outside 0 to 7 lands here and clears window flag 128 on the activity
            // target.
            default:
                ((MainActivity) this.target).getWindow().clearFlags(128);
                return;
        }
    }
}
