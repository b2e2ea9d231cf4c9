/*
 * Runs either a grid of folders and pictures or a camera-only capture, chosen by the config read
 * from the launching intent. In gallery mode the storage permission gates loadImages, which
 * queries MediaStore on a worker thread and passes the folders back to the main thread through
 * onImageLoaded. One adapter shows either the folders or the open folder's pictures, depending on
 * openFolder. Taps go to onImageClick, which edits the selected list and rebuilds the menu. Every
 * exit with images goes through finishPick, which stores them under the extra that ImagePicker
 * reads.
 */
package com.solnofen.m_app.imageuse.esafirm.imagepicker.features;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnofen.m_app.R;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.camera.CameraHelper;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.camera.CameraModule;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.camera.DefaultCameraModule;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.common.BaseConfig;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.common.ImageLoaderListener;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Folder;
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picker screen. Gallery: the device's picture folders (from MediaStore), then the pictures of the folder
 * tapped; in single mode with ReturnMode ALL or GALLERY_ONLY a tap returns the picture at once, otherwise taps
 * select (at most the limit) and Done returns them. Camera only: the camera app takes one picture, which is
 * returned; without a camera app the screen closes with nothing.
 */
public class ImagePickerActivity extends AppCompatActivity implements ImageLoaderListener {
    /**
     * These request codes pick out the camera result and the permission result from any others
     * that reach this activity.
     */
    private static final int RC_CAMERA = 2000;
    private static final int RC_PERMISSION = 2001;
    /**
     * Menu item ids, matched in onOptionsItemSelected.
     */
    private static final int MENU_DONE = 1;
    private static final int MENU_CAMERA = 2;

    /**
     * Keeps the pending capture's file path between launching the camera and onActivityResult.
     */
    private final CameraModule cameraModule = new DefaultCameraModule();
    /**
     * The selection, in tap order. Membership uses Image's default identity-based equals, so only
     * the same object, as bound from the loaded folders, counts as already chosen.
     */
    private final ArrayList<Image> selected = new ArrayList<>();
    /**
     * Replaced as a whole by onImageLoaded. It stays empty until then, so the grid starts blank.
     */
    private List<Folder> folders = new ArrayList<>();
    /**
     * Null while the folder grid shows. When set, the adapter, the title and back handling all
     * switch to this folder's pictures.
     */
    private Folder openFolder;
    private BaseConfig config;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new TileAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the extra is present, which both ImagePicker launch paths ensure.
        config = (BaseConfig) getIntent().getSerializableExtra(BaseConfig.EXTRA);
        if (config.folderTitle == null) config.folderTitle = getString(R.string.folder);
        if (config.imageTitle == null) config.imageTitle = getString(R.string.tap_to_select);
        if (config.cameraOnly) {
            // Skipped when the instance is restored, so recreation does not launch the camera a
            // second time.
            if (savedInstanceState == null) captureImage();
            // Camera-only mode sets no content view and just waits for onActivityResult.
            return;
        }
        RecyclerView recycler = new RecyclerView(this);
        // Three columns, which matches the TileAdapter tile height of one third of the screen
        // width.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(adapter);
        setContentView(recycler);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            if (config.arrowColor != 0) {
                // mutate() gives this screen its own drawable, so the tint does not reach other
                // users of the same resource.
                Drawable arrow = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material).mutate();
                arrow.setColorFilter(config.arrowColor, PorterDuff.Mode.SRC_ATOP);
                bar.setHomeAsUpIndicator(arrow);
            }
        }
        updateTitle();
        // Images load only once the read permission is held; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != RC_PERMISSION) return;
        // A denial, or an empty result array such as an interrupted request gives, closes the
        // picker without setting a result.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) loadImages();
        else finish();
    }

    /** Reads the pictures MediaStore knows, newest first, grouped by folder, off the main thread. */
    private void loadImages() {
        // The query and the file checks run on this thread; the results reach views only through
        // runOnUiThread.
        new Thread(() -> {
            String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // Rows arrive newest first, so insertion order sorts folders by their newest picture.
            // For example, if a Camera picture is newer than every Download picture, Camera comes
            // first.
            Map<String, Folder> byName = new LinkedHashMap<>();
            List<Image> images = new ArrayList<>();
            try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                // A null cursor just yields empty lists, which onImageLoaded reports as no images.
                while (c != null && c.moveToNext()) {
                    String path = c.getString(2);
                    // Rows with no path, or whose file no longer exists, are skipped, so counts
                    // reflect the files present at query time.
                    if (path == null || !new File(path).exists()) continue;
                    Image image = new Image(c.getLong(0), c.getString(1), path);
                    // Pictures with a null bucket name all go into one shared folder.
                    String bucket = c.getString(3) == null ? "" : c.getString(3);
                    Folder folder = byName.get(bucket);
                    // A Folder is created on the first picture of its bucket, so every folder
                    // holds at least one image. onBindViewHolder relies on this to take the cover
                    // at index 0.
                    if (folder == null) byName.put(bucket, folder = new Folder(bucket));
                    folder.getImages().add(image);
                    images.add(image);
                }
                // The map's values are copied into a new list before being handed to the main
                // thread.
                runOnUiThread(() -> onImageLoaded(images, new ArrayList<>(byName.values())));
            } catch (RuntimeException e) {
                // Only runtime exceptions from the query or the cursor are caught here, and their
                // message is shown as a toast.
                runOnUiThread(() -> onFailed(e));
            }
        }).start();
    }

    @Override
    public void onImageLoaded(List<Image> images, List<Folder> folders) {
        // The flat images list is used only for the empty check below.
        this.folders = folders;
        adapter.notifyDataSetChanged();
        if (images.isEmpty()) Toast.makeText(this, R.string.ip_no_images, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailed(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    private void onImageClick(Image image) {
        boolean single = config.mode == IpCons.MODE_SINGLE;
        // Other return modes fall through in single mode: a tap replaces the one pick, and Done
        // confirms it.
        if (single && (config.returnMode == ReturnMode.ALL || config.returnMode == ReturnMode.GALLERY_ONLY)) {
            finishPick(Collections.singletonList(image));
            return;
        }
        // Tapping a chosen picture removes it. Otherwise single mode drops the previous pick
        // first, and a new one is added only below the limit. For example, with a limit of 3 and 3
        // chosen, a fourth tap shows the toast and changes nothing.
        if (!selected.remove(image)) {
            if (single) selected.clear();
            if (selected.size() < config.limit) selected.add(image);
            else Toast.makeText(this, getString(R.string.ip_limit, config.limit), Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        // Rebuilds the menu so Done shows only while something is selected.
        invalidateOptionsMenu();
    }

    private void finishPick(List<Image> images) {
        // Copies into an ArrayList because the extra needs one, and the argument may be a
        // singleton list or the live selected list.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(IpCons.EXTRA_SELECTED_IMAGES, new ArrayList<>(images)));
        finish();
    }

    private void captureImage() {
        // If the availability check fails, camera-only mode closes with no result, while the
        // gallery grid simply stays open.
        if (!CameraHelper.checkCameraAvailability(this)) {
            if (config.cameraOnly) finish();
            return;
        }
        // Before the intent leaves, the module records the target path that getImage and
        // removeImage later read.
        startActivityForResult(cameraModule.getCameraIntent(this, config), RC_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode != RC_CAMERA) return;
        if (resultCode == RESULT_OK) {
            // An empty list means nothing was written to the file. It leaves the gallery open but
            // closes camera-only mode.
            cameraModule.getImage(this, data, images -> {
                if (!images.isEmpty()) finishPick(images);
                else if (config.cameraOnly) finish();
            });
        } else {
            // On cancel, the file reserved for the capture is deleted.
            cameraModule.removeImage();
            if (config.cameraOnly) finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Done is always added but stays hidden until something is selected; invalidateOptionsMenu
        // in onImageClick runs this again.
        menu.add(0, MENU_DONE, 0, R.string.ip_done).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setVisible(!selected.isEmpty());
        // A photo taken from this item ends the pick with just that photo, and the current
        // selection is not returned.
        if (config.showCamera) menu.add(0, MENU_CAMERA, 0, R.string.ip_camera).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home acts like back, so inside a folder it returns to the folder grid instead of
        // closing.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        else if (item.getItemId() == MENU_DONE) finishPick(selected);
        else if (item.getItemId() == MENU_CAMERA) captureImage();
        else return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only from the folder grid. Inside a folder it clears openFolder
        // and keeps the selection.
        if (openFolder == null) {
            super.onBackPressed();
            return;
        }
        openFolder = null;
        updateTitle();
        adapter.notifyDataSetChanged();
    }

    private void updateTitle() {
        setTitle(openFolder == null ? config.folderTitle : config.imageTitle);
    }

    /** A square tile: a folder's newest picture with its name and count, or a picture, dimmed and ticked if chosen. */
    private class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Tiles are one third of the screen width tall, which makes them square in the
            // three-column grid; 1080 pixels gives 360-pixel tiles.
            int side = parent.getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout tile = new FrameLayout(parent.getContext());
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            TextView label = new TextView(parent.getContext());
            // A translucent black strip behind white text keeps the label readable over any
            // picture.
            label.setBackgroundColor(0x99000000);
            label.setTextColor(0xFFFFFFFF);
            tile.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tile.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            // An anonymous holder is enough because bind finds the image and the label by child
            // index 0 and 1.
            return new RecyclerView.ViewHolder(tile) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout tile = (FrameLayout) holder.itemView;
            ImageView imageView = (ImageView) tile.getChildAt(0);
            TextView label = (TextView) tile.getChildAt(1);
            Image image;
            // Views are recycled between both modes, so each branch resets the label visibility,
            // the alpha and the click listener.
            if (openFolder == null) {
                Folder folder = folders.get(position);
                // The cover is index 0, which is the folder's newest picture because rows were
                // read newest first.
                image = folder.getImages().get(0);
                label.setText(folder.getFolderName() + " (" + folder.getImages().size() + ")");
                label.setVisibility(TextView.VISIBLE);
                imageView.setAlpha(1f);
                tile.setOnClickListener(v -> {
                    openFolder = folder;
                    updateTitle();
                    notifyDataSetChanged();
                });
            } else {
                image = openFolder.getImages().get(position);
                boolean chosen = selected.contains(image);
                // The label becomes the tick mark, shown only for chosen pictures, which are also
                // drawn at half opacity.
                label.setText("\u2713");
                label.setVisibility(chosen ? TextView.VISIBLE : TextView.GONE);
                imageView.setAlpha(chosen ? 0.5f : 1f);
                tile.setOnClickListener(v -> onImageClick(image));
            }
            // For a folder tile this is the cover picture's name.
            tile.setContentDescription(image.getName());
            // Glide loads straight from the file path taken from MediaStore's DATA column or from
            // the camera file.
            Glide.with(imageView).load(new File(image.getPath())).into(imageView);
        }

        @Override
        public int getItemCount() {
            // The count follows the mode, so every change to openFolder must be followed by
            // notifyDataSetChanged.
            return openFolder == null ? folders.size() : openFolder.getImages().size();
        }
    }
}
