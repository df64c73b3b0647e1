package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * All fields are static, so every screen shares one copy for the life of the process and must
 * clear any list it reuses.
 */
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
    public static yc1 databaseRef;
    public static String mode = "0";
    /**
     * The database paths in the fragments spell this same value as a literal.
     */
    public static String appId = "unionChapel";
    public static String version = "14";
    /**
     * SectionListFragment2 maps the values 50 to 55 to dialog titles; other values give a generic
     * title.
     */
    public static int messageType;
    public static ArrayList<HashMap<String, Object>> records;
    public static String nameFilter = "";
    public static String themeName;
    public static String themeColor;
    public static String userName;
    public static String userRole;
    public static String userCode;
    public static String token;
    public static String title;
    public static String body;
    public static String note;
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
    public static String minuteText = "00";
    public static String secondText = "00";
    public static String amPm = "AM";
    public static boolean hasChanged = false;
    /**
     * Set by SectionListFragment2: 3 for one selected section, 2 for several.
     */
    public static int selectMode = 0;
    public static boolean isOffline = false;
    /**
     * SectionListFragment2 reads only the last entry of this list.
     */
    public static ArrayList<String> sectionIds = new ArrayList<>();
    /**
     * Holds the section ids toggled in SectionListFragment2, which clears this list on each view
     * creation.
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

}
