/*
 * Builds up to two auth API clients from module versions that are detected once and cached in the
 * static AuthModuleVersions fields. createApi clones buildProvider, sets the clone's mutable flag
 * and wraps it in an AuthApiClient with an ErrorMapper. call decides which clients exist and
 * returns them in an AuthApiBundle, together with a ModuleAvailability built from both versions.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class FirebaseAuthLoader implements Callable {
    public final AuthOptions buildProvider;
    public final Context context;

    public FirebaseAuthLoader(AuthOptions buildProvider, Context context) {
        this.buildProvider = buildProvider;
        this.context = context;
    }

    public final ApiClient<AuthOptions> createApi(boolean internalOnly, Context context) {
        ApiOptions clone = (AuthOptions) this.buildProvider.clone();
        clone.mutable = internalOnly;
        return new AuthApiClient<AuthOptions>(context, AuthApi.API, clone, new ErrorMapper());
    }

    @Override
    public final Object call() {
        ApiClient remoteFirebaseAuth;
        ApiClient localFirebaseAuth;
        // A value of -1 in either static field means detection has not run yet. Once both fields
        // hold detected values, later calls go straight to client creation.
        if (AuthModuleVersions.gmsModuleVersion == -1 || AuthModuleVersions.firebaseModuleVersion == -1) {
            int moduleFirebaseVersion = DynamiteModule.a(context, "com.google.firebase.auth");
            int moduleGmsVersion;
            // Example: a com.google.firebase.auth version of 0 sets the other version to 1, so
            // below only the remote client is built and localFirebaseAuth is null. Otherwise the
            // other version is read from DynamiteModule.d only when the availability check returns
            // 0 or 2, and is 0 in every other case.
            if (moduleFirebaseVersion == 0) {
                moduleGmsVersion = 1;
            } else {
                int localGmsVersion = PlayServicesAvailability.INSTANCE.checkAvailability(context, 12451000);
                moduleGmsVersion =
                        (localGmsVersion == 0 ||
                         localGmsVersion == 2 )
                                ? DynamiteModule.d(context, "com.google.android.gms.firebase_auth", false)
                                : 0;
            }
            AuthModuleVersions.gmsModuleVersion = moduleGmsVersion;
            AuthModuleVersions.firebaseModuleVersion = moduleFirebaseVersion;
        }
        // A zero version means no client of that kind. The local client is built with mutable set
        // to true, the remote one with false.
        if (AuthModuleVersions.firebaseModuleVersion != 0) {
            localFirebaseAuth = this.createApi(true, context);
        } else {
            localFirebaseAuth = null;
        }
        if (AuthModuleVersions.gmsModuleVersion != 0) {
            remoteFirebaseAuth = this.createApi(false, context);
        } else {
            remoteFirebaseAuth = null;
        }

        ModuleAvailability availabilityStatus = new ModuleAvailability(AuthModuleVersions.gmsModuleVersion, AuthModuleVersions.firebaseModuleVersion, Collections.emptyMap());
        return new AuthApiBundle<>(remoteFirebaseAuth, localFirebaseAuth, availabilityStatus);
    }
}
