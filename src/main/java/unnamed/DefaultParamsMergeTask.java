/*
 * Merges a Bundle of new default event parameters into the stored defaults, saves the result and
 * queues an ns0 task on hs0 with it and a session. A null Bundle stores an empty Bundle instead,
 * which clears the defaults. Each incoming key is checked for value type and name, a null value
 * deletes the key, and after merging the set is cut down to the configured limit.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.TreeSet;

public final class DefaultParamsMergeTask implements Runnable {
    public final uq0 appController;
    public final Bundle params;

    public DefaultParamsMergeTask(uq0 appController, Bundle params) {
        this.appController = appController;
        this.params = params;
    }

    @Override
    public final void run() {
        uq0 appController = this.appController;
        Bundle defaults = this.params;
        // Nothing at all happens unless both of these checks pass.
        if (fh0.b() && appController.a.g.q(ek0.N0)) {
            if (defaults == null) {
                appController.l().C.b(new Bundle());
                return;
            }
            Bundle defaults2 = appController.l().C.a();
            Iterator<String> it = defaults.keySet().iterator();
            // The body below runs once for each incoming key. The block inside this if runs once,
            // after the last key, and always returns.
            while (true) {
                if (!it.hasNext()) {
                    boolean truncated;
                    appController.g();
                    int defaultParamLimit = appController.a.g.w();
                    if (defaults2.size() > defaultParamLimit) {
                        // Keys are walked in sorted order, and those past the limit are removed.
                        // For example, with a limit of 2 and keys b, a, c, the sorted order is a,
                        // b, c, and c is removed.
                        Iterator it2 = new TreeSet(defaults2.keySet()).iterator();
                        int i = 0;
                        while (it2.hasNext()) {
                            String param = (String) it2.next();
                            i++;
                            if (i > defaultParamLimit) {
                                defaults2.remove(param);
                            }
                        }
                        truncated = true;
                    } else {
                        truncated = false;
                    }
                    if (truncated) {
                        // This report is sent and logged only when some keys were dropped.
                        appController.g().g0(26, (String) null, (String) null, 0);
                        appController.m().k.a("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                    appController.l().C.b(defaults2);
                    hs0 s = appController.s();
                    s.c();
                    s.x();
                    lu0 session = s.A(false);
                    s.E(new ns0(s, defaults2, session));
                    return;
                }
                String key = it.next();
                Object value = defaults.get(key);
                // Values other than null, String, Long or Double are logged and not stored; an
                // Integer value, for example, is skipped. When hu0.V returns true, an extra report
                // with code 27 is sent as well.
                if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                    appController.g();
                    if (hu0.V(value)) {
                        appController.g().g0(27, (String) null, (String) null, 0);
                    }
                    appController.m().k.c("Invalid default event parameter type. Name, value", key, value);
                } else if (hu0.u0(key)) {
                    appController.m().k.b("Invalid default event parameter name. Name", key);
                } else if (value == null) {
                    defaults2.remove(key);
                } else {
                    // The value is stored only when a0 returns true for it, with 100 as its limit
                    // argument.
                    if (appController.g().a0("param", key, 100, value)) {
                        appController.g().J(defaults2, key, value);
                    }
                }
            }
        }
    }
}
