package unnamed;

/** What ConstraintWidget.reset has measure the widget. */
public interface WidgetMeasurer {
    void measure(ConstraintWidget widget);
}
