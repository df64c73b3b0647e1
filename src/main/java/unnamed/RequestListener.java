package unnamed;

import android.os.Environment;
import android.widget.Toast;

import java.io.File;

/**
 * Lists the parent requests marked for this admin. Each key is a request id; its JSON file is
 * downloaded from storage (unionChapel/parent_request/<id>.json) into school_data/preq on
 * external storage, and LoadRequestCallback then adds its card to ParentRequestFragment.
 */
public class RequestListener implements ValueListener {
    public final ParentRequestFragment fragment;

    public RequestListener(ParentRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.expectedCount = snapshot.getChildrenCount();
        if (fragment.expectedCount == 0 && fragment.getActivity() != null) {
            ViewHelper.hideProgress(fragment.progressBar, fragment.getActivity());
        }
        for (DataSnapshot child : snapshot.getChildren()) {
            String fileName = child.getKey() + ".json";
            File file = new File(Environment.getExternalStorageDirectory().getPath(), "school_data/preq/" + fileName);
            StorageProvider.getInstance().getReference().child("unionChapel").child("parent_request").child(fileName)
                    .getFile(file).addOnSuccessListener(new LoadRequestCallback(fragment, fileName));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (fragment.getActivity() != null) {
            ViewHelper.hideProgress(fragment.progressBar, fragment.getActivity());
            Toast.makeText(fragment.getActivity(), "Could not load parent requests", Toast.LENGTH_SHORT).show();
        }
    }
}
