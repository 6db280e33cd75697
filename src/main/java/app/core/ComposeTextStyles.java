/*
 * Holds nine shared ComposeContent constants, created once when the class initializes. Each is
 * built from a fixed integer key, a content object taken from DialogButtonLabels or PanelContent,
 * and false.
 */
package app.core;

public abstract class ComposeTextStyles {

    /**
     * Despite the text-style names, each constant wraps a button label or panel card from
     * DialogButtonLabels or PanelContent, and every constant has a distinct integer literal.
     */
    public static final ComposeContent textStyleTitle = new ComposeContent(908252235, DialogButtonLabels.closeButton, false);

    public static final ComposeContent textStyleSubtitle = new ComposeContent(-111334349, PanelContent.PRO_KEY_LABEL, false);

    public static final ComposeContent textStyleBody = new ComposeContent(1801890578, PanelContent.PRO_PLAN_CARD, false);

    public static final ComposeContent textStyleCaption = new ComposeContent(-70199237, PanelContent.BUSINESS_PLAN_CARD, false);

    public static final ComposeContent textStyleButton = new ComposeContent(-2091257952, PanelContent.BIZ_KEY_LABEL, false);

    public static final ComposeContent textStyleLabel = new ComposeContent(-1834477667, DialogButtonLabels.viewPlansButton, false);

    public static final ComposeContent textStyleOverline = new ComposeContent(324542903, DialogButtonLabels.refreshButton, false);

    public static final ComposeContent textStyleHeadline = new ComposeContent(-1790898834, DialogButtonLabels.removeButton, false);

    public static final ComposeContent textStyleFootnote = new ComposeContent(-821165832, DialogButtonLabels.proPlanButton, false);
}
