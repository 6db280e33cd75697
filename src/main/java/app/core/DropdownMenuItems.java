/*
 * Composable body of a dropdown menu that emits one ThemedPanel row for each entry in
 * ThemeManager.themes. Each row gets a text lambda remembered under a fixed key, built from
 * PlanBadgeContent for that theme and the current item. It also gets a click handler, a
 * DropdownItemSupplier that is cached in the composer and rebuilt only when its inputs change. A
 * theme counts as locked when it is marked isPro and enabledOnly is false.
 */
package app.core;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class DropdownMenuItems implements ComposableLambda2 {
    public final boolean enabledOnly;
    public final ClickAction2 value;
    public final ClickAction2 onChange;
    public final ProfileModel item;
    public final MutableState colors;

    public DropdownMenuItems(ClickAction2 clickAction2, ClickAction2 clickAction22, MutableState mutableState, ProfileModel profileModel, boolean z) {
        this.enabledOnly = z;
        this.value = clickAction2;
        this.onChange = clickAction22;
        this.item = profileModel;
        this.colors = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // The change flags and the composer's skipping state together decide whether the whole
        // body can be skipped. When skipped, no rows are emitted and the previous ones stay in
        // place.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (ProfileModel profileModel : (List<ProfileModel>) ThemeManager.themes) {
                // z is the locked flag for this theme. For example, if isPro is true and
                // enabledOnly is false, z is true. If enabledOnly is true, z is false for every
                // theme.
                boolean z = profileModel.isPro && !this.enabledOnly;
                ComposeContent text = ComposableLambda.rememberLambda(1592598082, new PlanBadgeContent(1, profileModel, this.item, z), composer);
                composer.startReplaceGroup(98505489);
                // The cache keys for the click handler are z, value, the theme and onChange. The
                // colors state is captured into the handler but is not one of the keys.
                boolean changed = composer.changed(z) | composer.changed(this.value) | composer.changed(profileModel);
                boolean changed2 = changed | composer.changed(this.onChange);
                Object remembered = composer.rememberedValue();
                // The handler is rebuilt when a key changed, or on first composition, when the
                // slot still holds the EMPTY sentinel. Otherwise the instance stored earlier is
                // reused.
                if (changed2 || remembered == RememberSentinel.EMPTY) {
                    DropdownItemSupplier supplier = new DropdownItemSupplier(this.value, this.onChange, this.colors, profileModel, z);
                    composer.updateRememberedValue(supplier);
                    remembered = supplier;
                }
                ContentSupplier onClick = (ContentSupplier) remembered;
                composer.endGroup(false);
                // The trailing 6 is the change-flag argument for ThemedPanel. The null and false
                // arguments leave the panel's other options at its defaults.
                ComposePanels.ThemedPanel(text, onClick, null, null, null, false, null, null, null, (UiComposer) composer, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
