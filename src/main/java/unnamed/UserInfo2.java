/*
 * Declares getters for a session, name, account, and icon and label resource ids.
 */
package unnamed;

public interface UserInfo2 {
    Session2 getSession();

    String getName();

    Account2 getAccount();

    int getIconResId();

    int getLabelResId();
}
