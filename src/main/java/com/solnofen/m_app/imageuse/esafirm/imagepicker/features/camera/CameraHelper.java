/*
 * Checks whether the device has any activity that can take a picture, and warns the user with a
 * long toast when it has none.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features.camera;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.solnofen.m_app.R;

public class CameraHelper {

    public static boolean checkCameraAvailability(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles the capture intent, so false
        // means the camera cannot be launched.
        boolean camAvailable = intent.resolveActivity(context.getPackageManager()) != null;
        if (!camAvailable) {
            Context applicationContext = context.getApplicationContext();
            Toast.makeText(applicationContext,
                    applicationContext.getString(R.string.ef_error_no_camera),
                    Toast.LENGTH_LONG)
                    .show();
        }
        return camAvailable;
    }
}
