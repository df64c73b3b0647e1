/*
 * Saves a PrefsStore's entries under its key as one string, each entry followed by the store's
 * loadingProgress value, and writes it with a synchronous commit.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsWriter implements Runnable
{
    public final PrefsStore store;

    public PrefsWriter(PrefsStore store)
    {
        this.store = store;
    }

    @Override
    public final void run()
    {
    	PrefsStore store = this.store;
    	
        // Locking the entries list keeps code that locks the same list from changing it mid-loop.
        synchronized(store.entries)
        {
            SharedPreferences.Editor editor = store.prefs.edit();
            String key = store.key;
            StringBuilder builder = new StringBuilder();
            for (String entry : store.entries)
            {
                builder.append(entry);
                builder.append(store.loadingProgress);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }
}
