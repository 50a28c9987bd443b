/*
 * Holds the screen's two LiveData holders and builds multipart image parts for upload from
 * captured files.
 */
package com.dalvara.sfa.ui.trade_visibility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalvara.sfa.core.BaseViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class TradeVisibilityViewModel extends BaseViewModel {
  public final Lazy captureResultLiveData;
  public final Lazy uploadResultLiveData;

  /**
   * Returns null when path is null or the file cannot be decoded as a bitmap. Otherwise it returns
   * a form part named fileName.
   */
  public static MultipartBody.Part createImagePart(String path, String fileName) {
    if (path == null) {
      return null;
    }

    try {
      // The extension is the last dot-separated piece of the file name, or empty if there is no
      // dot. For example, ".../JPEG_x_123.jpg" with fileName "left" gives a part named "left"
      // whose filename is "left.jpg".
      String sourceName = path.substring(path.lastIndexOf('/') + 1);
      List filePath = StringsKt.split(sourceName, new String[]{"."}, false, 0);
      String imageExtension = (String)(filePath.size() < 2 ? null : filePath.get(filePath.size() - 1));
      if (imageExtension == null) {
        imageExtension = "";
      }

      Bitmap bitmap = BitmapFactory.decodeFile(path);
      if (bitmap == null) {
        return null;
      }
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // The image is re-encoded as PNG whatever its source format. The quality of 100 has no
      // effect on PNG compression.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      byte[] byteArray = stream.toByteArray();
      stream.close();
      String imageFileName = fileName + '.' + imageExtension;
      MediaType mediaType = MediaType.get("image/*");
      RequestBody requestBody = RequestBody.Companion.create(byteArray, mediaType, 0, byteArray.length);
      return MultipartBody.Part.Companion.createFormData(fileName, imageFileName, requestBody);
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  public TradeVisibilityViewModel(){
    super();
    // Each LiveData is built only when its getValue is first called.
    this.captureResultLiveData = LazyKt.lazy(TradeVisibilityViewModel$MutableLiveDataSupplier.INSTANCE);
    this.uploadResultLiveData = LazyKt.lazy(TradeVisibilityViewModel$MutableLiveDataSupplierAlt.INSTANCE);
  }
}
