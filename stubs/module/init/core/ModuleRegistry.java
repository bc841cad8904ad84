/*
 * Stand-in for the module registry library (module.init.core), which no registry serves: it keeps
 * the entries the app registers at start.
 */
package module.init.core;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {
    private static final List<Object> entries = new ArrayList<>();

    public static void register(Application application, List<?> modules) {
        entries.addAll(modules);
    }

    public static List<Object> getEntries() {
        return entries;
    }
}
