/*
 * Handles clicks on the COVID info screen, picking the action from the kind number fixed at
 * construction and casting target to AboutCovidFragment. Kind 0 leaves the screen through the
 * presenter's router. Kind 1 shows the bundled document: as a PDF inside the fragment on API 30
 * and above, or as an EPUB opened in FolioActivity below that. Kind 2 hides the other content and
 * plays a raw-resource video in place. Any other kind throws.
 */
package uz.nihol.o_cure.android.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import app.screens.ViewIds
import com.folioreader.ui.folio.activity.FolioActivity
import com.pdfview.PDFView
import core.android.view.extensions.hide
import core.android.view.extensions.visible
import java.io.File
import java.io.FileOutputStream
import uz.nihol.o_cure.android.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.folioreader.FolioReader
import com.pdfview.PDFRegionDecoderFactory

/**
 * kind chooses the branch in onClick; for kinds 0 to 2, target must be an AboutCovidFragment.
 */
class CovidClickListener(val kind: Int, val target: Any) : View.OnClickListener {
	override fun onClick(v: View) {
		when(kind) {
			0 -> (target as AboutCovidFragment).presenter.router.exit()
			1 -> {
				val fragment = target as AboutCovidFragment
				if (Build.VERSION.SDK_INT >= 30) {
					// copy the bundled PDF into the cache directory and show it
					val pdfView = fragment.findCachedViewById(ViewIds.activity_main_pdf_view) as PDFView
					pdfView.visible(true)
					val context = pdfView.context
					val file = File(context.cacheDir, "covids.pdf-pdfview.pdf")
					// The asset name has no slash, so no parent directories are created.
					if ("covids.pdf".contains("/")) {
						file.parentFile.mkdirs()
					}
					// The asset is copied again on every click, overwriting the cache file left by
					// the previous click.
					context.assets.open("covids.pdf").use { input -> FileOutputStream(file).use { input.copyTo(it) } }
					pdfView.file = file
					val source = ImageSource.uri(file.path)
					// The PDF decoder factory is set before setImage so that the source is decoded
					// as PDF pages.
					pdfView.setRegionDecoderFactory(PDFRegionDecoderFactory(pdfView))
					pdfView.setImage(source)
				} else {
					// older devices open the EPUB version in the book reader
					val reader = FolioReader.get()
					val intent = Intent(reader.context, FolioActivity::class.java)
					// Lets the activity start even when reader.context is not an Activity context.
					intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
					intent.putExtra("config", null as Parcelable?)
					intent.putExtra("com.folioreader.extra.OVERRIDE_CONFIG", false)
					intent.putExtra("com.folioreader.extra.READ_POSITION", null as Parcelable?)
					intent.putExtra("com.folioreader.epub_asset_path", "file:///android_asset/covid.epub")
					intent.putExtra("epub_source_type", FolioActivity.EpubSourceType.ASSETS)
					reader.context.startActivity(intent)
				}
			}
			2 -> {
				val fragment = target as AboutCovidFragment
				val web = fragment.findCachedViewById(ViewIds.web) as VideoView
				web.visible(true)
				val hideView = fragment.findCachedViewById(ViewIds.hideView) as LinearLayout
				hideView.hide()
				val rvCovid = fragment.findCachedViewById(ViewIds.rvCovid) as RecyclerView
				rvCovid.visible(false)
				val uri = Uri.parse("android.resource://" + fragment.activity!!.packageName + "/" + R.raw.video_file)
				web.setVideoURI(uri)
				web.start()
			}
			else -> throw NullPointerException()
		}
	}
}
