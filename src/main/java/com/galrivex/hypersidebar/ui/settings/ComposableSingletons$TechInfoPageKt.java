package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.SettingsPageContent;

/**
 * The tech info page's lambdas without captured state that Java code names. c is the content of the
 * card SettingsPageContent case 6 draws; its own body is nowhere in the tree, so it is the empty
 * column content of the same merged group (case 13) until one is found. Nothing constructs case 6.
 */
public final class ComposableSingletons$TechInfoPageKt {
    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(1416254209, false, new SettingsPageContent(13));
}
