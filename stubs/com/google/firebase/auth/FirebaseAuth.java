package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.util.UUID;

import unnamed.AppLookup;
import unnamed.CustomFirebaseAuth;

/**
 * Stand-in for com.google.firebase.auth.FirebaseAuth (not the real Firebase SDK). No server: any
 * non-empty email and password sign in, the user's uid is made from the email, and the user stays
 * signed in until signOut (for the life of the process). The tasks' result is the FirebaseUser.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final AppLookup app;
    private FirebaseUser currentUser;

    public FirebaseAuth(AppLookup app) {
        this.app = app;
    }

    /** The auth of the default app; the first commit's CustomFirebaseAuth is the one made. */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new CustomFirebaseAuth(AppLookup.getInstance());
        }
        return instance;
    }

    /** There is one app, so every app gets the same auth. */
    public static FirebaseAuth getInstance(AppLookup app) {
        return getInstance();
    }

    public Task<Object> signInWithEmailAndPassword(String email, String password) {
        return signIn(email, password);
    }

    public Task<Object> createUserWithEmailAndPassword(String email, String password) {
        return signIn(email, password);
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** A token made locally for the current user; the task fails when no one is signed in. */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            return Tasks.forException(new IllegalStateException("There is no user signed in"));
        }
        return Tasks.forResult(new GetTokenResult("local-token-" + user.getUid()));
    }

    private Task<Object> signIn(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        String normalized = email.trim().toLowerCase();
        String uid = UUID.nameUUIDFromBytes(normalized.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
        FirebaseUser user = new FirebaseUser(uid, email.trim());
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.<Object>forResult(user);
    }

    private static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
