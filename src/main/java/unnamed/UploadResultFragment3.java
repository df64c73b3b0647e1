package unnamed;

/**
 * Student picker of the result upload ("UploadResultSelectStudets"): the answer-sheet student
 * picker, for the section picked on UploadResultFragment2.
 */
public class UploadResultFragment3 extends StudentListHost {

    @Override
    public String sectionKey() {
        return last(AppConstants.selectedValues);
    }
}
