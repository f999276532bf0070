package unnamed;

/** What AppMeasurementRunnable runs on: a ScreenComponent or a ConnectionManager. */
public interface MeasurementTarget {
}
