/*
 * Builds a new CovidAdapter on each call, wired to EmptyItemClickListener.instance.
 */
package uz.nihol.o_cure.android.ui.setting

import app.covid.about.EmptyItemClickListener
import app.covid.about.list.CovidAdapter

object CovidAdapterFactory : () -> CovidAdapter {
	override fun invoke(): CovidAdapter {
		val covidItemClickListener = EmptyItemClickListener.instance
		return CovidAdapter(covidItemClickListener)
	}
}
