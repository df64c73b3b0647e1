/*
 * Reads saved sign-in data from a private shared preferences file through one process-wide
 * instance. getInstance creates that instance lazily under a static lock, using the application
 * context. getSavedAccount looks up the default account value, then reads the entry stored under
 * googleSignInAccount: followed by that value, and parses it. It returns null if either lookup
 * finds nothing or parsing throws JSONException. Every preference read holds the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

/**
 * Reads saved sign in data from the shared preferences.
 */
public class SignInPreferences {
    public static final Lock instanceLock;
    @GuardedBy("sLk")
    public static SignInPreferences instance;
    public final Lock lock;
    @GuardedBy("mLk")
    public final SharedPreferences preferences;

    static {
        instanceLock = new ReentrantLock();
    }

    public SignInPreferences(Context context) {
        lock = new ReentrantLock();
        preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPreferences getInstance(Context context) {
        ParcelUtils2.checkNotNull(context);
        instanceLock.lock();
        try {
            // The check and the creation both run inside the lock, so concurrent first calls still
            // create one instance. The context passed on later calls is not used.
            if (SignInPreferences.instance == null) {
                SignInPreferences.instance = new SignInPreferences(context.getApplicationContext());
            }
            return SignInPreferences.instance;
        } finally {
            instanceLock.unlock();
        }
    }

    @Nullable
    public GoogleSignInAccount getSavedAccount() {
        final String serializedAccount = this.getString("defaultGoogleSignInAccount");
        GoogleSignInAccount account = null;
        if (!TextUtils.isEmpty(serializedAccount)) {
            final String s = String.valueOf(serializedAccount);
            // For a stored value abc, the lookup key is googleSignInAccount:abc. The length plus
            // 20 only sizes the builder.
            final String userId = this.getString(new StringBuilder(s.length() + 20).append("googleSignInAccount").append(":").append(s).toString());
            if (userId != null) {
                try {
                    account = GoogleSignInAccount.s(userId);
                } catch (JSONException ex) {
                    // ignored
                }
            }
        }
        return account;
    }

    @Nullable
    public final String getString(final String s) {
        this.lock.lock();
        try {
            // Returns null when the key is absent, since null is the default passed here.
            return this.preferences.getString(s, (String) null);
        } finally {
            this.lock.unlock();
        }
    }
}
