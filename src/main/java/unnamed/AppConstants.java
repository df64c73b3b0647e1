package unnamed;

import java.util.ArrayList;

/**
 * Shared values that R8 had gathered into one class, written from their call sites.
 */
public class AppConstants {
    public static String appCode = "";
    public static ArrayList<String> classIds = new ArrayList<>();
    public static int currentIndex;
    public static int pageMode;
    public static ArrayList<String> rollIds = new ArrayList<>();
    public static String rootNode = AppState.appId;
    public static ArrayList<String> sectionIds = new ArrayList<>();
    public static String selectedClass = "";
    public static String selectedRoll = "";
    public static String selectedSection = "";
    public static ArrayList<String> studentIds = new ArrayList<>();
    /** The signed-in user's type (r_admin, r_teacher, r_parent), as the home screens read it. */
    public static String userRole = "";
}
