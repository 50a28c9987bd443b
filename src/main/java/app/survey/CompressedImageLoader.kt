/*
 * Shrinks the image at filePath to fit within 720x720 while keeping its aspect ratio, rotates it
 * by its EXIF orientation tag, overwrites the file with the result as PNG and posts a decoded copy
 * to the view model. invoke only runs load, which does all its work without suspending. load
 * decodes twice: first only the bounds, to learn the size, then a subsampled pass. It draws that
 * onto a bitmap of the target size, rotates it, writes it back and publishes it.
 */
package app.survey

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import app.util.logErrorTagged
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyViewModel
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class CompressedImageLoader(
    private val viewModel: WelneNixSurveyViewModel,
    private val filePath: String,
) : suspend (CoroutineScope) -> Unit {

    /** The compression as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = load()


    fun load() {

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        // With inJustDecodeBounds set, this pass fills options.outWidth and outHeight and
        // allocates no pixels.
        var bmp = BitmapFactory.decodeFile(filePath, options)

        val actualHeight: Int = options.outHeight
        val actualWidth: Int = options.outWidth

        // max height and width values of the compressed image are 720x720
        val maxHeight = 720.0f
        val maxWidth = 720.0f
        val imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
        val maxRatio = maxWidth / maxHeight
        var scaledHeight = actualHeight
        var scaledWidth = actualWidth

        // width and height values are set maintaining the aspect ratio of the image
        if (actualHeight > maxHeight || actualWidth > maxWidth) {

            // Example: 4000x3000 has ratio 1.33 > 1, so width becomes 720 and height 720/4000*3000
            // = 540. A square image takes the else branch, 720x720.
            when {
                imgRatio < maxRatio -> {
                    scaledWidth = (maxHeight / actualHeight * actualWidth).toInt()
                    scaledHeight = maxHeight.toInt()
                }
                imgRatio > maxRatio -> {
                    scaledHeight = (maxWidth / actualWidth * actualHeight).toInt()
                    scaledWidth = maxWidth.toInt()
                }
                else -> {
                    scaledHeight = maxHeight.toInt()
                    scaledWidth = maxWidth.toInt()
                }
            }
        }

        // setting inSampleSize value allows to load a scaled down version of the original image

        var sample = 1
        // Taking the smaller of the two rounded ratios keeps the decoded image at least about as
        // large as the target on one side. For 4000x3000 to 720x540, both ratios round to 6.
        if (actualHeight > scaledHeight || actualWidth > scaledWidth) {
            val heightRatio: Int =
                Math.round(actualHeight.toFloat() / scaledHeight)
            val widthRatio: Int =
                Math.round(actualWidth.toFloat() / scaledWidth)
            sample = if (heightRatio < widthRatio) heightRatio else widthRatio
        }

        val bitmapSize = (actualHeight * actualWidth).toFloat()

        // For 720x540 this is 777600. With sample 6, 12000000/36 = 333333 is already under it, so
        // the loop below adds nothing.
        val maxPixels = (scaledWidth * scaledHeight * 2).toFloat()

        // grow the sample size until the decoded image has at most twice the target pixel count
        while (bitmapSize / (sample * sample) > maxPixels) sample++

        options.apply {
            inSampleSize = sample
            inJustDecodeBounds = false
            inTempStorage = ByteArray(16 * 1024)
        }

        // inSampleSize is the ratio of the size reduction
        logErrorTagged("SampleSize: $sample", "ImgData")

        try {
            // After this pass, options.outWidth and outHeight describe the subsampled image. The
            // scale ratios below rely on this.
            bmp = BitmapFactory.decodeFile(filePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }

        var scaledBitmap: Bitmap? = null

        try {
            scaledBitmap =
                Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }


        val ratioX = scaledWidth.toFloat() / options.outWidth
        val ratioY = scaledHeight.toFloat() / options.outHeight
        val middleX = scaledWidth.toFloat() / 2.0f
        val middleY = scaledHeight.toFloat() / 2.0f

        val scaleMatrix = Matrix()
        // Scaling about the target's centre stretches the subsampled bitmap, drawn centred on that
        // same point, so that it exactly fills scaledWidth x scaledHeight.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(bmp, middleX - bmp.width / 2, middleY - bmp.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))


        val exif: ExifInterface
        try {
            exif = ExifInterface(filePath)
            val orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

            val matrix = Matrix()
            // Tag values 6, 3 and 8 rotate by 90, 180 and 270 degrees. Any other value, including
            // the default 0 when the tag is missing, leaves the matrix as identity.
            when (orientation) {
                6 -> {
                    matrix.postRotate(90f)
                }
                3 -> {
                    matrix.postRotate(180f)
                }
                8 -> {
                    matrix.postRotate(270f)
                }
                else -> {
                }
            }
            // Rotating by 90 or 270 swaps the bitmap's width and height. If reading EXIF throws
            // IOException, the unrotated bitmap is kept.
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                matrix,
                true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }

        var out: FileOutputStream? = null

        try {
            // Overwrites the source file in place. PNG is lossless, so the quality argument 100
            // has no effect.
            out = FileOutputStream(filePath)
            scaledBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }


        val stream = ByteArrayOutputStream()

        scaledBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)

        val byteArray = stream.toByteArray()

        // The PNG round trip yields a fresh bitmap decoded from the encoded bytes. That bitmap,
        // not scaledBitmap, is the one published.
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

        viewModel.visitDataLiveData.value.postValue(bitmap)
    }
}
