package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.ComposableContent;
import unnamed.SettingsPageContent;

/**
 * The tech info page's lambdas without captured state: b the list item of the component-versions
 * card (SettingsPageContent case 6), c that card's content, the version rows (ComposableContent
 * case 8).
 */
public final class ComposableSingletons$TechInfoPageKt {
    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(1416254178, false, new SettingsPageContent(6));
    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(1416254209, false, new ComposableContent(8));
}
