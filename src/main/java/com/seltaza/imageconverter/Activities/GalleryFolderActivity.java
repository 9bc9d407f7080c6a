/*
 * Offers one button per output format, each opening the gallery on that format's folder once
 * storage read access is confirmed. checkStoragePermission both checks access and, when it is
 * missing, asks for it. A tap without access therefore only prompts, and the user must tap again
 * after granting. onRequestPermissionsResult reports the outcome with a toast.
 */
package com.seltaza.imageconverter.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.a_2;

import com.google.android.gms.ads.AdView;
import com.seltaza.imageconverter.R;

import java.util.Objects;

import config.PreferenceKeys;

public class GalleryFolderActivity extends AppCompatActivity {
    /**
     * Relative folders that begin with a slash; GalleryActivity appends them to its storage base
     * directory.
     */
    String gifPath = "/Image Converter/Gif Images";
    String jpegPath = "/Image Converter/Jpeg Images";
    String pdfPath = "/Image Converter/Pdf Files";
    String pngPath = "/Image Converter/Png Images";
    String webpPath = "/Image Converter/Webp Images";

    public boolean checkStoragePermission() {
        // On API 33 and above this returns true without checking anything; below that, a zero
        // result from the check counts as granted.
        if (Build.VERSION.SDK_INT >= 33 || a_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        // Request code 101 must match the check in onRequestPermissionsResult. Returning false
        // stops callers from opening the gallery until the user taps again.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
        return false;
    }

    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery_folder);
        // Called only to prompt when the screen first appears; its return value is not needed
        // here.
        checkStoragePermission();
        if (getSharedPreferences(PreferenceKeys.PREFS_NAME, 0).getBoolean(PreferenceKeys.ADS_REMOVED, false)) {
            findViewById(R.id.ad_layout_folder).setVisibility(8);
        } else {
            ((AdView) findViewById(R.id.ad_layout_folder)).b(new k3.g_2.a_2().g());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes and an empty permissions array are ignored, which also guards the
        // [0] reads below.
        if (requestCode != 101 || permissions.length <= 0) {
            return;
        }
        // On API 33 and above, the failure toast appears only when the first permission is
        // READ_MEDIA_IMAGES and its result is not 0; any other case shows the success toast.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Objects.equals(permissions[0], "android.permission.READ_MEDIA_IMAGES") && grantResults[0] != 0) {
                Toast.makeText(this, "Read storage permission needed", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(this, "You can now choose a folder to view converted images", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Only the first entry is checked, so the result for WRITE_EXTERNAL_STORAGE, the second
        // one requested, never changes the message. Any nonzero result counts as denied.
        if (Objects.equals(permissions[0], "android.permission.READ_EXTERNAL_STORAGE") && grantResults[0] != 0) {
            Toast.makeText(this, "Read storage permission needed", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "You can now choose a folder to view converted images", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The five open handlers differ only in the folder and the type label passed to
     * GalleryActivity, which hands the label to its adapter.
     */
    public void openGifButton(View view) {
        if (checkStoragePermission()) {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("path", this.gifPath);
            intent.putExtra("type", "GIF");
            startActivity(intent);
        }
    }

    public void openJpgImages(View view) {
        if (checkStoragePermission()) {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("path", this.jpegPath);
            intent.putExtra("type", "JPEG");
            startActivity(intent);
        }
    }

    /**
     * GalleryActivity lists every regular file in the folder regardless of extension, so this
     * folder's PDF files appear in the same grid.
     */
    public void openPdfButton(View view) {
        if (checkStoragePermission()) {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("path", this.pdfPath);
            intent.putExtra("type", "PDF");
            startActivity(intent);
        }
    }

    public void openPngButton(View view) {
        if (checkStoragePermission()) {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("path", this.pngPath);
            intent.putExtra("type", "PNG");
            startActivity(intent);
        }
    }

    public void openWebpButton(View view) {
        if (checkStoragePermission()) {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("path", this.webpPath);
            intent.putExtra("type", "WEBP");
            startActivity(intent);
        }
    }
}
