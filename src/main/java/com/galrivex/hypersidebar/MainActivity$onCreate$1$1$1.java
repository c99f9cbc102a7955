package com.galrivex.hypersidebar;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryFunction;

/**
 * LaunchedEffect body of MainActivity's content, keyed on the prefs in use: when the prefs change
 * (the remote prefs bind after the local ones were shown), the theme state takes their themeMode.
 * The body never suspends, so it runs to its end when the effect starts.
 */
final class MainActivity$onCreate$1$1$1 implements BinaryFunction {
    public final SharedPreferences prefs;
    public final MutableState themeState;

    public MainActivity$onCreate$1$1$1(SharedPreferences prefs, MutableState themeState, Continuation completion) {
        this.prefs = prefs;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        String mode = prefs.getString("themeMode", "monet_system");
        themeState.setValue(mode != null ? mode : "monet_system");
        return Unit.INSTANCE;
    }
}
