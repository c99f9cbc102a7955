// Stand-in for libxposed-service's io.github.libxposed.service.XposedProvider (not served by any
// registry): the provider (authority "<app id>.XposedService") through which the framework sends the
// module app its service binder: call("SendBinder", null, {binder, scope}). The scope extra (a string
// list) is what the framework stand-in enabled the module for.
package io.github.libxposed.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public final class XposedProvider extends ContentProvider {
    public static final String SEND_BINDER = "SendBinder";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (SEND_BINDER.equals(method) && extras != null) {
            IBinder binder = extras.getBinder("binder");
            if (binder != null) {
                List<String> scope = extras.getStringArrayList("scope");
                XposedServiceHelper.onServiceReceived(
                        new XposedService(getContext(), binder, scope != null ? scope : new ArrayList<>()));
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
