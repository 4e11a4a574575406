/*
 * Shows an estimated hours-saved figure over two confetti GIFs and lets the user share a snapshot
 * of the capture layout as a PNG image. onCreate fills the hour labels through setHours, which
 * relies on calculateUsageHours combining the CommonFunction total with the DBHelper usage list.
 * Each button renders the capture layout to a bitmap and hands it to one of the sharing methods.
 * Every sharing method overwrites the same cache file, images/shared_image.png, and exposes it
 * through the "<package>.provider" FileProvider authority before starting a send intent that
 * grants read access.
 */
package life.minimis.launcher.settings

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.common.CommonFunction
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityShareRatingBinding

class ShareRating : AppCompatActivity() {

    /**
     * Assigned in onCreate before setHours or any click listener reads it.
     */
    private lateinit var binding: ActivityShareRatingBinding
    /**
     * Lazily built on its first use inside calculateUsageHours, so nothing is constructed here
     * until the hours are computed.
     */
    private val common by lazy { CommonFunction(this) }
    private val dbHelper by lazy { DBHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the listeners are wired, so the labels already hold their numbers when the
        // layout is first rendered for sharing.
        setHours()

        // The layout is looked up and drawn inside the click, so the bitmap reflects the screen as
        // laid out at tap time.
        binding.whatsapp.setOnClickListener {
            val constraintLayout =
                findViewById<ConstraintLayout>(R.id.constraintLayoutToCapture)
            val bitmap = constraintLayout.drawToBitmap()
            shareBitmap(bitmap, "WhatsApp")
        }

        binding.facebook.setOnClickListener {
            val constraintLayout =
                findViewById<ConstraintLayout>(R.id.constraintLayoutToCapture)
            val bitmap = constraintLayout.drawToBitmap()
            shareBitmap(bitmap, "Facebook")
        }

        binding.linkedIn.setOnClickListener {
            val constraintLayout =
                findViewById<ConstraintLayout>(R.id.constraintLayoutToCapture)
            val bitmap = constraintLayout.drawToBitmap()
            shareBitmap(bitmap, "LinkedIn")
        }

        // Goes through shareBitmapInsta, which sends only the image with no accompanying text.
        binding.instagram.setOnClickListener {
            val constraintLayout =
                findViewById<ConstraintLayout>(R.id.constraintLayoutToCapture)
            val bitmap = constraintLayout.drawToBitmap()
            shareBitmapInsta(bitmap)
        }

        // The generic button opens a system chooser instead of targeting one package.
        binding.share.setOnClickListener {
            val constraintLayout =
                findViewById<ConstraintLayout>(R.id.constraintLayoutToCapture)
            val bitmap = constraintLayout.drawToBitmap()
            shareBitmap(bitmap)
        }

        // Both ImageViews load the same animated GIF resource through Glide's GIF decoder.
        val imageView = findViewById<ImageView>(R.id.image)
        Glide.with(this).asGif().load(R.drawable.confetti_glitters)
            .into(imageView)
        val imageView2 = findViewById<ImageView>(R.id.image1)
        Glide.with(this).asGif().load(R.drawable.confetti_glitters)
            .into(imageView2)
    }

    private fun shareBitmapInsta(bitmap: Bitmap?) {
        if (bitmap == null) {
            MainActivity.showToast("Failed to capture image.", this)
            return
        }

        // Draws the capture onto a fresh ARGB_8888 bitmap of the same size, and that copy is what
        // gets compressed.
        val newBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // Uses the same directory and file name as the other share methods, so each share replaces
        // the previous image.
        val cachePath = File(this.cacheDir, "images")
        cachePath.mkdirs()
        val file = File(cachePath, "shared_image.png")
        val out = FileOutputStream(file)
        newBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()

        // The authority must match a provider declared for this package, otherwise getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            file
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Set the package name of the Instagram app to directly share to Instagram
        shareIntent.setPackage("com.instagram.android")

        // When no activity in the set package handles the intent, the user gets a toast instead of
        // a crash.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent)
        } else {
            // Instagram app is not installed
            MainActivity.showToast("Instagram is not installed.", this)
        }
    }

    /**
     * The platform string picks the target package. A string with no matching branch leaves the
     * package unset, so any app that accepts image sends can handle it.
     */
    private fun shareBitmap(bitmap: Bitmap, platform: String) {
        val cachePath = File(this.cacheDir, "images")
        cachePath.mkdirs()
        val file = File(cachePath, "shared_image.png")
        val out = FileOutputStream(file)
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()

        val uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            file
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hey! Recently found this app that makes my phone super minimalist and helps me reduce screentime. Check it out. https://play.google.com/store/apps/details?id=life.minimis.launcher&hl=en"
        )
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        when (platform) {
            "WhatsApp" -> shareIntent.setPackage("com.whatsapp")
            "Facebook" -> {
                // Try to share directly to Facebook
                shareIntent.setPackage("com.facebook.katana")
                // Falls back to the lite package only when the main package cannot resolve the
                // intent. The check at the end then tests whichever package was set last.
                if (shareIntent.resolveActivity(packageManager) == null) {
                    // If Facebook app is not installed, try Facebook Lite
                    shareIntent.setPackage("com.facebook.lite")
                }
            }

            "LinkedIn" -> {
                // Try to share directly to LinkedIn
                shareIntent.setPackage("com.linkedin.android")
            }
        }

        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent)
        } else {
            // App is not installed
            MainActivity.showToast("$platform is not installed.", this)
        }
    }

    /**
     * On any exception both labels are set to 0, and the error message is logged.
     */
    private fun setHours() {
        try {
            binding.hours.text = "${calculateUsageHours().toInt()} hrs"
            // Calls calculateUsageHours a second time rather than reusing the result above.
            binding.title1.text = "🏆 I’ve saved ${calculateUsageHours().toInt()} hours 🏆"

        } catch (e: Exception) {
            binding.title1.text = "🏆 I’ve saved 0 hours 🏆"
            binding.hours.text = "0 hrs"
            Log.e("Error", "Failed to calculate usage hours: ${e.message}")
        }
    }

    /**
     * Unlike the other share methods, this one has no resolve check, because the chooser always
     * has something to show.
     */
    private fun shareBitmap(bitmap: Bitmap) {
        val cachePath = File(this.cacheDir, "images")
        cachePath.mkdirs()
        val file = File(cachePath, "shared_image.png")
        // `use` closes the stream even if compress throws.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
        }

        val uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            file
        )

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(
                Intent.EXTRA_TEXT,
                "Hey! Recently found this app that makes my phone super minimalist and helps me reduce screentime. Check it out: https://play.google.com/store/apps/details?id=life.minimis.launcher&hl=en"
            )
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Returns hours as a Double, which setHours truncates with toInt. Any exception is printed and
     * 0.0 is returned, because time is only assigned at the end of the try block.
     */
    private fun calculateUsageHours(): Double {
        var time = 0.0
        try {
            // Divides the overall total by 7, giving a per-day figure when that total covers a
            // week.
            val daysDivide = common.getTotalTimeOfAllApps(this) / 7.0

            val usages = dbHelper.getAllUsages()

            // Each stored entry counts as one day. An entry that fails to parse adds 0 to the sum
            // but still counts toward the divisor.
            val numberOfDays = usages.size
            if (numberOfDays > 0) {
                var totalWeeklyUsage = 0L
                for (usage in usages) {
                    totalWeeklyUsage += usage.toLongOrNull() ?: 0L
                }

                // Integer division, so the average drops any remainder. The size check above keeps
                // the divisor from being zero.
                val averageTime = totalWeeklyUsage / numberOfDays
                val actualDiff = abs(daysDivide - averageTime)
                // Example: a total of 70,000,000 gives daysDivide 10,000,000. Entries "4000000",
                // "6000000" and "x" sum to 10,000,000 with 3 days, so the average is 3,333,333.
                // The difference is 6,666,667, and multiplying by 3 gives 20,000,001, which
                // divided by 3,600,000 is about 5.56 and shows as 5 hrs.
                val total = actualDiff * numberOfDays

                // Milliseconds to hours
                time = total / (1000 * 60 * 60)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }
}
