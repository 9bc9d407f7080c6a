/*
 * Shows the files of one folder as a two-column grid and, when launched with a matching path,
 * opens the detail screen on that file straight away. onCreate builds the grid and adapter once
 * over the images list. onStart refills that list each time the screen becomes visible and then
 * updates the adapter. The launching intent's "path", "type" and "imagePath" extras choose the
 * folder, the adapter's type label and the file to open.
 */
package com.seltaza.imageconverter.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.seltaza.imageconverter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.GalleryAdapter;

import config.PreferenceKeys;

import models.ImageFile;

public class GalleryActivity extends AppCompatActivity {
    GalleryAdapter adapter;
    /**
     * Passed to the adapter in onCreate and never reassigned; onStart empties and refills this
     * same list.
     */
    List images = new ArrayList<>();
    TextView emptyView;
    String folderPath;
    /**
     * Full path of a file to open on arrival. It is set to null after its first match, so coming
     * back from the detail screen does not open it again.
     */
    private String pendingImageFileName;
    RecyclerView recyclerView;

    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        this.emptyView = (TextView) findViewById(R.id.no_image_tv);
        this.recyclerView = (RecyclerView) findViewById(R.id.galleryRecycler);
        // Read only here, so once onStart has cleared it, later restarts keep it null.
        this.pendingImageFileName = getIntent().getStringExtra("imagePath");
        String stringExtra = getIntent().getStringExtra("type");
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new GalleryAdapter(this, this.images, stringExtra);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity returns to the foreground, and without this clear
        // each return would add the files again.
        this.images.clear();
        this.folderPath = getIntent().getStringExtra("path");
        // The "path" extra starts with a slash and is appended directly. For example, "/Image
        // Converter/Png Images" goes under the public Download directory on API 29 and above, and
        // under the external storage root below that.
        String str = Build.VERSION.SDK_INT >= 29 ? Environment.getExternalStoragePublicDirectory("Download") + this.folderPath : Environment.getExternalStorageDirectory() + this.folderPath;
        if (getSharedPreferences(PreferenceKeys.PREFS_NAME, 0).getBoolean(PreferenceKeys.ADS_REMOVED, false)) {
            findViewById(R.id.ad_layout).setVisibility(8);
        } else {
            ((AdView) findViewById(R.id.ad_layout)).b(new k3.g_2.a_2().g());
        }
        // listFiles returns null when the directory is missing or unreadable; the list then stays
        // empty and the empty view is shown.
        File[] listFiles = new File(str).listFiles();
        int fileIndex = -1;
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.exists() && !file.isDirectory()) {
                    this.images.add(new ImageFile(file.getName(), file.getPath()));
                    if (this.pendingImageFileName != null && this.pendingImageFileName.equals(file.getPath())) {
                        // The position is counted in images, not in listFiles, because directories
                        // are skipped. A match that is the third file after one directory gives 2.
                        fileIndex = this.images.size() - 1;
                    }
                }
            }
            if( fileIndex != -1) {
                pendingImageFileName = null;
                // The whole list and the matched position are passed so the detail screen starts
                // on the chosen file among all of them.
                Intent intent = new Intent(this, DetailActivity.class);
                intent.putParcelableArrayListExtra("data", (ArrayList) this.images);
                intent.putExtra("pos", fileIndex);
                startActivity(intent);
            }
        }
        if (this.images.size() > 0) {
            this.emptyView.setVisibility(8);
        } else {
            this.emptyView.setVisibility(0);
        }
        this.adapter.j();
    }
}
