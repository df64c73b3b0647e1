package unnamed;

public class ReportCompletionListener implements ResultListener2<MeasurementEvents.Event> {

    public final TeacherMessageFragment fragment;

    public ReportCompletionListener(TeacherMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task3<MeasurementEvents.Event> task) {
        // The task's result is never checked, so the next upload starts after both success and
        // failure.
        this.fragment.uploadNextImage();
    }
}
