package com.fenvebex.mergeImages;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Host glue: Robolectric's own MediaStore shadow answers getBitmap with a blank 100 x 100 picture; this one
 * decodes the picture behind the Uri, as Android does.
 */
@Implements(MediaStore.Images.Media.class)
public class RealMediaStore {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
