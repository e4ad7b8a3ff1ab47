package com.dalletro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.thread.PictureThreadUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * The device's media store, which Robolectric doesn't have, as PictureSelector reads it: one picture, a file that the
 * test wrote, listed on the first page of a query and served by its content uri.
 */
public class OnePictureMediaStore extends ContentProvider {

    /**
     * Static because Robolectric builds the provider instance itself; pick sets it before
     * registering, and every query, open and type reads it.
     */
    private static File picture;

    /**
     * Opens the gallery that the app started last (PictureSelectorActivity, as the manifest declares it) with this
     * picture in the media store, and taps the picture once the gallery lists it, as a user picks it.
     */
    public static void pick(File file) throws InterruptedException {
        picture = file;
        // Registered under MediaStore's authority, so the picker's queries of media uris reach
        // this provider.
        Robolectric.setupContentProvider(OnePictureMediaStore.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        assertNotNull("in the manifest", app.getPackageManager().resolveActivity(gallery, 0));
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, gallery).setup().get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // A user taps once the gallery stopped loading: the end of each load cancels the picker's other tasks.
        ThreadPoolExecutor loads = (ThreadPoolExecutor) PictureThreadUtils.getIoPool();
        // Exactly one child: the one picture is listed and nothing else is.
        waitFor(() -> grid.getChildCount() == 1 && loads.getActiveCount() == 0 && loads.getQueue().isEmpty()
                && shadowOf(Looper.getMainLooper()).isIdle());
        grid.getChildAt(0).performClick();
        // The picker copies the picture into the app's own folder on its thread, hands it on, then closes.
        waitFor(picker::isFinishing);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 10 seconds, running the main looper's tasks each turn; fails if the
        // condition is still false then.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Override
    public boolean onCreate() {
        // Nothing to load: the row is built from the file on each query.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.MediaColumns._ID, 1L);
        row.put(MediaStore.MediaColumns.DATA, picture.getAbsolutePath());
        // The same guess as getType, so the listed type and the served type agree.
        row.put(MediaStore.MediaColumns.MIME_TYPE, getType(uri));
        row.put(MediaStore.MediaColumns.SIZE, picture.length());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, picture.getName());
        row.put(MediaStore.MediaColumns.BUCKET_ID, 1L);
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        // Only the columns asked for, in the projection's order; a column the row lacks gets null.
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] values = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            values[i] = row.get(projection[i]);
        }
        cursor.addRow(values);
        return cursor;
    }

    /** A page query ("60 offset 60") past the first page finds nothing more. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        // No page limit, or the first page (offset 0), gets the picture; any later offset gets an
        // empty cursor, which ends the paging.
        String limit = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit != null && !limit.endsWith(" offset 0")) {
            return new MatrixCursor(projection);
        }
        return query(uri, projection, null, null, null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Every uri opens the same file, read-only.
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Guessed from the file's extension; null for an extension it doesn't know.
        return URLConnection.guessContentTypeFromName(picture.getName());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The store takes no writes: nothing is inserted, deleted or updated.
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
