package unnamed;

import android.widget.Toast;

public class MessageSendCallback2 implements ResultListener2<Void> {

    public final TeacherMessageFragment fragment;

    public MessageSendCallback2(TeacherMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task3<Void> tv) {
        Toast.makeText(fragment.getContext(), "Message Send", Toast.LENGTH_SHORT).show();
        fragment.goToHome();

    }
}
