/*
 * Runnable that loads configuration for the stored context, sets it on the owning ConfigManager
 * and then applies it. A null result leaves the manager unchanged, and any Throwable is logged
 * instead of reaching the thread.
 */
package d.a.b.startup;

import android.content.Context;

import sdk.app.core.config.ConfigHolder;
import sdk.app.core.config.loader.ConfigLoader;
import sdk.app.core.util.ErrorLogger;

class ConfigLoadTask implements Runnable {
    final ConfigManager owner;
    final Context appContext;

    ConfigLoadTask(ConfigManager manager, Context context) {
        owner = manager;
        this.appContext = context;
    }

    @Override
    public void run() {
        try {
            ConfigHolder metadata = (new ConfigLoader()).load(this.appContext);
            if (metadata != null) {
                // Set comes before apply, so applyConfig sees the new config.
                owner.setConfig(metadata.getConfig());
                owner.applyConfig();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }
}
