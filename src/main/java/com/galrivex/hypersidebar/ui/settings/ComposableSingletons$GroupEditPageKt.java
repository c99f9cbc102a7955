package com.galrivex.hypersidebar.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import unnamed.SettingsPageContent;

/**
 * The group editor's lambdas without captured state that Java code names. b is the content of the
 * card SettingsPageContent case 1 draws; its own body is nowhere in the tree, so it is the empty
 * column content of the same merged group (case 13) until one is found. Nothing constructs case 1.
 */
public final class ComposableSingletons$GroupEditPageKt {
    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(-1191463613, false, new SettingsPageContent(13));
}
