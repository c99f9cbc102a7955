package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.SettingsPageContent;

/**
 * The About page's lambdas without captured state; their bodies are SettingsPageContent's cases 9
 * to 12: the hero (a), the two section titles (b, d) and the project link's "GitHub" label (c).
 */
public final class ComposableSingletons$AboutPageKt {
    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(-1450325013, false, new SettingsPageContent(9));
    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(-1450324982, false, new SettingsPageContent(10));
    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(-1450324951, false, new SettingsPageContent(11));
    public static final ComposableLambda d = ComposableLambdaKt.composableLambdaInstance(-1450324920, false, new SettingsPageContent(12));
}
