/*
 * Reference to one location in a database repo, made of that repo and a node path. A child is
 * derived by validating a path string and appending it. A write validates and converts the value,
 * schedules it on the repo and returns a task. The text form, which also drives equality and
 * hashing, is the repo's text followed by each URL-encoded key.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DatabaseException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DatabaseReference extends DatabaseQuery {

   public interface CompletionListener {
       void onComplete(DatabaseError error, DatabaseReference ref);
   }

    public DatabaseReference(DatabaseRepo repo, NodePath path) {
        super(repo, path);
    }

    public boolean equals(Object o) {
        return o instanceof DatabaseReference && this.toString().equals(o.toString());
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        } else {
            // The root path has its own validation rule for the first segment, and deeper paths
            // use the general rule.
            if (this.path.isEmpty()) {
                PathValidator.validateRootPathString(pathString);
            } else {
                PathValidator.validatePathString(pathString);
            }

            NodePath childPath = this.path.child(new NodePath(pathString));
            return new DatabaseReference(this.repo, childPath);
        }
    }

    public String getKey() {
        // The root has no key, so null is returned there.
        return this.path.isEmpty() ? null : this.path.getBack().key;
    }

    public Task<Void> setValue(Object value) {
       DataNode onDisconnectUtilities = ParcelUtils2.priorityNode(this.path, null);
       // Checks run in a fixed order: writable path, then the raw value, then the converted plain
       // value. Any failure throws before anything is scheduled.
       PathValidator.validateWritablePath(this.path);
       NodePath path = this.path;
       WriteValidator ord = new WriteValidator(path);
       ord.validate(value);
       Object converted = ValueConverter.toPlainValue(value);
       PathValidator.validateWritableObject(converted);
       DatabaseRepo repo = this.repo;
       DataNode pendingValue = ParcelUtils2.valueNode(converted, onDisconnectUtilities);
       TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
       SetValueRunnable runnable = new SetValueRunnable(this, pendingValue, taskCompletionSource);
       // The write runs later on the repo, and the returned task completes through the source
       // handed to the runnable.
       repo.schedule(runnable);
       return taskCompletionSource.getTask();
    }

    public int hashCode() {
        return this.toString().hashCode();
    }

   public String toString() {
      DatabaseReference parent = null;
      NodePath parentPath = this.path.getParent();
      if (parentPath != null) {
         parent = new DatabaseReference(this.repo, parentPath);
      }

      // Recurses up through the parents. The root yields the repo's text, and each level adds a
      // slash and its encoded key with plus signs turned into %20, so a key "a b" appears as
      // a%20b.
      if (parent == null) {
         return this.repo.toString();
      } else {
         try {
            return parent.toString() + "/" + URLEncoder.encode(this.getKey(), "UTF-8").replace("+", "%20");
         } catch (UnsupportedEncodingException e) {
            StringBuilder message = CommonUtils.newBuilder("Failed to URLEncode key: ");
            String key = this.getKey();
            message.append(key);
            key = message.toString();
            throw new DatabaseException(key, e);
         }
      }
   }
}
