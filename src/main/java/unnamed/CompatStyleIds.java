/*
 * Holds style resource identifiers for compat notification text appearances and widget styles as
 * integer constants.
 */
package unnamed;

public final class CompatStyleIds {
    public static final int TextAppearance_Compat_Notification = 2131689758;
    public static final int TextAppearance_Compat_Notification_Info = 2131689759;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131689761;
    public static final int TextAppearance_Compat_Notification_Time = 2131689764;
    public static final int TextAppearance_Compat_Notification_Title = 2131689766;
    public static final int Widget_Compat_NotificationActionContainer = 2131689937;
    public static final int Widget_Compat_NotificationActionText = 2131689938;
    /**
     * Because this value is assigned in the static block, it is not a compile-time constant, so it
     * is read when the class initializes instead of being inlined into callers.
     */
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2131689985;
    }
}
