// Stands in for androidx.lifecycle's ReportFragment holder: marker counts the activities whose lifecycle is reported.
package unnamed;

public final class LifecycleReporter {
    public static int marker;
}
