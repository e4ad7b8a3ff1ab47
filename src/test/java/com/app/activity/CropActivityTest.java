/*
 * Checks CropActivity end to end under Robolectric. A 200x100 red PNG is written to a temporary
 * folder, and its path and a target path go into the intent. Once the picture is shown, the
 * confirm button must return RESULT_OK with the target path as data and write a square crop. The
 * activity must then be finishing.
 */
package com.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import com.app.core.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The cropper: the picture is loaded into the clip view and "确定" writes the part inside the frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void submitWritesTheFramedPartAndReturnsItsPath() throws Exception {
        File source = folder.newFile("photo.png");
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File target = new File(folder.getRoot(), "crop.jpg");
        // Storage write permission is granted before the activity starts, so the test runs with
        // writing allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("path", source.getAbsolutePath()).putExtra("new_path", target.getAbsolutePath());
        // setup() runs create, start and resume, and visible() attaches the window so the views
        // can take clicks.
        Activity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().visible().get();
        ImageView image = activity.findViewById(R.id.src_pic);
        // The picture is decoded a second after the screen opens.
        long end = System.currentTimeMillis() + 5000;
        // The main looper is idled again and again with real sleeps, for up to five seconds, until
        // the drawable is set.
        while (image.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());

        activity.findViewById(R.id.btn_top_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result data is the bare target path turned into a Uri, so its string equals the
        // absolute path.
        assertEquals(target.getAbsolutePath(), shadowOf(activity).getResultIntent().getData().toString());
        Bitmap crop = BitmapFactory.decodeFile(target.getAbsolutePath());
        // The frame is square (bili 1) and the picture fills it.
        assertEquals(crop.getWidth(), crop.getHeight());
        // Submitting also finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
