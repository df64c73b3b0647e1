package unnamed;

/**
 * Stand-in for the crash reporter's task that writes the user data (Firebase Crashlytics is not
 * served): records the store's user id on the reporter's data.
 */
public class AppDataSetupTask implements Runnable {
    public final AppData appData;
    public final UserStore userStore;

    public AppDataSetupTask(AppData appData, UserStore userStore) {
        this.appData = appData;
        this.userStore = userStore;
    }

    @Override
    public void run() {
        appData.reportedUserId = userStore.getUserId();
    }
}
