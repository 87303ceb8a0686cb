/*
 * Saves every stored list as JSON to a local file or to Drive, and restores lists from JSON by
 * replacing the whole table. Each RxJava job runs on the io scheduler and delivers its result on
 * the main scheduler. The result goes to a matching inner observer, which updates the state, count
 * and loading LiveData the UI watches. The cloud upload uses coroutines instead and reads its file
 * name from backupName. setBackupName must therefore run before uploadToCloud.
 */
package vic.tools.random.pick.contain.mvvm.viewmodel.backup

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import data.list.ListDataRepository

import rx.schedulers.SchedulerProvider

import vic.tools.random.pick.contain.mvvm.model.room.ListData

import base.BaseViewModel

import drive.DriveClient

import app.util.KeyboardHelper

import vic.tools.random.pick.contain.mvvm.viewmodel.backup.BackupResult as BackupState

class BackupViewModel(
    private val rxProvider: SchedulerProvider,
    private val tools: KeyboardHelper,
    private val repository: ListDataRepository
) : BaseViewModel() {

    /**
     * Receives Success or Failed from both the local backup and the cloud upload.
     */
    private val stateLiveData = MutableLiveData<BackupState>()
    /**
     * Restore outcome codes: 0 means the table was replaced. -1 means the backup held no lists, or
     * a file import failed. -2 means a JSON restore failed.
     */
    private val countLiveData = MutableLiveData<Int>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Stays null until setBackupName runs, and while it is null uploadToCloud returns without
     * doing anything.
     */
    private var backupName : String? = null

    /**
     * Assigning value needs the main thread. Callers reach it through observeOn(main),
     * withContext(Main) or the caller's own thread.
     */
    private fun setLoading(value : Boolean){
        loadingLiveData.value = value
    }

    private fun postState(state: BackupState){
        stateLiveData.value = state
    }

    /**
     * Nothing runs until subscribe. The observer is what raises the loading flag and later clears
     * it.
     */
    fun backup(path: String, name: String){
            val backupProgress = Observable.create<BackupState>{
                writeBackup(path,name,it)
            }
                .subscribeOn(rxProvider.ioScheduler())
                .observeOn(rxProvider.mainScheduler())

            backupProgress.subscribe(BackupRequestObserver())


    }

    /**
     * The subclass keeps the generic ArrayList<ListData> type, so Gson builds ListData elements
     * rather than generic maps.
     */
    class BackupListToken : TypeToken<ArrayList<ListData>>()

    /**
     * Emits exactly one state and then completes. If writeFile returns false, the state is Failed.
     * A throw from the repository or Gson inside Observable.create reaches the observer as an
     * error.
     */
    private fun writeBackup(path: String, fileName: String, emitter: ObservableEmitter<BackupState>){
        val listData = repository.getAll()
        val json = Gson().toJson(listData)
        val progressState = if (tools.writeFile(json,path,fileName)){
            BackupState.Success.INSTANCE
        }else BackupState.Failed.INSTANCE
        emitter.onNext(progressState)
        emitter.onComplete()
    }



    inner class BackupRequestObserver : BaseObserver<BackupState>(){
        override fun onSubscribed(d: Disposable) {
            setLoading(true)
        }

        override fun onResult(t: BackupState) {
            postState(t)
        }

        /**
         * Clears loading here as well as in onFinish, so an error never leaves the spinner
         * showing.
         */
        override fun onFailure(e: Throwable) {
            postState(BackupState.Failed.INSTANCE)
            setLoading(false)
        }

        override fun onFinish() {
            setLoading(false)
        }

    }

    /**
     * Only the DriveClient constructor and setLoading sit inside this try. Work inside the
     * launched coroutine runs after the try has returned.
     */
    fun uploadToCloud(context: Context, account: String) {
        val fileNameToUse = backupName ?: return
        try {
            val helper = DriveClient(context, account)
            setLoading(true)

            CoroutineScope(Dispatchers.IO).launch {
                val listData = repository.getAll()
                val json = Gson().toJson(listData)
                val id = helper.uploadText(fileNameToUse, json)
                // Switches to Main because setLoading and postState assign LiveData.value. A null
                // upload id counts as Failed.
                withContext(Dispatchers.Main) {
                    setLoading(false)
                    if (id != null) {
                        postState(BackupState.Success.INSTANCE)
                    } else {
                        postState(BackupState.Failed.INSTANCE)
                    }
                }
            }
        } catch (e: Exception) {
            postState(BackupState.Failed.INSTANCE)
            setLoading(false)
        }
    }

    fun getStateLiveData(): LiveData<BackupState> {
        return stateLiveData
    }

    /**
     * The callback runs on the IO dispatcher. A caller must switch to the main thread before
     * touching views.
     */
    fun fetchFromCloud(context: Context, selectedAccount: String, callback: (Any?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val items = DriveClient(context, selectedAccount).listFiles()
           callback(items)
        }
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun getCountLiveData(): LiveData<Int> {
        return countLiveData
    }

    /**
     * Uses postValue, which accepts calls from any thread. It reports failure as -2, which tells a
     * JSON restore error apart from an empty backup.
     */
    inner class RestoreCountObserver : BaseObserver<Int>(){
        override fun onSubscribed(d: Disposable) {
            loadingLiveData.postValue(true)
        }

        override fun onResult(t: Int) {
            countLiveData.postValue(t)
        }

        override fun onFailure(e: Throwable) {
            countLiveData.postValue(-2)
            loadingLiveData.postValue(false)
        }

        override fun onFinish() {
            loadingLiveData.postValue(false)
        }

    }

    /**
     * Gson returns null for a null json. Assigning that to the non-null result then throws, so the
     * observer receives -2.
     */
    fun restoreFromJson(json: String?){
        val restore = Observable.create<Int> {
            importListJson(json, it)
        }
            .subscribeOn(rxProvider.ioScheduler())
            .observeOn(rxProvider.mainScheduler())
        restore.subscribe(RestoreCountObserver())
    }

    // Emits 0 after replacing all stored lists, or -1 when the backup holds no lists
    private fun importListJson(json: String?, emitter: ObservableEmitter<Int>){
        val itemType = BackupListToken().type
        val result : ArrayList<ListData> = Gson().fromJson(json,itemType)
        // The old rows are deleted only when the backup holds at least one list. An empty array
        // such as "[]" emits -1 and leaves the stored lists untouched.
        if (result.isNotEmpty()){
            repository.deleteAll()
            result.forEach {
                repository.insert(it)
            }
            emitter.onNext(0)
        }else{
            emitter.onNext(-1)
        }
        emitter.onComplete()
    }

    /**
     * Failure posts -1, the same code as an empty file, so a file restore cannot tell the two
     * cases apart.
     */
    inner class ImportCountObserver : BaseObserver<Int>(){
        override fun onSubscribed(d: Disposable) {
            setLoading(true)
        }

        override fun onResult(t: Int) {
            countLiveData.postValue(t)
        }

        override fun onFailure(e: Throwable) {
            countLiveData.postValue(-1)
            setLoading(false)
        }

        override fun onFinish() {
            setLoading(false)
        }

    }

    class ImportListToken : TypeToken<ArrayList<ListData>>()

    fun restoreFromFile(fileName: String){
        val restore = Observable.create<Int> {
            importListFile(fileName, it)
        }
            .subscribeOn(rxProvider.ioScheduler())
            .observeOn(rxProvider.mainScheduler())
        restore.subscribe(ImportCountObserver())
    }

    /**
     * Same replace-all logic as importListJson, with the JSON read from fileName on the io thread.
     */
    private fun importListFile(fileName: String, emitter: ObservableEmitter<Int>){
        val json = tools.readFile(fileName)
        val itemType = ImportListToken().type
        val result : ArrayList<ListData> = Gson().fromJson(json,itemType)
        if (result.isNotEmpty()){
            repository.deleteAll()
            result.forEach {
                repository.insert(it)
            }
            emitter.onNext(0)
        }else{
            emitter.onNext(-1)
        }
        emitter.onComplete()
    }

    /**
     * Only setting this lets a later uploadToCloud proceed.
     */
    fun setBackupName(name: String) {
        backupName = name
    }
}
