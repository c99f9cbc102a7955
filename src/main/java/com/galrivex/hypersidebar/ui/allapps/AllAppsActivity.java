/*
 * Hosts the all-apps panel. onCreate first checks the launch token, then puts the bridge's
 * preferences and the "suggestions" extra into Compose state, keeps the local preferences, source
 * and token, registers a listener with RemotePrefsBridge, and attaches the composed content.
 * onNewIntent repeats the token check and refreshes the suggestions and token. onDestroy
 * unregisters the same listener, and onTrimMemory shrinks the shared icon cache. The listener is
 * created in the constructor, so it exists before onCreate registers it and is the same instance
 * onDestroy removes.
 */
package com.galrivex.hypersidebar.ui.allapps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.LruCache;

import com.galrivex.hypersidebar.util.AppIconCache;
import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.RelayToken;
import com.galrivex.hypersidebar.util.RemotePrefsBridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeResources;
import unnamed.PrefsListener;
import unnamed.AllAppsContent;
import unnamed.TokenRequestTask;
import androidx.activity.ComponentActivity;
import unnamed.ContentHost;

public final class AllAppsActivity extends ComponentActivity {

    public static final int DEFAULT_FLAGS = 0;

    public static final int flags = DEFAULT_FLAGS;

    /**
     * Null until onCreate stores the preferences returned by RemotePrefsBridge.getPrefs().
     */
    public final MutableState prefsState = ComposeResources.mutableStateOf(null);

    /**
     * Holds the "suggestions" string list from the current intent, or null when that extra is
     * absent; it is replaced on every new intent.
     */
    public final MutableState suggestionsState = ComposeResources.mutableStateOf(null);

    public String source;

    /**
     * Taken from the intent's "token" extra, falling back to RelayToken.currentToken() when the
     * extra is missing.
     */
    public String token;

    public final PrefsListener prefsListener;

    public SharedPreferences fallbackPrefs;

    /**
     * The listener gets a back-reference to this activity, and that one instance is both added in
     * onCreate and removed in onDestroy, so removal matches by identity.
     */
    public AllAppsActivity() {
        super();
        PrefsListener listener = new PrefsListener(0);
        listener.activity = this;
        prefsListener = listener;
    }

    /**
     * When a relay token exists, the current intent must validate against it or the activity
     * finishes and drops its task. When none exists yet, the check is handed to a TokenRequestTask
     * on a new thread, and this method returns without blocking.
     */
    public final void verifyLaunchToken() {
        getIntent().getStringExtra("token");
        String current = RelayToken.currentToken();
        if (current != null) {
            String tok = current;
            Intent intent = getIntent();
            intent.getClass();
            if (RelayToken.validate(intent, tok)) {
                return;
            }
            HLog.e("AllAppsActivity", "panel launch rejected: bad token", null);
            finishAndRemoveTask();
            return;
        }
        // No relay token available yet: hand over to a background task.
        TokenRequestTask task = new TokenRequestTask(0);
        task.activity = this;
        new Thread(task).start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The token check runs before any preferences or extras are read.
        verifyLaunchToken();
        // Mode 0 is MODE_PRIVATE, so only this app can read these local preferences.
        SharedPreferences localPrefs = getSharedPreferences("hyperSidebar_prefs", 0);
        localPrefs.getClass();
        this.fallbackPrefs = localPrefs;
        RemotePrefsBridge remotePrefsBridge = RemotePrefsBridge.INSTANCE;
        SharedPreferences remotePrefs = RemotePrefsBridge.getPrefs();
        this.prefsState.setValue(remotePrefs);
        this.suggestionsState.setValue(getIntent().getStringArrayListExtra("suggestions"));
        this.source = getIntent().getStringExtra("source");
        String extraToken = getIntent().getStringExtra("token");
        this.token = extraToken == null ? RelayToken.currentToken() : extraToken;
        // This registration must be paired with the removal in onDestroy, or the bridge keeps a
        // reference to a destroyed activity.
        remotePrefsBridge.addListener(this.prefsListener);
        AllAppsContent content = new AllAppsContent(0);
        content.activity = this;
        // The content object is given the activity reference before it is wrapped as a composable
        // lambda and attached.
        ContentHost.attach(this, ComposableLambdaKt.composableLambdaInstance(-1365543759, true, content));
    }

    @Override
    public final void onDestroy() {
        RemotePrefsBridge remotePrefsBridge = RemotePrefsBridge.INSTANCE;
        PrefsListener listener = this.prefsListener;
        // The listener is removed from the bridge's static list while holding the bridge
        // instance's monitor.
        synchronized (remotePrefsBridge) {
            listener.getClass();
            RemotePrefsBridge.listeners.remove(listener);
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent must come before verifyLaunchToken, because that method reads getIntent() and
        // would otherwise check the old intent.
        setIntent(intent);
        verifyLaunchToken();
        this.suggestionsState.setValue(intent.getStringArrayListExtra("suggestions"));
        String extraToken = intent.getStringExtra("token");
        // Order of fallbacks: the new extra, then the token already held, then the current relay
        // token. For example, with no extra and a held token "t1", the token stays "t1".
        if (extraToken == null) {
            extraToken = this.token;
            if (extraToken == null) {
                extraToken = RelayToken.currentToken();
            }
        }
        this.token = extraToken;
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LruCache cache = AppIconCache.cache;
        // Clear the icon cache on the highest trim levels, halve it on lower ones.
        if (level >= 80) {
            cache.evictAll();
            return;
        }
        if (level >= 10) {
            // Integer halving: a size of 30 trims to 15, and a size of 1 trims to 0, which evicts
            // everything.
            cache.trimToSize(cache.size() / 2);
        }
    }
}
