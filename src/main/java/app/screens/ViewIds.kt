/*
 * Gathers the generated R.id constants under one object, so that screens and rows refer to views
 * through these names rather than through R directly.
 */
package app.screens

import uz.nihol.o_cure.android.R

/**
 * The view ids that the screens and list rows look up.
 */
object ViewIds {
    /**
     * Each property holds only an integer id. The view must still be found in an inflated layout,
     * where a lookup returns null if that layout lacks the id.
     */
    val aboutApp = R.id.aboutApp
    val activity_main_pdf_view = R.id.activity_main_pdf_view
    val bookMark = R.id.bookMark
    val bottomBar = R.id.bottomBar
    val btnPdf = R.id.btnPdf
    val btnVideo = R.id.btnVideo
    val fmAssets = R.id.fmAssets
    val fmRotate = R.id.fmRotate
    val hideView = R.id.hideView
    val icSearch = R.id.icSearch
    val imgFavorite = R.id.imgFavorite
    val imgRotate = R.id.imgRotate
    val imgSave = R.id.imgSave
    val ivRotate = R.id.ivRotate
    val language = R.id.language
    val recyclerView = R.id.recyclerView
    val rvCovid = R.id.rvCovid
    val searchView = R.id.searchView
    val toolbar = R.id.toolbar
    val tv2 = R.id.tv2
    val tv3 = R.id.tv3
    val tv4 = R.id.tv4
    val tv5 = R.id.tv5
    val tv6 = R.id.tv6
    val tv7 = R.id.tv7
    val tv8 = R.id.tv8
    val tvAnswer = R.id.tvAnswer
    val tvErorInfo = R.id.tvErorInfo
    val tvFirst = R.id.tvFirst
    val tvFourth = R.id.tvFourth
    val tvSecond = R.id.tvSecond
    val tvThird = R.id.tvThird
    val tvTitle = R.id.tvTitle
    val tvValue = R.id.tvValue
    val web = R.id.web
}
