/*
 * Row holder in which every field may be null, so readers must handle missing values.
 */
package model

class ItemRow constructor(val id: Int?, val titleRu: String?, val titleUz: String?, val order: Int?, val titleKiril: String?, val description: String?)
