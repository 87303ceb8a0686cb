/*
 * View model for picking items: each load method runs repository work or random-id generation on
 * the io scheduler, then delivers on the main scheduler to an observer that writes into one of
 * four MutableLiveData fields. The observers reach those fields through the static accessors,
 * while the UI reads them through the read-only LiveData getters. An empty repository completes
 * the Maybe without a value.
 */
package pick.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import data.list.ListDataRepository;

import rx.schedulers.SchedulerProvider;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeEmitter;

public final class PickViewModel extends BaseViewModel {

	private final ListDataRepository repository;
	private final SchedulerProvider rxProvider;

	/**
	 * itemList holds a List of ListData, selectedItem one ListData, loading a Boolean and
	 * randomList an ArrayList of Integer, matching the getter types.
	 */
	private MutableLiveData itemList;

	private MutableLiveData selectedItem;

	private MutableLiveData loading;
	private MutableLiveData randomList;

	public PickViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
		super();
		this.rxProvider = rxProvider;
		this.repository = repository;

		selectedItem = new MutableLiveData();
		itemList = new MutableLiveData();
		loading = new MutableLiveData();
		randomList = new MutableLiveData();
	}

	public static final MutableLiveData itemListOf(PickViewModel viewModel) {
		return viewModel.itemList;
	}

	public static final MutableLiveData selectedItemOf(PickViewModel viewModel) {
		return viewModel.selectedItem;
	}

	public static final MutableLiveData loadingOf(PickViewModel viewModel) {
		return viewModel.loading;
	}

	public static final MutableLiveData randomListOf(PickViewModel viewModel) {
		return viewModel.randomList;
	}

	/**
	 * Returns the item whose id matches, or the first item when none does: with ids 5, 7 and 9, id
	 * 7 gives the second item and id 4 gives the first.
	 */
	private static final void findById(PickViewModel viewModel, int id, MaybeEmitter emitter) {
		List items = viewModel.repository.getAll();
		if (!items.isEmpty()) {
			ListData selected = (ListData) items.get(0);
			for (ListData item : (List<ListData>) items) {
				if (item.getId() == id) {
					selected = item;
					break;
				}
			}
			emitter.onSuccess(selected);
		} else {
			emitter.onComplete();
		}
	}

	/**
	 * Emits the numbers 0..count-1 in random order, each exactly once. For count=3 the result could
	 * be [2,0,1]. A count of 0 gives an empty list, and a negative count does too, because the loops
	 * never run.
	 */
	private static final void generateRandomIds(int count, MaybeEmitter emitter) throws JSONException {
		//乱序不重复数组
		//生成数组
		JSONArray candidates = new JSONArray();

		for (int i = 0; i < count; ++i) {
			candidates.put(i);
		}

		//去重
		Random random = new Random();
		// Insertion order is kept, so the list built below holds the ids in the order they were
		// drawn.
		Set set = new LinkedHashSet();

		//迭代随机数
		while (set.size() < count) {
			// Every pick is removed from the candidates, so each loop adds a new value and the
			// loop runs exactly count times.
			int index = random.nextInt(candidates.length());
			// Trace for count 3: candidates [0,1,2], index 2 takes 2 leaving [0,1]; index 0 takes
			// 0 leaving [1]; index 0 takes 1, giving [2,0,1].
			set.add(candidates.getInt(index));
			candidates.remove(index);
		}

		ArrayList list = new ArrayList<>();
		list.addAll(set);
		emitter.onSuccess(list);
	}

	private static final void fetchAll(PickViewModel viewModel, MaybeEmitter emitter) {
		// getAll is called again for the emitted list, so the repository is read twice per load.
		if (!viewModel.repository.getAll().isEmpty()) {
			emitter.onSuccess(viewModel.repository.getAll());
		} else {
			emitter.onComplete();
		}
	}

	public final LiveData<List<ListData>> getItemList() {
		return this.itemList;
	}

	public final LiveData<ListData> getSelectedItem() {
		return this.selectedItem;
	}

	public final LiveData<Boolean> getLoading() {
		return this.loading;
	}

	public final LiveData<ArrayList<Integer>> getRandomList() {
		return this.randomList;
	}

	/**
	 * dbUniqueIndex is matched against item ids in findById.
	 */
	public final void loadById(int dbUniqueIndex) {
		//请求详情数据
		Maybe.create(emitter -> {
					findById(this, dbUniqueIndex, emitter);
				})
				.subscribeOn(this.rxProvider.ioScheduler())
				.observeOn(this.rxProvider.mainScheduler())
				.subscribe(new ItemObserver(this));
	}

	public final void loadRandomIds(int count) {
		//生成随机id
		Maybe.create(emitter -> {
					generateRandomIds(count, emitter);
				})
				.subscribeOn(this.rxProvider.ioScheduler())
				.observeOn(this.rxProvider.mainScheduler())
				.subscribe(new RandomIdsObserver(this));

	}

	public final void loadAll() {
		//请求列表数据
		Maybe.create(emitter -> {
					fetchAll(this, emitter);
				})
				.subscribeOn(this.rxProvider.ioScheduler())
				.observeOn(this.rxProvider.mainScheduler())
				.subscribe(new ItemListObserver(this));
	}

}
