/*
 * Shows a fixed set of addresses in a RecyclerView and opens AddAddressActivity from the toolbar's
 * add action. onCreate binds the layout, then init gives the list a vertical LinearLayoutManager
 * and calls fillData, which builds an icon list and a text list and hands both to AddressAdapter.
 * The two lists are filled in step, so index n of each describes the same entry.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.AddressAdapter
import com.solnofen.m_app.R
import com.solnofen.m_app.databinding.ActivityAddressListBinding
import com.solnofen.m_app.interfaceClass.ListItemClickInterface
import com.solnofen.m_app.utils.Constants

class AddressListActivity : AppCompatActivity(), ListItemClickInterface {
    private val activity: Activity = this@AddressListActivity
    private val TAG: String = AddressListActivity::class.java.simpleName

    private lateinit var addressAdapter: AddressAdapter
    /**
     * Set in onCreate before init runs; every later use unwraps it with !!, so init must not be
     * called before the content view is bound.
     */
    private var binding: ActivityAddressListBinding? = null
    private var listAddressIcon: MutableList<Int>? = null
    private var listAddress: MutableList<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_address_list)

        init()
    }

    private fun init(){
        binding!!.commanRecyclerviewId.recyclerViewId.layoutManager = LinearLayoutManager(activity)

        fillData()
    }

    private fun fillData(){
        // Four icons: home, office, then the shared "other" icon twice, matching the four strings
        // filled below.
        listAddressIcon = ArrayList()
        listAddressIcon!!.add(R.mipmap.address_home)
        listAddressIcon!!.add(R.mipmap.address_office)
        listAddressIcon!!.add(R.mipmap.address_other)
        listAddressIcon!!.add(R.mipmap.address_other)

        listAddress = ArrayList()
        listAddress!!.add(resources.getString(R.string.txt_AddressHome1))
        listAddress!!.add(resources.getString(R.string.txt_AddressOffice1))
        listAddress!!.add(resources.getString(R.string.txt_AddressOther1))
        listAddress!!.add(resources.getString(R.string.txt_AddressOther1))


        // The cast holds because listAddressIcon was created as an ArrayList earlier in this
        // method.
        addressAdapter = AddressAdapter(activity,listAddress,listAddressIcon as ArrayList<Int>)
        binding!!.commanRecyclerviewId.recyclerViewId.adapter = addressAdapter
    }
    override fun onItemsSelectedClick(position: Int, type: String?) {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_address_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->{
                onBackPressed()
            }
            // Opens the add-address screen and passes its title text under Constants.name.
            R.id.action_add ->{
             val intent = Intent(activity, AddAddressActivity::class.java)
                intent.putExtra(Constants.name,resources.getString(R.string.txt_AddAddress))
                startActivity(intent)
            }
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)

    }
}
