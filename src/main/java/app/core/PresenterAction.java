/*
 * Runs one fixed SelectionProvider operation, chosen by action, whenever its content is requested.
 */
package app.core;
import kotlin.Unit;

public final class PresenterAction extends AbstractSuspendLambda implements ContentSupplier {

    public final int action;
    public final SelectionProvider presenter;

    public PresenterAction(SelectionProvider presenter, int action) {
        super(0);
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final Object getContent() {
        // Codes 0 to 3 make a single call and return Boolean.TRUE. Codes 4 to 6 call setEnabled,
        // reset or clear, then notifyChanged, and return Unit. Any other code, including a
        // negative one, only calls release. Example: action 5 resets, notifies and returns Unit.
        switch (this.action) {
            case 0:
                this.presenter.clear();
                return Boolean.TRUE;
            case 1:
                this.presenter.setActive(true);
                return Boolean.TRUE;
            case 2:
                this.presenter.setEnabled(true);
                return Boolean.TRUE;
            case 3:
                this.presenter.reset();
                return Boolean.TRUE;
            case 4:
                this.presenter.setEnabled(true);
                this.presenter.notifyChanged();
                return Unit.INSTANCE;
            case 5:
                this.presenter.reset();
                this.presenter.notifyChanged();
                return Unit.INSTANCE;
            case 6:
                this.presenter.clear();
                this.presenter.notifyChanged();
                return Unit.INSTANCE;
            default:
                this.presenter.release();
                return Unit.INSTANCE;
        }
    }
}
