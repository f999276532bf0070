/*
 * Saves a downloaded bitmap as a PNG in the app's external cache directory, or in the internal
 * cache when no external one is available, and passes the resulting File, or null, to the
 * BitmapCallback. With no file name set, the name is the lower-case hex MD5 of digestSource plus
 * an underscore, a random number from 0 to 999 and ".png", so the same source can map to several
 * files.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class BitmapCacheSaver implements ImageLoader.DownloadListener
{
   public final ImageLoader.BitmapCallback callback;
   public final String fileName;
   public final Context context;
   public final String digestSource;

   public BitmapCacheSaver(Context context, ImageLoader.BitmapCallback callback, String digestSource)
   {
      this.callback = callback;
      this.fileName = null;
      this.context = context;
      this.digestSource = digestSource;
   }

   @Override
   public final void onDownloadSuccess(Bitmap bitmap)
   {
      // A failed download still reaches the callback, with null, so both branches report exactly
      // once.
      if (bitmap == null) {
         this.callback.onFileSaved(null);
      }
      else {
         FileOutputStream fileOutputStream = null;
         File formatedFile = null;

         Context context = this.context;
         String fileName = this.fileName;

         if ((fileName == null) || (fileName.equals(""))) {
            File dir = context.getExternalCacheDir();
            if (dir == null) {
               dir = context.getCacheDir();
            }

            String file = dir.getAbsolutePath();

            // Lower-case hex MD5 of the source; the raw source is used if MD5 is unavailable
            String digest = this.digestSource;
            try {
               MessageDigest md5 = MessageDigest.getInstance("MD5");
               md5.update(digest.getBytes());
               byte[] hash = md5.digest();
               StringBuilder builder = new StringBuilder();
               for (byte value : hash) {
                  // Each byte becomes two hex digits, high nibble first, so 0x3C gives '3' then
                  // 'c'; masking with 0xf0 drops the sign extension of negative bytes.
                  int high = (value & 0xf0) >> 4;
                  int low = value & 0xf;
                  builder.append((char) (high > 9 ? high - 10 + 'a' : high + '0'));
                  builder.append((char) (low > 9 ? low - 10 + 'a' : low + '0'));
               }
               digest = builder.toString();
            } catch (NoSuchAlgorithmException e) {
               e.printStackTrace();
            }

            // Math.random() * 1000 truncated gives 0 to 999, so a draw of 0.4173 yields the suffix
            // _417.
            fileName = String.format("%s_%d%s", digest, (int)(Math.random() * 1000), ".png");
            formatedFile = new File(file, fileName);
         } else {
            File file = context.getExternalCacheDir();
            if (file == null) {
               file = context.getCacheDir();
            }

            String dir = file.getAbsolutePath();
            formatedFile = new File(dir, fileName);
         }

         try {
            fileOutputStream = new FileOutputStream(formatedFile);
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
         } catch (Exception e) {
            e.printStackTrace();
            // Nulling the file makes the callback below report failure rather than a file that may
            // be missing or partly written.
            formatedFile = null;
         } finally {
            if (fileOutputStream != null) {
               try {
                  fileOutputStream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }

         }

         // Null is reported when the stream could not be opened or the write threw.
         this.callback.onFileSaved(formatedFile);
      }
   }
}
