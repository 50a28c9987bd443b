/*
 * Shrinks a captured photo to fit within 720 by 720 pixels and applies its EXIF rotation. It then
 * writes the result back over the source file as PNG and posts a bitmap to the view model.
 * getCompressedImage reads only the bounds first, picks a sample size, decodes the sampled bitmap,
 * then draws it scaled onto a new bitmap of the target size. CompressedImageTask wraps the same
 * call as a suspend block taking a CoroutineScope.
 */
package app.ui.tradevisibility

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import app.util.logErrorTagged
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityViewModel
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

fun getCompressedImage(viewModel: TradeVisibilityViewModel, imagePath: String) {
    val maxHeight = 720.0f
    val maxWidth = 720.0f
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // With inJustDecodeBounds set, this decode fills only outWidth and outHeight and loads no
    // pixels.
    var bmp = BitmapFactory.decodeFile(imagePath, options)
    val actualHeight = options.outHeight
    val actualWidth = options.outWidth
    val imgRatio: Float = actualWidth.toFloat() / actualHeight
    var newWidth = actualWidth
    var newHeight = actualHeight
    // Fit the image into maxWidth x maxHeight, keeping its aspect ratio
    if (actualHeight > maxHeight || actualWidth > maxWidth) {
        // Example: a 4000x3000 image has a ratio of about 1.33, so it becomes 720x540. A 3000x4000
        // image becomes 540x720, and a square one becomes 720x720.
        newWidth = when {
            imgRatio < 1 -> (maxHeight / actualHeight * actualWidth).toInt()
            imgRatio > 1 -> maxWidth.toInt()
            else -> maxWidth.toInt()
        }
        newHeight = when {
            imgRatio < 1 -> maxHeight.toInt()
            imgRatio > 1 -> (maxWidth / actualWidth * actualHeight).toInt()
            else -> newWidth
        }
    }
    // Uses the smaller rounded ratio. For 4000x3000 to 720x540, both ratios are 5.56 and round to
    // 6. An image already within bounds keeps 1.
    var inSampleSize = 1
    if (actualHeight > newHeight || actualWidth > newWidth) {
        val heightRatio = (actualHeight.toFloat() / newHeight.toFloat()).roundToInt()
        val widthRatio = (actualWidth.toFloat() / newWidth.toFloat()).roundToInt()
        inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
    }
    val totalPixels = (actualWidth * actualHeight).toFloat()
    val totalReqPixelsCap = (newWidth * newHeight * 2).toFloat()
    // Raises the sample size until the decoded pixel count is at most twice the target area. In
    // the example, 12,000,000/36 is about 333,333, under the 777,600 cap, so the size stays 6.
    while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
        inSampleSize++
    }
    options.inSampleSize = inSampleSize
    options.inJustDecodeBounds = false
    options.inTempStorage = ByteArray(16 * 1024)
    logErrorTagged("SampleSize: $inSampleSize", "ImgData")

    try {
        bmp = BitmapFactory.decodeFile(imagePath, options)
    } catch (exception: OutOfMemoryError) {
        exception.printStackTrace()
    }

    var scaledBitmap: Bitmap? = try {
        Bitmap.createBitmap(newWidth, newHeight,Bitmap.Config.ARGB_8888)
    } catch (exception: OutOfMemoryError) {
        exception.printStackTrace()
        null
    }


    // After the full decode, outWidth and outHeight hold the sampled bitmap's size, so these
    // ratios stretch it exactly onto the target.
    val ratioX: Float = newWidth / options.outWidth.toFloat()
    val ratioY: Float = newHeight / options.outHeight.toFloat()
    val middleX: Float = newWidth / 2.0f
    val middleY: Float = newHeight / 2.0f

    val scaleMatrix = Matrix()
    scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

    val canvas = Canvas(scaledBitmap!!)
    canvas.setMatrix(scaleMatrix)
    // The bitmap is centred on the target's midpoint, and the matrix scales around that same
    // point, so it fills the whole canvas.
    canvas.drawBitmap(
        bmp!!,
        middleX - bmp.width / 2,
        middleY - bmp.height / 2,
        Paint(Paint.FILTER_BITMAP_FLAG)
    )

    // Rotate according to the EXIF orientation
    try {
        val exif = ExifInterface(imagePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            0
        )
        val matrix = Matrix()

        // Values 6, 3 and 8 rotate by 90, 180 and 270 degrees. Any other value, including the
        // default 0 when the tag is absent, leaves an identity matrix.
        if (orientation == 6) {
            matrix.postRotate(90F)
        } else if (orientation == 3) {
            matrix.postRotate(180F)
        } else if (orientation == 8) {
            matrix.postRotate(270F)
        }
        scaledBitmap = Bitmap.createBitmap(
            scaledBitmap!!, 0, 0,
            scaledBitmap!!.width, scaledBitmap!!.height, matrix,
            true
        )

    } catch (e: IOException) {
        e.printStackTrace()
    }

    try {
        // Overwrites the source file with a lossless PNG. A write failure is only printed, and the
        // bitmap is still posted below.
        FileOutputStream(imagePath).use { out ->
            scaledBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val stream = ByteArrayOutputStream()
    // The bitmap is encoded to PNG in memory and decoded again, so the posted bitmap is a fresh
    // decode of those bytes.
    scaledBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val byteArrayImage = stream.toByteArray()
    val compressedBitmap = BitmapFactory.decodeByteArray(byteArrayImage, 0, byteArrayImage.size)
    (viewModel.captureResultLiveData.value as MutableLiveData<Bitmap?>).postValue(compressedBitmap)
}

/** The compression as a coroutine block for the capture result. */
class CompressedImageTask(
    private val viewModel: TradeVisibilityViewModel,
    private val imagePath: String,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form: the last argument (a continuation slot) is not used. */
    constructor(viewModel: TradeVisibilityViewModel, imagePath: String, unused: Any?) : this(viewModel, imagePath)

    /**
     * The scope argument is ignored; the work runs on whatever dispatcher invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = getCompressedImage(viewModel, imagePath)
}
