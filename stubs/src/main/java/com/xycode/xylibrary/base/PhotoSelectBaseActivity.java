/*
 * Stand-in for the xylibrary PhotoSelectBaseActivity: takes a photo with the camera or picks one
 * from the album (by intent), crops it to the CropParam's aspect and size, and hands the result to
 * the calling screen's onPhotoSelectResult as a file Uri.
 */
package com.xycode.xylibrary.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class PhotoSelectBaseActivity extends BaseActivity {

    /** The request code under which the picked photo comes back to the caller. */
    public static final int REQUEST_PHOTO_SELECT = 0x7e01;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /** The crop: aspect aspectX:aspectY, scaled to outputX by outputY pixels. */
    public static class CropParam {
        public final int aspectX, aspectY, outputX, outputY;

        public CropParam(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
        }
    }

    private CropParam cropParam;
    private File cameraFile;

    /** Options of a uCrop screen; null leaves the crop to this class. */
    protected abstract UCrop.Options getCropOptions();

    protected abstract void permissionOnDenied(String permission);

    public static void startForResult(BaseActivity activity, Class<? extends PhotoSelectBaseActivity> cls, CropParam cropParam) {
        activity.startActivityForResult(new Intent(activity, cls).putExtra("crop",
                new int[]{cropParam.aspectX, cropParam.aspectY, cropParam.outputX, cropParam.outputY}), REQUEST_PHOTO_SELECT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] crop = getIntent().getIntArrayExtra("crop");
        cropParam = crop == null ? new CropParam(1, 1, 600, 600) : new CropParam(crop[0], crop[1], crop[2], crop[3]);
        cameraFile = new File(getCacheDir(), "camera.jpg");
    }

    protected void onCamera() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)), REQUEST_CAMERA);
    }

    protected void onAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) onCamera();
        else permissionOnDenied(Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        Uri source = requestCode == REQUEST_CAMERA ? Uri.fromFile(cameraFile) : data == null ? null : data.getData();
        if (source == null) return;
        try {
            File out = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            crop(source, out);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
            finish();
        } catch (IOException e) {
            com.xycode.xylibrary.utils.TS.show("The photo could not be read");
        }
    }

    private void crop(Uri source, File out) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("not an image: " + source);
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int cropWidth = Math.min(width, height * cropParam.aspectX / cropParam.aspectY);
        int cropHeight = cropWidth * cropParam.aspectY / cropParam.aspectX;
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, cropParam.outputX, cropParam.outputY, true);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
    }
}
