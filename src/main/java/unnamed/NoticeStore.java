/*
 * Lists the teachers' notices. The adapter is built over the notices list, which is cleared and
 * then handed to NoticeListCallback with the day offset -7. A second single read on the same
 * reference then calls notifyDataSetChanged, so the ListView redraws from whatever the callback
 * put into notices. Each row puts the message on the first line and the date and teacher on the
 * second.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.classes.Teacher_NoticeInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The teachers' notices of the last week, newest first: NoticeListCallback fills notices, then the
 * list shows them.
 */
public class NoticeStore extends Fragment {
    public List<Teacher_NoticeInformation> notices = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_store, container, false);
        ListView listView = view.findViewById(R.id.notice_list);
        // The adapter wraps notices directly, so filling the list and then notifying is enough to
        // show the rows.
        final ArrayAdapter<Teacher_NoticeInformation> adapter = new ArrayAdapter<Teacher_NoticeInformation>(
                getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, notices) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView first sets text1 to the item's toString(). The two lines below
                // then overwrite both text views with the notice's fields.
                View row = super.getView(position, convertView, parent);
                Teacher_NoticeInformation notice = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(notice.getMsg());
                ((TextView) row.findViewById(android.R.id.text2)).setText(notice.getMdate() + "  " + notice.getMteacher());
                return row;
            }
        };
        listView.setAdapter(adapter);
        DatabaseReference noticeRef = DatabaseProvider.getInstance().getReference().child("unionChapel").child("teacher_notice");
        // Clearing before the read means that recreating the view does not show older notices
        // twice.
        notices.clear();
        noticeRef.addListenerForSingleValueEvent(new NoticeListCallback(this, -7));
        // Registered second, so it runs after NoticeListCallback has filled the list.
        noticeRef.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Only redraws the list. The snapshot itself is ignored because NoticeListCallback
                // has already used it.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return view;
    }
}
