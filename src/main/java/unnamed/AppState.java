/*
 * Keeps process-wide mutable state as public static fields that screens read and write directly,
 * with no accessors or locking. A value set on one screen stays visible to every later reader
 * until something overwrites it. The list fields are each a single shared instance, so clearing or
 * adding to one affects every screen that holds it. Fields without an initializer start at Java's
 * defaults: 0, false or null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AppState {
    /**
     * Shared state container for UI state and app configuration.
     */
    public static int startYear = 2020;
    public static int endYear = 2020;
    public static int defaultMonth = 1;
    public static int startMonth = 0;
    public static int startDay = 0;
    public static int endMonth = 0;
    public static int endDay = 0;
    public static int lastMonth = 12;
    public static int counter = 0;
    /**
     * startDate and endDate are null until some screen assigns them.
     */
    public static Date startDate;
    public static Date endDate;
    public static String sectionKey;
    public static String sectionName;
    public static String selectedSection;
    public static int selectedIndex;
    public static String lastError;
    public static Bitmap avatar;
    public static String email;
    public static String phone;
    public static String address;
    public static String avatarPath;
    // Database Reference
    public static DatabaseReference databaseRef;
    public static String mode = "0";
    /**
     * basePath, databaseRoot, rootKey, rootNode, rootPath and schoolNode copy appId's reference
     * when the class initializes, which works because appId is declared above them. Assigning
     * appId later leaves those fields unchanged, so each one must be reassigned separately.
     */
    public static String appId = "unionChapel";
    public static String version = "14";
    /**
     * SectionListFragment2 turns 50 to 55 into a word for its resend dialog title, for example 53
     * gives "Exam Notice". Any other value yields "Message".
     */
    public static int messageType;
    /**
     * records is null by default, unlike most list fields here, so it must be allocated before
     * anything is added to it.
     */
    public static ArrayList<HashMap<String, Object>> records;
    public static String nameFilter = "";
    /**
     * String fields initialized to "" can have methods called on them straight away. Those left
     * without an initializer, such as themeName, userName or token, are null until assigned.
     */
    public static String themeName;
    public static String themeColor;
    public static String userName;
    public static String userRole;
    public static String userCode;
    public static String token;
    public static String title;
    public static String body;
    public static String note;
    /**
     * Each list is created once when the class initializes. SectionListFragment2 clears
     * checkedItems and selectedCodes every time it builds its view.
     */
    public static ArrayList<String> pendingItems = new ArrayList<>();
    public static ArrayList<String> pendingIds = new ArrayList<>();
    public static ArrayList<String> checkedItems = new ArrayList<>();
    public static ArrayList<String> checkedIds = new ArrayList<>();
    public static ArrayList<String> selectedCodes = new ArrayList<>();
    public static int page = 0;
    public static ArrayList<String> tags = new ArrayList<>();
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public static ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public static int photoCount = 0;
    public static int pageIndex = 0;
    public static int sortOrder = 0;
    /**
     * These time fields start as text rather than null, so they can be shown before any time is
     * picked.
     */
    public static String minuteText = "00";
    public static String secondText = "00";
    public static String amPm = "AM";
    public static boolean hasChanged = false;
    /**
     * Not set: SectionListFragment2 puts its 3 (one selected section) or 2 (several) in sourceType.
     */
    public static int selectMode = 0;
    public static boolean isOffline = false;
    public static ArrayList<String> sectionIds = new ArrayList<>();
    /**
     * Not set: SectionListFragment2 keeps the section ids it toggles in classList, which it clears
     * on each view creation.
     */
    public static ArrayList<String> selectedSectionIds = new ArrayList<>();
    public static int tabIndex = 0;
    public static int scrollPos = 0;
    public static int rowCount = 0;
    public static int colCount = 0;
    public static int spanCount = 0;
    public static boolean isEditing = false;
    public static ArrayList<String> cachedItems = new ArrayList<>();
    public static ArrayList<String> historyItems = new ArrayList<>();
    public static ArrayList<String> queuedItems = new ArrayList<>();
    public static boolean loggedIn;
    public static String searchQuery = "";
    public static boolean isReady = false;
    public static int totalCount = 0;
    public static int doneCount = 0;
    public static String sendStatus;
    public static int retryCount;

    // Shared state that the screens read and write under these names.
    public static String Announcement_text = "";
    public static boolean activeFlag;
    public static ArrayList<String> allClasses = new ArrayList<>();
    public static ArrayList<String> allSections = new ArrayList<>();
    public static ArrayList<String> appIds = new ArrayList<>();
    public static String appKey = "";
    public static int attachmentCount;
    public static String attachmentName = "";
    public static ArrayList<String> attachmentNames = new ArrayList<>();
    public static ArrayList<String> attachmentPaths = new ArrayList<>();
    public static DatabaseReference attachmentRef;
    public static String attachmentType = "";
    public static ArrayList<String> attachmentUploads = new ArrayList<>();
    public static String attachmentUrl = "";
    public static String attendanceBasePath = "";
    public static int attendanceKey;
    public static String basePath = appId;
    public static boolean calendarForParent;
    public static int captureCount;
    public static String category = "";
    public static ArrayList<String> childNames = new ArrayList<>();
    public static ArrayList<String> classKeys = new ArrayList<>();
    /**
     * SectionListFragment2 removes ids from classList by value with ArrayList.remove(Object),
     * which drops only the first match. Two rows sharing an id would therefore leave one copy
     * behind.
     */
    public static ArrayList<String> classList = new ArrayList<>();
    public static String className = "";
    public static ArrayList<String> classNames = new ArrayList<>();
    public static ArrayList<String> class_list = new ArrayList<>();
    public static String currentTeacherId = "";
    public static String databaseRoot = appId;
    public static boolean dateHeaderActive;
    public static int dateSelectionMode;
    public static int dayViewerFlag;
    public static String dbVersion = "";
    public static int eventDay;
    public static int eventMonth;
    public static int eventYear;
    public static String event_date = "";
    public static String fileName = "";
    public static int imageViewMode;
    public static String lastSelected = "";
    public static String lastSelectedClass = "";
    public static boolean listActive;
    public static String logPrefix = "";
    public static ArrayList<String> messageFolders = new ArrayList<>();
    public static ArrayList<String> messageItems = new ArrayList<>();
    public static ArrayList<String> messageThreads = new ArrayList<>();
    public static int nextTarget;
    public static boolean openedFromCalendar;
    public static int pendingBackAction;
    public static ArrayList<String> pendingMessages = new ArrayList<>();
    public static ArrayList<String> pendingNames = new ArrayList<>();
    public static ArrayList<String> photoFileNames = new ArrayList<>();
    public static ArrayList<String> photoNames = new ArrayList<>();
    public static ArrayList<Uri> photoUris = new ArrayList<>();
    public static String pickedHour = "";
    public static String pickedMinute = "";
    public static String pickedPeriod = "";
    public static int pinValue;
    public static int primaryMonthPosition;
    public static int rangeEnd;
    public static Date rangeEndDate;
    public static int rangeStart;
    public static Date rangeStartDate;
    public static ArrayList<String> recipientIds = new ArrayList<>();
    public static ArrayList<String> recipientNames = new ArrayList<>();
    public static int recipient_mode;
    public static ArrayList<String> replayList = new ArrayList<>();
    public static String replayText = "";
    public static int reportType;
    public static int resendEnabled;
    public static boolean resendRequested;
    public static String rollKey = "";
    public static ArrayList<String> roll_no_list = new ArrayList<>();
    public static String rootKey = appId;
    public static String rootNode = appId;
    public static String rootPath = appId;
    public static String schoolCode = "";
    public static String schoolKey = "";
    public static String schoolName = "";
    public static String schoolNode = appId;
    /**
     * screenType is a boxed Integer that starts as null. Unboxing it into an int before it is
     * assigned throws NullPointerException.
     */
    public static Integer screenType;
    public static String secondaryAdminName = "";
    public static int secondaryMonthPosition;
    public static ArrayList<String> sectionKeys = new ArrayList<>();
    public static ArrayList<String> sectionList = new ArrayList<>();
    public static ArrayList<String> sectionNames = new ArrayList<>();
    public static ArrayList<String> section_list = new ArrayList<>();
    public static String selectedAdminName = "";
    public static Bitmap selectedBitmap;
    /**
     * SectionListFragment2 uses only the last element as the class code for its database read. An
     * empty list leaves that code as "".
     */
    public static ArrayList<String> selectedClasses = new ArrayList<>();
    public static int selectedCount;
    /**
     * selectedDay, selectedMonth and selectedYear are reset to 0 by SectionListFragment2 just
     * before it opens DateRangeFragment.
     */
    public static int selectedDay;
    public static ArrayList<String> selectedIds = new ArrayList<>();
    public static ArrayList<String> selectedItems = new ArrayList<>();
    public static ArrayList<String> selectedKeys = new ArrayList<>();
    public static int selectedMonth;
    public static ArrayList<String> selectedNames = new ArrayList<>();
    public static int selectedScreen;
    public static ArrayList<String> selectedSections = new ArrayList<>();
    public static ArrayList<String> selectedStudents = new ArrayList<>();
    public static String selectedValue = "";
    public static int selectedYear;
    public static int selectionIndex;
    public static String sending_date = "";
    public static String sourceFolder = "";
    public static String sourceName = "";
    public static int sourceType;
    public static String storageKey = "";
    public static ArrayList<String> studentIds = new ArrayList<>();
    public static ArrayList<String> studentKeys = new ArrayList<>();
    public static ArrayList<String> studentNames = new ArrayList<>();
    public static ArrayList<String> student_name_list = new ArrayList<>();
    public static int summaryClass;
    public static int summaryRoll;
    public static int summarySection;
    public static ArrayList<String> teacherClasses = new ArrayList<>();
    public static ArrayList<String> teacherRoles = new ArrayList<>();
    public static ArrayList<String> teacherSections = new ArrayList<>();
    public static ArrayList<Bitmap> thumbnails = new ArrayList<>();
    public static int timePickerMode;
    /**
     * timeSlots starts as null, while timetableRows starts as an empty list.
     */
    public static List<HashMap<String, String>> timeSlots;
    public static ArrayList<HashMap<String, Object>> timetableRows = new ArrayList<>();
    public static String userType = "";
    public static boolean visible;
}
