/*
 * Defines the color palettes as static OpCommsPalette constants, two shared time formatters used
 * by formatTime, and two composables. ThemeContent reads the current palette from ThemeManager,
 * turns it into a MaterialScheme, hands a ThemeEffect to ChannelValidator.sideEffect outside edit
 * mode, and provides the palette through localProvider while composing the caller's content.
 * RadioLogo emits a sized, circular box holding the launcher foreground image. Both composables
 * follow the same composer sequence: open a restart group, derive dirty flags from $changed and
 * $default, either skip or emit, then attach a completion block to the restart scope.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.nordeza.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Theme palettes, time formatting and the theme and logo composables of the app.
 */
public abstract class RadioTheme {
    /**
     * Base palette. Its two leading flags are true, false here and false, true in darkScheme.
     * Every remaining argument comes from shiftColorHigh for a long input or intToColorLong for an
     * int input. accentScheme, errorScheme, successScheme, warningScheme, infoScheme and
     * outlineScheme are all built by passing this palette to OpCommsPalette.copy.
     */
    public static final OpCommsPalette lightScheme = new OpCommsPalette(
            true, false,
            RadioWidgetUtils.shiftColorHigh(4279045649L), RadioWidgetUtils.shiftColorHigh(4279901218L), RadioWidgetUtils.intToColorLong(419430399), RadioWidgetUtils.shiftColorHigh(4294308846L),
            RadioWidgetUtils.shiftColorHigh(4287597960L), RadioWidgetUtils.shiftColorHigh(4294925352L), RadioWidgetUtils.shiftColorHigh(4294925352L), RadioWidgetUtils.shiftColorHigh(4283222512L), RadioWidgetUtils.shiftColorHigh(4279298192L),
            RadioWidgetUtils.shiftColorHigh(4294286859L), RadioWidgetUtils.shiftColorHigh(4283222512L), RadioWidgetUtils.shiftColorHigh(4279440665L), RadioWidgetUtils.shiftColorHigh(4279572251L), RadioWidgetUtils.shiftColorHigh(4279243286L),
            RadioWidgetUtils.shiftColorHigh(4279967011L), RadioWidgetUtils.shiftColorHigh(4279374872L), RadioWidgetUtils.shiftColorHigh(4279967011L), RadioWidgetUtils.shiftColorHigh(4061863203L), RadioWidgetUtils.shiftColorHigh(4280493614L),
            RadioWidgetUtils.shiftColorHigh(4280493614L), RadioWidgetUtils.intToColorLong(486539263), RadioWidgetUtils.intToColorLong(855638015), RadioWidgetUtils.intToColorLong(352321535), RadioWidgetUtils.shiftColorHigh(4279506459L),
            RadioWidgetUtils.shiftColorHigh(4279967011L), RadioWidgetUtils.shiftColorHigh(4280945682L), RadioWidgetUtils.shiftColorHigh(4281995288L), RadioWidgetUtils.intToColorLong(1308580904), RadioWidgetUtils.shiftColorHigh(4294925352L),
            RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4292430366L), RadioWidgetUtils.shiftColorHigh(4279298192L), RadioWidgetUtils.shiftColorHigh(4278457357L), RadioWidgetUtils.shiftColorHigh(4283222512L),
            RadioWidgetUtils.shiftColorHigh(4279298192L), RadioWidgetUtils.shiftColorHigh(4294286859L), RadioWidgetUtils.shiftColorHigh(4294912572L), RadioWidgetUtils.shiftColorHigh(4294688548L), RadioWidgetUtils.shiftColorHigh(4279898112L),
            RadioWidgetUtils.shiftColorHigh(4294308846L), RadioWidgetUtils.shiftColorHigh(4292137416L), RadioWidgetUtils.shiftColorHigh(4288321682L), RadioWidgetUtils.shiftColorHigh(4294938470L), RadioWidgetUtils.shiftColorHigh(4294925352L),
            RadioWidgetUtils.shiftColorHigh(4291377934L), RadioWidgetUtils.shiftColorHigh(4294938470L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4285458359L), RadioWidgetUtils.shiftColorHigh(4279298192L),
            RadioWidgetUtils.shiftColorHigh(4278556265L), RadioWidgetUtils.shiftColorHigh(4285458359L), RadioWidgetUtils.shiftColorHigh(4278393360L), RadioWidgetUtils.shiftColorHigh(4282007371L), RadioWidgetUtils.shiftColorHigh(4279638046L),
            RadioWidgetUtils.shiftColorHigh(4280756787L), RadioWidgetUtils.shiftColorHigh(4279638045L), RadioWidgetUtils.shiftColorHigh(4286216306L), RadioWidgetUtils.intToColorLong(788529151), RadioWidgetUtils.intToColorLong(1879048192),
            RadioWidgetUtils.intToColorLong(788487208), RadioWidgetUtils.intToColorLong(1895783464), RadioWidgetUtils.shiftColorHigh(4294308846L), RadioWidgetUtils.shiftColorHigh(4294940272L), RadioWidgetUtils.shiftColorHigh(4280230440L),
            RadioWidgetUtils.intToColorLong(419430399));

    /**
     * The leading flags are the reverse of lightScheme's. surfaceScheme and onSurfaceScheme pass
     * this palette to OpCommsPalette.copy instead of lightScheme.
     */
    public static final OpCommsPalette darkScheme = new OpCommsPalette(
            false, true,
            RadioWidgetUtils.shiftColorHigh(4279047462L), RadioWidgetUtils.shiftColorHigh(4279706427L), RadioWidgetUtils.intToColorLong(486539263), RadioWidgetUtils.shiftColorHigh(4294967295L),
            RadioWidgetUtils.shiftColorHigh(4287931320L), RadioWidgetUtils.shiftColorHigh(4281908728L), RadioWidgetUtils.shiftColorHigh(4281652121L), RadioWidgetUtils.shiftColorHigh(4281908728L), RadioWidgetUtils.shiftColorHigh(4281652121L),
            RadioWidgetUtils.shiftColorHigh(4289170426L), RadioWidgetUtils.shiftColorHigh(4281908728L), RadioWidgetUtils.shiftColorHigh(4294507260L), RadioWidgetUtils.shiftColorHigh(4294047225L), RadioWidgetUtils.shiftColorHigh(4293455863L),
            RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4293324534L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4143972351L), RadioWidgetUtils.shiftColorHigh(4293060848L),
            RadioWidgetUtils.shiftColorHigh(4294047225L), RadioWidgetUtils.intToColorLong(521082666), RadioWidgetUtils.intToColorLong(940513066), RadioWidgetUtils.intToColorLong(302978858), RadioWidgetUtils.shiftColorHigh(4294967295L),
            RadioWidgetUtils.shiftColorHigh(4294047225L), RadioWidgetUtils.shiftColorHigh(4294960362L), RadioWidgetUtils.shiftColorHigh(4294956254L), RadioWidgetUtils.intToColorLong(855803079), RadioWidgetUtils.shiftColorHigh(4278355143L),
            RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4278413729L), RadioWidgetUtils.shiftColorHigh(4278556265L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4278413729L),
            RadioWidgetUtils.shiftColorHigh(4278556265L), RadioWidgetUtils.shiftColorHigh(4292441862L), RadioWidgetUtils.shiftColorHigh(4292943176L), RadioWidgetUtils.shiftColorHigh(4286331629L), RadioWidgetUtils.shiftColorHigh(4294967295L),
            RadioWidgetUtils.shiftColorHigh(4279179050L), RadioWidgetUtils.shiftColorHigh(4281549141L), RadioWidgetUtils.shiftColorHigh(4284773515L), RadioWidgetUtils.shiftColorHigh(4281908728L), RadioWidgetUtils.shiftColorHigh(4278355143L),
            RadioWidgetUtils.shiftColorHigh(4278413729L), RadioWidgetUtils.shiftColorHigh(4281908728L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4281652121L), RadioWidgetUtils.shiftColorHigh(4278556265L),
            RadioWidgetUtils.shiftColorHigh(4278483031L), RadioWidgetUtils.shiftColorHigh(4281652121L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4291548641L),
            RadioWidgetUtils.shiftColorHigh(4293060848L), RadioWidgetUtils.shiftColorHigh(4291548641L), RadioWidgetUtils.shiftColorHigh(4284773515L), RadioWidgetUtils.intToColorLong(940513066), RadioWidgetUtils.intToColorLong(956301311),
            RadioWidgetUtils.shiftColorHigh(4278355143L), RadioWidgetUtils.shiftColorHigh(4278413729L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4292932350L), RadioWidgetUtils.shiftColorHigh(4294967295L),
            RadioWidgetUtils.intToColorLong(470751018));

    /**
     * Shared 24-hour pattern with a two-digit hour and minute, so 9:05 in the evening prints as
     * 21:05. Locale.US fixes the formatting locale whatever the device is set to.
     */
    public static final DateTimeFormatter time24Formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US);

    /**
     * Shared 12-hour pattern with an unpadded hour and an AM/PM marker, so the same evening time
     * prints as 9:05 PM. Locale.US gives the English marker text.
     */
    public static final DateTimeFormatter time12Formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    /**
     * Key that ThemeContent binds to the current palette with provides(opColors). Content composed
     * inside ThemeContent reads the palette through this key.
     */
    public static final ProvidedLocal localProvider = new ProvidedLocal(new AlertParams(7), VerticalAlignmentKey.INSTANCE);

    /**
     * Formats an epoch-millisecond timestamp as a time of day; non-positive values give an empty string.
     */
    public static final String formatTime(long millis, boolean use24h) {
        final DateTimeFormatter formatter = use24h ? time24Formatter : time12Formatter;
        // Zero and negative timestamps mean no time. formatTime(0, true) and formatTime(-1, false)
        // both return an empty string rather than a time near the epoch.
        if (millis <= 0L) return "";
        // The instant is converted in the device's default zone, so the same millis prints
        // different clock times on devices set to different zones. For example, a local time of
        // 13:05 prints as 13:05 with use24h and as 1:05 PM without it.
        return Instant.ofEpochMilli(millis)
                .atZone(ZoneId.systemDefault())
                .format(formatter);
    }

    /**
     * Derived palettes are built from lightScheme or darkScheme, so they must stay declared below
     * both. Static fields initialize in textual order, and moving one of these above its base
     * would pass null to OpCommsPalette.copy. This copy's three trailing ints differ from those of
     * the later lightScheme-based copies.
     */
    public static final OpCommsPalette accentScheme = OpCommsPalette.copy(lightScheme, RadioWidgetUtils.shiftColorHigh(4278586889L), RadioWidgetUtils.shiftColorHigh(4279115028L), RadioWidgetUtils.shiftColorHigh(4278249078L), RadioWidgetUtils.shiftColorHigh(4278249078L), RadioWidgetUtils.shiftColorHigh(4278652938L),
            RadioWidgetUtils.shiftColorHigh(4278850573L), RadioWidgetUtils.shiftColorHigh(4278520583L), RadioWidgetUtils.shiftColorHigh(4278982672L), RadioWidgetUtils.shiftColorHigh(4278784780L), RadioWidgetUtils.shiftColorHigh(4279246613L),
            RadioWidgetUtils.shiftColorHigh(3993836050L), RadioWidgetUtils.shiftColorHigh(4279642909L), RadioWidgetUtils.shiftColorHigh(4279444761L), RadioWidgetUtils.shiftColorHigh(4278719500L), RadioWidgetUtils.shiftColorHigh(4279115540L),
            RadioWidgetUtils.intToColorLong(1426122358), RadioWidgetUtils.shiftColorHigh(4278249078L), RadioWidgetUtils.shiftColorHigh(4278393358L), RadioWidgetUtils.shiftColorHigh(4278235738L), RadioWidgetUtils.shiftColorHigh(4285132974L),
            RadioWidgetUtils.shiftColorHigh(4281652121L), RadioWidgetUtils.shiftColorHigh(4278249078L), RadioWidgetUtils.shiftColorHigh(4285132974L), RadioWidgetUtils.shiftColorHigh(4278249078L), RadioWidgetUtils.shiftColorHigh(4278230607L),
            RadioWidgetUtils.shiftColorHigh(4285132974L), RadioWidgetUtils.shiftColorHigh(4278393358L), RadioWidgetUtils.intToColorLong(704702070), RadioWidgetUtils.intToColorLong(1711335030), 0L, RadioWidgetUtils.shiftColorHigh(4285132974L),
            RadioWidgetUtils.shiftColorHigh(4279378712L), 432021107, -1610739740, 4);

    /**
     * errorScheme, successScheme, warningScheme, infoScheme and outlineScheme share one argument
     * layout, with 0L in the same positions and the same three trailing ints. A change to the copy
     * signature has to be made in all five.
     */
    public static final OpCommsPalette errorScheme = OpCommsPalette.copy(lightScheme, RadioWidgetUtils.shiftColorHigh(4279373578L), RadioWidgetUtils.shiftColorHigh(4280162577L), RadioWidgetUtils.shiftColorHigh(4294947584L), 0L, RadioWidgetUtils.shiftColorHigh(4279505164L), RadioWidgetUtils.shiftColorHigh(4279241993L),
            RadioWidgetUtils.shiftColorHigh(4278913286L), RadioWidgetUtils.shiftColorHigh(4279768078L), RadioWidgetUtils.shiftColorHigh(4279439371L), RadioWidgetUtils.shiftColorHigh(4280162578L), RadioWidgetUtils.shiftColorHigh(3994686735L),
            RadioWidgetUtils.shiftColorHigh(4280819991L), RadioWidgetUtils.shiftColorHigh(4280557077L), RadioWidgetUtils.shiftColorHigh(4279505163L), RadioWidgetUtils.shiftColorHigh(4280162577L), RadioWidgetUtils.intToColorLong(1442820864),
            RadioWidgetUtils.shiftColorHigh(4294947584L), RadioWidgetUtils.shiftColorHigh(4279898624L), RadioWidgetUtils.shiftColorHigh(4292449792L), RadioWidgetUtils.shiftColorHigh(4294956367L), RadioWidgetUtils.shiftColorHigh(4294688548L), 0L,
            RadioWidgetUtils.shiftColorHigh(4294956367L), RadioWidgetUtils.shiftColorHigh(4294947584L), RadioWidgetUtils.shiftColorHigh(4291197952L), RadioWidgetUtils.shiftColorHigh(4294956367L), RadioWidgetUtils.shiftColorHigh(4279898624L),
            RadioWidgetUtils.intToColorLong(721400576), RadioWidgetUtils.intToColorLong(1728033536), 0L, RadioWidgetUtils.shiftColorHigh(4294956367L), RadioWidgetUtils.shiftColorHigh(4280359956L), 432021363, -1610739724, 4);

    public static final OpCommsPalette successScheme = OpCommsPalette.copy(lightScheme, RadioWidgetUtils.shiftColorHigh(4278586652L), RadioWidgetUtils.shiftColorHigh(4279114547L), RadioWidgetUtils.shiftColorHigh(4278248959L), 0L, RadioWidgetUtils.shiftColorHigh(4278652962L), RadioWidgetUtils.shiftColorHigh(4278850601L),
            RadioWidgetUtils.shiftColorHigh(4278520600L), RadioWidgetUtils.shiftColorHigh(4279048496L), RadioWidgetUtils.shiftColorHigh(4278784806L), RadioWidgetUtils.shiftColorHigh(4279312443L), RadioWidgetUtils.shiftColorHigh(3993836081L),
            RadioWidgetUtils.shiftColorHigh(4279708493L), RadioWidgetUtils.shiftColorHigh(4279510082L), RadioWidgetUtils.shiftColorHigh(4278719529L), RadioWidgetUtils.shiftColorHigh(4279181115L), RadioWidgetUtils.intToColorLong(1426122239),
            RadioWidgetUtils.shiftColorHigh(4278248959L), RadioWidgetUtils.shiftColorHigh(4278326814L), RadioWidgetUtils.shiftColorHigh(4278237396L), RadioWidgetUtils.shiftColorHigh(4281908728L), RadioWidgetUtils.shiftColorHigh(4278248959L), 0L,
            RadioWidgetUtils.shiftColorHigh(4286640895L), RadioWidgetUtils.shiftColorHigh(4278248959L), RadioWidgetUtils.shiftColorHigh(4278228903L), RadioWidgetUtils.shiftColorHigh(4286640895L), RadioWidgetUtils.shiftColorHigh(4278326814L),
            RadioWidgetUtils.intToColorLong(704701951), RadioWidgetUtils.intToColorLong(1711334911), 0L, RadioWidgetUtils.shiftColorHigh(4284999929L), RadioWidgetUtils.shiftColorHigh(4279378496L), 432021363, -1610739724, 4);

    public static final OpCommsPalette warningScheme = OpCommsPalette.copy(lightScheme, RadioWidgetUtils.shiftColorHigh(4279503117L), RadioWidgetUtils.shiftColorHigh(4280553495L), RadioWidgetUtils.shiftColorHigh(4294916956L), 0L, RadioWidgetUtils.shiftColorHigh(4279634446L), RadioWidgetUtils.shiftColorHigh(4279306251L),
            RadioWidgetUtils.shiftColorHigh(4278912263L), RadioWidgetUtils.shiftColorHigh(4279897362L), RadioWidgetUtils.shiftColorHigh(4279503374L), RadioWidgetUtils.shiftColorHigh(4280357143L), RadioWidgetUtils.shiftColorHigh(3994816019L),
            RadioWidgetUtils.shiftColorHigh(4281145120L), RadioWidgetUtils.shiftColorHigh(4280816668L), RadioWidgetUtils.shiftColorHigh(4279700240L), RadioWidgetUtils.shiftColorHigh(4280356887L), RadioWidgetUtils.intToColorLong(1442790236),
            RadioWidgetUtils.shiftColorHigh(4294916956L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4292421191L), RadioWidgetUtils.shiftColorHigh(4294931855L), RadioWidgetUtils.shiftColorHigh(4294668677L), 0L,
            RadioWidgetUtils.shiftColorHigh(4294934678L), RadioWidgetUtils.shiftColorHigh(4294916956L), RadioWidgetUtils.shiftColorHigh(4290910268L), RadioWidgetUtils.shiftColorHigh(4294934678L), RadioWidgetUtils.shiftColorHigh(4294967295L),
            RadioWidgetUtils.intToColorLong(788478812), RadioWidgetUtils.intToColorLong(1728002908), 0L, RadioWidgetUtils.shiftColorHigh(4294938531L), RadioWidgetUtils.shiftColorHigh(4280488730L), 432021363, -1610739724, 4);

    public static final OpCommsPalette infoScheme = OpCommsPalette.copy(lightScheme, RadioWidgetUtils.shiftColorHigh(4279175963L), RadioWidgetUtils.shiftColorHigh(4279964720L), RadioWidgetUtils.shiftColorHigh(4289222135L), 0L, RadioWidgetUtils.shiftColorHigh(4279307551L), RadioWidgetUtils.shiftColorHigh(4279044632L),
            RadioWidgetUtils.shiftColorHigh(4278715921L), RadioWidgetUtils.shiftColorHigh(4279570470L), RadioWidgetUtils.shiftColorHigh(4279241757L), RadioWidgetUtils.shiftColorHigh(4279964976L), RadioWidgetUtils.shiftColorHigh(3994489129L),
            RadioWidgetUtils.shiftColorHigh(4280622402L), RadioWidgetUtils.shiftColorHigh(4280359482L), RadioWidgetUtils.shiftColorHigh(4279373346L), RadioWidgetUtils.shiftColorHigh(4279964978L), RadioWidgetUtils.intToColorLong(1437095415),
            RadioWidgetUtils.shiftColorHigh(4289222135L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4287313376L), RadioWidgetUtils.shiftColorHigh(4290807036L), RadioWidgetUtils.shiftColorHigh(4290807036L), 0L,
            RadioWidgetUtils.shiftColorHigh(4292392190L), RadioWidgetUtils.shiftColorHigh(4289222135L), RadioWidgetUtils.shiftColorHigh(4286456526L), RadioWidgetUtils.shiftColorHigh(4292392190L), RadioWidgetUtils.shiftColorHigh(4294967295L),
            RadioWidgetUtils.intToColorLong(782783991), RadioWidgetUtils.intToColorLong(1722308087), 0L, RadioWidgetUtils.shiftColorHigh(4292392190L), RadioWidgetUtils.shiftColorHigh(4280162358L), 432021363, -1610739724, 4);

    /**
     * surfaceScheme and onSurfaceScheme start from darkScheme and share a layout of their own.
     * Their 0L sits in a different position and their trailing ints end in 6 rather than 4, so
     * they cannot be edited by copying a lightScheme-based line.
     */
    public static final OpCommsPalette surfaceScheme = OpCommsPalette.copy(darkScheme, RadioWidgetUtils.shiftColorHigh(4281016600L), RadioWidgetUtils.shiftColorHigh(4282265636L), RadioWidgetUtils.shiftColorHigh(4294286859L), 0L, RadioWidgetUtils.shiftColorHigh(4294637296L), RadioWidgetUtils.shiftColorHigh(4294175969L),
            RadioWidgetUtils.shiftColorHigh(4293517001L), RadioWidgetUtils.shiftColorHigh(4294966777L), RadioWidgetUtils.shiftColorHigh(4293912280L), RadioWidgetUtils.shiftColorHigh(4294966777L), RadioWidgetUtils.shiftColorHigh(4143971833L),
            RadioWidgetUtils.shiftColorHigh(4293451465L), RadioWidgetUtils.shiftColorHigh(4294307814L), RadioWidgetUtils.shiftColorHigh(4294966777L), RadioWidgetUtils.shiftColorHigh(4294175969L), RadioWidgetUtils.intToColorLong(1152668425),
            RadioWidgetUtils.shiftColorHigh(4290007817L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4287774734L), RadioWidgetUtils.shiftColorHigh(4292441862L), RadioWidgetUtils.shiftColorHigh(4292441862L), 0L,
            RadioWidgetUtils.shiftColorHigh(4294286859L), RadioWidgetUtils.shiftColorHigh(4290007817L), RadioWidgetUtils.shiftColorHigh(4286067983L), RadioWidgetUtils.shiftColorHigh(4294286859L), RadioWidgetUtils.shiftColorHigh(4294967295L),
            RadioWidgetUtils.intToColorLong(582243081), RadioWidgetUtils.intToColorLong(1437881097), RadioWidgetUtils.shiftColorHigh(4280884500L), RadioWidgetUtils.shiftColorHigh(4287774734L), 0L, 432021363, 536743924, 6);

    public static final OpCommsPalette outlineScheme = OpCommsPalette.copy(lightScheme, RadioWidgetUtils.shiftColorHigh(4278850575L), RadioWidgetUtils.shiftColorHigh(4279445020L), RadioWidgetUtils.shiftColorHigh(4280468830L), 0L, RadioWidgetUtils.shiftColorHigh(4278982674L), RadioWidgetUtils.shiftColorHigh(4278784782L),
            RadioWidgetUtils.shiftColorHigh(4278586633L), RadioWidgetUtils.shiftColorHigh(4279246872L), RadioWidgetUtils.shiftColorHigh(4278916881L), RadioWidgetUtils.shiftColorHigh(4279511326L), RadioWidgetUtils.shiftColorHigh(3994034713L),
            RadioWidgetUtils.shiftColorHigh(4280039465L), RadioWidgetUtils.shiftColorHigh(4279775524L), RadioWidgetUtils.shiftColorHigh(4279049236L), RadioWidgetUtils.shiftColorHigh(4279445533L), RadioWidgetUtils.intToColorLong(1428342110),
            RadioWidgetUtils.shiftColorHigh(4280468830L), RadioWidgetUtils.shiftColorHigh(4278458892L), RadioWidgetUtils.shiftColorHigh(4279673674L), RadioWidgetUtils.shiftColorHigh(4283096704L), RadioWidgetUtils.shiftColorHigh(4283096704L), 0L,
            RadioWidgetUtils.shiftColorHigh(4287033260L), RadioWidgetUtils.shiftColorHigh(4280468830L), RadioWidgetUtils.shiftColorHigh(4279599165L), RadioWidgetUtils.shiftColorHigh(4287033260L), RadioWidgetUtils.shiftColorHigh(4278458892L),
            RadioWidgetUtils.intToColorLong(706921822), RadioWidgetUtils.intToColorLong(1713554782), 0L, RadioWidgetUtils.shiftColorHigh(4287033260L), RadioWidgetUtils.shiftColorHigh(4279643682L), 432021363, -1610739724, 4);

    public static final OpCommsPalette onSurfaceScheme = OpCommsPalette.copy(darkScheme, RadioWidgetUtils.shiftColorHigh(4278919718L), RadioWidgetUtils.shiftColorHigh(4279448634L), RadioWidgetUtils.shiftColorHigh(4281193663L), 0L, RadioWidgetUtils.shiftColorHigh(4294245627L), RadioWidgetUtils.shiftColorHigh(4293588981L),
            RadioWidgetUtils.shiftColorHigh(4292735213L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4293063664L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4143972351L),
            RadioWidgetUtils.shiftColorHigh(4292340968L), RadioWidgetUtils.shiftColorHigh(4293785846L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4293720310L), RadioWidgetUtils.intToColorLong(1141740680),
            RadioWidgetUtils.shiftColorHigh(4279080072L), RadioWidgetUtils.shiftColorHigh(4294967295L), RadioWidgetUtils.shiftColorHigh(4279203438L), RadioWidgetUtils.shiftColorHigh(4279548070L), RadioWidgetUtils.shiftColorHigh(4279080072L), 0L,
            RadioWidgetUtils.shiftColorHigh(4281193663L), RadioWidgetUtils.shiftColorHigh(4279080072L), RadioWidgetUtils.shiftColorHigh(4279328345L), RadioWidgetUtils.shiftColorHigh(4281193663L), RadioWidgetUtils.shiftColorHigh(4294967295L),
            RadioWidgetUtils.intToColorLong(537760904), RadioWidgetUtils.intToColorLong(1426953352), RadioWidgetUtils.shiftColorHigh(4279183655L), RadioWidgetUtils.shiftColorHigh(4279203438L), 0L, 432021363, 536743924, 6);

    /**
     * Builds a color scheme from the current theme palette and provides the palette to the content.
     */
    public static final void ThemeContent(
            boolean isDarkOverride,
            ComposeContent content,
            ComposerHost composer,
            int $changed,
            int $default
    ) {
        // Opens the restart group under key 918419237. Both the skip path and the emitting path
        // fall through to endRestartGroup below, which closes it.
        composer.startRestartGroup(918419237);
        int $dirty2;
        // isDarkOverride's flags live under mask 6 of $changed and content's under mask 48. When a
        // slot is 0 the caller did not know, so the composer is asked: isDarkOverride records 4
        // for changed or 2 for unchanged, and content records 32 or 16. A defaulted isDarkOverride
        // (lowest bit of $default) gets 6, which includes the unchanged bit 2.
        if (($default & 1) != 0) {
            $dirty2 = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty2 = (composer.changed(isDarkOverride) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= composer.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 keeps the unchanged bits 2 and 16 plus the value-1 bit, so 18 means both
        // parameters were reported unchanged and the value-1 bit is clear. For example, $changed 0
        // with the same Boolean and the same content gives 2|16 = 18, and the body is skipped if
        // the composer is skipping.
        if (($dirty2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the emitting path. The restart block below captures
            // whichever value isDarkOverride holds at that point.
            if (($default & 1) != 0) {
                isDarkOverride = false;
            }
            // The Context is also a key of the remembered ThemeEffect below, so a different
            // Context causes a new ThemeEffect to be built.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // initialize runs on every non-skipped pass, before currentTheme() reads the palette.
            // Keep that order if either call moves.
            ThemeManager.initialize(context);
            // This one palette feeds the MaterialScheme, the ThemeEffect and localProvider, so all
            // three agree within a pass.
            OpCommsPalette opColors = ThemeManager.currentTheme().scheme;

            MaterialScheme baseScheme;
            // Stealth palettes fill the scheme by hand. The palette supplies the primary,
            // secondary, customViolet, background and surface colors, the text colors and
            // panelBorderBright. The container, inverse, error, scrim and surface-level slots all
            // come from DarkSchemeColors, independent of isDarkOverride.
            if (opColors.isStealth) {
                TypographySpec materialTypography = MaterialSchemes.appTypography;
                baseScheme = new MaterialScheme(
                    opColors.primary,
                    opColors.onPrimary,
                    DarkSchemeColors.primaryContainer,
                    DarkSchemeColors.onPrimaryContainer,
                    DarkSchemeColors.inversePrimary,
                    opColors.secondary,
                    opColors.onSecondary,
                    DarkSchemeColors.secondaryContainer,
                    DarkSchemeColors.onSecondaryContainer,
                    opColors.customViolet,
                    DarkSchemeColors.onTertiary,
                    DarkSchemeColors.tertiaryContainer,
                    DarkSchemeColors.onTertiaryContainer,
                    opColors.chassisBg,
                    opColors.textPrimary,
                    opColors.panelBg,
                    opColors.textPrimary,
                    opColors.panelElevated,
                    opColors.textSecondary,
                    opColors.primary,
                    DarkSchemeColors.inverseSurface,
                    DarkSchemeColors.inverseOnSurface,
                    DarkSchemeColors.error,
                    DarkSchemeColors.onError,
                    DarkSchemeColors.errorContainer,
                    DarkSchemeColors.onErrorContainer,
                    opColors.panelBorderBright,
                    DarkSchemeColors.outlineVariant,
                    DarkSchemeColors.scrim,
                    DarkSchemeColors.surfaceBright,
                    DarkSchemeColors.surfaceContainer,
                    DarkSchemeColors.surfaceContainerHigh,
                    DarkSchemeColors.surfaceContainerHighest,
                    DarkSchemeColors.surfaceContainerLow,
                    DarkSchemeColors.surfaceContainerLowest,
                    DarkSchemeColors.surfaceDim
                );
            } else {
                // Non-stealth palettes pass twelve palette values plus a fixed int to
                // createScheme. textPrimary is passed twice, and primary is passed once rather
                // than twice as in the stealth branch.
                baseScheme = MaterialSchemes.createScheme(
                        opColors.primary,
                        opColors.onPrimary,
                        opColors.secondary,
                        opColors.onSecondary,
                        opColors.customViolet,
                        opColors.chassisBg,
                        opColors.textPrimary,
                        opColors.panelBg,
                        opColors.textPrimary,
                        opColors.panelElevated,
                        opColors.textSecondary,
                        opColors.panelBorderBright,
                        -67625572);
            }
            final MaterialScheme radioTheme = baseScheme;

            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // When View.isInEditMode reports true, no ThemeEffect is remembered or scheduled. This
            // outer replaceable group is still closed after the if, so the groups stay balanced on
            // both branches.
            composer.startReplaceableGroup(-1384119114);
            if (!view.isInEditMode()) {
                composer.startReplaceableGroup(-1384117725);
                // The effect is rebuilt in two cases. The first is when isDarkOverride was
                // recorded as changed, meaning its slot under mask 14 equals 4; a defaulted
                // isDarkOverride carries 6 and never triggers this term. The second is when the
                // Context, the View or the palette differs from the last pass.
                boolean invalid$iv = (($dirty2 & 14) == 4) | composer.changedInstance(context) | composer.changedInstance(view) | composer.changed(opColors);
                Object it$iv$iv = composer.rememberedValue();
                // EMPTY is what rememberedValue returns before anything was stored, so the effect
                // is also created on the first pass.
                if (invalid$iv || it$iv$iv == RememberDefaults.EMPTY) {
                    ContentSupplier contentSupplier = new ThemeEffect(context, view, opColors, isDarkOverride);
                    it$iv$iv = contentSupplier;
                    composer.updateRememberedValue(contentSupplier);
                }
                ContentSupplier effect$iv = (ContentSupplier) it$iv$iv;
                composer.end(false);

                // The remembered ThemeEffect is handed over on every non-edit-mode pass; only its
                // construction is cached.
                ChannelValidator.sideEffect(effect$iv, composer);
            }
            // Closes the outer replaceable group whether or not the edit-mode branch ran.
            composer.end(false);

            // Provide OpCommsPalette to all descendants via CompositionLocal
            Switch.provide(
                    localProvider.provides(opColors),
                    LambdaFactory.composableLambda(753715813,
                            new ComposeScreen(9, radioTheme, content), composer), composer, 56);

        }

        // A non-null scope receives a LayoutAction. It holds the current isDarkOverride and
        // content together with the original $changed and $default, so a rerun of this group gets
        // the same inputs.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutAction block = new LayoutAction(isDarkOverride, content, $changed, $default);
            endRestartGroup.completion = block;
        }
    }

    /**
     * Draws the launcher foreground image inside a circular background of the given size.
     * The passed modifier is not applied; the logo always uses the base modifier.
     */
    public static final void RadioLogo(
            float size,
            Combiner modifier,
            String contentDescription,
            ComposerHost composer,
            int $changed,
            int $default
    ) {
        Combiner usedModifier;
        composer.startRestartGroup(-1673254929);
        int $dirty2 = $changed;
        // size is checked under mask 6. modifier's slot is set to 48 without asking the composer,
        // so it always counts as unchanged. A defaulted contentDescription (value 4 of $default)
        // gets 384; otherwise the composer records 256 for changed or 128 for unchanged.
        if (($changed & 6) == 0) {
            $dirty2 |= composer.changed(size) ? 4 : 2;
        }
        $dirty2 |= 48;
        if (($default & 4) != 0) {
            $dirty2 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty2 |= composer.changed(contentDescription) ? 256 : 128;
        }
        // Mask 147 keeps the unchanged bits 2, 16 and 128 plus the value-1 bit. For example,
        // $changed 0 with the same size and description gives 2|48|128 = 178, and 178 & 147 = 146,
        // so the body is skipped if the composer is skipping.
        if (($dirty2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is kept for the restart block. On the emitting path
            // the block receives the base modifier instead.
            usedModifier = modifier;
        } else {
            BaseCombiner companion = BaseCombiner.INSTANCE;
            if (($default & 4) != 0) {
                // The default description is applied only when emitting, in the same way as
                // ThemeContent's isDarkOverride default.
                contentDescription = "OpComms";
            }
            // The box modifier starts from the base modifier, not the modifier argument. It is
            // sized to size and clipped to RoundedCornerDefaults.Circular, then given to a.b with
            // a rectangle shape and the same shiftColorHigh value as lightScheme's first color.
            Combiner modifier3 = androidx.compose.foundation.a.b(CoroutineLauncher.clip(androidx.compose.foundation.layout.c.k(companion, size), RoundedCornerDefaults.Circular), RadioWidgetUtils.shiftColorHigh(4279045649L), ButtonComposable.rectangleShape);
            IntrinsicMeasurePolicy rememberBoxMeasurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.topStart, false);
            int currentCompoundKeyHash = composer.compoundKeyHash;
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Combiner combined$iv = ComposeHelper.materialize(composer, modifier3);
            ComposeNodeFactory constructor = ComposeDefaults.constructor;
            composer.startReusableNode();
            // A node is created only while inserting; on later passes the existing node is reused.
            // Either way it then receives the measure policy, the locals, the key hash and the
            // modifier.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rememberBoxMeasurePolicy, composer, ComposeDefaults.setMeasurePolicy);
            ComposerSetter.set(currentCompositionLocalMap, composer, ComposeDefaults.setResolvedCompositionLocals);
            ComposeSetter setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
            // The compound key hash is written only for a new node or when the remembered value
            // differs from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                JsonUtils.updateInt(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompositeKeyHash);
            }
            ComposerSetter.set(combined$iv, composer, ComposeDefaults.setModifier);
            // The displayed image is the launcher foreground drawable, loaded through
            // painterResource.
            Resource paintVector = RadioComposeKt.painterResource(R.drawable.ic_launcher_foreground, composer, 0);
            LayoutOption alignment$iv = ContentScales.CROP;
            UiModifier modifier4$iv = androidx.compose.foundation.layout.c.c;
            composer.startReplaceableGroup(1773534071);
            Object it$iv$iv = composer.rememberedValue();
            Object value$iv$iv = RememberDefaults.EMPTY;
            // The layer block is created once, on the first pass. It is reused afterwards because
            // no key invalidates it.
            if (it$iv$iv == value$iv$iv) {
                it$iv$iv = new ClickHandler(27);
                composer.updateRememberedValue(it$iv$iv);
            }
            ClickAction2 layerBlock = (ClickAction2) it$iv$iv;
            composer.end(false);

            // Shifting $dirty2 right by 3 and masking with 112 moves contentDescription's flags
            // from its third-parameter slot (mask 896) into the second-parameter slot of Image.
            // For example, unchanged 128 becomes 16.
            ComposeHelper.Image(paintVector, contentDescription, androidx.compose.ui.graphics.a.a(modifier4$iv, layerBlock), null, alignment$iv, 0.0f, null, composer, (($dirty2 >> 3) & 112) | 24960, 104);
            // end(true) closes the node opened by startReusableNode, after the Image has been
            // emitted inside it.
            composer.end(true);

            usedModifier = companion;
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The completion keeps size, the modifier chosen above, contentDescription and the
            // original flags for a rerun.
            RadioLogoCompletion block = new RadioLogoCompletion(size, usedModifier, contentDescription, $changed, $default);
            endRestartGroup.completion = block;
        }
    }
}
