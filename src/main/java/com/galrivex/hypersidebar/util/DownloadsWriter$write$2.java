/*
 * Writes a text string as a new file in the shared Downloads collection through MediaStore, and
 * writes it into the app's own storage instead if any step of that fails. The coroutine body never
 * suspends: create copies the captured context, name, MIME type and text into a new instance bound
 * to the scope, and invokeSuspend does all the work in one pass. The returned string is a display
 * path, prefixed with the download label on success or the app-directory label after the fallback.
 * An exception thrown by the fallback write is not caught here and leaves invokeSuspend.
 */
package com.galrivex.hypersidebar.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.ComposeRememberHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.FailureFactory;
import kotlin.jvm.functions.Function2;
import unnamed.LogUtils;
import unnamed.MessageFormatter;
import unnamed.ResultExceptions;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TextCharsets;
import unnamed.UnitValue;

@DebugMetadata(c = "com.galrivex.hypersidebar.util.DownloadsWriter$write$2", f = "DownloadsWriter.kt", l = {}, m = "invokeSuspend", v = 2)
final class DownloadsWriter$write$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;
    public final String displayName;
    public final String mimeType;
    public final String content;

    public DownloadsWriter$write$2(Context context, String displayName, String mimeType, String content, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.content = content;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Each invocation builds a new instance through create and runs it straight away with a
        // Unit result.
        return ((DownloadsWriter$write$2)create(receiver, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Object scopeValue, Continuation completion) {
        DownloadsWriter$write$2 copy = new DownloadsWriter$write$2(this.context, this.displayName, this.mimeType, this.content, completion);
        // The scope is stored on the copy so that invokeSuspend can read it.
        copy.scope = scopeValue;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(result);
        Object outcome;
        // Declared outside the try so that the catch block can delete an entry that was created
        // before a later step failed.
        Uri uri = null;
        try {
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", mimeType);
            // Creates the Downloads row with its display name and MIME type; a null Uri means the
            // provider created nothing, so it is turned into an exception for the catch below.
            uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IllegalStateException("MediaStore insert returned null");
            }
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            if (outputStream == null) {
                throw new IllegalStateException("openOutputStream returned null");
            }
            // If the write fails, the stream is closed without hiding the write error, and the
            // rethrow sends control to the outer catch, which deletes the row.
            try {
                byte[] byArray = content.getBytes(TextCharsets.UTF_8);
                outputStream.write(byArray);
            }
            catch (Throwable throwable) {
                // 关闭流时保留原始异常
                ComposeRememberHelper.closeFinally(outputStream, throwable);
                throw throwable;
            }
            outputStream.close();
            // Example: displayName "notes.txt" gives "下载/notes.txt".
            outcome = "下载/" + displayName;
        }
        catch (Throwable failure) {
            // Deletes the half-written MediaStore entry so that no empty or partial download is
            // left behind; errors from the delete are swallowed so that the original failure is
            // the one reported.
            if (uri != null) {
                try {
                    context.getContentResolver().delete(uri, null, null);
                }
                catch (Throwable ignored) {
                }
            }
            // The failure is kept as a value so that the check below sees the exception and runs
            // the fallback.
            outcome = FailureFactory.createFailure(failure);
        }
        Throwable ex = ResultExceptions.exceptionOrNull(outcome);
        if (ex != null) {
            boolean logEnabled = HLog.enabled;
            LogUtils.logPrefixed("MediaStore export failed, fallback to app dir: ", ex.getMessage(), "DownloadsWriter", null);
            // getExternalFilesDir returns null when external storage is unavailable, and then the
            // internal files directory is used.
            File base = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (base == null) {
                base = context.getFilesDir();
            }
            ComposeRememberHelper.writeText(new File(base, displayName), content);
            // Example: base ".../files/Documents" and name "notes.txt" give
            // "应用目录/Documents/notes.txt"; only the last segment of the directory is shown.
            outcome = MessageFormatter.concat("应用目录/", base.getName(), "/", displayName);
        }
        return outcome;
    }
}
