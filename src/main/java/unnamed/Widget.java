package unnamed;

/** What WidgetFactory.create returns; no member of it is used. */
public interface Widget {
}
