/*
 * Holds ten captured values and, when invoked with an hZ, records entries on it. Plain values go
 * under uZ keys. Action objects wrapped in T go under gZ keys, and most of them share the captured
 * listener (ZC). Which entries are added depends on allowCalls, readOnly and showTyping, and on
 * whether w60.b holds for profile.b.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactSetup extends Lambda implements Function1 {
    public final u70 account;
    public final Z50 profile;
    public final boolean allowCalls;
    public final boolean showTyping;
    public final boolean readOnly;
    public final gy settings;
    public final ZC listener;
    public final HJ dispatcher;
    public final R50 permissions;
    public final wt messageSource;

    public ContactSetup(u70 account, Z50 profile, boolean allowCalls, boolean showTyping, boolean readOnly, gy settings, ZC listener, HJ dispatcher, R50 permissions, wt messageSource) {
        // Arity 1 matches the single argument that invoke takes as a Function1.
        super(1);
        this.account = account;
        this.profile = profile;
        this.allowCalls = allowCalls;
        this.showTyping = showTyping;
        this.readOnly = readOnly;
        this.settings = settings;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.permissions = permissions;
        this.messageSource = messageSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-hZ argument fails here with ClassCastException before anything is recorded.
        hZ semanticsBuilder = (hZ) obj;
        uZ.x.a(semanticsBuilder, this.account.a);
        long rangeValue = this.profile.b;
        uZ.y.a(semanticsBuilder, new w60(rangeValue));
        boolean calls = this.allowCalls;
        boolean editable = false;
        // The uZ.i marker is added only when allowCalls is false.
        if (!calls) {
            semanticsBuilder.c(uZ.i, Unit.INSTANCE);
        }
        if (this.showTyping) {
            semanticsBuilder.c(uZ.C, Unit.INSTANCE);
        }
        boolean locked = this.readOnly;
        // editable is true only for allowCalls=true with readOnly=false. For example,
        // allowCalls=true and readOnly=true gives false, so uZ.F gets false and the gZ.i and gZ.m
        // actions are skipped.
        if (calls && !locked) {
            editable = true;
        }
        uZ.F.a(semanticsBuilder, editable);
        ZC selectionState = this.listener;
        // Added whatever the flags are.
        wZ.c(semanticsBuilder, new Ck(selectionState, 2));
        if (editable) {
            Ck inputAction = new Ck(selectionState, semanticsBuilder);
            semanticsBuilder.c(gZ.i, new T(null, inputAction));
            Ik turnAction = new Ik(locked, calls, selectionState, semanticsBuilder, this.profile);
            semanticsBuilder.c(gZ.m, new T(null, turnAction));
        }
        fk pointerAction = new fk(this.dispatcher, calls, this.profile, this.permissions, selectionState);
        semanticsBuilder.c(gZ.h, new T(null, pointerAction));
        gy settings = this.settings;
        // settings.e is read once and stored as fy under uZ.z, while the b2 action keeps the whole
        // settings object.
        int imeValue = settings.e;
        b2 settingsAction = new b2(6, selectionState, settings);
        semanticsBuilder.c(uZ.z, new fy(imeValue));
        semanticsBuilder.c(gZ.n, new T(null, settingsAction));
        wt messageSource = this.messageSource;
        Jk actionTask = new Jk(selectionState, messageSource, locked);
        semanticsBuilder.c(gZ.b, new T(null, actionTask));
        R50 permissions = this.permissions;
        Hk presenterAction = new Hk(permissions, 1);
        semanticsBuilder.c(gZ.c, new T(null, presenterAction));
        // gZ.o_3 needs w60.b(rangeValue) false and showTyping false. gZ.p also needs the editable
        // combination.
        if (!w60.b(rangeValue) && !this.showTyping) {
            Hk presenterAction2 = new Hk(permissions, 2);
            semanticsBuilder.c(gZ.o_3, new T(null, presenterAction2));
            if (calls && !locked) {
                Hk presenterAction3 = new Hk(permissions, 3);
                semanticsBuilder.c(gZ.p, new T(null, presenterAction3));
            }
        }
        // Uses the same condition as editable, so gZ.q appears exactly when gZ.i and gZ.m do.
        if (calls && !locked) {
            Hk presenterAction4 = new Hk(permissions, 0);
            semanticsBuilder.c(gZ.q, new T(null, presenterAction4));
        }
        return Unit.INSTANCE;
    }
}
