/*
 * Section holder whose id and both titles may all be null.
 */
package model.section

class Section(val id: Int?, val title: String?, val titleUz: String?)
