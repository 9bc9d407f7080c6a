/*
 * Shows one saved file at full size. It takes the list and index that GalleryAdapter put in the
 * "data" and "pos" extras, sets the name and decodes the whole file at its path with no
 * downscaling. A missing "pos" reads index 0.
 */
package com.seltaza.imageconverter.Activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaza.imageconverter.R;

import java.util.ArrayList;

import models.ImageFile;

public class DetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail);
        ArrayList<ImageFile> data = getIntent().getParcelableArrayListExtra("data");
        ImageFile file = data.get(getIntent().getIntExtra("pos", 0));
        ((TextView) findViewById(R.id.detail_name)).setText(file.name);
        ((ImageView) findViewById(R.id.detail_image)).setImageBitmap(BitmapFactory.decodeFile(file.path));
    }
}
