package app.core;

/** The item holder passed to RadioWidgetUtils.renderWithContent, under a renamed name. */
public final class ContentHolder {}
