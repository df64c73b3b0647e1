package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.FirebaseUser (not the real Firebase SDK): the signed-in
 * user, with a uid made from the email.
 */
public class FirebaseUser {
    private final String uid;
    private final String email;

    public FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
