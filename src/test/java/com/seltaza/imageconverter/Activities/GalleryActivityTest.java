/*
 * Robolectric tests of GalleryActivity. They create files under the public Download directory,
 * start the activity with "path" and "type" extras, and read the cells the adapter placed in its
 * RecyclerView. The first test covers listing, tapping through to DetailActivity, going back, and
 * an "imagePath" extra that makes the activity open the named file at once. The second test covers
 * PDF cells and a folder that doesn't exist.
 */
package com.seltaza.imageconverter.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaza.imageconverter.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    static GalleryActivity open(String path, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("path", path).putExtra("type", type);
        // setup() runs create, start, postCreate, resume and visible, so the list is bound before
        // the test reads it.
        return Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    }

    static ViewGroup cells(GalleryActivity activity) {
        // Child 0 is the GridLayout that the RecyclerView in stubs adds; its children are the
        // cells, one per item.
        return (ViewGroup) activity.recyclerView.getChildAt(0);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsFilesOfFolderAndOpensTappedOne() throws Exception {
        // The test expects the activity to resolve its "path" extra under the public Download
        // directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory("Download"), "Image Converter/Png Images");
        // A subfolder sits next to the two files, and the count of 2 below expects it not to
        // become a cell.
        new File(folder, "inner").mkdirs();
        new File(folder, "a.png").createNewFile();
        new File(folder, "b.png").createNewFile();
        GalleryActivity activity = open("/Image Converter/Png Images", "PNG");
        assertEquals(2, cells(activity).getChildCount());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // The test compares names instead of assuming which file this is, since the listing order
        // isn't fixed here.
        View cell = cells(activity).getChildAt(1);
        assertEquals(View.GONE, cell.findViewById(R.id.item_pdf).getVisibility());
        cell.performClick();
        // Robolectric records started activities instead of launching them, so the test takes the
        // Intent and builds DetailActivity from it by hand.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        DetailActivity shown = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertEquals(text(cell, R.id.item_name), text(shown.getWindow().getDecorView(), R.id.detail_name));
        activity.goBack(null);
        assertEquals(true, activity.isFinishing());
        // This Intent has no "type" extra, only a path and the file to open.
        Intent intent = new Intent(activity, GalleryActivity.class).putExtra("path", "/Image Converter/Png Images").putExtra("imagePath", new File(folder, "b.png").getPath());
        GalleryActivity pending = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // The "pos" in the Intent started during setup must index the cell named b.png, so the
        // activity and its adapter list must share one order.
        assertEquals("b.png", text(cells(pending).getChildAt(shadowOf(pending).getNextStartedActivity().getIntExtra("pos", -1)), R.id.item_name));
    }

    @Test
    public void pdfCellShowsWordAndMissingFolderShowsEmptyView() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory("Download"), "Image Converter/Pdf Files");
        folder.mkdirs();
        new File(folder, "a.pdf").createNewFile();
        View cell = cells(open("/Image Converter/Pdf Files", "PDF")).getChildAt(0);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item_pdf).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.item_image).getVisibility());
        // No Gif Images folder is ever created, so this covers the empty case: no cells and
        // emptyView visible.
        GalleryActivity empty = open("/Image Converter/Gif Images", "GIF");
        assertEquals(0, cells(empty).getChildCount());
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
    }
}
