package unnamed;

import java.util.ArrayList;

/**
 * Shared values that R8 had gathered into one class, written from their call sites. The class and
 * section keys are the same lists that the selection screens fill in AppState.
 */
public class SessionData {
    public static ArrayList<String> classKeys = AppState.classList;
    public static ArrayList<String> sectionKeys = AppState.selectedKeys;
    /** The class, section and student whose class-test notices NoticeListFragment lists (as ClassTestNoticeFragment reads them). */
    public static ArrayList<String> primaryCell7 = AppState.classKeys;
    public static ArrayList<String> primaryCell8 = AppState.sectionKeys;
    public static ArrayList<String> primaryCell9 = AppState.studentKeys;
}
