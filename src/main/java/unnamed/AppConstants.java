package unnamed;

import java.util.ArrayList;

/**
 * Shared values that R8 had gathered into one class, written from their call sites.
 */
public class AppConstants {
    public static String appId = AppState.appId;
    public static String appCode = "";
    /** The app info read at admin registration (RegistrationCallback): its version code and store link. */
    public static String code = "";
    public static String link = "";
    public static ArrayList<String> classIds = new ArrayList<>();
    public static int currentIndex;
    public static int pageMode;
    public static ArrayList<String> rollIds = new ArrayList<>();
    public static String rootNode = AppState.appId;
    public static ArrayList<String> sectionIds = new ArrayList<>();
    public static String selectedClass = "";
    public static String selectedRoll = "";
    public static String selectedSection = "";
    /** The option letters checked on UploadResultFragment2. */
    public static ArrayList<String> selectedValues = new ArrayList<>();
    public static ArrayList<String> studentIds = new ArrayList<>();
    /** The signed-in user's type (r_admin, r_teacher, r_parent), as the home screens read it. */
    public static String userRole = "";
    public static String appKey = AppState.appId;
    public static String schoolKey = AppState.appId;
    public static String ROOT_KEY = AppState.appId;
    public static int isCustomDate;
    public static int displayMode;
    public static int reportType;
    public static java.util.Date startDate = new java.util.Date();
    public static java.util.Date endDate = new java.util.Date();
    public static ArrayList<String> teacherNames = new ArrayList<>();
    public static ArrayList<String> classNames = new ArrayList<>();
    public static String junk = AppState.appId;
    /** Read from app_info by the parent registration check. */
    public static String registeredValue = "";
    /** The yyyyMMdd range of message files the day viewer shows. */
    public static long messageRangeStart;
    public static long messageRangeEnd;
    public static ArrayList<String> messageTypeNames = new ArrayList<>();
    public static ArrayList<String> messageTypeLabels = new ArrayList<>();
}
