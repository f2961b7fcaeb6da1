package app.shared.main.core.data.dao

import app.repository.Marker
import uz.nihol.o_cure.android.model.database.AppDataBase

/**
 * The Marker of a database; Marker declares no members.
 */
class MarkerImpl(val dataBase: AppDataBase) : Marker
