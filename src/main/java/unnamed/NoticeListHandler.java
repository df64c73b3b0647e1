package unnamed;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Result_Parent_a1_DisplayMessage;

public class NoticeListHandler implements ValueListener {
    public final Result_Parent_a1_DisplayMessage activity;

    public NoticeListHandler(Result_Parent_a1_DisplayMessage activity) {
        this.activity = activity;
    }

    @Override // unnamed.ValueListener
    public void onSuccess(DataSnapshot dataSnapshot) {
        SnapshotChildren children = (SnapshotChildren) dataSnapshot.c();
        SnapshotChildren.SnapshotChildIterator snapshotChildIterator = new SnapshotChildren.SnapshotChildIterator(children);
        while (snapshotChildIterator.hasNext()) {
            DataSnapshot dataSnapshot2 = (DataSnapshot) snapshotChildIterator.next();
            this.activity.names.add(ValueConverter.convert(dataSnapshot2.a("Message").a.c.getValue(), String.class));
            this.activity.values.add(ValueConverter.convert(dataSnapshot2.a("messageId").a.c.getValue(), String.class));
            Result_Parent_a1_DisplayMessage displayMessage = this.activity;
            // For every child, a new ClassTestNoticeListener is passed for the path
            // unionChapel/r_student/class/section/roll/"classtest notice". The same path is used
            // once per message.
            DatabaseReference reference = FirebaseDatabase.a().b();
            String rootNode = AppConstants.rootNode;
            reference.f("unionChapel").f("r_student").f(displayMessage.studentClass).f(displayMessage.studentSection).f(displayMessage.studentRoll).f("classtest notice").b(new ClassTestNoticeListener(displayMessage));
        }
    }

    @Override // unnamed.ValueListener
    public void onError(DatabaseError databaseError) {
    }
}
