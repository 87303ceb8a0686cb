/*
 * Builds (name, items) pairs from two parallel resource arrays and shows them in a list. A tap
 * sends the name, the items as a JSON array string and the current time to
 * ListAddViewModel.submitAdd. The fragment observes the view model's result: status 0 shows the
 * saved toast and calls mainCallback.onListAdded, and any other status shows the failure toast.
 * The host must implement MainCallback.
 */
package app.listdata

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BaseFragment
import app.binding.ItemBinding
import app.binding.ListScreenBinding
import app.listadd2.ListAddViewModel
import app.util.SingleClickListener
import callback.MainCallback
import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel
import vic.tools.random.pick.contain.R
import vic.tools.random.pick.contain.mvvm.viewmodel.listAdd.ListAddViewResultItem

/**
 * The sample lists (tag FRG_SAMPLE_LIST_DATA_TAG): ready-made lists from the resources. A tap on
 * one saves it into the saved lists the way the add screen saves, with its checks and messages.
 */
class SampleListDataFragment : BaseFragment() {

    private lateinit var mainCallback: MainCallback
    private lateinit var binding: ListScreenBinding
    private val viewModel: ListAddViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is checked in onAttach, so a host that does not implement MainCallback fails
        // right away with a message naming the context.
        mainCallback = try {
            context as MainCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MainCallback")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAd(binding.adView)
        binding.headerBinding.firstText.setText(R.string.settingSamples)
        binding.countLabel.setText(R.string.sampleListsHint)
        binding.headerBinding.firstFrame.setOnClickListener(object : SingleClickListener() {
            override fun onSafeClick(v: View) {
                // Pops every entry down to and including the one saved under this tag. If no entry
                // has that name, nothing is popped.
                parentFragmentManager.popBackStack("FRG_SAMPLE_LIST_DATA_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        })
        // Each name goes with the string array at the same place in sampleListEntries.
        val names = resources.getStringArray(R.array.sampleListNames)
        val entries = resources.obtainTypedArray(R.array.sampleListEntries)
        // sampleListEntries must have at least as many elements as sampleListNames, each one a
        // string-array resource. A 0 from getResourceId makes getStringArray throw. Extra entries
        // are ignored.
        val samples = names.mapIndexed { i, name -> name to resources.getStringArray(entries.getResourceId(i, 0)) }
        // Recycled only once every pair has been built, because a recycled TypedArray must not be
        // read again.
        entries.recycle()
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = SampleAdapter(samples)
        // Tied to the view's lifecycle, so the observer goes away with the view and a recreated
        // view does not add a second one.
        viewModel.getResult().observe(viewLifecycleOwner) { result ->
            if ((result as ListAddViewResultItem).status == 0) {
                showToast(getString(R.string.list_add_saved), true)
                mainCallback.onListAdded()
            } else {
                showToast(getString(R.string.list_add_save_failed), true)
            }
        }
    }

    private inner class SampleAdapter(private val samples: List<Pair<String, Array<String>>>) :
        RecyclerView.Adapter<SampleHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SampleHolder(ItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: SampleHolder, position: Int) {
            val (name, items) = samples[position]
            // The name goes on its own line above the items, joined by commas. For example:
            // Colors, then "red, green, blue" on the next line.
            holder.row.labelView.text = name + "\n" + items.joinToString(", ")
            // The listener is set again on every bind, so a recycled holder saves the sample it is
            // showing now.
            holder.row.root.setOnClickListener(object : SingleClickListener() {
                override fun onSafeClick(v: View) {
                    // The items become a JSON array string such as ["red","green"]; the time is in
                    // milliseconds since the epoch.
                    viewModel.submitAdd(name, JSONArray(items.toList()).toString(), System.currentTimeMillis())
                }
            })
        }

        override fun getItemCount() = samples.size
    }

    private class SampleHolder(val row: ItemBinding) : RecyclerView.ViewHolder(row.root)
}
