package unnamed;

public class SectionListCallback implements nd1 {
    public final AdminStatusFragment fragment;

    public SectionListCallback(AdminStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(vc1 dataSnapshot) {
        // Each child value is a section name. A separate read under unionChapel/section_list is
        // started for each section.
        vc1.a children = (vc1.a) dataSnapshot.c();
        vc1.a.a it = new vc1.a.a(children);
        while (it.hasNext()) {
            String section = (String) ((vc1) it.next()).f();
            yc1 root = bd1.a().b();
            String schoolKey = AppConstants.schoolKey;
            root.f("unionChapel").f("section_list").f(section).b(new SectionDetailCallback(fragment, section));
        }
    }

    @Override
    public void a(wc1 databaseError) {
        // leave this empty
    }
}
