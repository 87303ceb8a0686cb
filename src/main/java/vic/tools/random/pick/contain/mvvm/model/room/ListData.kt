/*
 * Room entity for one row of list_table, holding a list's name, its content as a single string, an
 * update flag and two timestamps. Serializable lets a row be passed whole, and the backup code
 * converts these rows to and from JSON.
 */
package vic.tools.random.pick.contain.mvvm.model.room

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * The default id of 0 leaves Room to assign a key on insert. Rows restored from JSON keep the id
 * they were saved with.
 */
@Keep
@Entity(tableName = "list_table")
data class ListData(
    @ColumnInfo(name = "name")
    var keyName : String,
    @ColumnInfo(name = "contain")
    var listContain : String,
    @ColumnInfo(name = "update")
    val isUpdate : Boolean,
    @ColumnInfo(name = "updateTime")
    var updateTime : Long,
    @ColumnInfo(name = "createTime")
    val createTime : Long,
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0

) : Serializable
