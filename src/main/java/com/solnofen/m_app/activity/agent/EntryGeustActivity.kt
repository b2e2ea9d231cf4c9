/*
 * Collects a guest's name, age, profession, relation, next date and mobile number, and submits
 * them through Rester with the ENTRYGUEST call. The save button first runs formValidation, which
 * stops at the first empty field. Only after that passes is a non-cancelable progress dialog shown
 * and the request sent, with the P.getUserBasicCid value as its first argument. Every outcome path
 * dismisses that dialog: status 200 toasts the server message and closes the screen, 406 shows the
 * server message in an error dialog, other statuses and failures show a generic error, and a
 * no-connection notice just dismisses.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.spinAdapter.CustomPositionSpinAdapter
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.utils.C
import com.solnofen.m_app.utils.U
import com.solnofen.m_app.utils.Utils
import kotlinx.android.synthetic.main.activity_entry_guest.*
import org.json.JSONObject

class EntryGeustActivity : AppCompatActivity() {

     var entryPosition: Int? = null
    val progressBarDialog = ProgressBarDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry_guest)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.supportActionBar!!.setTitle(getString(R.string.guestEntry))
        P.getUserMobile(this)

        btnSaveId.setOnClickListener{

            if(formValidation()){
                // A new dialog is created on each valid click. It cannot be cancelled, so it stays
                // until one of the callbacks below dismisses it.
                val pd = ProgressDialog(this)
                pd.setMessage(getString(R.string.loading))
                pd.setCancelable(false)
                pd.show()
                // Arguments go in a fixed order: cid, name, age, profession, relation, next date,
                // mobile. Each is the raw field text with no trimming or format check.
                Rester.execute(this, Rester.API.ENTRYGUEST, arrayOf(P.getUserBasicCid(this).toString(),edtNameId.text.toString()
                    ,edGuestAgeId.text.toString(),edGuestProfessionId.text.toString(),
                edGuestRelationId.text.toString(),edGuestNextDateId.text.toString(),edMobileId.text.toString()), { jo: JSONObject ->
                    when(U.getIntJ(jo,C.KEY_STATUS)){
                        // Success shows the server's message and finishes, returning to the
                        // previous screen.
                        200->{
                            Toast.makeText(applicationContext, U.getStringJ(jo,C.KEY_MSG
                            ), Toast.LENGTH_SHORT).show()
                            pd.dismiss()
                            finish()
                        }
                        // For 406 the screen stays open with the form filled, so the user can
                        // correct the input and save again.
                        406->{
                            Utils.showErrorDialog(this,U.getStringJ(jo,C.KEY_MSG
                            ))
                            pd.dismiss()
                        }
                        else->{
                            // Any other status gets the same generic dialog as a request failure,
                            // and the server message is not shown.
                            pd.dismiss()
                            Utils.showErrorDialog(this,"Something Wrong.")
                        }
                    }
                }, { t: Throwable? ->
                    pd.dismiss()
                    // A failed request dismisses the dialog and keeps the form as entered.
                    Utils.showErrorDialog(this,"Something Wrong.")
                }, true, object : Rester.NoInternetSilentCallBack {
                    override fun notifyHasInternet(isNetOn: Boolean) {
                        // With no connection only the dialog is dismissed, no message is shown
                        // here, and the form stays filled.
                        if (!isNetOn) pd.dismiss()
                    }
                })

            }
            }

    }
    private fun initPositionValue(positionList:List<String>) {

        var positionList = positionList as ArrayList<String>
        positionList.add(0, getString(R.string.selectPos))


        val customPositionSpinAdapter = CustomPositionSpinAdapter(this, R.layout.ms__list_item, positionList)
        spinnerPositionId.setAdapter(customPositionSpinAdapter)

        spinnerPositionId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    val name: String = positionList.get(position).toLowerCase()
                     entryPosition = if (name == "left") 1 else 0
                } else {
                    entryPosition= null
                }

            }
        }

    }

    /**
     * Checks the fields top to bottom and returns at the first empty one, setting its error text
     * and focus there. For example, with the name filled and the age empty, the age field gets the
     * error and the method returns false. Only length zero is tested, so a value of spaces passes.
     */
    private fun formValidation():Boolean{

        if(edtNameId.text.toString().length==0){
            edtNameId.error = "Please enter name.."
            edtNameId.requestFocus()
            return false
        }else if(edGuestAgeId.text.toString().length==0){
            edGuestAgeId.error = "Please enter age.."
            edGuestAgeId.requestFocus()
            return false
        }else if(edGuestProfessionId.text.toString().length==0){
            edGuestProfessionId.error = "Please enter profession.."
            edGuestProfessionId.requestFocus()
            return false
        }else if(edGuestRelationId.text.toString().length==0){
            edGuestRelationId.error = "Please enter relation.."
            edGuestRelationId.requestFocus()
            return false
        }else if(edGuestNextDateId.text.toString().length==0){
            edGuestNextDateId.error = "Please enter next date.."
            edGuestNextDateId.requestFocus()
            return false
        }else if(edMobileId.text.toString().length==0){
            edMobileId.error = "Please enter mobile no.."
            edMobileId.requestFocus()
            return false
        }else{
            // Reached only when all six fields are non-empty.
            return true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back; the super result is still returned.
        if(item.itemId==android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
