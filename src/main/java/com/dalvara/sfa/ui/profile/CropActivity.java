package com.dalvara.sfa.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Crops the picture given as the intent's data Uri to the centred square a round profile photo
 * shows, and returns the cropped picture's Uri as the result's data. A picture that can't be read
 * gives RESULT_CANCELED.
 */
public final class CropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        try (InputStream in = source != null ? getContentResolver().openInputStream(source) : null) {
            Bitmap picture = in != null ? BitmapFactory.decodeStream(in) : null;
            if (picture == null) {
                setResult(RESULT_CANCELED);
            } else {
                int side = Math.min(picture.getWidth(), picture.getHeight());
                Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
                File out = new File(getCacheDir(), "cropped_profile.jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
