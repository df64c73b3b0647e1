package unnamed;

/**
 * Stand-in for the crash reporter (Firebase Crashlytics is not served): the entry point whose
 * set-user-id call Welcome holds inlined (getInstance().core.appData). Plain, in-process: it sends
 * nothing anywhere.
 */
public class AppComponent {
    public static final AppComponent INSTANCE = new AppComponent();

    public final Core core = new Core();

    public static AppComponent getInstance() {
        return INSTANCE;
    }

    /** The reporter's core, which holds its data. */
    public static class Core {
        public final AppData appData = new AppData();
    }
}
