package unnamed;

import java.util.Iterator;

public class SchoolInfoCallback implements nd1 {

    public final SchoolInfoFragment activity;

    public SchoolInfoCallback(final SchoolInfoFragment activity) {
        this.activity = activity;
    }

    @Override
    public void b(final vc1 dataSnapshot) {
        // Starts one separate read per child key, each under school_info/key.
        final Iterator<vc1> i = dataSnapshot.c().iterator();
        while(i.hasNext()) {
            final String key = i.next().e();
            String root = AppState.databaseRoot;
            bd1.a().b().f("unionChapel").f("school_info_data").f("school_info").f(key)
                    .b(new SchoolInfoItemListener(activity, key));
        }
        // Runs right after the reads are started, without waiting for them to finish.
        ViewUtils.showProgress(activity.progressBar, activity.g());
    }

    @Override
    public void a(final wc1 databaseError) {

    }
}
