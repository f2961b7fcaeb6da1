/*
 * Handles clicks on the documents screen, with target cast to OpenDocsFragment. Kind 0 leaves the
 * screen through the presenter's router. Kinds 1 to 4 each open a fixed document link through
 * OpenDocsFragment.openUrl. Any other kind throws.
 */
package uz.nihol.o_cure.android.ui.setting

import android.view.View

class DocsClickListener(val kind: Int, val target: Any) : View.OnClickListener {
	override fun onClick(v: View) {
		when(kind) {
			0 -> (target as OpenDocsFragment).presenter.router.exit()
			1 -> {
				OpenDocsFragment.openUrl(target as OpenDocsFragment,
					"https://drive.google.com/file/d/EXAMPLE_DOC_ID_1/view?usp=sharing")
			}
			2 -> OpenDocsFragment.openUrl(target as OpenDocsFragment,
				"https://drive.google.com/file/d/EXAMPLE_DOC_ID_2/view?usp=sharing")
			3 -> OpenDocsFragment.openUrl(target as OpenDocsFragment,
				"https://drive.google.com/file/d/EXAMPLE_DOC_ID_3/view?usp=sharing")
			4 -> OpenDocsFragment.openUrl(target as OpenDocsFragment,
				"https://drive.google.com/file/d/EXAMPLE_DOC_ID_4/view?usp=sharing")
			else -> throw NullPointerException()
		}
	}
}
