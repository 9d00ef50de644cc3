/*
 * Stand-in for the TedBottomPicker library (gun0912.tedbottompicker), which no registry here
 * serves: only the members the app calls. Instead of its own gallery sheet it opens the system's
 * picker (ACTION_GET_CONTENT, image/*), copies each picked image into the app's cache, as the
 * library hands on files, and gives their file Uris to the listener.
 */
package gun0912.tedbottompicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TedBottomPicker {

    public interface OnImageSelectedListener {
        void onImageSelected(Uri uri);
    }

    public interface OnMultiImageSelectedListener {
        void onImagesSelected(List<Uri> uriList);
    }

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final FragmentActivity activity;
        private int selectMaxCount = 1;

        private Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * The system's picker has its own title, buttons and texts: these settings only keep the
         * library's calls.
         */
        public Builder showTitle(boolean showTitle) {
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setCompleteButtonText(String text) {
            return this;
        }

        public Builder setEmptySelectionText(String text) {
            return this;
        }

        public Builder setSelectMaxCount(int selectMaxCount) {
            this.selectMaxCount = selectMaxCount;
            return this;
        }

        public void show(OnImageSelectedListener listener) {
            pick(false, uris -> listener.onImageSelected(uris.get(0)));
        }

        public void showMultiImage(OnMultiImageSelectedListener listener) {
            pick(true, listener);
        }

        private void pick(boolean multi, OnMultiImageSelectedListener listener) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("TedBottomPicker",
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        Intent data = result.getData();
                        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                            return;
                        }
                        List<Uri> picked = new ArrayList<>();
                        ClipData clip = data.getClipData();
                        if (clip != null) {
                            // The system picker does not enforce selectMaxCount, so any images
                            // past the limit are dropped here, keeping the first ones in the
                            // picker's order; the library instead stops the user at the limit
                            // inside its own sheet.
                            for (int i = 0; i < clip.getItemCount() && picked.size() < selectMaxCount; i++) {
                                picked.add(clip.getItemAt(i).getUri());
                            }
                        } else if (data.getData() != null) {
                            picked.add(data.getData());
                        }
                        List<Uri> files = new ArrayList<>();
                        for (Uri uri : picked) {
                            Uri file = toFile(uri, files.size());
                            if (file != null) {
                                files.add(file);
                            }
                        }
                        if (!files.isEmpty()) {
                            listener.onImagesSelected(files);
                        }
                    });
            launcher[0].launch(intent);
        }

        private Uri toFile(Uri uri, int index) {
            if ("file".equals(uri.getScheme())) {
                return uri;
            }
            File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return Uri.fromFile(file);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
