/*
 * Helpers for images and a storage HTTP API: decodeScaled downsamples a content URI into a Bitmap,
 * toWebpBytes encodes a Bitmap as WebP, and uploadImage, deleteAvatar and publicUrl build storage
 * object URLs and requests. Each storage helper picks BuildConfig.supabaseUrl, or
 * BuildConfig.localUrl when that is blank, as its base. uploadImage and deleteAvatar authenticate
 * with AuthManager.accessToken, or the anon key when it is null, and send through the shared
 * ApiClient OkHttpClient with execute, so callers block until the response arrives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public abstract class ImageUtils {
   /**
    * Media type attached to upload bodies; uploadImage also sets the Content-Type header
    * explicitly.
    */
   public static final MediaType WEBP_MIME = MediaType.parse("image/webp");

   /**
    * Opens the URI twice, first to read dimensions only and then for the sampled decode; returns
    * null when no positive size was read or the second open yields no stream.
    */
   public static final Bitmap decodeScaled(Context context, Uri uri, int targetSize) throws IOException {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      InputStream stream = context.getContentResolver().openInputStream(uri);
      if (stream != null) {
         try {
            BitmapFactory.decodeStream(stream, null, bounds);
         } catch (Throwable e) {
            // On any decode failure the stream and the error go to Closeables.closeFinally and the
            // error is rethrown.
            Closeables.closeFinally(stream, e);
            throw e;
         }

         stream.close();
      }

      int largestSide = Math.max(bounds.outWidth, bounds.outHeight);
      if (largestSide <= 0) {
         return null;
      } else {
         // Largest power-of-two sample size that keeps the longer side at or above targetSize.
         int sampleSize;
         // Example: largest side 4000, target 1000: 4000/2=2000 and 4000/4=1000 pass, 4000/8=500
         // fails, so sampleSize ends at 4 and the decoded long side is about 1000.
         for(sampleSize = 1; largestSide / (sampleSize * 2) >= targetSize; sampleSize *= 2) {
         }

         BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
         decodeOptions.inSampleSize = sampleSize;
         stream = context.getContentResolver().openInputStream(uri);
         if (stream != null) {
            Bitmap bitmap;
            try {
               bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
            } catch (Throwable e) {
               Closeables.closeFinally(stream, e);
               throw e;
            }

            stream.close();
            return bitmap;
         }

         return null;
      }
   }

   /**
    * Sends a blocking DELETE with an empty body for path under the avatars bucket; the response is
    * closed without reading its status, so HTTP error codes are not reported to the caller.
    */
   public static final void deleteAvatar(String path) throws IOException {
      String supabaseUrl = BuildConfig.supabaseUrl;
      boolean useLocal = StringsKt.isBlank(supabaseUrl);
      String url;
      if (!useLocal) {
         url = StringFormatter.concat(supabaseUrl, "/storage/v1/object/public/avatars/", path);
      } else {
         url = BuildConfig.localUrl + "/storage/v1/object/avatars/" + path;
      }

      Request.Builder builder = new Request.Builder();
      builder.url(url);
      builder.method("DELETE", Util.EMPTY_REQUEST);
      AuthManager authManager = AuthManager.INSTANCE;
      String accessToken = AuthManager.accessToken;
      String token = accessToken;
      if (accessToken == null) {
         token = BuildConfig.anonKey;
      }

      builder.header("Authorization", "Bearer " + token);
      // The remote and local targets take the anon key under different header names.
      if (!useLocal) {
         builder.header("X-Supabase-Api-Key", BuildConfig.anonKey);
      } else {
         builder.header("apikey", BuildConfig.anonKey);
      }

      ApiClient apiClient = ApiClient.INSTANCE;
      OkHttpClient client = ApiClient.getHttpClient();
      Request request = builder.build();
      Call call = client.newCall(request);
      Response response = call.execute();
      response.close();
   }

   /**
    * API 30 and later select WEBP_LOSSY, earlier levels WEBP; quality goes to Bitmap.compress
    * unchanged and the whole encoded image comes back as one array.
    */
   public static final byte[] toWebpBytes(Bitmap bitmap, final int quality) throws IOException {
      final Bitmap.CompressFormat format;
      if (Build.VERSION.SDK_INT >= 30) {
         format = Bitmap.CompressFormat.WEBP_LOSSY;
      } else {
         format = Bitmap.CompressFormat.WEBP;
      }

      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] bytes;
      try {
         bitmap.compress(format, quality, output);
         bytes = output.toByteArray();
      } catch (Throwable e) {
         Closeables.closeFinally(output, e);
         throw e;
      }

      output.close();
      return bytes;
   }

   /**
    * Example: bucket "avatars" and path "u/1.webp" give the chosen base followed by
    * /storage/v1/object/public/avatars/u/1.webp.
    */
   public static final String publicUrl(String bucket, String path) {
      String supabaseUrl = BuildConfig.supabaseUrl;
      String baseUrl = StringsKt.isBlank(supabaseUrl) ? BuildConfig.localUrl : supabaseUrl;
      return baseUrl + "/storage/v1/object/public/" + bucket + "/" + path;
   }

   /**
    * Sends data as a WebP body with a one-year Cache-Control and an x-upsert header carrying the
    * upsert flag, using PUT for the remote base and POST for the local one.
    */
   public static final void uploadImage(String bucket, String path, byte[] data, boolean upsert) throws AuthException, IOException {
      String supabaseUrl = BuildConfig.supabaseUrl;
      boolean useLocal = StringsKt.isBlank(supabaseUrl);
      String url;
      if (!useLocal) {
         url = StringFormatter.concat(supabaseUrl, "/storage/v1/object/public/", bucket, "/", path).toString();
      } else {
         url = BuildConfig.localUrl + "/storage/v1/object/" + bucket + "/" + path;
      }

      RequestBody clientHolder = Util.EMPTY_REQUEST;
      MediaType mediaType = WEBP_MIME;
      RequestBody body = RequestBody.create(mediaType, data);
      Request.Builder builder = new Request.Builder();
      builder.url(url);
      AuthManager authManager = AuthManager.INSTANCE;
      String accessToken = AuthManager.accessToken;
      String token = accessToken;
      if (accessToken == null) {
         token = BuildConfig.anonKey;
      }

      builder.header("Authorization", "Bearer " + token);
      builder.header("Content-Type", "image/webp");
      builder.header("Cache-Control", "max-age=31536000");
      builder.header("x-upsert", String.valueOf(upsert));
      if (!useLocal) {
         builder.method("PUT", body);
         builder.header("X-Supabase-Api-Key", BuildConfig.anonKey);
      } else {
         builder.method("POST", body);
         builder.header("apikey", BuildConfig.anonKey);
      }

      Request request = builder.build();
      ApiClient apiClient = ApiClient.INSTANCE;
      OkHttpClient client = ApiClient.getHttpClient();
      Call call = client.newCall(request);
      Response response = call.execute();

      try {
         // A non-success status becomes an AuthException with the code and at most the first 200
         // characters of the body, or null when there is no body; the response is closed before
         // the exception propagates.
         if (!response.isSuccessful()) {
            int code = response.code();
            ResponseBody responseBody = response.body();
            String bodyText;
            String message;
            if (responseBody != null && (bodyText = responseBody.string()) != null) {
               message = StringsKt.take(bodyText, 200);
            } else {
               message = null;
            }

            throw new AuthException("上传失败 HTTP " + code + ": " + message);
         }
      } catch (Throwable e) {
         Closeables.closeFinally(response, e);
         throw e;
      }

      response.close();
   }
}
