package com.google.firebase.auth;

/**
 * Stand-in for com.google.firebase.auth.GetTokenResult (not the real Firebase SDK): the signed-in
 * user's access token, made locally.
 */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
