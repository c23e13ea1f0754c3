// Stand-in for the image cropper's screen, without UI: crops the centre of the input image to the
// requested aspect ratio, scales it down to fit the maximum size, writes it to the output Uri in
// the requested format, and finishes with RESULT_OK and the output Uri, or with
// UCrop.RESULT_ERROR and the Throwable.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops and finishes inside onCreate with no screen and no user input, unlike uCrop's activity,
 * which waits for the user to adjust and confirm the crop.
 */
public class UCropActivity extends Activity {

    private static final String EXTRA = "com.yalantis.ucrop.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            Uri input = in.getParcelableExtra(EXTRA + "InputUri");
            Uri output = in.getParcelableExtra(EXTRA + "OutputUri");
            if (input == null || output == null) {
                throw new IllegalArgumentException("Input and output Uri are both required");
            }
            String format = in.getStringExtra(EXTRA + "CompressionFormatName");
            Bitmap.CompressFormat compressFormat =
                    format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format);

            Bitmap source;
            try (InputStream stream = isFile(input) ? new FileInputStream(input.getPath())
                    : getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(stream);
            }
            if (source == null) {
                throw new IOException("Cannot decode " + input);
            }

            // Largest centred rectangle of the requested ratio.
            int w = source.getWidth(), h = source.getHeight();
            float ratioX = in.getFloatExtra(EXTRA + "AspectRatioX", 0);
            float ratioY = in.getFloatExtra(EXTRA + "AspectRatioY", 0);
            int cropW = w, cropH = h;
            if (ratioX > 0 && ratioY > 0) {
                float ratio = ratioX / ratioY;
                if ((float) w / h > ratio) {
                    cropW = Math.max(1, Math.round(h * ratio));
                } else {
                    cropH = Math.max(1, Math.round(w / ratio));
                }
            }
            int left = (w - cropW) / 2, top = (h - cropH) / 2;

            // Scale down only, to fit inside the maximum size.
            int maxX = in.getIntExtra(EXTRA + "MaxSizeX", 0);
            int maxY = in.getIntExtra(EXTRA + "MaxSizeY", 0);
            float scale = 1f;
            if (maxX > 0) scale = Math.min(scale, (float) maxX / cropW);
            if (maxY > 0) scale = Math.min(scale, (float) maxY / cropH);
            int outW = Math.max(1, Math.round(cropW * scale)), outH = Math.max(1, Math.round(cropH * scale));

            Bitmap result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
            new Canvas(result).drawBitmap(source, new Rect(left, top, left + cropW, top + cropH),
                    new Rect(0, 0, outW, outH), new Paint(Paint.FILTER_BITMAP_FLAG));
            source.recycle();
            try (OutputStream stream = isFile(output) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                // The quality is fixed at 90 here, while uCrop uses 90 only as its default and
                // takes the compression quality set in its options.
                if (stream == null || !result.compress(compressFormat, 90, stream)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            result.recycle();
            // Only the output Uri is returned, while uCrop's result also carries the crop's aspect
            // ratio, image width and height, and offsets.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA + "OutputUri", output));
        } catch (Throwable t) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(EXTRA + "Error", t));
        }
        finish();
    }

    private static boolean isFile(Uri uri) {
        return "file".equals(uri.getScheme());
    }
}
