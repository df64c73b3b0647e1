package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import unnamed.InstanceIdResult;

/**
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (not the real Firebase SDK): the
 * instance id and messaging token are made locally, once per process.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String id;
    private final String token;

    private FirebaseInstanceId() {
        String random = UUID.randomUUID().toString().replace("-", "");
        this.id = random.substring(0, 11);
        this.token = id + ":local-" + random;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult(id, token));
    }
}
