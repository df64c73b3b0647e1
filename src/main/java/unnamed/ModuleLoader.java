/*
 * Selects where a dynamically loaded module comes from by comparing the local and remote versions.
 * The local copy wins when its version is at least the remote one, the remote copy wins otherwise,
 * and nothing is chosen when both are zero.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Picks the module source by comparing the local and remote versions reported by the
 * {@link DynamiteModule.VersionPolicy.IVersions} implementation.
 */
public final class ModuleLoader implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name, DynamiteModule.VersionPolicy.IVersions versions) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        // The flag passed to getRemoteVersion is true only when no local version was found.
        if ((result.localVersion = versions.getLocalVersion(context, name)) != 0) {
            result.remoteVersion = versions.getRemoteVersion(context, name, false);
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, name, true);
        }
        // Local 3 and remote 5 gives 1, while local 5 and remote 5 gives -1, so ties go to local.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else {
            if (result.localVersion >= result.remoteVersion) {
                result.selection = -1;
            } else {
                result.selection = 1;
            }
        }
        return result;
    }
}
