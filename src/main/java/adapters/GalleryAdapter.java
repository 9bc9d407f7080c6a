/*
 * Binds a list of ImageFile entries to grid cells. onCreateViewHolder inflates item_gallery,
 * Holder keeps its picture, label and name views, and onBindViewHolder fills one cell per position
 * and sets its tap. The type string given once in the constructor applies to every cell: "PDF"
 * shows a label instead of a picture, and any other value decodes a small bitmap from the file
 * path. A tap starts DetailActivity with a copy of the whole list and the tapped index.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltaza.imageconverter.Activities.DetailActivity;
import com.seltaza.imageconverter.R;

import java.util.ArrayList;
import java.util.List;

import models.ImageFile;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
    private final Context context;
    private final List<ImageFile> images;
    private final String type;

    public GalleryAdapter(Context context, List<ImageFile> images, String type) {
        this.context = context;
        this.images = images;
        this.type = type;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView pdf;
        final TextView name;

        Holder(View view) {
            super(view);
            this.image = view.findViewById(R.id.item_image);
            this.pdf = view.findViewById(R.id.item_pdf);
            this.name = view.findViewById(R.id.item_name);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent is passed
        // only so the layout params from XML get resolved.
        return new Holder(LayoutInflater.from(this.context).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageFile file = this.images.get(position);
        holder.name.setText(file.name);
        // BitmapFactory can't decode a PDF, so its cell shows the word in place of a picture.
        boolean pdf = "PDF".equals(this.type);
        // Both views are set on every bind, so a holder that is bound again never keeps the
        // previous cell's state.
        holder.pdf.setVisibility(pdf ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(pdf ? View.GONE : View.VISIBLE);
        if (!pdf) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.path, options);
            // The longer side is divided by 256, with a floor of 1. A 3000x2000 image gives 11,
            // which the decoder rounds down to the power of two 8, so the bitmap is about 375x250.
            // If the first pass fails, both sizes are -1 and the result is 1.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 256);
            options.inJustDecodeBounds = false;
            holder.image.setImageBitmap(BitmapFactory.decodeFile(file.path, options));
        }
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(this.context, DetailActivity.class);
            // The list is copied into an ArrayList because this extra needs one; each ImageFile is
            // parcelled as its name and path.
            intent.putParcelableArrayListExtra("data", new ArrayList<>(this.images));
            // The position is captured at bind time, and DetailActivity uses it as an index into
            // the copied list.
            intent.putExtra("pos", position);
            this.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }
}
