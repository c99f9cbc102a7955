package com.galrivex.hypersidebar.ui.fan;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivex.hypersidebar.util.ShortcutAction;

import java.util.ArrayList;
import java.util.List;

/** Launch strategy used by the fan. */
public interface FanLaunchStrategy {

    /**
     * Launch callbacks invoked by the fan. Implementations receive non-null arguments.
     */
    void launchPackage(@NonNull final Context context, @NonNull final String packageName);

    void launchHome(@NonNull final Context context);

    void performShortcut(@NonNull final Context context, @NonNull final ShortcutAction action);

    /** Returns whether the app was started (or, relayed, handed on to be started). */
    boolean launchComponent(@NonNull final Context context, @NonNull final String packageName, @NonNull final String className);

    /**
     * The default does nothing. extraApps may be null.
     */
    default void prepareApps(
            @NonNull final Context context,
            @NonNull final List apps,
            @Nullable final ArrayList extraApps
    ) {}
}
